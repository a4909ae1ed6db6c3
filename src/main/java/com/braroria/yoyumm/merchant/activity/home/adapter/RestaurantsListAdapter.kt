/*
 * Shows each restaurant's name in a row and passes the tapped Restaurant to the ItemClickListener
 * given at construction. Each holder sets itself as its row's click listener once when it is
 * created, so rebinding only updates the name text.
 */
package com.braroria.yoyumm.merchant.activity.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braroria.yoyumm.merchant.activity.home.interfaces.ItemClickListener
import com.braroria.yoyumm.merchant.activity.home.model.Restaurant
import com.braroria.yoyumm.merchant.databinding.LayoutRestaurantRowBinding

class RestaurantsListAdapter(
    context: Context,
    private val restaurantsList: List<Restaurant>,
    private val listener: ItemClickListener
) :
    RecyclerView.Adapter<RestaurantsListAdapter.MyViewHolder>() {
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutRestaurantRowBinding: LayoutRestaurantRowBinding =
            LayoutRestaurantRowBinding.inflate(mInflater, parent, false)
        return MyViewHolder(layoutRestaurantRowBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val restaurant = restaurantsList[position]
        holder.layoutRestaurantRowBinding.tvName.text = restaurant.restaurant_name
    }

    override fun getItemCount(): Int {
        return restaurantsList.size
    }

    inner class MyViewHolder(var layoutRestaurantRowBinding: LayoutRestaurantRowBinding) :
        RecyclerView.ViewHolder(
            layoutRestaurantRowBinding.root
        ), View.OnClickListener {
        init {
            layoutRestaurantRowBinding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // The restaurant is looked up by the holder's adapter position when the tap happens,
            // so it matches what the row currently shows. listener is a non-null constructor
            // parameter, so the safe call always reaches it.
            listener?.onItemClick(restaurantsList[adapterPosition])
        }
    }
}
