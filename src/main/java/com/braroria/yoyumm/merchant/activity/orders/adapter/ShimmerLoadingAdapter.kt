/*
 * Shows placeholder loading rows. The row count equals the size of the items list, but the strings
 * themselves are never read. Each row is an inflated shimmer layout with nothing bound to it, so
 * recycled holders need no reset.
 */
package com.braroria.yoyumm.merchant.activity.orders.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braroria.yoyumm.merchant.databinding.LayoutShimmerLoadingRowBinding

class ShimmerLoadingAdapter(context: Context,
                            private val items: List<String>) :
        RecyclerView.Adapter<ShimmerLoadingAdapter.MyViewHolder>() {
    /**
     * The context is used only here, to create the inflater, so it is not kept as a field.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LayoutShimmerLoadingRowBinding.inflate(mInflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Placeholder rows carry no data to bind
    }

    inner class MyViewHolder(layoutShimmerLoadingRowBinding: LayoutShimmerLoadingRowBinding) :
            RecyclerView.ViewHolder(layoutShimmerLoadingRowBinding.root)

}
