/*
 * Shows a merchant's reviews as a paged list and lets each row be replied to, have its reply
 * edited or deleted, or be reported, all through ReviewViewModel. Every result, whether a review
 * page or an action, arrives at the single observer onChanged, which hides the loaders and then
 * picks a branch by response tag. The paging state (page, loading, mReviews and adapter) is shared
 * by the first load, the scroll listener, the retry button and the reloads after a reply or
 * report. Each reload resets page to 1, replaces mReviews and clears adapter before asking for
 * page 1. tempPos holds the row of the pending action so a deleted reply can be cleared in place
 * when its result comes back.
 */
package com.braroria.yoyumm.merchant.activity.review

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.common.CommonNewFragment
import com.braroria.yoyumm.merchant.activity.common.model.Common
import com.braroria.yoyumm.merchant.activity.common.model.MyResponse
import com.braroria.yoyumm.merchant.activity.review.adapter.ReviewAdapter
import com.braroria.yoyumm.merchant.activity.review.interfaces.ReviewClickListener
import com.braroria.yoyumm.merchant.activity.review.model.Review
import com.braroria.yoyumm.merchant.activity.review.viewmodel.ReviewViewModel
import com.braroria.yoyumm.merchant.databinding.FragmentReviewListBinding
import com.braroria.yoyumm.merchant.databinding.LayoutPostReplyBinding
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Constants
import com.braroria.yoyumm.merchant.utils.EndlessRecyclerOnScrollListener
import com.braroria.yoyumm.merchant.utils.Utility

/**
 * Acts as the adapter's ReviewClickListener: row taps for reply, edit, delete and report come back
 * into the four overrides below, and each one leads to one request.
 */
class ReviewListFragment : CommonNewFragment() , ReviewClickListener {

