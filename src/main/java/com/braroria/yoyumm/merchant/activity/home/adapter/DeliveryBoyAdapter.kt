/*
 * Lists drivers by user name and reports the tapped driver to a DriverSelectListener that is
 * registered after construction through setDriverSelectListener. Each holder sets itself as its
 * row's click listener once when it is created, and on a tap it looks the driver up by the
 * holder's current adapter position.
 */
package com.braroria.yoyumm.merchant.activity.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braroria.yoyumm.merchant.activity.common.model.Driver
import com.braroria.yoyumm.merchant.activity.home.interfaces.DriverSelectListener
import com.braroria.yoyumm.merchant.databinding.LayoutDriverListBinding

class DeliveryBoyAdapter(
    context: Context,
    private val driverList: List<Driver>
) : RecyclerView.Adapter<DeliveryBoyAdapter.MyViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Null until setDriverSelectListener is called, and taps before then do nothing.
     */
    private var listener: DriverSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutDriverListBinding: LayoutDriverListBinding =
            LayoutDriverListBinding.inflate(mInflater, parent, false)
        return MyViewHolder(layoutDriverListBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val driver = driverList[position]
        val binding = holder.binding
        binding.tvDriverName.text = driver.user_name
    }

    override fun getItemCount(): Int {
        return driverList.size
    }

    fun setDriverSelectListener(listener: DriverSelectListener) {
        this.listener = listener
    }

    inner class MyViewHolder(var binding: LayoutDriverListBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.getRoot().setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Reads the position at click time, so the driver matches the row as it is currently
            // bound, even after rebinding.
            listener?.onDriverSelect(driverList[adapterPosition])
        }
    }
}
