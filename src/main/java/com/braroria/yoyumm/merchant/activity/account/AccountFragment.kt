/*
 * Shows the merchant's account screen: it loads the profile through AccountViewModel, fills the
 * header, the recent-orders list and the user image, and sends button taps to other screens or to
 * a logout request. The profile and logout responses both arrive at the single observer onChanged,
 * which tells them apart by response tag. A shimmer placeholder covers the header until a response
 * comes. A touch-blocking progress overlay covers only the logout request. Every response clears
 * both before it is handled. The fragment itself serves as the LiveData observer, the click
 * listener and the recent-order listener.
 */
package com.braroria.yoyumm.merchant.activity.account

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.account.model.MyProfile
import com.braroria.yoyumm.merchant.activity.account.viewmodel.AccountViewModel
import com.braroria.yoyumm.merchant.activity.common.CommonActivity
import com.braroria.yoyumm.merchant.activity.common.CommonNewFragment
import com.braroria.yoyumm.merchant.activity.common.model.Common
import com.braroria.yoyumm.merchant.activity.common.model.MyResponse
import com.braroria.yoyumm.merchant.activity.home.MainActivity
import com.braroria.yoyumm.merchant.activity.home.model.NewOrder
import com.braroria.yoyumm.merchant.activity.notifications.NotificationActivity
import com.braroria.yoyumm.merchant.activity.orders.adapter.RecentOrdersAdapter
import com.braroria.yoyumm.merchant.activity.orders.interfaces.RecentOrderListener
import com.braroria.yoyumm.merchant.databinding.FragmentAccountBinding
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Constants
import com.braroria.yoyumm.merchant.utils.Utility
import kotlinx.android.synthetic.main.fragment_account.*

