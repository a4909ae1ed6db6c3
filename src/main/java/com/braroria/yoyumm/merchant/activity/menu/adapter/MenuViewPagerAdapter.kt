/*
 * Gives a view pager one page: the menu item fragment, titled with the items string. getCount is
 * 1, so only position 0 is requested. That is the only position that getItem and getPageTitle
 * handle, and getItem throws for any other.
 */
package com.braroria.yoyumm.merchant.activity.menu.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.menu.MenuItemFragment

/**
 * The fragment manager must not be null, or construction throws.
 */
class MenuViewPagerAdapter(val context: Context, fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment? = null
        if (position == 0)
            fragment = MenuItemFragment.getInstance()
        return fragment!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) context.getString(R.string.items) else null
    }

    override fun getCount(): Int {
        return 1
    }

}
