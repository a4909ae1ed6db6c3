/*
 * Lazily creates one shared Retrofit client for the maps host and exposes YoYummMerchant through
 * it. The first read of instance runs the private constructor. Its init builds an OkHttp client
 * with logging off and caching disabled, then a Retrofit with a Moshi converter, and stores the
 * created interface in yoYummService. RetrofitService builds the same interface against another
 * host, so the host a call reaches depends on which singleton supplied it.
 */
package com.braroria.yoyumm.merchant.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitMapsService {
    var yoYummService: YoYummMerchant? = null
        private set

    private constructor() {
        init()
    }

    private fun init() {
        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
        // Request URLs carry the API key, so nothing is written to the log
        logging.level = HttpLoggingInterceptor.Level.NONE
        okHttpClientBuilder.addInterceptor(logging).cache(null)

        // The base URL comes from the merchant.maps.url system property, read once on first
        // access, so later changes are ignored. Interface paths start with "/", so they resolve
        // from the host root.
        val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("merchant.maps.url", "https://maps.googleapis.com/"))
                .client(okHttpClientBuilder.build())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()

        yoYummService = retrofit.create(YoYummMerchant::class.java)
    }

    companion object {
        private var retrofitService: RetrofitMapsService? = null

        @JvmStatic
        val instance: RetrofitMapsService
            get() {
                if (retrofitService == null) {
                    retrofitService = RetrofitMapsService()
                }
                return retrofitService!!
            }
    }
}
