/*
 * Shows today's orders for one list type and handles the merchant's actions on them: accept,
 * deliver, meal ready, cancel or reject, assigning a driver and tracking one. Orders passed in the
 * arguments are shown first, then a fresh load starts, and every network result arrives through
 * onChanged, which branches on the response tag. Action handlers store the row position, intended
 * status or chosen order in fields before calling the view model. onChanged reads those fields
 * later to decide whether to update one row or reload everything through MainActivity.
 */
package com.braroria.yoyumm.merchant.activity.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.facebook.shimmer.ShimmerFrameLayout
import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.common.CommonActivity
import com.braroria.yoyumm.merchant.activity.common.CommonNewFragment
import com.braroria.yoyumm.merchant.activity.common.model.Common
import com.braroria.yoyumm.merchant.activity.common.model.Driver
import com.braroria.yoyumm.merchant.activity.common.model.DriverList
import com.braroria.yoyumm.merchant.activity.common.model.MyResponse
import com.braroria.yoyumm.merchant.activity.home.adapter.DeliveryBoyAdapter
import com.braroria.yoyumm.merchant.activity.home.adapter.TodayOrdersAdapter
import com.braroria.yoyumm.merchant.activity.home.interfaces.DriverSelectListener
import com.braroria.yoyumm.merchant.activity.home.model.NewOrder
import com.braroria.yoyumm.merchant.activity.home.viewmodel.TodayOrderViewModel
import com.braroria.yoyumm.merchant.activity.orders.interfaces.OrderActionListener
import com.braroria.yoyumm.merchant.activity.orders.model.OrderListing
import com.braroria.yoyumm.merchant.databinding.FragmentTodayAllOrdersBinding
import com.braroria.yoyumm.merchant.databinding.LayoutDeliveryBoyBinding
import com.braroria.yoyumm.merchant.databinding.LayoutOrderCancelBinding
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Constants
import com.braroria.yoyumm.merchant.utils.Utility
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.Serializable

/**
 * Acts as the order adapter's action listener and, through onChanged, as the observer of the view
 * model's result LiveData. Every API response for this screen therefore passes through one method.
 */
class TodayAllOrdersFragment : CommonNewFragment(), OrderActionListener {

    /**
     * Scoped to this fragment by viewModels(), so its result LiveData survives view recreation but
     * not removal of the fragment.
     */
    private val todayOrderViewModel: TodayOrderViewModel by viewModels()

    /**
     * Rebuilt on every setAdapter call and left null when the filtered list is empty. The safe
     * calls on it in onChanged then do nothing.
     */
    private var todayOrdersAdapter: TodayOrdersAdapter? = null
    /**
     * Remembered by onAssignOrder so the staff-list response can open the driver picker for the
     * same order.
     */
    private var selectedOrder: NewOrder? = null

    /**
     * Read from the arguments in onActivityCreated. It picks the status filter in
     * getOrdersByStatus and is also given to the adapter.
     */
    private var listType = 0
    private var trackOrder: NewOrder? = null
    /**
     * Taken from the last successful ORDERS response and 0 before one arrives. onAssignOrder sends
     * it as a string to fetch delivery staff.
     */
    private var currentRestaurant = 0

