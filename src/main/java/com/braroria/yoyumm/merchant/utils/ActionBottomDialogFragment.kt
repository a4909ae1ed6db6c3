/*
 * Shows a bottom sheet listing the restaurants taken from its arguments, and reports the tapped
 * one to a listener before closing. newInstance copies the list into an ArrayList so that it can
 * go into the Bundle as a Serializable. onCreateView reads the list back and gives the adapter
 * this fragment as its click listener. setOnClickListener must be called before a row is tapped;
 * otherwise a tap only dismisses the sheet.
 */
package com.braroria.yoyumm.merchant.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.braroria.yoyumm.merchant.activity.home.adapter.RestaurantsListAdapter
import com.braroria.yoyumm.merchant.activity.home.interfaces.ChangeRestaurantListener
import com.braroria.yoyumm.merchant.activity.home.interfaces.ItemClickListener
import com.braroria.yoyumm.merchant.activity.home.model.Restaurant
import com.braroria.yoyumm.merchant.databinding.LayoutBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Restaurant picker: lists the merchant's restaurants and hands the tapped one to the listener.
 */
class ActionBottomDialogFragment : BottomSheetDialogFragment(), ItemClickListener {

    // Set by the host after newInstance; not kept across a configuration change.
    private var listener: ChangeRestaurantListener? = null

    fun setOnClickListener(listener: ChangeRestaurantListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutBottomSheetBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was made without arguments; the cast is
        // unchecked, so the stored list must hold Restaurant objects.
        val restaurants = requireArguments().getSerializable(RESTAURANTS) as List<Restaurant>
        binding.listRestaurants.layoutManager = LinearLayoutManager(activity)
        // Passing this as the ItemClickListener routes each row tap back to onItemClick.
        binding.listRestaurants.adapter = RestaurantsListAdapter(requireActivity(), restaurants, this)
        return binding.root
    }

    override fun onItemClick(item: Restaurant?) {
        // A null listener is skipped and the sheet still closes; the item may be null and is
        // passed on as it is.
        listener?.onChangeRestaurant(item)
        dismiss()
    }

    companion object {
        private const val RESTAURANTS = "restaurants"

        fun newInstance(restaurants: List<Restaurant>): ActionBottomDialogFragment {
            val fragment = ActionBottomDialogFragment()
            val args = Bundle()
            // The ArrayList is a copy, so later changes to the caller's list do not reach the
            // sheet.
            args.putSerializable(RESTAURANTS, ArrayList(restaurants))
            fragment.arguments = args
            return fragment
        }
    }
}
