/*
 * Hosts the main screen, swapping Dashboard, Orders, Menu and Account fragments into one container
 * as bottom-navigation items are picked. The listener does each swap and records the shown tab in
 * type; goToOrders, goToHome and changeRes drive it by setting the selected item. refresh and
 * changeRes reach the dashboard only after a delay, and only if it is still in the container. Back
 * presses use type to return to Home first, then need a second press within two seconds to exit.
 */
package com.braroria.yoyumm.merchant.activity.home

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.account.AccountFragment
import com.braroria.yoyumm.merchant.activity.menu.MenuFragment
import com.braroria.yoyumm.merchant.activity.orders.AllOrderFragment
import com.braroria.yoyumm.merchant.utils.Utility
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity() {

    private val ORDERS = 1
    private val MENU = 2
    private val ACCOUNT = 3
    private var HOME = 0
    // Set to HOME, ORDERS, MENU or ACCOUNT as each tab loads; onBackPressed checks only whether it
    // equals HOME.
    private var type = HOME

    // Each branch builds a fresh fragment, so a tab's state is not kept between switches;
    // returning true marks the item selected, while an unknown id returns false and leaves the
    // selection as it was.
    private val mOnNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.actionHome -> {
                    val homeFragment = DashboardFragment()
                    loadFragment(homeFragment)
                    type = HOME
                    return@OnNavigationItemSelectedListener true
                }

                R.id.actionOrders -> {
                    val ordersFragment = AllOrderFragment()
                    type = ORDERS
                    loadFragment(ordersFragment)
                    return@OnNavigationItemSelectedListener true
                }

                R.id.actionAccount -> {
                    val accountFragment = AccountFragment()
                    loadFragment(accountFragment)
                    type = ACCOUNT
                    return@OnNavigationItemSelectedListener true
                }

                R.id.actionMenu -> {
                    val menuFragment = MenuFragment()
                    loadFragment(menuFragment)
                    type = MENU
                    return@OnNavigationItemSelectedListener true
                }
            }
            false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        bottomNavigation?.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        // The first dashboard is loaded directly rather than through the listener, and type is set
        // to match it.
        loadFragment(DashboardFragment())
        type = HOME

        bottomNavigation?.itemIconTintList = null
    }

    // replace drops whatever fragment frameContainer holds; commit runs later on the main thread,
    // and a null argument throws at the !!.
    private fun loadFragment(fragment: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameContainer, fragment!!)
        transaction.commit()
    }

     var doubleBackToExitPressedOnce = false
     fun refresh() {
         // Nothing is reloaded if the container holds anything but a DashboardFragment when the
         // 800 ms delay ends.
         Handler().postDelayed({
             val frag = supportFragmentManager.findFragmentById(R.id.frameContainer) as? DashboardFragment
             frag?.dashboardViewModel?.dashboard()
         },
             800L)

     }
    fun goToOrders() {
        // Setting selectedItemId runs the listener, which loads the fragment and updates type.
        bottomNavigation.selectedItemId = R.id.actionOrders
    }
    fun goToHome() {
        bottomNavigation.selectedItemId = R.id.actionHome
    }

    // Switching to Home replaces the fragment asynchronously, so the 2000 ms delay gives the new
    // DashboardFragment time to attach before the cast; if another tab is shown by then, nothing
    // opens.
    fun changeRes(){

        bottomNavigation.selectedItemId = R.id.actionHome

        Handler().postDelayed({
                val frag = supportFragmentManager.findFragmentById(R.id.frameContainer) as? DashboardFragment
                frag?.changeRestaurant()
            }, 2000)
    }
    // Example: on Home, a press at 0 s shows the toast and a press at 1.5 s exits, but after 2 s
    // the flag resets and the toast shows again.
    override fun onBackPressed() {
        if (type != HOME) {
            type = HOME
            bottomNavigation.selectedItemId = R.id.actionHome
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed()
                return
            }
            this.doubleBackToExitPressedOnce = true
            Utility.showShortToast(this@MainActivity, getString(R.string.exit_msg),true)
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
    }

}
