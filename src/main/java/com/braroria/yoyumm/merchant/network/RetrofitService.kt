/*
 * Lazily creates the single Retrofit client for the merchant API and exposes YoYummMerchant
 * through it. The first read of instance runs init, which builds an uncached OkHttp client with
 * logging off. It then builds a Retrofit on the merchant.api.url system property, or its default,
 * with a lenient Moshi converter, and stores the interface in yoYummService; later reads return
 * the same object.
 */
package com.braroria.yoyumm.merchant.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitService {
    var yoYummService: YoYummMerchant? = null
        private set

    private constructor() {
        init()
    }

    private fun init() {
        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
        // Request bodies carry passwords and tokens, so nothing is written to the log
        logging.level = HttpLoggingInterceptor.Level.NONE
        okHttpClientBuilder.addInterceptor(logging).cache(null)

        val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("merchant.api.url", "https://api.merchant-backend.example/"))
                .client(okHttpClientBuilder.build())
                .addConverterFactory(MoshiConverterFactory.create().asLenient())
                .build()

        yoYummService = retrofit.create(YoYummMerchant::class.java)
    }

    companion object {
        private var retrofitService: RetrofitService? = null

        @JvmStatic
        val instance: RetrofitService
            get() {
                if (retrofitService == null) {
                    retrofitService = RetrofitService()
                }
                return retrofitService!!
            }
    }
}
