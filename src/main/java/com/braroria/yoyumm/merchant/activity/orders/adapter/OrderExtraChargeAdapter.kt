/*
 * Lists an order's extra charges, one row per charge. Each row's label comes from looking up the
 * charge's type id in a separate list of charge-type key/value pairs. The amount is shown after
 * the currency symbol.
 */
package com.braroria.yoyumm.merchant.activity.orders.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.annimon.stream.Optional
import com.annimon.stream.Stream
import com.braroria.yoyumm.merchant.activity.orders.model.OrderDetail
import com.braroria.yoyumm.merchant.databinding.LayoutExtraChargeBinding

class OrderExtraChargeAdapter( context: Context,
                               private val currencySymbol: String,
                               private val extraCharges: List<OrderDetail.ExtraCharge>,
                               private val chargeType: List<OrderDetail.ChargeType> ):RecyclerView.Adapter<OrderExtraChargeAdapter.MyViewHolder>(){
    private val mInflater:LayoutInflater

    init {
        mInflater = LayoutInflater.from(context)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LayoutExtraChargeBinding.inflate(mInflater,parent,false)
        return MyViewHolder(binding)
    }
    inner class MyViewHolder(var layoutExtraChargeBinding: LayoutExtraChargeBinding):RecyclerView.ViewHolder(layoutExtraChargeBinding.root)
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val extraCharge = extraCharges[position]
        val binding = holder.layoutExtraChargeBinding
        /**
         * If no charge type has a matching key, the raw id is shown. With types keyed 1 and 2, a
         * charge of type 2 shows the value of key 2, while type 5 shows "5".
         */
        getChargeType(extraCharge.ordercharge_type,chargeType).let {
            if(it.isPresent){
                binding.tvLabel.text = it.get()?.value
            }else{
                binding.tvLabel.text = extraCharge.ordercharge_type.toString()
            }
        }
        /**
         * The amount is appended as-is, with no price formatting, unlike the add-on rows; a null
         * amount appends "null".
         */
        binding.tvValue.text = currencySymbol.plus(extraCharge.ordercharge_amount)
    }

    private fun getChargeType(id: Int?, items: List<OrderDetail.ChargeType>): Optional<OrderDetail.ChargeType> {
        // Takes the first match, so duplicate keys resolve to the earliest entry in the list.
        return Stream.of(items).filter { item -> item.key == id }.findFirst()
    }

    override fun getItemCount(): Int {
        return extraCharges.size
    }
}
