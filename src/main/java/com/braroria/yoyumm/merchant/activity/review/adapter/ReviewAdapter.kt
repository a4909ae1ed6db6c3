/*
 * Shows reviews in a RecyclerView and binds each Review.Item to an inflated row with the
 * reviewer's image, name, date, title, content, rating and any existing comment. The view holder
 * sends taps on a row's delete, report, edit and reply buttons to the ReviewClickListener set
 * through setClickListener. It passes along the row's current position and the item at that
 * position. refreshReportItem and refreshReplyItem change fields of an item in the shared list and
 * then rebind only that row. Until a listener is set, taps do nothing.
 */
package com.braroria.yoyumm.merchant.activity.review.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.review.ReviewListFragment
import com.braroria.yoyumm.merchant.activity.review.interfaces.ReviewClickListener
import com.braroria.yoyumm.merchant.activity.review.model.Review
import com.braroria.yoyumm.merchant.databinding.LayoutReviewListBinding

/**
 * The adapter keeps the given list as is, and getItemCount and every bind read it directly.
 * Changes to its items appear only after a notify call rebinds the row.
 */
class ReviewAdapter(context: Context, reviews: List<Review.Item>) :
    RecyclerView.Adapter<ReviewAdapter.MyViewHolder>() {
    private var mContext:Context
    private var mReviews:List<Review.Item>
    private val mInflater: LayoutInflater
    /**
     * Every click branch checks this for null before calling it.
     */
    private var reviewClickListener: ReviewClickListener? = null

    init {
        this.mContext = context
        this.mInflater = LayoutInflater.from(mContext)
        this.mReviews = reviews
    }
    /**
     * This is an inner class so that onClick can read the adapter's list and listener.
     */
    inner class MyViewHolder(var layoutReviewListBinding: LayoutReviewListBinding) :
        RecyclerView.ViewHolder(layoutReviewListBinding.root),
        View.OnClickListener {

        /**
         * All four buttons share the one onClick below, which tells them apart by view id.
         */
        init {
            layoutReviewListBinding.btnDelComment.setOnClickListener(this)
            layoutReviewListBinding.btnReply.setOnClickListener(this)
            layoutReviewListBinding.btnReport.setOnClickListener(this)
            layoutReviewListBinding.btnEdit.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // A row whose list is changing has no position, and indexing the list would throw.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            if (view.id == R.id.btnDelComment) {
                if (reviewClickListener != null) reviewClickListener!!.onCommentDel(
                    adapterPosition,
                    mReviews[adapterPosition]
                )
            } else if (view.id == R.id.btnReport) {
                if (reviewClickListener != null) reviewClickListener!!.onReportClick(
                    adapterPosition,
                    mReviews[adapterPosition]
                )
            } else if (view.id == R.id.btnEdit) {
                if (reviewClickListener != null) reviewClickListener!!.onEditComment(
                    adapterPosition,
                    mReviews[adapterPosition]
                )
            } else if (reviewClickListener != null) reviewClickListener!!.onReplyClick(
                adapterPosition,
                mReviews[adapterPosition]
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LayoutReviewListBinding.inflate(mInflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data: Review.Item = mReviews[position]

        val binding: LayoutReviewListBinding = holder.layoutReviewListBinding
        // Disk and memory caching are both off, so every bind fetches the image again. The default
        // image shows while loading and on failure, and the corner radius is 20 pixels.
        Glide.with(mContext).load(data.user_image).placeholder(R.drawable.default_image)
            .error(R.drawable.default_image).diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .into(binding.ivUserImage)
        binding.tvUser.text = data.user_name
        binding.tvDateTime.text = data.review_date

        // Title, content and comment must be non-null because of !!. An empty string hides the
        // view instead of showing blank text.
        if (data.review_title!!.length>0) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = data.review_title
        } else
            binding.tvTitle.visibility = View.GONE

        if (data.review_content!!.length > 0) {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = data.review_content
        } else
            binding.tvContent.visibility = View.GONE

        // A review that already has a comment shows it and hides the reply button, so a row offers
        // reply only while no comment exists.
        if (data.comment!!.length > 0){
            binding.llComment.visibility = View.VISIBLE
            binding.btnReply.visibility = View.GONE
            binding.tvComment.text = data.comment
        }else{
            binding.llComment.visibility = View.GONE
            binding.btnReply.visibility = View.VISIBLE
        }

        // Report button state follows the moderation status of the abuse report
        if (data.abreport_taken_care!!.length == 0){
            binding.btnReport.isEnabled = true
            binding.btnReport.setImageResource(R.drawable.ic_report_black_24dp)
        }
        else if ((data.abreport_taken_care.length > 0) && (data.abreport_taken_care == ReviewListFragment.PENDING)){
            binding.btnReport.isEnabled = false
            binding.btnReport.setImageResource(R.drawable.ic_report_disable_24dp)
        }else if ((data.abreport_taken_care.length > 0) && (data.abreport_taken_care == ReviewListFragment.APPROVED)){
            binding.btnReport.isEnabled = false
            binding.btnReport.setImageResource(R.drawable.ic_report_green)
            // This runs after the comment block, so an approved report hides reply even when the
            // row has no comment.
            binding.btnReply.visibility = View.GONE
        }else if ((data.abreport_taken_care.length > 0) && (data.abreport_taken_care == ReviewListFragment.DECLINE)){
            binding.btnReport.isEnabled = false
            binding.btnReport.setImageResource(R.drawable.ic_report_red)
        }

        // review_rating must be non-null because of !!.
        binding.ratingBar.rating = data.review_rating!!.toFloat()
    }

    /**
     * Sets abreport_id to "00" and the report status to pending, and rebinds only this row, whose
     * report button then reads abreport_taken_care as pending.
     */
    fun refreshReportItem(pos:Int){
        mReviews[pos].abreport_id = "00"
        mReviews[pos].abreport_taken_care = ReviewListFragment.PENDING
        notifyItemChanged(pos)
    }

    /**
     * The reply is stored on the item, and the rebind then shows the comment block and hides the
     * reply button.
     */
    fun refreshReplyItem(pos:Int,comment:String){
        mReviews[pos].comment = comment
        notifyItemChanged(pos)
    }

    override fun getItemCount(): Int {
        return mReviews.size
    }

    /**
     * Holders read the field at click time, so rows already bound use the newest listener.
     */
    fun setClickListener(reviewClickListener: ReviewClickListener) {
        this.reviewClickListener = reviewClickListener
    }
}