    /**
     * Row position of the last accept, deliver, meal-ready or cancel action. onChanged uses it to
     * update or remove that row.
     */
    private var mPos: Int? = 0
    /**
     * Intended outcome of the last status request, -1 until one is made. onChanged uses it to
     * choose between a full reload and removing one row.
     */
    private var tempStatus = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is handed to the base class, which supplies the root view returned here.
        val binding = FragmentTodayAllOrdersBinding.inflate(inflater, container, false)
        return super.onCreateView(binding)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must be read before the first setAdapter call, because both the filter and the adapter
        // depend on it.
        listType = requireArguments().getInt("listType")
        // Tied to the view lifecycle, so responses stop arriving once the view is destroyed. The
        // isAdded check in onChanged covers the rest.
        todayOrderViewModel.result.observe(viewLifecycleOwner, this)
        val mLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.listTodayAllOrders).layoutManager =
            mLayoutManager

        // The orders passed in are bound right away, then hidden behind the shimmer until the
        // getOrders response replaces them in onChanged.
        val orders = requireArguments().getSerializable("data") as List<NewOrder>
        setAdapter(getOrdersByStatus(orders))

        startLoading()
        todayOrderViewModel.getOrders()
    }

    // Letting go of the adapter recycles its rows, which removes their driver listeners.
    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(R.id.listTodayAllOrders).adapter = null
        super.onDestroyView()
    }

    /**
     * Paired with stopLoading, which onChanged calls on every response, including errors and null.
     */
    private fun startLoading() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)
            .startShimmer()
        requireView().findViewById<RecyclerView>(R.id.listTodayAllOrders).visibility = View.GONE
    }

    private fun stopLoading() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)
            .hideShimmer()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.listTodayAllOrders).visibility = View.VISIBLE
    }

    /**
     * An empty list shows tvEmpty and builds no adapter. A non-empty list gets a new adapter wired
     * back to this fragment's action callbacks.
     */
    private fun setAdapter(orders: List<NewOrder>) {
        todayOrdersAdapter = null
        if (orders.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.listTodayAllOrders).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.listTodayAllOrders).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE

            todayOrdersAdapter = TodayOrdersAdapter(requireActivity(), orders, listType)
            todayOrdersAdapter!!.setOnOrderActionListener(this)
            requireView().findViewById<RecyclerView>(R.id.listTodayAllOrders).adapter =
                todayOrdersAdapter
        }
    }

    /**
     * Keeps only orders whose process_status equals type exactly, in their original order.
     */
    private fun getOrdersByFilter(list: List<NewOrder>, type: Int): List<NewOrder> {
        return Stream.of(list).filter { value: NewOrder -> (value.process_status == type) }
            .collect(Collectors.toList<NewOrder>())
    }

    /**
     * For example, listType DELIVERED (3) keeps only orders with process_status 3, while PENDING
     * (0) or DELIVERY (2) returns the list unchanged. PICKUP shares the value 1 with IN_PROCESS,
     * so it is filtered as well.
     */
    private fun getOrdersByStatus(list: List<NewOrder>): List<NewOrder> {
        // Only these list types are filtered by process status; others show all orders
        when (listType) {
            IN_PROCESS -> return getOrdersByFilter(list, IN_PROCESS)
            DELIVERED -> return getOrdersByFilter(list, DELIVERED)
            CANCELLED -> return getOrdersByFilter(list, CANCELLED)
            else -> return list
        }
    }

    /**
     * Besides showing the overlay, it makes the whole activity window ignore touches until
     * hideProgress clears the flag. Every request path must therefore reach onChanged.
     */
    private fun showProgress() {
        requireView().findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
        requireView().findViewById<LottieAnimationView>(R.id.animationView).visibility =
            View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.llDisableView).visibility = View.VISIBLE
        if (activity != null) activity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun hideProgress() {
        requireView().findViewById<LottieAnimationView>(R.id.animationView).cancelAnimation()
        requireView().findViewById<LottieAnimationView>(R.id.animationView).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.llDisableView).visibility = View.GONE
        if (activity != null) activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Progress and shimmer are cleared before the null and error checks, so a failed or empty
     * response never leaves the window untouchable.
     */
    override fun onChanged(o: MyResponse<*>?) {
        if (!isAdded) return

        hideProgress()
        stopLoading()
        if (o == null) return
        if (o.error != null) {
            Utility.showDialog(activity, o.error!!.message)
            return
        }
        // A successful listing rebuilds the adapter with the fresh orders, filtered by listType,
        // and stores the restaurant id used for staff lookups.
        if (o.tag == ApiTags.ORDERS) {
            val listing = o.body as OrderListing
            if (listing.status == Constants.SUCCESS) {
                // The double-bang throws if a successful response lacks data or order_list.
                val orderList = listing.data?.order_list!!
                setAdapter(getOrdersByStatus(orderList))
                currentRestaurant = listing.current_restaurant
            } else if (listing.status == Constants.LOGOUT) {
                Utility.showLongToast(activity, listing.msg, true)
                Utility.logout(activity)
            } else {
                Utility.showDialog(activity, listing.msg)
            }
        } else if (o.tag == ApiTags.ORDER_STATUS) {
            val common = o.body as Common
            if (common.status == Constants.SUCCESS) {
                Utility.showDialog(activity, common.msg)
                // After accept or deliver, the whole list reloads through MainActivity. Any other
                // stored status, including -1, only removes the row at mPos.
                if (tempStatus == IN_PROCESS || tempStatus == DELIVERED) {
                    startLoading()
                    (activity as MainActivity?)!!.refresh()
                } else {
                    todayOrdersAdapter?.rejectOrder(mPos)
                }
            } else if (common.status == Constants.LOGOUT) {
                Utility.showLongToast(activity, common.msg, true)
                Utility.logout(activity)
            } else {
                Utility.showDialog(activity, common.msg)
            }
        } else if (o.tag == ApiTags.ORDER_DELIVER_STATUS) {
            val common = o.body as Common
            if (common.status == Constants.SUCCESS) {
                Utility.showLongToast(activity, common.msg, true)
                todayOrdersAdapter?.refresh(mPos)
                (activity as MainActivity?)!!.refresh()
            } else if (common.status == Constants.LOGOUT) {
                Utility.showLongToast(activity, common.msg, true)
                Utility.logout(activity)
            } else {
                Utility.showDialog(activity, common.msg)
            }
        } else if (o.tag == ApiTags.ASSIGN_ORDER_TO_DRIVER) {
            // The body is treated as nullable here. A null body falls to the last branch and shows
            // a dialog with a null message.
            val common = o.body as Common?
            if (common != null && common.status == Constants.SUCCESS) {
                Utility.showLongToast(activity, common.msg, true)
                (activity as MainActivity?)!!.refresh()
            } else if (common != null && common.status == Constants.LOGOUT) {
                Utility.showLongToast(activity, common.msg, true)
                Utility.logout(activity)
            } else {
                Utility.showDialog(activity, common?.msg)
            }
        } else if (o.tag == ApiTags.RESTAURANT_STAFF_LIST) {
            // On success it opens the picker for the order stored by onAssignOrder. The
            // double-bangs throw if the listing is missing.
            val driverList = o.body as DriverList?
            if (driverList != null && driverList.status == Constants.SUCCESS) {
                showSelectDeliveryBoyDialog(selectedOrder, driverList.data!!.listing!!)
            } else if (driverList != null && driverList.status == Constants.LOGOUT) {
                Utility.showLongToast(activity, driverList.msg, true)
                Utility.logout(activity)
            } else {
                Utility.showDialog(activity, driverList?.msg)
            }
        } else if (o.tag == ApiTags.ORDER_CANCEL) {
            // showCancelOrderDialog sets tempStatus to CANCELLED just before orderCancel. A cancel
            // sent from this screen therefore takes the else branch and removes the row at mPos.
            val common = o.body as Common
            if (common.status == Constants.SUCCESS) {
                Utility.showDialog(activity, common.msg)
                if (tempStatus == IN_PROCESS) {
                    startLoading()
                    (activity as MainActivity?)!!.refresh()
                } else {
                    todayOrdersAdapter?.rejectOrder(mPos)
                }
            } else if (common.status == Constants.LOGOUT) {
                Utility.showLongToast(activity, common.msg, true)
                Utility.logout(activity)
            } else {
                Utility.showDialog(activity, common.msg)
            }
        }
    }

    /**
     * Sends status "1", the same value as IN_PROCESS, so a successful reply triggers a full
     * reload.
     */
    override fun onOrderAccept(pos: Int, newOrder: NewOrder?) {
        tempStatus = IN_PROCESS
        mPos = pos

        showProgress()
        todayOrderViewModel.changeOrderStatus(newOrder?.order_id, "1")
    }

    override fun onOrderClick(newOrder: NewOrder?) {
        val intent = Intent(activity, CommonActivity::class.java)
        intent.putExtra(CommonActivity.ORDER_ID, newOrder?.order_id)
        intent.putExtra(CommonActivity.VIEW_TYPE, CommonActivity.ORDER_DETAIL)
        startActivity(intent)
    }

    /**
     * Only the overlay is shown, not the shimmer. The staff list comes back tagged
     * RESTAURANT_STAFF_LIST and opens the driver picker.
     */
    override fun onAssignOrder(newOrder: NewOrder?) {
        selectedOrder = newOrder
        showProgress()
        todayOrderViewModel.getRestaurantDeliveryStaff(currentRestaurant.toString())
    }

    /**
     * Sends status "3", matching DELIVERED, so success reloads through MainActivity.
     */
    override fun onOrderDeliver(pos: Int, newOrder: NewOrder?) {
        tempStatus = DELIVERED
        mPos = pos

        showProgress()
        todayOrderViewModel.changeOrderStatus(newOrder?.order_id, "3")
    }

    /**
     * Type 1 and type 2 differ only in the dialog title. Both send status "4" with the typed
     * reason.
     */
    override fun onOrderCancel(pos: Int, newOrder: NewOrder?) {
        showCancelOrderDialog(pos, newOrder, 1)
    }

    override fun onOrderReject(pos: Int, newOrder: NewOrder?) {
        showCancelOrderDialog(pos, newOrder, 2)
    }

    /**
     * Uses the delivery-status call with "6", the same value as D_MEAL_READY. tempStatus is left
     * unchanged because the ORDER_DELIVER_STATUS branch does not read it.
     */
    override fun onMealReady(pos: Int, newOrder: NewOrder?) {
        mPos = pos

        showProgress()
        todayOrderViewModel.changeOrderDeliveryStatus(newOrder?.order_id, "6")
    }

    /**
     * Tracking opens only after fine location permission is granted.
     */
    override fun onTrackDriver(newOrder: NewOrder?) {
        trackOrder = newOrder
        getLocationPermission(trackOrder)
    }

    /**
     * The shimmer stays until MainActivity's refresh leads to a new ORDERS response reaching
     * onChanged.
     */
    override fun onRefreshList() {
        startLoading()
        (activity as MainActivity?)!!.refresh()
    }

    /**
     * Opens CommonActivity in its track-driver mode, keyed by the order's delivery_staff_id.
     */
    private fun goToTrackLocation(newOrder: NewOrder?) {
        val intent = Intent(activity, CommonActivity::class.java)
        intent.putExtra(CommonActivity.VIEW_TYPE, CommonActivity.TRACK_DRIVER)
        intent.putExtra(CommonActivity.STAFF_ID, newOrder?.delivery_staff_id)
        startActivity(intent)
    }

    /**
     * Dexter reports once for the single permission: granted opens tracking, permanently denied
     * shows a toast, and a plain denial does nothing. The rationale step continues the request
     * without explaining it to the user.
     */
    private fun getLocationPermission(newOrder: NewOrder?) {
        Dexter.withContext(activity)
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        goToTrackLocation(newOrder)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        Utility.showShortToast(activity, getString(R.string.permission_error), true)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).withErrorListener(object : PermissionRequestErrorListener {
                override fun onError(error: DexterError) {
                    Utility.showShortToast(activity, getString(R.string.permission_denied), true)
                }
            }).onSameThread().check()
    }

    /**
     * Tapping a driver sends the assignment for the given order and closes the picker. The reply
     * is handled under ASSIGN_ORDER_TO_DRIVER in onChanged.
     */
    private fun showSelectDeliveryBoyDialog(order: NewOrder?, list: List<Driver>) {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogBinding = LayoutDeliveryBoyBinding.inflate(
            layoutInflater, null, false
        )
        builder.setView(dialogBinding.getRoot())

        val mLayoutManager = LinearLayoutManager(activity)
        dialogBinding.listDrivers.layoutManager = mLayoutManager
        dialogBinding.listDrivers.isNestedScrollingEnabled = false
        dialogBinding.listDrivers.setHasFixedSize(true)

        val dialog = builder.create()

        val deliveryBoyAdapter = DeliveryBoyAdapter(requireActivity(), list)
        deliveryBoyAdapter.setDriverSelectListener(object : DriverSelectListener {
            override fun onDriverSelect(driver: Driver?) {
                showProgress()
                todayOrderViewModel.assignOrderToDriver(
                    order?.order_id,
                    driver!!.user_id.toString()
                )
                dialog.cancel()
            }
        })
        dialogBinding.listDrivers.adapter = deliveryBoyAdapter

        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * An empty reason shows a toast and keeps the dialog open. Only a non-empty reason sets
     * tempStatus and mPos and sends the cancel request.
     */
    private fun showCancelOrderDialog(pos: Int, order: NewOrder?, type: Int) {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogBinding = LayoutOrderCancelBinding.inflate(
            layoutInflater, null, false
        )
        builder.setView(dialogBinding.getRoot())


        // Type 1 gives the cancel title; any other value gives the reject title.
        if (type == 1) dialogBinding.tvTitle.text =
            getString(R.string.cancel_order) else dialogBinding.tvTitle.text =
            getString(R.string.reject_order)
        dialogBinding.tvOrderId.text = order?.order_id
        val dialog = builder.create()
        dialogBinding.btnCancel.setOnClickListener { v: View? -> dialog.cancel() }
        dialogBinding.btnOk.setOnClickListener { v: View? ->
            val reason = dialogBinding.etReason.text.toString()
            if (reason.isEmpty()) {
                Utility.showShortToast(
                    activity,
                    getString(R.string.error_cancellation_reason),
                    true
                )
                return@setOnClickListener
            }
            tempStatus = CANCELLED
            mPos = pos

            showProgress()
            todayOrderViewModel.orderCancel(order?.order_id, "4", reason)
            dialog.cancel()
        }

        dialog.show()
    }

    companion object {
        @JvmStatic
        fun getInstance(
            orders: List<NewOrder>,
            listType: Int
        ): TodayAllOrdersFragment {
            val fragment = TodayAllOrdersFragment()
            val args = Bundle()
            // The cast throws at runtime if the given list is not Serializable.
            args.putSerializable("data", orders as Serializable)
            args.putInt("listType", listType)
            fragment.arguments = args
            return fragment
        }

        // PENDING
        const val PENDING = 0
        /**
         * These values are compared with listType and with each order's process_status in
         * getOrdersByStatus.
         */
        const val DELIVERY = 2
        const val DELIVERED = 3
        const val CANCELLED = 4

        //MY DELIVERY
        const val PICKUP = 1

        // IN PROCESS - ACCEPTED
        const val IN_PROCESS = 1

        // DELIVERED - ACCEPTED & DELIVERED
        const val D_PENDING = 0
        const val D_IN_PROCESS = 1
        const val D_DELIVERED = 2
        const val D_CANCELLED = 3
        /**
         * The D_ values are delivery statuses. Only 6 shows up in this class, as the literal sent
         * by onMealReady.
         */
        const val D_MEAL_READY = 6
        const val D_PREPARING = 5
        const val D_ON_THE_WAY = 7
    }
}
