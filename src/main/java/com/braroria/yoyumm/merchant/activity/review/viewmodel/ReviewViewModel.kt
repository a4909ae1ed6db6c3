/*
 * Starts the review-screen network calls. Each method checks connectivity, builds a
 * merchantService call from an ApiTags tag, the token from Utility.getToken and its own arguments,
 * then enqueues it with this view model as the Retrofit callback. The Boolean result only says
 * whether a request was sent; the server's answer arrives later through the callback.
 */
package com.braroria.yoyumm.merchant.activity.review.viewmodel

import android.app.Application

import com.braroria.yoyumm.merchant.activity.common.CommonViewModel
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Utility

import retrofit2.Call

class ReviewViewModel(application: Application) : CommonViewModel(application) {

    /**
     * page is passed on as text with no range check here, and a false return means nothing was
     * enqueued, so the caller must handle the offline case.
     */
    fun reviewList(page: String): Boolean {
        if (checkInternet()) {
            (merchantService?.reviewList(ApiTags.REVIEW_LIST.toString(), Utility.getToken(context), page) as Call<Any>)
                .enqueue(this)
            return true
        }
        return false
    }

    fun markAsAbuse(reviewId: String) = if (checkInternet()) {
        (merchantService?.markAsAbuse(ApiTags.MARK_ABUSE.toString(), Utility.getToken(context), reviewId) as Call<Any>)
            .enqueue(this)
        true
    } else false

    fun postReply(reviewParentId: String, reviewContent: String) = if (checkInternet()) {
        (merchantService?.postReply(
            ApiTags.POST_REPLY.toString(),
            Utility.getToken(context),
            reviewParentId,
            reviewContent
        ) as Call<Any>)
            .enqueue(this)
        true
    } else false

    fun deleteReply(commentId: String) = if (checkInternet()) {
        (merchantService?.deleteReply(ApiTags.DELETE_REPLY.toString(), Utility.getToken(context), commentId) as Call<Any>)
            .enqueue(this)
        true
    } else false

}
