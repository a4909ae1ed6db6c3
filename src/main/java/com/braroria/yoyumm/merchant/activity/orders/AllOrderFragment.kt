/*
 * Shows the restaurant's orders as a paged list that grows as the user scrolls. onActivityCreated
 * registers the observer, starts the shimmer, asks the view model for page 1 and installs a scroll
 * listener that requests later pages. Every response reaches onChanged, which hides the shimmer.
 * On success it appends the orders to allOrders and either builds the adapter once or refreshes
 * it; on error it shows a retry layout. Retry resets the page, the loading flag, the list and the
 * adapter, then asks for page 1 again. Tapping an order opens CommonActivity on the detail screen.
 */
package com.braroria.yoyumm.merchant.activity.orders

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.common.CommonActivity
import com.braroria.yoyumm.merchant.activity.common.CommonNewFragment
import com.braroria.yoyumm.merchant.activity.common.model.MyResponse
import com.braroria.yoyumm.merchant.activity.home.model.NewOrder
import com.braroria.yoyumm.merchant.activity.orders.adapter.AllOrdersAdapter
import com.braroria.yoyumm.merchant.activity.orders.interfaces.RecentOrderListener
import com.braroria.yoyumm.merchant.activity.orders.model.OrderListing
import com.braroria.yoyumm.merchant.activity.orders.viewmodel.AllOrdersViewModel
import com.braroria.yoyumm.merchant.databinding.FragmentAllOrdersBinding
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Constants
import com.braroria.yoyumm.merchant.utils.EndlessRecyclerOnScrollListener
import com.braroria.yoyumm.merchant.utils.Utility

import java.util.ArrayList

