/*
 * Declares the HTTP endpoints the merchant app calls, for Retrofit to turn into Call objects.
 * Almost every method is a form-encoded POST under /api/2.0/app/ that takes a @Tag string and
 * returns a Call of a response model; Retrofit attaches the tag to the OkHttp request so it can be
 * identified later. Most of these POSTs also send a token form field. The two map methods are GETs
 * with query parameters that return the raw ResponseBody. Which host a path reaches is set by the
 * Retrofit that created the instance, RetrofitService or RetrofitMapsService.
 */
package com.braroria.yoyumm.merchant.network

import com.braroria.yoyumm.merchant.activity.account.model.MyProfile
import com.braroria.yoyumm.merchant.activity.common.model.Common
import com.braroria.yoyumm.merchant.activity.common.model.DriverList
import com.braroria.yoyumm.merchant.activity.home.model.Dashboard
import com.braroria.yoyumm.merchant.activity.login.model.Login
import com.braroria.yoyumm.merchant.activity.menu.model.MenuItem
import com.braroria.yoyumm.merchant.activity.notifications.model.NotificationResponse
import com.braroria.yoyumm.merchant.activity.orders.model.OrderDetail
import com.braroria.yoyumm.merchant.activity.orders.model.OrderListing
import com.braroria.yoyumm.merchant.activity.review.model.Review
import com.braroria.yoyumm.merchant.activity.wallet.model.Wallet

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Tag

/**
 * Each method only builds a Call; no request is sent until execute or enqueue is called on it, and
 * a Call can run once.
 */
interface YoYummMerchant {

    @FormUrlEncoded
    @POST("/api/2.0/app/login")
    fun login(@Tag tag: String, @Field("user_email") email: String?, @Field("user_password") password: String?, @Field("mobile-language") language: String): Call<Login>

    @FormUrlEncoded
    @POST("/api/2.0/app/checkSubscription")
    fun checkSubscription(@Tag tag: String, @Field("token") token: String): Call<Common>

    /**
     * Sends both a token and an api_token; the nullable api_token is dropped from the form when
     * null.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/dashboard")
    fun dashboard(@Tag tag: String, @Field("token") token: String, @Field("api_token") apiToken: String?): Call<Dashboard>

    @FormUrlEncoded
    @POST("/api/2.0/app/switchRestaurant")
    fun switchRestaurant(@Tag tag: String, @Field("token") token: String, @Field("restaurant_id") restaurantId: String): Call<Common>

    /**
     * The only method with a fixed header, which sets User-Agent to Android for this request.
     */
    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("/api/2.0/app/saveMerchantToken")
    fun saveFCMToken(@Tag tag: String, @Field("token") token: String, @Field("api_token") apiToken: String?, @Field("device_type") deviceType: String): Call<Common>

    @FormUrlEncoded
    @POST("/api/2.0/app/logout")
    fun logout(@Tag tag: String, @Field("token") token: String): Call<Common>

