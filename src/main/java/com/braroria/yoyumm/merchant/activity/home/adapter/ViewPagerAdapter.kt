/*
 * Supplies four order tabs to a pager, each a TodayAllOrdersFragment built over the same order
 * list with a different second argument, with titles All, Preparing, Completed and Cancelled taken
 * from string resources.
 */
package com.braroria.yoyumm.merchant.activity.home.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.home.TodayAllOrdersFragment
import com.braroria.yoyumm.merchant.activity.home.model.NewOrder

/**
 * Throws NullPointerException at construction when the fragment manager is null.
 */
class ViewPagerAdapter(
    val context: Context,
    fm: FragmentManager?,
    private val orders: List<NewOrder>
) : FragmentStatePagerAdapter(fm!!) {

    /**
     * Positions map to arguments 0, 1, 3 and 4, so position 2 passes 3 and no tab passes 2. A
     * position outside 0 to 3 leaves fragment null and throws at the !!.
     */
    override fun getItem(position: Int): Fragment {
        var fragment: Fragment? = null
        when (position) {
            0 -> fragment = TodayAllOrdersFragment.getInstance(orders, 0)
            1 -> fragment = TodayAllOrdersFragment.getInstance(orders, 1)
            2 -> fragment = TodayAllOrdersFragment.getInstance(orders, 3)
            3 -> fragment = TodayAllOrdersFragment.getInstance(orders, 4)
        }
        return fragment!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
        var title: String? = null
        when (position) {
            0 -> title = context.getString(R.string.all)
            1 -> title = context.getString(R.string.preparing)
            2 -> title = context.getString(R.string.completed)
            3 -> title = context.getString(R.string.cancelled)
        }
        return title
    }

    override fun getCount(): Int {
        // Must stay in step with the four cases in getItem and getPageTitle.
        return 4
    }
}
