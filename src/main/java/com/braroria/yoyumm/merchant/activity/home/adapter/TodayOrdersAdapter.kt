/*
 * Turns a list of NewOrder records into RecyclerView rows and picks one of two row layouts from
 * each order's process_status. Each row's labels, colors and button states come from the order's
 * delivery_type and delivery_status fields. In a preparing row whose driver is someone other than
 * the current user, the holder subscribes to that driver's node under "online_drivers" in Firebase
 * Realtime Database. Location updates may start a distance-matrix request, throttled per order
 * through hashmapTime, and the reply is handled only while the holder still shows that order. Row
 * taps reach an OrderActionListener through MyViewHolder.onClick, while acceptOrder, rejectOrder
 * and refresh edit orders in place and trigger a redraw.
 */
package com.braroria.yoyumm.merchant.activity.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.home.model.NewOrder
import com.braroria.yoyumm.merchant.activity.orders.interfaces.OrderActionListener
import com.braroria.yoyumm.merchant.databinding.LayoutPreparingOrderItemBinding
import com.braroria.yoyumm.merchant.databinding.LayoutTodayOrderItemBinding
import com.braroria.yoyumm.merchant.network.RetrofitMapsService
import com.braroria.yoyumm.merchant.utils.Utility
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The adapter keeps the list it is given and writes to its elements directly, so the caller's
 * NewOrder objects change too. listType is only compared with 0, and in that case the first row
 * shows the reload bar.
 */
class TodayOrdersAdapter(private val context: Context, private val newOrders: List<NewOrder>, private val listType: Int) : RecyclerView.Adapter<TodayOrdersAdapter.MyViewHolder>() {
    private val mInflater = LayoutInflater.from(context)
    private var orderActionListener: OrderActionListener? = null
    /**
     * 5 * 60 * 1000 = 300,000 milliseconds, the minimum gap between two distance requests for the
     * same order.
     */
    private val FIVE_MINUTES = 5 * 60 * 1000.toLong()
     val hashmap: HashMap<String, Any> = HashMap()
     /**
      * Maps an order id, converted with toString (a null id becomes the key "null"), to the
      * System.currentTimeMillis() of the last distance request for that order. All rows share it,
      * so the throttle still holds after a row is recycled or rebound.
      */
     val hashmapTime: HashMap<String,Long> = HashMap()