    /**
     * Paged listings take the page number as a string field.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/listNotificationsForApp")
    fun getNotificationListing(@Tag tag: String, @Field("token") token: String, @Field("page") page: String): Call<NotificationResponse>

    @FormUrlEncoded
    @POST("/api/2.0/app/markReadPushNotificationForApp")
    fun markReadPushNotification(@Tag tag: String, @Field("token") token: String, @Field("notification_id") notificationId: String): Call<Common>

    @FormUrlEncoded
    @POST("/api/2.0/app/orderListing")
    fun getOrders(@Tag tag: String, @Field("token") token: String): Call<OrderListing>

    /**
     * restaurant_id and page are nullable, so either is left out of the form when null.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/allOrderListing")
    fun getAllOrders(@Tag tag: String, @Field("token") token: String, @Field("restaurant_id") restaurantId:
    String?, @Field("page") page: String?): Call<OrderListing>

    @FormUrlEncoded
    @POST("/api/2.0/app/changeOrderStatus")
    fun changeOrderStatus(@Tag tag: String, @Field("token") token: String, @Field("order_id") orderId: String?, @Field("order_status") orderStatus: String?): Call<Common>

    /**
     * Uses a separate endpoint from changeOrderStatus and adds order_cancel_reason.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/changeOrderStatusCancel")
    fun orderCancel(@Tag tag: String, @Field("token") token: String, @Field("order_id") orderId: String?, @Field("order_status") orderStatus: String?, @Field("order_cancel_reason") reason: String?): Call<Common>

    /**
     * Form fields are written in parameter order, so order_id comes before token here.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/viewOrder")
    fun getOrderDetails(@Tag tag: String, @Field("order_id") orderId: String, @Field("token") token: String): Call<OrderDetail>

    @FormUrlEncoded
    @POST("/api/2.0/app/getRestaurantDeliveryStaff")
    fun getRestaurantDeliveryStaff(@Tag tag: String, @Field("token") token: String, @Field("restaurant_id") restaurant_id: String?): Call<DriverList>

    /**
     * The driver id is sent as staff_id to changeDeliveryStaff.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/changeDeliveryStaff")
    fun assignOrderToDriver(@Tag tag: String, @Field("token") token: String, @Field("order_id") orderId: String?, @Field("staff_id") driverId: String?): Call<Common>

    @FormUrlEncoded
    @POST("/api/2.0/app/changeOrderDeliveryStatus")
    fun changeOrderDeliveryStatus(@Tag tag: String, @Field("token") token: String, @Field("order_id") orderId: String?, @Field("order_status") orderStatus: String?): Call<Common>

    @FormUrlEncoded
    @POST("/api/2.0/app/reviewsLists")
    fun reviewList(@Tag tag: String, @Field("token") token: String, @Field("page") page: String): Call<Review>

    @FormUrlEncoded
    @POST("/api/2.0/app/menu")
    fun getMenuItems(@Tag tag: String, @Field("token") token: String, @Field("restaurant_id") restaurantId: String?, @Field("page") page: String): Call<MenuItem>

    @FormUrlEncoded
    @POST("/api/2.0/app/saveReply")
    fun postReply(@Tag tag: String, @Field("token") token: String, @Field("review_parent_id") reviewId: String, @Field("review_content") reviewContent: String): Call<Common>

    /**
     * menuInStock and menuOutofStock differ only in path; both send product_id.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/markMenuInStock")
    fun menuInStock(@Tag tag: String, @Field("token") token: String, @Field("product_id") productId: String): Call<Common>

    @FormUrlEncoded
    @POST("/api/2.0/app/markMenuOutOfStock")
    fun menuOutofStock(@Tag tag: String, @Field("token") token: String, @Field("product_id") productId: String): Call<Common>

    @FormUrlEncoded
    @POST("/api/2.0/app/markAsAbuse")
    fun markAsAbuse(@Tag tag: String, @Field("token") token: String, @Field("review_id") reviewId: String): Call<Common>

    @FormUrlEncoded
    @POST("/api/2.0/app/deleteReply")
    fun deleteReply(@Tag tag: String, @Field("token") token: String, @Field("comment_id") commentId: String): Call<Common>

    @FormUrlEncoded
    @POST("/api/2.0/app/myAccount")
    fun getAccountProfile(@Tag tag: String, @Field("token") token: String): Call<MyProfile>

    /**
     * The path is sent verbatim, so its spelling must match the server route; the same holds for
     * closeRestaurant.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/markRestauarntOpen")
    fun openRestaurant(@Tag tag: String, @Field("token") token: String, @Field("restaurant_id") restaurantId: String): Call<Common>

    @FormUrlEncoded
    @POST("/api/2.0/app/markRestauarntClose")
    fun closeRestaurant(@Tag tag: String, @Field("token") token: String, @Field("restaurant_id") restaurantId: String): Call<Common>

    /**
     * Returns a Wallet whose data.wallet_listing holds the Wallet.Transaction rows that
     * WalletTransactionsAdapter displays.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/restaurantWalletHistory")
    fun getWalletTransactions(@Tag tag: String, @Field("token") token: String, @Field("page") page: String): Call<Wallet>

    /**
     * The API key travels as a query parameter, so it is part of the request URL; the JSON body is
     * returned unparsed for the caller to read.
     */
    @GET("/maps/api/directions/json")
    fun getDirections(@Query("origin") origin: String,
                      @Query("destination") destination: String,
                      @Query("sensor") sensor: String,
                      @Query("mode") mode: String,
                      @Query("key") apiKey: String): Call<ResponseBody>

    /**
     * Same pattern as getDirections, with origins, destinations and units as query parameters.
     */
    @GET("/maps/api/distancematrix/json")
    fun getDistanceMatrix(@Query("origins") origins: String,
                          @Query("destinations") destinations: String,
                          @Query("units") units: String,
                          @Query("key") key: String): Call<ResponseBody>

    /**
     * Shares its endpoint with withdrawPaypalRequest; the two differ in walletaccount_mode and in
     * which fields they send. All ten fields here are non-null, so each is always sent, even as an
     * empty string.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/withdrawRequestAction")
    fun withdrawBankTransferRequest(@Tag tag: String, @Field("token") token: String,
                                    @Field("walletaccount_amount") amount: String,
                                    @Field("walletaccount_phone") walletPhone: String,
                                    @Field("walletaccount_mode") bankMode: String,
                                    @Field("walletaccount_number") accountNumber: String,
                                    @Field("walletaccount_name") walletName: String,
                                    @Field("walletaccount_bank_name") bankName: String,
                                    @Field("walletaccount_address") bankAddress: String,
                                    @Field("walletaccount_branch") walletBranch: String,
                                    @Field("walletaccount_ifsc_code") walletCode: String): Call<Common>

    /**
     * Sends only amount, phone, mode and account number besides the token, so none of the bank
     * fields reach the server.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/withdrawRequestAction")
    fun withdrawPaypalRequest(@Tag tag: String, @Field("token") token: String,
                              @Field("walletaccount_amount") amount: String,
                              @Field("walletaccount_phone") walletPhone: String,
                              @Field("walletaccount_mode") bankMode: String,
                              @Field("walletaccount_number") accountNumber: String): Call<Common>
}
