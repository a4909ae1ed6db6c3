/*
 * Hosts one fragment per launch. The caller puts an int code under VIEW_TYPE in the Intent, plus
 * the extras that screen reads. onCreate then inflates activity_common and places the chosen
 * fragment in llContainer. Codes 100 to 106 select order details, withdrawal, review list, wallet,
 * add money, the add-money web page or driver tracking. setAnimation is not called from onCreate,
 * so the slide transitions apply only when other code calls it.
 */
package com.braroria.yoyumm.merchant.activity.common

import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.Window
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.orders.LocationTrackFragment
import com.braroria.yoyumm.merchant.activity.orders.OrderDetailsFragment
import com.braroria.yoyumm.merchant.activity.review.ReviewListFragment
import com.braroria.yoyumm.merchant.activity.wallet.AddMoneyFragment
import com.braroria.yoyumm.merchant.activity.wallet.AddMoneyWebView
import com.braroria.yoyumm.merchant.activity.wallet.WalletFragment
import com.braroria.yoyumm.merchant.activity.wallet.WithdrawAmountFragment

class CommonActivity : AppCompatActivity() {

    /**
     * Screen codes and extra keys shared with callers, which must use the same key that the
     * matching branch below reads.
     */
    companion object {
        const val ORDER_DETAIL: Int = 100
        const val WITHDRAW_AMOUNT: Int = 101
        const val REVIEW_LIST: Int = 102
        const val WALLET: Int = 103
        const val ADD_MONEY: Int = 104
        const val ADD_MONEY_WEBVIEW: Int = 105
        const val TRACK_DRIVER: Int = 106
        const val VIEW_TYPE = "view_type"
        const val ORDER_ID = "order_id"
        const val AMOUNT = "wallet_amount"
        const val WALLET_TYPE = "wallet_type"
        const val BALANCE = "balance"
        const val STAFF_ID = "staff_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before super.onCreate and setContentView because window features cannot be
        // requested once content is added. It lets the transitions set by setAnimation run.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_common)
        loadFragment()
    }


    private fun loadFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        var fragment: Fragment? = null
        // A missing VIEW_TYPE reads as 0, which matches no branch, so fragment stays null and the
        // container stays empty.
        when (intent.getIntExtra(VIEW_TYPE, 0)) {

            ORDER_DETAIL -> {
                // getStringExtra gives null when the key is absent, and that null is passed on
                // unchanged.
                val orderId = intent.getStringExtra(ORDER_ID)
                fragment = OrderDetailsFragment.getInstance(orderId)
            }

            WITHDRAW_AMOUNT -> {
                val balance = intent.getStringExtra(BALANCE)
                fragment = WithdrawAmountFragment.getInstance(balance)
            }

            REVIEW_LIST -> {
                fragment = ReviewListFragment.getInstance()
            }

            WALLET -> {
                // WALLET_TYPE falls back to 0 when the caller omits it; the same default applies
                // in the two add-money branches.
                val walletType = intent.getIntExtra(WALLET_TYPE, 0)
                // The wallet screen reads its balance under AMOUNT ("wallet_amount"), while the
                // withdraw and add-money screens read BALANCE ("balance").
                val balance = intent.getStringExtra(AMOUNT)
                fragment = WalletFragment.getInstance(walletType, balance)
            }


            ADD_MONEY -> {
                val walletType = intent.getIntExtra(WALLET_TYPE, 0)
                val balance = intent.getStringExtra(BALANCE)
                fragment = AddMoneyFragment.getInstance(walletType, balance)
            }

            ADD_MONEY_WEBVIEW -> {
                val payment = intent.getStringExtra(AMOUNT)
                val walletType = intent.getIntExtra(WALLET_TYPE, 0)
                fragment = AddMoneyWebView.getInstance(payment, walletType)
            }

            TRACK_DRIVER -> {
                val staffId = intent.getStringExtra(STAFF_ID)
                fragment = LocationTrackFragment.getInstance(staffId)
            }


        }

        // The transaction is committed only when a branch matched; otherwise it is dropped unused.
        if (fragment != null) {
            transaction.replace(R.id.llContainer, fragment)
            transaction.commit()
        }
    }

    fun setAnimation() {
        // Above 20 means API 21 or later, where Slide and window enter/exit transitions exist. On
        // older versions nothing is set.
        if (Build.VERSION.SDK_INT > 20) {
            val slideTransition = Slide()
            slideTransition.slideEdge = Gravity.LEFT
            slideTransition.duration = 400
            slideTransition.interpolator = DecelerateInterpolator()

            window.exitTransition = slideTransition
            window.enterTransition = slideTransition
        }
    }
}