    /**
     * The view type is the order's process_status. Status 0 inflates the today layout with accept
     * and reject buttons, and every other value inflates the preparing layout, so completed (3)
     * and cancelled (4) rows share it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        if (viewType != 0) {
            val layoutPreparingOrderItemBinding: LayoutPreparingOrderItemBinding =
                LayoutPreparingOrderItemBinding.inflate(mInflater, parent, false)
            return MyViewHolder(layoutPreparingOrderItemBinding)
        } else {
            val layoutTodayOrderItemBinding: LayoutTodayOrderItemBinding =
                LayoutTodayOrderItemBinding.inflate(mInflater, parent, false)
            return MyViewHolder(layoutTodayOrderItemBinding)
        }

    }

    /**
     * Any listener left from the holder's previous order is removed first, so a recycled row never
     * receives location updates for an order it no longer shows.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.stopDriverListener()
        val order = newOrders[position]
        // getItemViewType is read again here, so the same process_status both picked the layout in
        // onCreateViewHolder and picks the branch below.
        val itemViewType = getItemViewType(position)
        when (itemViewType) {
            0 -> {
                // Only the first row of a list created with listType 0 shows the reload bar. Every
                // other row hides it explicitly, because a recycled holder may still have it
                // visible.
                if (listType == 0 && position == 0) {
                    holder.layoutTodayOrderItemBinding!!.llReload.visibility = View.VISIBLE
                } else {
                    holder.layoutTodayOrderItemBinding!!.llReload.visibility = View.GONE
                }
                // order_date must not be null, or the !! throws a NullPointerException during
                // binding.
                holder.layoutTodayOrderItemBinding!!.tvDateTime.text = context.getString(R.string.on) + " " + Utility.getDate(order.order_date!!)
                holder.layoutTodayOrderItemBinding!!.tvOrderNo.text = "#" + order.order_id
                // A null or empty address hides the view, so the row gets shorter instead of
                // showing a blank line.
                if (order.order_address != null && order.order_address!!.isNotEmpty()) {
                    holder.layoutTodayOrderItemBinding!!.tvAddress.visibility = View.VISIBLE
                    holder.layoutTodayOrderItemBinding!!.tvAddress.text = order.order_address
                } else {
                    holder.layoutTodayOrderItemBinding!!.tvAddress.visibility = View.GONE
                }

                holder.layoutTodayOrderItemBinding!!.tvAmount.text = order.order_amount
                holder.layoutTodayOrderItemBinding!!.tvItemName.text = order.products_name
            }
            1 -> {
                if (listType == 0 && position == 0) {
                    holder.preparingOrderItemBinding!!.llReload.visibility = View.VISIBLE
                } else {
                    holder.preparingOrderItemBinding!!.llReload.visibility = View.GONE
                }
                holder.preparingOrderItemBinding!!.tvDateTime.text = context.getString(R.string.on) + " " + Utility.getDate(order.order_date!!)
                holder.preparingOrderItemBinding!!.tvOrderNo.text = "#" + order.order_id
                if (order.order_address != null && order.order_address!!.isNotEmpty()) {
                    holder.preparingOrderItemBinding!!.tvAddress.visibility = View.VISIBLE
                    holder.preparingOrderItemBinding!!.tvAddress.text = order.order_address
                } else {
                    holder.preparingOrderItemBinding!!.tvAddress.visibility = View.GONE
                }
                holder.preparingOrderItemBinding!!.tvStatus.text = getStatus(order.process_status)
                holder.preparingOrderItemBinding!!.tvAmount.text = order.order_amount
                holder.preparingOrderItemBinding!!.tvItemName.text = order.products_name
                holder.preparingOrderItemBinding!!.tvStatus.setBackgroundResource(R.drawable.order_status_preparing)
                // The buttons row is shown for every in-process order, while btnDelivered starts
                // hidden and only the delivery_status 6 branch below turns it on.
                holder.preparingOrderItemBinding!!.llButtons.visibility = View.VISIBLE
                holder.preparingOrderItemBinding!!.btnDelivered.visibility = View.GONE

                val driverId = order.delivery_staff_id
                // A delivery_type other than 2 hides all driver views and opens no Firebase
                // listener, so meal-ready is styled from delivery_status alone. Type 2 takes the
                // driver branch further down.
                if (order.delivery_type != 2) {
                    holder.preparingOrderItemBinding!!.btnAssignOrder.visibility = View.GONE
                    holder.preparingOrderItemBinding!!.llDriverArriveProgress.visibility = View.GONE
                    holder.preparingOrderItemBinding!!.tvLabelDriver.visibility = View.GONE
                    holder.preparingOrderItemBinding!!.btnTrackDriver.visibility = View.GONE
                    // Delivery statuses 2, 3 and 7 disable the meal-ready control and give it the
                    // grey disabled border without a check mark.
                    if (order.delivery_status == 3 || order.delivery_status == 7 || order.delivery_status == 2 ) {
                        holder.preparingOrderItemBinding!!.btnMealReady.isEnabled = false
                        holder.preparingOrderItemBinding!!.textMeal.isEnabled = false
                        holder.preparingOrderItemBinding!!.btnMealReady.setBackgroundResource(R.drawable.disable_border_bg)
                        holder.preparingOrderItemBinding!!.ivCheck.visibility = View.GONE
                        holder.preparingOrderItemBinding!!.textMeal.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.cancelled_order
                            )
                        )
                    }else if (order.delivery_status == 6){
                        // Delivery status 6 also disables the control but shows it on white with
                        // the check icon, and it swaps the track and assign buttons for
                        // btnDelivered.
                        holder.preparingOrderItemBinding!!.btnMealReady.isEnabled = false
                        holder.preparingOrderItemBinding!!.textMeal.isEnabled = false
                        holder.preparingOrderItemBinding!!.btnMealReady.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
                        holder.preparingOrderItemBinding!!.ivCheck.visibility = View.VISIBLE
                        holder.preparingOrderItemBinding!!.textMeal.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.cancelled_order
                            )
                        )
                        holder.preparingOrderItemBinding!!.btnTrackDriver.visibility = View.GONE
                        holder.preparingOrderItemBinding!!.btnAssignOrder.visibility = View.GONE
                        holder.preparingOrderItemBinding!!.btnDelivered.visibility = View.VISIBLE
                    } else {
                        // Any other delivery_status enables meal-ready again and restores its
                        // normal border and text color, undoing styling a recycled row may still
                        // carry.
                        holder.preparingOrderItemBinding!!.btnMealReady.isEnabled = true
                        holder.preparingOrderItemBinding!!.textMeal.isEnabled = true
                        holder.preparingOrderItemBinding!!.btnMealReady.setBackgroundResource(R.drawable.button_border_bg)
                        holder.preparingOrderItemBinding!!.ivCheck.visibility = View.GONE
                        holder.preparingOrderItemBinding!!.textMeal.setTextColor(Color.parseColor("#3A3A3A"))
                    }


                } else {
                    // The restaurant info is read once per bind but is only used in the no-driver
                    // branch, to decide whether btnAssignOrder appears.
                    val restaurantInfo = Utility.getRestaurantInfo(context)
                    // A driver counts as assigned when delivery_staff_id is non-null, non-empty
                    // and not the string "0".
                    if (driverId != null && driverId.isNotEmpty() && !driverId.contentEquals("0")) {
                        // When the assigned driver is the logged-in user, the row shows the assign
                        // button instead of tracking. The id is compared as an Int, so a
                        // non-numeric delivery_staff_id throws NumberFormatException here.
                        if (driverId.isNotEmpty() && !driverId.contentEquals("0") && driverId.toInt() == Utility.getUserID(context)) {
                            holder.preparingOrderItemBinding!!.btnAssignOrder.visibility = View.VISIBLE
                            holder.preparingOrderItemBinding!!.btnTrackDriver.visibility = View.GONE
                        } else {
                            // For another driver the tracking views are switched back on, and the
                            // track button is re-enabled and recolored, because hideTrackingInfo
                            // may have disabled it on an earlier bind of this holder.
                            holder.preparingOrderItemBinding!!.btnAssignOrder.visibility = View.GONE
                            holder.preparingOrderItemBinding!!.llDriverArriveProgress.visibility = View.VISIBLE
                            holder.preparingOrderItemBinding!!.tvLabelDriver.visibility = View.VISIBLE
                            holder.preparingOrderItemBinding!!.btnTrackDriver.visibility = View.VISIBLE
                            holder.preparingOrderItemBinding!!.btnTrackDriver.isEnabled = true
                            holder.preparingOrderItemBinding!!.btnTrackDriver.setTextColor(ContextCompat.getColor(context, R.color.black))
                            // Each bind of a row with a foreign driver opens a Firebase listener;
                            // the row's previous one is removed when it is bound again or
                            // recycled.
                            setListener(holder, order.delivery_staff_id, order.order_id)
                        }
                        // The meal-ready styling for rows with a driver runs in this order: 6
                        // shows the check, 7 shows the check and hides the arrival progress, 2 or
                        // 3 disable it and hide the progress, and any other status enables it.
                        if (order.delivery_status == 6) {
                            holder.preparingOrderItemBinding!!.btnMealReady.isEnabled = false
                            holder.preparingOrderItemBinding!!.textMeal.isEnabled = false
                            holder.preparingOrderItemBinding!!.btnMealReady.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
                            holder.preparingOrderItemBinding!!.ivCheck.visibility = View.VISIBLE
                            holder.preparingOrderItemBinding!!.textMeal.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.cancelled_order
                                )
                            )
                        } else if (order.delivery_status == 7) {
                            holder.preparingOrderItemBinding!!.btnMealReady.isEnabled = false
                            holder.preparingOrderItemBinding!!.textMeal.isEnabled = false
                            holder.preparingOrderItemBinding!!.btnMealReady.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
                            holder.preparingOrderItemBinding!!.ivCheck.visibility = View.VISIBLE
                            holder.preparingOrderItemBinding!!.textMeal.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.cancelled_order
                                )
                            )
                            holder.preparingOrderItemBinding!!.llDriverArriveProgress.visibility = View.GONE
                            holder.preparingOrderItemBinding!!.tvLabelDriver.visibility = View.GONE
                        } else if (order.delivery_status == 2 || order.delivery_status == 3) {
                            holder.preparingOrderItemBinding!!.btnMealReady.isEnabled = false
                            holder.preparingOrderItemBinding!!.textMeal.isEnabled = false
                            holder.preparingOrderItemBinding!!.btnMealReady.setBackgroundResource(R.drawable.disable_border_bg)
                            holder.preparingOrderItemBinding!!.ivCheck.visibility = View.GONE
                            holder.preparingOrderItemBinding!!.textMeal.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.cancelled_order
                                )
                            )
                            holder.preparingOrderItemBinding!!.llDriverArriveProgress.visibility = View.GONE
                            holder.preparingOrderItemBinding!!.tvLabelDriver.visibility = View.GONE
                        } else {
                            holder.preparingOrderItemBinding!!.btnMealReady.isEnabled = true
                            holder.preparingOrderItemBinding!!.textMeal.isEnabled = true
                            holder.preparingOrderItemBinding!!.btnMealReady.setBackgroundResource(R.drawable.button_border_bg)
                            holder.preparingOrderItemBinding!!.ivCheck.visibility = View.GONE
                            holder.preparingOrderItemBinding!!.textMeal.setTextColor(Color.parseColor("#3A3A3A"))

                        }

                    } else {
                        // With no driver assigned, meal-ready is not enabled in either case.
                        // Statuses 6 and 7 show the check on white, and every other status shows
                        // the disabled border.
                        if (order.delivery_status == 6 || order.delivery_status == 7) {
                            holder.preparingOrderItemBinding!!.btnMealReady.isEnabled = false
                            holder.preparingOrderItemBinding!!.textMeal.isEnabled = false
                            holder.preparingOrderItemBinding!!.btnMealReady.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
                            holder.preparingOrderItemBinding!!.ivCheck.visibility = View.VISIBLE
                            holder.preparingOrderItemBinding!!.textMeal.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.cancelled_order
                                )
                            )
                        } else {
                            holder.preparingOrderItemBinding!!.btnMealReady.isEnabled = false
                            holder.preparingOrderItemBinding!!.textMeal.isEnabled = false
                            holder.preparingOrderItemBinding!!.btnMealReady.setBackgroundResource(R.drawable.disable_border_bg)
                            holder.preparingOrderItemBinding!!.ivCheck.visibility = View.GONE
                            holder.preparingOrderItemBinding!!.textMeal.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.cancelled_order
                                )
                            )
                        }
                        holder.preparingOrderItemBinding!!.btnTrackDriver.visibility = View.GONE

                        // btnAssignOrder appears only when the restaurant info exists and
                        // restaurant_delivery_by is 1. Missing restaurant info hides it.
                        if (restaurantInfo != null && restaurantInfo.restaurant_delivery_by == 1) {
                            holder.preparingOrderItemBinding!!.btnAssignOrder.visibility = View.VISIBLE
                        } else {
                            holder.preparingOrderItemBinding!!.btnAssignOrder.visibility = View.GONE
                        }
                    }

                }

            }
            // View type 3 gets the completed badge and no action buttons. The texts keep whatever
            // color the holder already had.
            3 -> {
                if (listType == 0 && position == 0) {
                    holder.preparingOrderItemBinding!!.llReload.visibility = View.VISIBLE
                } else {
                    holder.preparingOrderItemBinding!!.llReload.visibility = View.GONE
                }
                holder.preparingOrderItemBinding!!.tvDateTime.text = context.getString(R.string.on) + " " + Utility.getDate(order.order_date!!)
                holder.preparingOrderItemBinding!!.tvOrderNo.text = "#" + order.order_id
                if (order.order_address != null && order.order_address!!.isNotEmpty()) {
                    holder.preparingOrderItemBinding!!.tvAddress.visibility = View.VISIBLE
                    holder.preparingOrderItemBinding!!.tvAddress.text = order.order_address
                } else {
                    holder.preparingOrderItemBinding!!.tvAddress.visibility = View.GONE
                }
                holder.preparingOrderItemBinding!!.tvStatus.text = getStatus(order.process_status)
                holder.preparingOrderItemBinding!!.tvAmount.text = order.order_amount
                holder.preparingOrderItemBinding!!.tvItemName.text = order.products_name
                holder.preparingOrderItemBinding!!.tvStatus.setBackgroundResource(R.drawable.order_status_completed)
                holder.preparingOrderItemBinding!!.llButtons.visibility = View.GONE
            }
            // View type 4 (cancelled) turns the order number, address, amount and item name to the
            // cancelled_order color and hides the buttons row.
            4 -> {
                if (listType == 0 && position == 0) {
                    holder.preparingOrderItemBinding!!.llReload.visibility = View.VISIBLE
                } else {
                    holder.preparingOrderItemBinding!!.llReload.visibility = View.GONE
                }
                if (order.order_address != null && order.order_address!!.isNotEmpty()) {
                    holder.preparingOrderItemBinding!!.tvAddress.visibility = View.VISIBLE
                    holder.preparingOrderItemBinding!!.tvAddress.text = order.order_address
                } else {
                    holder.preparingOrderItemBinding!!.tvAddress.visibility = View.GONE
                }
                holder.preparingOrderItemBinding!!.btnOrderCancel.visibility = View.GONE
                holder.preparingOrderItemBinding!!.tvDateTime.text = context.getString(R.string.on) + " " + Utility.getDate(order.order_date!!)
                holder.preparingOrderItemBinding!!.tvOrderNo.text = "#" + order.order_id
                holder.preparingOrderItemBinding!!.tvStatus.text = getStatus(order.process_status)
                holder.preparingOrderItemBinding!!.tvAmount.text = order.order_amount
                holder.preparingOrderItemBinding!!.tvItemName.text = order.products_name
                holder.preparingOrderItemBinding!!.tvOrderNo.setTextColor(ContextCompat.getColor(context, R.color.cancelled_order))
                holder.preparingOrderItemBinding!!.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.cancelled_order))
                holder.preparingOrderItemBinding!!.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.cancelled_order))
                holder.preparingOrderItemBinding!!.tvItemName.setTextColor(ContextCompat.getColor(context, R.color.cancelled_order))
                holder.preparingOrderItemBinding!!.tvStatus.setBackgroundResource(R.drawable.order_status_cancelled)
                holder.preparingOrderItemBinding!!.llButtons.visibility = View.GONE
            }
        }
    }

    /**
     * Maps process_status 0, 1, 3 and 4 to string resources. Any other value, including 2 or null,
     * returns null, and the TextView then shows empty text.
     */
    private fun getStatus(status: Int?): String? {
        var label: String? = null
        when {
            status == 0 -> {
                label = context.getString(R.string.pending)
            }
            status == 1 -> {
                label = context.getString(R.string.in_process)
            }

            status == 3 -> {
                label = context.getString(R.string.delivered)
            }

            status == 4 -> {
                label = context.getString(R.string.cancelled)
            }
        }
        return label
    }

