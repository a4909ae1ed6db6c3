/*
 * Binds dashboard summary cards into a RecyclerView, where each card's type field picks one of two
 * presentations on the same inflated layout. Type 0 cards show the order count and feed the
 * completed, preparing and cancelled counts into a segmented CustomProgressBar through
 * initDataToSeekbar. Every other type shows the sale amount with its currency symbol, hides the
 * title, right block and progress bar, and centres the text. getItemViewType supplies the type
 * that both onCreateViewHolder and onBindViewHolder branch on.
 */
package com.braroria.yoyumm.merchant.activity.home.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.home.model.DashboardCard
import com.braroria.yoyumm.merchant.databinding.LayoutCardItemBinding
import com.braroria.yoyumm.merchant.utils.CustomProgressBar
import com.braroria.yoyumm.merchant.utils.ProgressItem

class DashboardCardAdapter(
    context: Context?,
    private val list: List<DashboardCard>
) : RecyclerView.Adapter<DashboardCardAdapter.MyViewHolder>() {

    /**
     * Built once from the constructor's context and reused for every holder inflation.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val myViewHolder: MyViewHolder
        // Both branches inflate the same layout, and the per-type differences are applied in
        // onBindViewHolder instead of here.
        when (viewType) {
            0 -> myViewHolder = MyViewHolder(
                LayoutCardItemBinding.inflate(
                    mInflater,
                    parent,
                    false
                )
            )

            else -> myViewHolder = MyViewHolder(
                LayoutCardItemBinding.inflate(
                    mInflater,
                    parent,
                    false
                )
            )
        }

        return myViewHolder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val dashboardCard = list[position]
        val cardItemBinding = holder.cardItemBinding

        // RecyclerView reuses a holder only for items of the same view type, so views hidden by
        // the other branch never reach this branch, and it need not restore their visibility.
        if (holder.itemViewType == 0) {

            // mutate gives this bar its own copy of the thumb drawable, so setting alpha 0 hides
            // only this thumb and not other drawables that share its state.
            cardItemBinding.seekbarProgress.thumb.mutate().alpha = 0

            initDataToSeekbar(cardItemBinding.seekbarProgress, dashboardCard)

            cardItemBinding.tvValue.setText(dashboardCard.orders.toString())

        } else {

            cardItemBinding.tvValue.setText(dashboardCard.sale.toString())

            cardItemBinding.tvCurrency.setText(dashboardCard.currencySymbol)

            cardItemBinding.llRight.setVisibility(View.INVISIBLE)
            cardItemBinding.seekbarProgress.setVisibility(View.INVISIBLE)

            cardItemBinding.tvTitle.setVisibility(View.INVISIBLE)

            cardItemBinding.tvSale.setVisibility(View.VISIBLE)
            cardItemBinding.tvCurrency.setVisibility(View.VISIBLE)

            cardItemBinding.tvSale.setGravity(Gravity.CENTER)
            cardItemBinding.tvValue.setGravity(Gravity.CENTER)
            cardItemBinding.llSubRoot.setGravity(Gravity.CENTER)

        }
    }

    override fun getItemViewType(position: Int): Int {
        // Throws NullPointerException when a card's type is null, and any value other than 0 gets
        // the sale presentation.
        return list[position].type!!
    }

    /**
     * Builds one segment per order state, each carrying its own count and the shared total, so the
     * bar can size each segment against the total. For 6 completed, 3 preparing and 1 cancelled,
     * the total is 10 and the segments get 6, 3 and 1, each with total 10. A null count throws
     * NullPointerException before the bar is touched.
     */
    private fun initDataToSeekbar(
        customProgressBar: CustomProgressBar,
        dashboardCard: DashboardCard
    ) {
        val seekBarItems = ArrayList<ProgressItem>()

        val totalPercentage =
            dashboardCard.totalCompletedOrder!! + dashboardCard.totalPreparingOrder!! + dashboardCard.totalCancelledOrder!!

        val item1 = ProgressItem()
        item1.progressItemPercentage = dashboardCard.totalCompletedOrder!!.toFloat()
        // color holds a color resource id.
        item1.color = R.color.color_completed
        item1.totalPercentage = totalPercentage.toInt()
        seekBarItems.add(item1)

        val item2 = ProgressItem()
        item2.progressItemPercentage = dashboardCard.totalPreparingOrder!!.toFloat()
        item2.color = R.color.color_preparing
        item2.totalPercentage = totalPercentage.toInt()
        seekBarItems.add(item2)

        val item3 = ProgressItem()
        item3.progressItemPercentage = dashboardCard.totalCancelledOrder!!.toFloat()
        item3.color = R.color.color_cancelled
        item3.totalPercentage = totalPercentage.toInt()
        seekBarItems.add(item3)

        // Segments are added in completed, preparing, cancelled order, and invalidate then asks
        // the bar to redraw with the new data.
        customProgressBar.initData(seekBarItems)
        customProgressBar.invalidate()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyViewHolder(var cardItemBinding: LayoutCardItemBinding) :
        RecyclerView.ViewHolder(cardItemBinding.root) {
    }
}