class AccountFragment : CommonNewFragment(), View.OnClickListener, RecentOrderListener {
    // Created with viewModels(), so it is scoped to this fragment and keeps its state across
    // configuration changes.
    private val accountViewModel by viewModels<AccountViewModel>()
    // Both balances are copied from the last successful profile response and passed to the wallet
    // screen. They stay null until that response arrives.
    private var walletBalance: String? = null
    private var restaurantWalletBalance: String? = null
    // Casts the base class's viewDataBinding on every access, so it is usable only while the view
    // exists and only if onCreateView inflated a FragmentAccountBinding.
    private val binding get() = viewDataBinding as FragmentAccountBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Hands the inflated binding to the base implementation, which the binding getter above
        // later casts back.
        return super.onCreateView(FragmentAccountBinding.inflate(inflater, container, false))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner, so responses stop arriving once the view is destroyed. It
        // is registered before the first getAccount call below.
        accountViewModel.result.observe(viewLifecycleOwner, this)
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.btnRestaurants.setOnClickListener(this)
        binding.btnBalance.setOnClickListener(this)
        binding.btnReviews.setOnClickListener(this)
        binding.btnRestaurantWallet.setOnClickListener(this)
        binding.btnLogout.setOnClickListener(this)
        binding.btnNotifications.setOnClickListener(this)
        // The shimmer shown here stays until onChanged calls stopLoading, whether the response
        // succeeded or failed.
        startLoading()
        accountViewModel.getAccount()
    }

    private fun startLoading() {
        binding.llTopLoader.visibility = View.VISIBLE
        binding.llTopLoader.startShimmer()
        binding.llTopHeader.visibility = View.GONE
    }

    private fun stopLoading() {
        binding.llTopLoader.visibility = View.GONE
        binding.llTopLoader.hideShimmer()
        binding.llTopHeader.visibility = View.VISIBLE
    }

    // Used only for logout. It is undone by hideProgress in onChanged, or by onDestroyView if the
    // view goes first.
    private fun showProgress() {
        binding.llProgress.animationView.playAnimation()
        binding.llProgress.animationView.visibility = View.VISIBLE
        binding.llDisableView.visibility = View.VISIBLE
        // Block touches while the request is running
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun hideProgress() {
        binding.llProgress.animationView.cancelAnimation()
        binding.llProgress.animationView.visibility = View.GONE
        binding.llDisableView.visibility = View.GONE
        // Lifts the touch block set in showProgress. Clearing a flag that was never set has no
        // effect, so calling this for every response is harmless.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // A request still running when the view goes (e.g. back during logout) must not leave the
    // window blocked from touches.
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // Shows the error panel with the image fading in over 6 seconds, repeating forever. The text
    // always comes from Utility.getErrorMsg.
    private fun noInternetLayout(msg: String?) {
        binding.llError.llNoInternet.visibility = View.VISIBLE
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 6000
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = Animation.INFINITE
        binding.llError.noInternetImage.animation = animation
        binding.llError.secondaryText.text = Utility.getErrorMsg(activity)
        // Retry hides the panel and asks for the profile again. The new result comes back through
        // onChanged.
        binding.llError.retryButton.setOnClickListener { v: View? ->
            binding.llError.llNoInternet.visibility = View.GONE
            accountViewModel.getAccount()
        }
    }

    // Returns early if the fragment is no longer attached. The loaders are cleared before the null
    // check, so even a null response stops the shimmer and unblocks touches.
    override fun onChanged(response: MyResponse<*>?) {
        if (!isAdded) {
            return
        }
        stopLoading()
        hideProgress()
        if (response == null) {
            return
        }
        // A failed profile request shows the retry panel. Any other failed request, in practice
        // logout, shows a dialog with the error message.
        if (response.error != null) {
            if (response.tag == ApiTags.PROFILE) {
                Utility.logE(response.error!!.message)
                noInternetLayout(getString(R.string.text_somthing_wrong))
            } else {
                Utility.showDialog(activity, response.error!!.message)
            }
            return
        }
        // Status SUCCESS fills the screen. Status LOGOUT means the server ended the session, so a
        // toast is shown and the user is logged out. A null body or any other status shows the
        // retry panel.
        if (response.tag == ApiTags.PROFILE) {
            val myprofile = response.body as MyProfile?
            if (myprofile != null && myprofile.status == Constants.SUCCESS) {
                binding.tvUserName.text = myprofile.data!!.user_name
                binding.tvEmail.text = myprofile.data!!.user_email
                walletBalance = myprofile.data!!.wallet_balance
                restaurantWalletBalance = myprofile.data!!.restaurant_wallet_balance
                // A new adapter is built on every successful profile response, with this fragment
                // as the order listener so taps reach onOrderClick and onViewAll.
                listRecentOrders.adapter = RecentOrdersAdapter(requireActivity(), myprofile.data!!.order_list!!).apply { setOrderClickListener(this@AccountFragment) }
                // Disk and memory caching are both turned off, so a changed image at the same URL
                // is fetched again. Corners are rounded with a radius of 20.
                Glide.with(this).load(myprofile.data!!.user_image)
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .into(binding.ivUserImage)
            } else if (myprofile != null && myprofile.status == Constants.LOGOUT) {
                Utility.showLongToast(activity, myprofile.msg, true)
                logout()
            } else {
                noInternetLayout(null)
            }
        } else if (response.tag == ApiTags.LOGOUT) {
            // Every logout status ends in logout(). Only the toast differs: a success message for
            // SUCCESS, the server's message for LOGOUT, and none otherwise.
            val common = response.body as Common
            if (common.status == Constants.SUCCESS) {
                Utility.showShortToast(activity, getString(R.string.logout_successFull), true)
                logout()
            } else if (common.status == Constants.LOGOUT) {
                Utility.showLongToast(activity, common.msg, true)
                logout()
            } else {
                logout()
            }
        }
    }

    private fun logout() {
        Utility.logout(activity)
    }

    // The id is parsed as an Int, so resId must be a non-null numeric string. For example, "12"
    // with a stored restaurant_id of 12 opens the orders tab. Any other value, or a missing stored
    // id, calls changeRes instead.
    override fun onViewAll(resId: String?) {
        val res = Utility.getRestaurantInfo(activity)
        val filterId = resId!!.toInt()
        if (res.restaurant_id != null && res.restaurant_id == filterId) {
            (activity as MainActivity).goToOrders()
        } else {
            (activity as MainActivity).changeRes()
        }
    }

    override fun onOrderClick(order: NewOrder?) {
        // order must be non-null because its order_id is read with !!.
        val intent = Intent(activity, CommonActivity::class.java)
        // ORDER_DETAIL makes CommonActivity show this order's details.
        intent.putExtra(CommonActivity.ORDER_ID, order!!.order_id)
        intent.putExtra(CommonActivity.VIEW_TYPE, CommonActivity.ORDER_DETAIL)
        startActivity(intent)
    }

    override fun onClick(view: View) {
        // The intent stays null for btnRestaurants, btnLogout and any id not listed, so those taps
        // start no activity.
        var intent: Intent? = null
        when (view.id) {
            R.id.btnRestaurants -> {}
            R.id.btnBalance -> {
                intent = Intent(activity, CommonActivity::class.java)
                intent.putExtra(CommonActivity.VIEW_TYPE, CommonActivity.WALLET)
                // Both wallet buttons open WALLET; wallet_type 0 is the user wallet and 1
                // the restaurant wallet. The balance is null until the profile has loaded.
                intent.putExtra(CommonActivity.AMOUNT, walletBalance)
                // A null walletBalance is passed on as is when the profile has not loaded yet.
                intent.putExtra(CommonActivity.WALLET_TYPE, 0)
            }
            R.id.btnReviews -> {
                intent = Intent(activity, CommonActivity::class.java)
                intent.putExtra(CommonActivity.VIEW_TYPE, CommonActivity.REVIEW_LIST)
            }
            R.id.btnRestaurantWallet -> {
                intent = Intent(activity, CommonActivity::class.java)
                intent.putExtra(CommonActivity.VIEW_TYPE, CommonActivity.WALLET)
                intent.putExtra(CommonActivity.WALLET_TYPE, 1)
                intent.putExtra(CommonActivity.AMOUNT, restaurantWalletBalance)
            }
            R.id.btnLogout -> {
                showProgress()
                accountViewModel.getLogout()
            }
            R.id.btnNotifications -> intent = Intent(activity, NotificationActivity::class.java)
        }
        if (intent == null) return
        // Above KITKAT_WATCH, that is API 21 and later, the screen opens with a scene transition.
        // Older devices use a plain start.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            )
        } else {
            startActivity(intent)
        }
    }
}