    companion object {

        val PENDING = "0"
        val APPROVED = "1"
        val DECLINE = "2"

        /**
         * Builds the fragment with an empty arguments bundle; nothing in this class reads the
         * arguments.
         */
        fun getInstance(): ReviewListFragment {
            val args: Bundle = Bundle()
            val fragment = ReviewListFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onCommentDel(pos: Int, item: Review.Item?) {
        // The overlay blocks touches on the whole window until onChanged hides it, so another row
        // action cannot start and overwrite tempPos before this result arrives.
        showProgress()
        tempPos = pos
        reviewViewModel.deleteReply(item!!.comment_id!!)
    }

    override fun onReplyClick(pos: Int, item: Review.Item?) {
        showReplyDialog(pos, item)
    }

    override fun onReportClick(pos: Int, item: Review.Item?) {
        // Only the confirmation dialog's OK button sends markAsAbuse; Cancel sends nothing.
        showDialog(requireActivity(), getString(R.string.review_inappropriate_msg), pos, item)
    }

    /**
     * Editing uses the same dialog as replying: showReplyDialog fills the field with the existing
     * comment when there is one, and both paths post through postReply.
     */
    override fun onEditComment(pos: Int, item: Review.Item?) {
        showReplyDialog(pos, item)
    }

    private val reviewViewModel: ReviewViewModel by viewModels()
    private val binding: FragmentReviewListBinding
        get() = viewDataBinding as FragmentReviewListBinding


    private var adapter: ReviewAdapter? = null
    /**
     * Row of the action last started; only the DELETE_REPLY success branch reads it.
     */
    private var tempPos: Int = 0
    private var comment: String? = null

    /**
     * Last page requested; set back to 1 on every reset.
     */
    private var page: Int = 1
    /**
     * Whether the scroll listener may request more pages. setAdapter clears it when a page comes
     * back empty and sets it again whenever a new adapter is built.
     */
    private var loading: Boolean = true
    /**
     * Every item loaded since the last reset, in page order. The adapter is built over this same
     * list, so later pages are appended here and shown with notifyDataSetChanged.
     */
    private var mReviews: MutableList<Review.Item> = mutableListOf()
    private var mLayoutManager: LinearLayoutManager? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentReviewListBinding.inflate(inflater, container, false)
        return super.onCreateView(binding)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observer is tied to the fragment, so a recreated view adds it only once and is not
        // handed the last result again; it is inactive while the view is gone.
        reviewViewModel.result.observe(this, this)
        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        mLayoutManager = LinearLayoutManager(activity)
        binding.listReviews.layoutManager = mLayoutManager
        // A recreated view has a new, empty list, so loading starts over from page 1 with a new
        // adapter, as a retry does.
        page = 1
        mReviews = mutableListOf()
        adapter = null
        startLoading()
        reviewViewModel.reviewList(page.toString())
        setScrollListener()

    }


    /**
     * The shimmer stands in for the list until onChanged calls stopLoading on any result.
     */
    private fun startLoading() {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
    }

    private fun stopLoading() {
        binding.shimmerViewContainer.hideShimmer()
        binding.shimmerViewContainer.visibility = View.GONE
    }

    private fun setScrollListener() {
        binding.listReviews.setOnScrollListener(object : EndlessRecyclerOnScrollListener(mLayoutManager) {
            override fun onLoadMore(current_page: Int) {
                Utility.logD("current_page : $current_page")
                // page only advances while loading is true. For example, if pages 1 and 2 held
                // items and page 3 came back empty, loading is false and further scrolling
                // requests nothing.
                if (loading) {
                    page = current_page
                    reviewViewModel.reviewList(page.toString())
                }

            }
        })
    }

    private fun showProgress() {
        binding.llProgress.animationView.playAnimation()
        binding.llProgress.animationView.visibility = View.VISIBLE
        binding.llDisableView.visibility = View.VISIBLE
        // FLAG_NOT_TOUCHABLE stops the window from taking touches while a request runs;
        // hideProgress must clear it or the screen stays unresponsive.
        requireActivity().window.setFlags(LayoutParams.FLAG_NOT_TOUCHABLE, LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun hideProgress() {
        binding.llProgress.animationView.cancelAnimation()
        binding.llProgress.animationView.visibility = View.GONE
        binding.llDisableView.visibility = View.GONE
        requireActivity().window.clearFlags(LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun noInternetLayout(msg: String?) {
        binding.llError.llNoInternet.visibility = View.VISIBLE
        // The image is set to fade from transparent to opaque over 6000 ms, restarting without
        // end.
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 6000
        anim.repeatMode = Animation.RESTART
        anim.repeatCount = Animation.INFINITE
        binding.llError.noInternetImage.animation = anim
        binding.llError.secondaryText.text = Utility.getErrorMsg(activity)

        // Retry repeats the same reset used after a reply or report: hide the error, show the
        // shimmer, and load page 1 into a new list and adapter.
        binding.llError.retryButton.setOnClickListener {
            binding.llError.llNoInternet.visibility = View.GONE
            startLoading()
            page = 1
            mReviews = mutableListOf()
            adapter = null
            reviewViewModel.reviewList(page.toString())

        }
    }

    override fun onChanged(response: MyResponse<*>?) {
        // The result can arrive after the fragment is detached, when requireActivity would throw.
        // Both loaders are then hidden for any response, and a null response or an unknown tag
        // does nothing more.
        if (!isAdded)
            return
        stopLoading()
        hideProgress()
        // A failed page load replaces the screen with the retry layout, since there is no list to
        // fall back on; a failed action only shows its error in a dialog.
        if (response?.error != null) {
            if (response.tag == null || response.tag != ApiTags.REVIEW_LIST) {
                Utility.showDialog(activity, response.error!!.message)
            } else {
                Utility.logE(response.error!!.message)
                noInternetLayout(getString(R.string.text_somthing_wrong))
            }
            return
        }

        // Tags are checked in this order: REVIEW_LIST (the outer else), MARK_ABUSE, POST_REPLY,
        // DELETE_REPLY. A LOGOUT status in any branch shows the message and logs out.
        if (response?.tag == null || response.tag != ApiTags.REVIEW_LIST) {
            if (response?.tag == null || response.tag != ApiTags.MARK_ABUSE) {

                if (response?.tag == null || response.tag != ApiTags.POST_REPLY) {
                    if (response?.tag != null && response.tag == ApiTags.DELETE_REPLY) {
                        val responseData: Common = response.body as Common
                        if (responseData.status == Constants.SUCCESS) {
                            // The row is updated in place with an empty reply instead of reloading
                            // the list, using the position saved in onCommentDel.
                            adapter!!.refreshReplyItem(tempPos, "")
                            Utility.showShortToast(activity, responseData.msg, true)
                        } else if (responseData.status == Constants.LOGOUT) {
                            Utility.showLongToast(activity, responseData.msg, true)
                            Utility.logout(activity)
                        } else {
                            Utility.showDialog(activity, responseData.msg)
                        }
                    }
                } else {
                    val responseData: Common = response.body as Common
                    if (responseData.status == Constants.SUCCESS) {
                        // A new or edited reply reloads the whole list from page 1 rather than
                        // patching one row, so the reply shown comes from the reloaded list.
                        startLoading()
                        page = 1
                        mReviews = mutableListOf()
                        adapter = null
                        reviewViewModel.reviewList(page.toString())
                        Utility.showShortToast(activity, responseData.msg, true)
                    } else if (responseData.status == Constants.LOGOUT) {
                        Utility.showLongToast(activity, responseData.msg, true)
                        Utility.logout(activity)
                    } else {
                        Utility.showShortToast(activity, responseData.msg, true)
                    }
                }


            } else {
                val responseData: Common = response.body as Common
                if (responseData.status == Constants.SUCCESS) {
                    // A successful report also reloads the list from page 1.
                    startLoading()
                    page = 1
                    mReviews = mutableListOf()
                    adapter = null
                    reviewViewModel.reviewList(page.toString())
                    Utility.showShortToast(activity, responseData.msg, true)
                } else if (responseData.status == Constants.LOGOUT) {
                    Utility.showLongToast(activity, responseData.msg, true)
                    Utility.logout(activity)
                } else {
                    Utility.showShortToast(activity, responseData.msg, true)
                }
            }
        } else {
            val responseData: Review = response.body as Review
            if (responseData.status == Constants.SUCCESS) {
                val newItems = responseData.data!!.reviews as MutableList<Review.Item>
                // Items are appended to mReviews before setAdapter is called. setAdapter uses the
                // new page alone only to tell whether it was empty.
                mReviews.addAll(newItems)
                setAdapter(newItems)
            } else if (responseData.status == Constants.LOGOUT) {
                Utility.showLongToast(activity, responseData.msg, true)
                Utility.logout(activity)
            } else {
                // A failed status on a page load shows the retry layout, as a network error does.
                noInternetLayout(null)
            }
        }
    }

    /**
     * With 10 items from page 1, a new adapter is made and loading is true. If page 2 then returns
     * 0 items, mReviews still has 10, so loading becomes false and the adapter is only notified.
     */
    private fun setAdapter(newItems: List<Review.Item>) {
        // No items at all shows the empty text and returns before loading is changed.
        if (mReviews.size == 0) {
            setEmptyState(true)
            return
        }
        // An empty page after earlier results means the last page was reached
        if (mReviews.size > 0 && newItems.isEmpty()) {
            Utility.logD("list empty")
            // Once loading is false, onLoadMore stops requesting pages until a new adapter starts
            // the paging over.
            loading = false
        }
        setEmptyState(false)
        if (adapter == null) {
            // The adapter takes mReviews itself. This is why resets both replace mReviews and null
            // adapter: an old adapter would still hold the old list.
            adapter = ReviewAdapter(requireActivity(), mReviews)
            loading = true
            binding.listReviews.adapter = adapter
            adapter!!.setClickListener(this)
        } else {
            adapter!!.notifyDataSetChanged()
        }
    }

    private fun showDialog(context: Context, msg: String?, pos: Int, item: Review.Item?) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(msg)
        // Not cancelable, so the dialog closes only through OK or Cancel.
        builder.setCancelable(false)

        builder.setPositiveButton(context.getString(android.R.string.ok)) { dialog, which ->
            showProgress()
            tempPos = pos
            reviewViewModel.markAsAbuse(item!!.review_id.toString())
            dialog.cancel()
        }

        builder.setNegativeButton(context.getString(android.R.string.cancel)) { dialog, which -> dialog.cancel() }

        val alertDialog = builder.create()
        alertDialog.show()
        // getButton returns the button only once the dialog is shown, so the colour is set after
        // show.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.colorAccent))
    }


    private fun showReplyDialog(pos: Int, item: Review.Item?) {
        val builder = AlertDialog.Builder(requireActivity())
        val replyBinding: LayoutPostReplyBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_post_reply, null, false)

        commentEditTextListener(replyBinding)
        replyBinding.tvTitle.text = getString(R.string.reply_to) + " " + item!!.user_name
        // An existing reply is shown for editing; a null or empty one leaves the field blank.
        if (item.comment != null && item.comment!!.isNotEmpty()) {
            replyBinding.etComment.setText(item.comment)
        }

        builder.setView(replyBinding.root)
        val dialog = builder.create()

        // OK is a button in the custom layout rather than a builder button, so the dialog stays
        // open when the text is empty and the error appears on the input layout.
        replyBinding.btnOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val text = replyBinding.etComment.text.toString()

                if (text.isEmpty()) {
                    replyBinding.inputLayoutComment.error = getString(R.string.error_comment)
                } else {
                    tempPos = pos
                    comment = text
                    // The keyboard is hidden before the dialog closes, while the field still has a
                    // window token.
                    hideKeyboardFrom(replyBinding.etComment)
                    showProgress()
                    reviewViewModel.postReply(item.review_id.toString(), text)
                    dialog.cancel()
                }

            }
        })
        replyBinding.btnCancel.setOnClickListener { dialog.cancel() }
        dialog.show()
    }

    private fun hideKeyboardFrom(view: View) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Clears the error as soon as the text changes, so the message from an empty submit goes away
     * once the user types.
     */
    private fun commentEditTextListener(replyBinding: LayoutPostReplyBinding) {
        replyBinding.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                replyBinding.inputLayoutComment.error = null
            }

        })
    }

    /**
     * true shows the empty message in place of the list; false shows the list and hides the
     * message.
     */
    private fun setEmptyState(type: Boolean) {
        if (type) {
            binding.listReviews.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.listReviews.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
        }
    }

}