    /**
     * A null origin is formatted as "null,null". A failure hides the tracking views; a successful
     * response goes to DistanceCallback for the driver time. A reply is dropped when the holder
     * shows another order by then.
     */
    private fun getDistance(origin: LatLng?, dest: LatLng, holder: MyViewHolder, driverId: String?, orderId: String?) {
        // The origin is formatted with toString on each coordinate, and the request asks for
        // "imperial" units. RetrofitMapsService.instance and yoYummService must already be set, or
        // the !! throws.
        val call = RetrofitMapsService
            .instance!!
            .yoYummService!!
            .getDistanceMatrix(
                "${origin?.latitude.toString()},${origin?.longitude.toString()}",
                "${dest.latitude},${dest.longitude}",
                "imperial", "YOUR_GOOGLE_MAPS_API_KEY"
            )!!

        // enqueue runs the request asynchronously, so the holder can be rebound to a different
        // order before either callback runs.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The staleness check comes before the success check, so a reply for an order the
                // holder no longer shows can never hide or change another order's tracking views.
                if (!showsOrder(holder, orderId)) return
                if (!response.isSuccessful || response.body() == null) {
                    hideTrackingInfo(holder)
                } else DistanceCallback(holder).onResponse(call, response)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (showsOrder(holder, orderId)) hideTrackingInfo(holder)
            }
        })
    }

    /**
     * Reads the order at the holder's current adapter position and compares its id with the id the
     * request was made for. For example, a request sent for order "A" at position 3 whose holder
     * has since been rebound to order "B" at position 10 returns false, and the reply is dropped.
     * A pending layout (NO_POSITION) also returns false.
     */
    private fun showsOrder(holder: MyViewHolder, orderId: String?): Boolean {
        return holder.adapterPosition != RecyclerView.NO_POSITION && newOrders[holder.adapterPosition].order_id == orderId
    }

    /**
     * Hides the driver progress and disables the track button, until the row is bound again.
     */
    private fun hideTrackingInfo(holder: MyViewHolder) {
        holder.preparingOrderItemBinding!!.llDriverArriveProgress.visibility = View.GONE
        holder.preparingOrderItemBinding!!.tvLabelDriver.visibility = View.GONE
        holder.preparingOrderItemBinding!!.btnTrackDriver.isEnabled = false
        holder.preparingOrderItemBinding!!.btnTrackDriver.setTextColor(ContextCompat.getColor(context, R.color.cancelled_order))
    }

    /**
     * This repeats the assigned-driver check from onBindViewHolder: a null, empty or "0" driver id
     * hides the tracking views and opens no listener.
     */
    private fun setListener(holder: MyViewHolder, driverId: String?, order_id: String?) {
        if ((driverId != null && (driverId.isEmpty() || driverId.equals("0"))) || driverId == null) {
            hideTrackingInfo(holder)
            return
        }
        Utility.logD("setListener driverId  : ${driverId}")
        val database = FirebaseDatabase.getInstance()
        // The listener watches the node online_drivers/<driverId> and expects it to hold numeric
        // "lat" and "lng" children.
        val myRef = database.reference.child("online_drivers").child(driverId)
        // addValueEventListener returns the listener it registers. Keeping it paired with its
        // reference lets stopDriverListener remove exactly this subscription. Firebase calls
        // onDataChange once with the current value and again after every change.
        holder.driverListener = myRef to myRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (context == null) return
                val lat = dataSnapshot.child("lat").value?.toString()?.toDouble()
                val lon = dataSnapshot.child("lng").value?.toString()?.toDouble()
                Utility.logD("onDataChange: lat : ${lat} lon :  ${lon}")

                var origin: LatLng? = null
                // The restaurant's coordinates are the origin and the driver's position is the
                // destination, so the request measures the distance from restaurant to driver.
                val restaurant = Utility.getRestaurantInfo(context)

                if (restaurant != null) {
                    origin =  LatLng(restaurant.restaurant_latitude,restaurant.restaurant_longitude)
                }
                // A request needs the driver's latitude, the driver's longitude and the restaurant
                // origin. If any is missing, the update is ignored and the views stay as they are.
                if (lat != null && lon != null && origin != null) {
                    val dest = LatLng(lat, lon)

                    // the distance request is repeated at most once every five minutes per order
                    if  (hashmapTime.containsKey(order_id.toString())){
                        val searchTimestamp = System.currentTimeMillis() - FIVE_MINUTES
                            val timestamp = hashmapTime.get(order_id.toString())
                            if (timestamp!! < searchTimestamp) {
                                // timestamp is older than 5 minutes
                                System.out.println("searchTimestamp is older than 5 minutes")
                                getDistance(origin, dest, holder, driverId, order_id)
                                hashmapTime.put(order_id.toString(), System.currentTimeMillis())
                            }
                        }else{
                        getDistance(origin, dest, holder, driverId, order_id)
                        hashmapTime.put(order_id.toString(), System.currentTimeMillis())
                    }
                }
            }

            // A cancelled read is only logged. The row keeps its current tracking views, and the
            // listener stays stored in the holder until stopDriverListener runs.
            override fun onCancelled(error: DatabaseError) {
                Utility.logE("Failed to read value. " + error.toException())
            }

        })
    }

    /**
     * Releases the holder's Firebase listener when it leaves the screen. Together with the call at
     * the start of onBindViewHolder, this keeps at most one listener per holder.
     */
    override fun onViewRecycled(holder: MyViewHolder) {
        holder.stopDriverListener()
    }

    override fun getItemCount(): Int {
        return newOrders.size
    }

    /**
     * process_status must not be null, or the !! throws. The values that onBindViewHolder handles
     * are 0, 1, 3 and 4.
     */
    override fun getItemViewType(position: Int): Int {
        return newOrders[position].process_status!!
    }

    /**
     * Clicks are ignored while the listener is null, since every branch in onClick checks it
     * first.
     */
    fun setOnOrderActionListener(orderActionListener: OrderActionListener?) {
        this.orderActionListener = orderActionListener
    }

    /**
     * Setting process_status to 1 moves the row to the in-process branch with delivery_status
     * reset to 0. notifyDataSetChanged rebinds every row, so driver rows reopen their Firebase
     * listeners. A null pos throws, and so does an index outside the list.
     */
    fun acceptOrder(pos: Int?) {
        val newOrder = newOrders[pos!!]
        newOrder.process_status = 1
        newOrder.delivery_status = 0
        notifyDataSetChanged()
    }

    /**
     * Status 4 rebinds the row as cancelled. Like acceptOrder, this redraws the whole list.
     */
    fun rejectOrder(pos: Int?) {
        val newOrder = newOrders[pos!!]
        newOrder.process_status = 4
        newOrder.delivery_status = 0
        notifyDataSetChanged()
    }


    /**
     * Only delivery_status changes to 6, so the view type stays the same and only this row is
     * rebound, now with the meal-ready check shown.
     */
    fun refresh(pos: Int?) {
        val newOrder = newOrders[pos!!]
        newOrder.delivery_status = 6
        notifyItemChanged(pos)
    }

    /**
     * Each holder stores exactly one non-null binding, chosen by the constructor
     * onCreateViewHolder calls. The !! accesses in onBindViewHolder depend on the view type
     * matching that binding. The holder itself is the click listener for all of its buttons.
     */
    inner class MyViewHolder : RecyclerView.ViewHolder, View.OnClickListener {

        var layoutTodayOrderItemBinding: LayoutTodayOrderItemBinding? = null
        var preparingOrderItemBinding: LayoutPreparingOrderItemBinding? = null
        /**
         * Holds the database reference and its registered listener for the order this holder last
         * bound. It is null when no driver listener is active.
         */
        var driverListener: Pair<DatabaseReference, ValueEventListener>? = null

        /**
         * Does nothing when no listener is held. Clearing the field makes repeated calls from
         * onBindViewHolder and onViewRecycled harmless.
         */
        fun stopDriverListener() {
            driverListener?.let { it.first.removeEventListener(it.second) }
            driverListener = null
        }

        /**
         * The today layout wires accept, reject, reload and the row root to onClick.
         */
        constructor(layoutTodayOrderItemBinding: LayoutTodayOrderItemBinding) : super(layoutTodayOrderItemBinding.root) {
            this.layoutTodayOrderItemBinding = layoutTodayOrderItemBinding
            layoutTodayOrderItemBinding.btnAccept.setOnClickListener(this)
            layoutTodayOrderItemBinding.btnReject.setOnClickListener(this)
            layoutTodayOrderItemBinding.btnReload.setOnClickListener(this)
            layoutTodayOrderItemBinding.root.setOnClickListener(this)
        }

        /**
         * The preparing layout wires meal-ready (button and text), track, reload, assign,
         * delivered, cancel and the row root to onClick.
         */
        constructor(preparingOrderItemBinding: LayoutPreparingOrderItemBinding) : super(preparingOrderItemBinding.root) {
            this.preparingOrderItemBinding = preparingOrderItemBinding
            preparingOrderItemBinding.btnMealReady.setOnClickListener(this)
            preparingOrderItemBinding.textMeal.setOnClickListener(this)
            preparingOrderItemBinding.btnTrackDriver.setOnClickListener(this)
            preparingOrderItemBinding.btnReload.setOnClickListener(this)
            preparingOrderItemBinding.btnAssignOrder.setOnClickListener(this)
            preparingOrderItemBinding.btnDelivered.setOnClickListener(this)
            preparingOrderItemBinding.btnOrderCancel.setOnClickListener(this)
            preparingOrderItemBinding.root.setOnClickListener(this)
        }

        /**
         * adapterPosition is -1 (NO_POSITION) while a layout change is pending, so such a tap is
         * dropped. The root click is the fallback for any view not matched above.
         */
        override fun onClick(v: View) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The view id picks the callback. Accept, reject, meal-ready, delivered and cancel
            // pass both the position and the order.
            if (v.id == R.id.btnAccept) {
                if (orderActionListener != null) {
                    orderActionListener!!.onOrderAccept(adapterPosition, newOrders[adapterPosition])
                }
            } else if (v.id == R.id.btnReject) {
                if (orderActionListener != null) {
                    orderActionListener!!.onOrderReject(adapterPosition, newOrders[adapterPosition])
                }
            } else if (v.id == R.id.btnMealReady || v.id == R.id.textMeal) {
                if (orderActionListener != null) {
                    orderActionListener!!.onMealReady(adapterPosition, newOrders[adapterPosition])
                }
            } else if (v.id == R.id.btnTrackDriver) {
                if (orderActionListener != null) {
                    orderActionListener!!.onTrackDriver(newOrders[adapterPosition])
                }
            } else if (v.id == R.id.btnReload) {
                // Reload passes no position or order; it asks the listener to refresh the whole
                // list.
                if (orderActionListener != null) {
                    orderActionListener!!.onRefreshList()
                }
            } else if (v.id == R.id.btnAssignOrder) {
                if (orderActionListener != null) {
                    orderActionListener!!.onAssignOrder(newOrders[adapterPosition])
                }
            } else if (v.id == R.id.btnDelivered) {
                if (orderActionListener != null) {
                    orderActionListener!!.onOrderDeliver(adapterPosition, newOrders[adapterPosition])
                }
            } else if (v.id == R.id.btnOrderCancel) {
                if (orderActionListener != null) {
                    orderActionListener!!.onOrderCancel(adapterPosition, newOrders[adapterPosition])
                }
            } else {
                if (orderActionListener != null) {
                    orderActionListener!!.onOrderClick(newOrders[adapterPosition])
                }
            }
        }
    }
}