class AllOrderFragment : CommonNewFragment(), RecentOrderListener {
    private var adapter: AllOrdersAdapter? = null
    var mLayoutManager: LinearLayoutManager? = null
    private val allOrdersViewModel by viewModels<AllOrdersViewModel>()
    /**
     * Page number sent to the view model as a string. It starts at 1 and later takes the number
     * passed in by the scroll listener.
     */
    private var page = 1
    /**
     * Stays true until a page comes back empty after some orders are already listed. While it is
     * false, scrolling sends no further requests, and only retry sets it back to true.
     */
    private var loading = true
    /**
     * Holds the orders from all pages so far. The adapter is built over this same list, so
     * appending to it and calling notifyDataSetChanged shows the new rows.
     */
    var allOrders: MutableList<NewOrder> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(FragmentAllOrdersBinding.inflate(inflater, container, false))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing the view lifecycle means results for a destroyed view are not delivered. Every
        // response of the view model, success or error, lands in onChanged.
        allOrdersViewModel.result.observe(viewLifecycleOwner, this)
        mLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.listAllOrder)?.layoutManager = mLayoutManager
        requireView().findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            activity?.onBackPressed()
        }
        startLoading()
        allOrdersViewModel.allOrders(
            Utility.getRestaurantInfo(activity)?.restaurant_id?.toString(),
            page.toString()
        )


        setScrollListener()
    }

    private fun setScrollListener() {
        requireView().findViewById<RecyclerView>(R.id.listAllOrder)
            ?.setOnScrollListener(object : EndlessRecyclerOnScrollListener(mLayoutManager) {
                override fun onLoadMore(current_page: Int) {
                    Utility.logD("current_page : $current_page")
                    if (loading) {
                        // The page is taken from the listener rather than incremented here, so its
                        // number is what is sent.
                        page = current_page
                        allOrdersViewModel.allOrders(
                            Utility.getRestaurantInfo(activity)?.restaurant_id?.toString(),
                            page.toString()
                        )
                    }
                }
            })
    }

    private fun startLoading() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)?.visibility =
            View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)?.startShimmer()
    }

    private fun stopLoading() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)?.hideShimmer()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)?.visibility =
            View.GONE
    }

    private fun noInternetLayout(msg: String?) {
        val llNoInternet =
            requireView().findViewById<LinearLayoutCompat>(R.id.llNoInternet)
        llNoInternet.visibility = View.VISIBLE
        val anim = AlphaAnimation(0.0f, 1.0f)
        // The image fades from transparent to opaque over 6000 ms and restarts endlessly.
        anim.setDuration(6000)
        anim.setRepeatMode(AlphaAnimation.RESTART)
        anim.setRepeatCount(AlphaAnimation.INFINITE)
        requireView().findViewById<AppCompatImageView>(R.id.noInternetImage)?.setAnimation(anim)
        requireView().findViewById<AppCompatTextView>(R.id.secondaryText)?.text =
            Utility.getErrorMsg(
                activity
            )
        requireView().findViewById<AppCompatButton>(R.id.retryButton)?.setOnClickListener {
            requireView().findViewById<LinearLayoutCompat>(R.id.llNoInternet)?.visibility =
                View.GONE
            startLoading()
            // Clearing allOrders and dropping the adapter makes setAdapter build a fresh adapter.
            // Otherwise page 1 would be appended after the old rows.
            page = 1
            loading = true
            allOrders.clear()
            adapter = null
            allOrdersViewModel.allOrders(
                Utility.getRestaurantInfo(activity)?.restaurant_id?.toString(),
                page.toString()
            )
        }
    }

    override fun onChanged(resultModel: MyResponse<*>?) {
        // A response can arrive after the fragment is detached, and requireView would then throw.
        if (!isAdded) return
        stopLoading()
        val error =
            resultModel?.error
        if (error != null) {
            Utility.logE(error.message)
            noInternetLayout(getString(R.string.text_somthing_wrong))
            return
        }
        // Only ALL_ORDERS results are handled. Other tags just leave the shimmer hidden.
        if (resultModel?.tag == ApiTags.ALL_ORDERS) {
            val orderListingModel =
                resultModel.body as OrderListing
            if (orderListingModel.status == Constants.SUCCESS) {
                requireView().findViewById<TextView>(R.id.tvRestaurantName)?.text =
                    Utility.getRestaurantInfo(activity)?.restaurant_name
                // This page is appended before setAdapter runs, so the size check there counts
                // every page loaded so far.
                allOrders.addAll(orderListingModel.data?.order_list!!)
                setAdapter(orderListingModel.data.order_list)
            } else if (orderListingModel.status == Constants.LOGOUT) {
                Utility.showLongToast(activity, orderListingModel.msg, true)
                // A LOGOUT status shows the server message and then logs the merchant out.
                Utility.logout(activity)
            } else {
                noInternetLayout(null)
            }
        }
    }

    private fun setAdapter(orderList: MutableList<NewOrder>?) {
        // For example, if page 1 returns 0 orders, the empty text shows and loading stays true. If
        // page 3 returns 0 after 20 orders are listed, the list stays visible and loading becomes
        // false.
        if (allOrders.size == 0) onEmpty(true) else {
            // an empty page means there is nothing more to load
            if (allOrders.size > 0 && orderList?.size == 0) {
                Utility.logD("list empty")
                loading = false
            }
            onEmpty(false)
            // The first non-empty result creates the adapter with this fragment as its click
            // listener. Later pages only notify it.
            if (adapter == null) {
                adapter = AllOrdersAdapter(requireActivity(), allOrders, false, null)
                adapter!!.setRecentOrderClickListener(this)
                requireView().findViewById<RecyclerView>(R.id.listAllOrder)?.adapter = adapter
            } else adapter!!.notifyDataSetChanged()
        }
    }

    fun onEmpty(type: Boolean) {
        if (type) {
            requireView().findViewById<RecyclerView>(R.id.listAllOrder)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvEmpty)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.listAllOrder)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvEmpty)?.visibility = View.GONE
        }
    }

    override fun onOrderClick(order: NewOrder?) {
        val intent = Intent(activity, CommonActivity::class.java)
        // If order is null, the extra is put as null.
        intent.putExtra(CommonActivity.ORDER_ID, order?.order_id)
        // ORDER_DETAIL selects which screen CommonActivity opens for this order.
        intent.putExtra(CommonActivity.VIEW_TYPE, CommonActivity.ORDER_DETAIL)
        startActivity(intent)
    }
}
