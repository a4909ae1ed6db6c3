/*
 * These are callbacks for a review row's reply, report, delete and edit buttons, and each receives
 * the row position and its item.
 */
package com.braroria.yoyumm.merchant.activity.review.interfaces

import com.braroria.yoyumm.merchant.activity.review.model.Review

interface ReviewClickListener {
    fun onReplyClick(pos:Int,item:Review.Item?)

    fun onReportClick(pos:Int,item: Review.Item?)

    fun onCommentDel(pos: Int, item: Review.Item?)

    fun onEditComment(pos: Int, item: Review.Item?)
}
