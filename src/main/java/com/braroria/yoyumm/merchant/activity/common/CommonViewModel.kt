/*
 * Base view model that sends API calls and sends every reply to one LiveData. Its init block takes
 * the service from RetrofitService, creates the MutableLiveData and stores the application
 * context. The methods here and in subclasses check connectivity, enqueue a call with this object
 * as the Retrofit callback, and return whether the call was sent. onResponse and onFailure both
 * wrap the request's numeric tag with the body or the Throwable, so a single observer receives
 * every reply and must branch on the tag.
 */
package com.braroria.yoyumm.merchant.activity.common

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braroria.yoyumm.merchant.activity.common.model.MyResponse
import com.braroria.yoyumm.merchant.network.RetrofitService
import com.braroria.yoyumm.merchant.network.YoYummMerchant
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class CommonViewModel(application: Application) : AndroidViewModel(application), Callback<Any> {

    var merchantService: YoYummMerchant? = null
    private val mutableResult: MutableLiveData<MyResponse<Any>>
    /**
     * Application context rather than an activity, so it stays valid for the whole life of the
     * view model.
     */
    val context: Context

    /**
     * Read-only view of mutableResult; only the two callbacks below write to it.
     */
    val result: LiveData<MyResponse<Any>>
        get() = mutableResult

    init {
        merchantService = RetrofitService.instance?.yoYummService
        mutableResult = MutableLiveData()
        context = application.applicationContext
    }

    fun checkInternet(): Boolean {
        return Utility.isNetworkConnected(getApplication())
    }


    fun openCloseRestaurant(restaurantId: String, isOpen: Boolean): Boolean {
        if (!checkInternet())
            return false


        // isOpen picks the endpoint, but both share the RESTAURANT_STATUS tag, so the reply alone
        // does not show which was sent.
        if (isOpen)
            (merchantService?.openRestaurant(ApiTags.RESTAURANT_STATUS.toString(), Utility.getToken(context), restaurantId) as Call<Any>).enqueue(this)
        else
            (merchantService?.closeRestaurant(ApiTags.RESTAURANT_STATUS.toString(), Utility.getToken(context), restaurantId) as Call<Any>).enqueue(this)
        return true
    }

    /**
     * A null token is passed on as is; "Android" is sent as the platform value.
     */
    fun saveFCMToken(fcmToken: String?): Boolean {
        if (!checkInternet())
            return false

        (merchantService?.saveFCMToken(ApiTags.SAVE_FCM.toString(), Utility.getToken(context), fcmToken, "Android") as Call<Any>).enqueue(this)
        return true
    }


    fun switchRestaurant(restaurantId: String): Boolean {
        if (!checkInternet())
            return false

        (merchantService?.switchRestaurant(ApiTags.SWITCH_RESTAURANT.toString(), Utility.getToken(context), restaurantId) as Call<Any>).enqueue(this)
        return true
    }


    /**
     * Retrofit calls back on the main thread, so the result is set at once: postValue would keep
     * only the last of two results that land together (e.g. the dashboard and the token save).
     */
    override fun onResponse(call: Call<Any>?, response: Response<Any>?) {
        Utility.logD("onResponse : ${call?.request().toString()}")
        // the request tag carries the numeric API id
        val apiTag = call?.request()?.tag(String::class.java)?.toInt()
        // For an unsuccessful HTTP status Retrofit leaves body() null, so observers get a null
        // payload rather than an error.
        val body = response?.body()
        mutableResult.value = MyResponse(apiTag, body)

    }

    /**
     * Failures are set as the Throwable so observers must check the payload type.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        // The tag is parsed the same way as in onResponse, so the failure reaches observers under
        // the same id as a success would.
        val apiTag = call.request().tag(String::class.java)?.toInt()
        mutableResult.value = MyResponse(apiTag, t)

    }

}
