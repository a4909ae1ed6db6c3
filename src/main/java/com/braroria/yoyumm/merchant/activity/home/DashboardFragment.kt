/*
 * Runs a merchant's home dashboard: the restaurant's name and an open/closed switch, two report
 * cards in a horizontal list, a four-tab order pager and the wallet balance with a withdraw
 * button. Each request goes through DashboardViewModel, and every reply comes back to onChanged,
 * which picks the case by the response tag. The stored restaurant info from Utility is state
 * shared across steps: the switch reads it, and the dashboard, switch-restaurant and status
 * replies rewrite it. Requests that call showProgress block all touches until onChanged runs
 * hideProgress, so each such request depends on a reply arriving.
 */
package com.braroria.yoyumm.merchant.activity.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.CompoundButton

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.annimon.stream.Stream
import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.common.CommonActivity
import com.braroria.yoyumm.merchant.activity.common.CommonNewFragment
import com.braroria.yoyumm.merchant.activity.common.model.Common
import com.braroria.yoyumm.merchant.activity.common.model.MyResponse
import com.braroria.yoyumm.merchant.activity.home.adapter.DashboardCardAdapter
import com.braroria.yoyumm.merchant.activity.home.adapter.ViewPagerAdapter
import com.braroria.yoyumm.merchant.activity.home.interfaces.ChangeRestaurantListener
import com.braroria.yoyumm.merchant.activity.home.model.Dashboard
import com.braroria.yoyumm.merchant.activity.home.model.DashboardCard
import com.braroria.yoyumm.merchant.activity.home.model.NewOrder
import com.braroria.yoyumm.merchant.activity.home.model.Restaurant
import com.braroria.yoyumm.merchant.activity.home.viewmodel.DashboardViewModel
import com.braroria.yoyumm.merchant.databinding.FragmentDashboardBinding
import com.braroria.yoyumm.merchant.utils.ActionBottomDialogFragment
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.CenterZoomLayoutManager
import com.braroria.yoyumm.merchant.utils.Constants
import com.braroria.yoyumm.merchant.utils.Utility
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import kotlinx.android.synthetic.main.fragment_dashboard.*
import kotlinx.android.synthetic.main.layout_progress_new.*
import kotlinx.android.synthetic.main.no_internet_layout.*

class DashboardFragment : CommonNewFragment(), ChangeRestaurantListener {

    // Request code for the withdraw screen; when it returns, onActivityResult reloads the
    // dashboard whatever the result code.
    private val REQUEST_WITHDRAW = 100
    private var mAdapter: DashboardCardAdapter? = null
    // One list shared with mAdapter: addData appends to it and the adapter reads it, so it must be
    // cleared before each refill or the cards pile up.
    private val cards: MutableList<DashboardCard> = ArrayList()
    var viewPagerAdapter: ViewPagerAdapter? = null
    // Kept for the change-restaurant sheet; replaced only when a dashboard reply has a non-empty
    // list, so an empty list keeps the previous one.
    var mMerchant_restaurants: List<Restaurant> = ArrayList()
    // Holds the restaurant picked in the sheet until the switch request succeeds; only then is it
    // saved as the stored restaurant.
    private var tempRestaurant: Restaurant? = null
    private var currencySymbol: String? = null

    val dashboardViewModel by viewModels<DashboardViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding: FragmentDashboardBinding =
            FragmentDashboardBinding.inflate(inflater, container, false)
        return super.onCreateView(fragmentBinding)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observes before any request below is sent, so no reply arrives before this fragment is
        // listening.
        dashboardViewModel.result.observe(viewLifecycleOwner, this)

        tabs.addTab(tabs.newTab().setText(getString(R.string.all)))
        tabs.addTab(tabs.newTab().setText(getString(R.string.preparing)))
        tabs.addTab(tabs.newTab().setText(getString(R.string.completed)))
        tabs.addTab(tabs.newTab().setText(getString(R.string.cancelled)))
        tabs.setupWithViewPager(ViewPager)
        val restaurant: Restaurant? = Utility.getRestaurantInfo(activity)
        tvRestaurantName.text = restaurant?.restaurant_name
        // Any value but 1, including no stored restaurant, shows the restaurant as closed. The
        // listener is attached only after this, so this initial state sends no request.
        if (restaurant?.restaurant_is_online != 1) {
            tvRestaurantStatus.text = getString(R.string.close)
            switchRestaurant.setChecked(false, false)
        } else {
            tvRestaurantStatus.text = getString(R.string.open)
            switchRestaurant.setChecked(true, false)
        }
        // Each toggle blocks touches and sends the new state; onChanged unblocks and, on failure,
        // puts the switch back.
        switchRestaurant.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            showProgress()
            // Read at each toggle: on a first login none was stored when the screen opened, and
            // the restaurant may have been switched since.
            val restaurant = Utility.getRestaurantInfo(activity)
            // Both branches send the same id and differ only in the flag, which equals isChecked.
            // With no stored restaurant, the id is sent as the text "null".
            if (isChecked) {
                dashboardViewModel.openCloseRestaurant(restaurant?.restaurant_id.toString(), true)
            } else {
                dashboardViewModel.openCloseRestaurant(restaurant?.restaurant_id.toString(), false)
            }
        })

        // Empty reports give two placeholder cards and set up the adapter once; later dashboard
        // replies refill the same list.
        addCard(Dashboard.Reports())

        // Asks Firebase for the device token; it is sent only while Utility.isFCMToken is false,
        // and a successful SAVE_FCM reply sets that flag, so later openings skip the send.
        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId.addOnCompleteListener { task: Task<InstanceIdResult> ->
            // Another tab may have replaced this screen by then; its next opening sends the token.
            if (!isAdded) return@addOnCompleteListener
            // A failed token lookup is only logged; nothing is retried here.
            if (!task.isSuccessful) {
                Utility.logE("getInstanceId failed " + task.exception)
                return@addOnCompleteListener
            }
            val token = task.result?.token
            Utility.logD("TAG FirebaseInstanceId : $token")
            if (!Utility.isFCMToken(activity)) dashboardViewModel.saveFCMToken(token)
        }

        // Loads the dashboard; the reply is handled in the DASHBOARD case of onChanged.
        dashboardViewModel.dashboard()
    }

    // FLAG_NOT_TOUCHABLE makes the whole activity window ignore touches, not just this fragment,
    // until hideProgress clears it.
    private fun showProgress() {
        animationView.playAnimation()
        animationView.visibility = View.VISIBLE
        llDisableView.visibility = View.VISIBLE
        activity?.window
            ?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
    }

    // Called at the start of every reply in onChanged, including replies to requests that never
    // called showProgress.
    private fun hideProgress() {
        animationView.cancelAnimation()
        animationView.visibility = View.GONE
        llDisableView.visibility = View.GONE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // Shows the retry panel with a fade-in of the image from transparent to opaque over 6000 ms,
    // restarting forever. Retry hides the panel and reloads the dashboard.
    private fun noInternetLayout(msg: String?) {
        llNoInternet.visibility = View.VISIBLE
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 6000
        anim.repeatMode = Animation.RESTART
        anim.repeatCount = Animation.INFINITE
        noInternetImage.animation = anim
        secondaryText.text = Utility.getErrorMsg(activity)
        retryButton.setOnClickListener {
            llNoInternet.visibility = View.GONE
            dashboardViewModel.dashboard()
        }
    }

    // Handles every reply from the view model: errors first, then one case per tag.
    override fun onChanged(response: MyResponse<*>?) {
        // A reply can arrive after the fragment is detached, and getString needs an attached
        // fragment, so such replies are dropped.
        if (!isAdded) return
        hideProgress()
        if (response?.error != null) {
            Utility.logE(response.error?.message)
            // A failed open/close request puts the switch and its text back to the stored status,
            // which did not change.
            if (response.tag == ApiTags.RESTAURANT_STATUS) {
                val online = Utility.getRestaurantInfo(activity)?.restaurant_is_online == 1
                tvRestaurantStatus.text = getString(if (online) R.string.open else R.string.close)
                switchRestaurant.setChecked(online, false)
            }
            // Error handling by tag: SAVE_FCM errors are only logged above, DASHBOARD errors show
            // the retry panel, and every other tag shows an error dialog.
            if (response.tag != ApiTags.SAVE_FCM) {
                if (response.tag != ApiTags.DASHBOARD) {
                    Utility.showErrorDialog(activity)
                } else {
                    noInternetLayout(
                        getString(R.string.text_somthing_wrong)
                    )
                }
            }
            return
        }
        when (response?.tag) {
            ApiTags.DASHBOARD -> {
                val dashboard = response.body as Dashboard

                if (dashboard.status == Constants.SUCCESS) {
                    val dashboardData = dashboard.data
                    // The currency symbol is saved from the reports before the null check at 184,
                    // so a reply without reports saves a null symbol.
                    Utility.saveCurrencySymbol(activity, dashboardData?.reports?.currency_symbol)
                    tvBalance?.text = dashboardData?.wallet_balance
                    // Drops the first character of the balance and trims the rest; for "$0" this
                    // gives "0", which hides the withdraw button, as does user_type 0.
                    var balanceAmount: String? =
                        dashboardData?.wallet_balance?.substring(1)?.trim()
                    if (balanceAmount == "0" || dashboardData?.user_type == 0) btnWithdraw.visibility =
                        View.GONE else btnWithdraw.visibility =
                        View.VISIBLE
                    // The reply must carry data and order_list; the !! operators throw if either
                    // is null.
                    setViewPagerAdapter(dashboardData?.order_list!!)
                    if (dashboardData!!.reports != null) {
                        val reports = dashboardData.reports
                        currencySymbol = reports?.currency_symbol
                        tvCurrencySymbol?.text = currencySymbol
                        // Clearing first leaves exactly the two fresh cards from addData, and
                        // mAdapter, created in addCard, is told to redraw them.
                        cards.clear()
                        addData(reports!!)
                        mAdapter?.notifyDataSetChanged()
                    }
                    // Passes the balance from this reply; returning from the withdraw screen
                    // reloads the dashboard through onActivityResult.
                    btnWithdraw.setOnClickListener { v: View? ->
                        val intent = Intent(activity, CommonActivity::class.java)
                        intent.putExtra(CommonActivity.VIEW_TYPE, CommonActivity.WITHDRAW_AMOUNT)
                        intent.putExtra(CommonActivity.BALANCE, dashboard.data!!.wallet_balance)
                        startActivityForResult(intent, REQUEST_WITHDRAW)
                    }
                    if (dashboard.merchant_restaurants.isNotEmpty()) {
                        mMerchant_restaurants = dashboard.merchant_restaurants

                        // The server's current restaurant becomes the stored one, overwriting any
                        // earlier pick, and the switch and name are redrawn from it.
                        val mRestaurant: Restaurant? = getSelectedRestaurant(
                            dashboard.merchant_restaurants,
                            dashboard.current_restaurant
                        )
                        Utility.saveRestaurantInfo(activity, mRestaurant)
                        tvRestaurantName?.text = mRestaurant?.restaurant_name
                        if (mRestaurant?.restaurant_is_online != 1) {
                            tvRestaurantStatus.text = getString(R.string.close)
                            switchRestaurant.setChecked(false, false)
                        } else {
                            tvRestaurantStatus.text = getString(R.string.open)
                            switchRestaurant.setChecked(true, false)
                        }
                        // The change button gets its listener only when the reply lists
                        // restaurants.
                        btnChangeRestaurant.setOnClickListener(View.OnClickListener { v: View? -> changeRestaurant() })
                    }
                } else if (dashboard.status == Constants.LOGOUT) {
                    Utility.showLongToast(activity, dashboard.msg, true)
                    Utility.logout(activity)
                } else {
                    noInternetLayout(null)
                }
            }
            ApiTags.SWITCH_RESTAURANT -> {
                val switchResponse = response.body as Common
                if (switchResponse.status == Constants.SUCCESS) {
                    Utility.showLongToast(activity, switchResponse.msg, true)
                    Utility.saveRestaurantInfo(activity, tempRestaurant)
                    tvRestaurantName.text = tempRestaurant?.restaurant_name
                    // Reloads so the cards, orders and status match the new restaurant; that reply
                    // saves the server's current restaurant again.
                    dashboardViewModel.dashboard()
                } else if (switchResponse.status == Constants.LOGOUT) {
                    Utility.showLongToast(activity, switchResponse.msg, true)
                    Utility.logout(activity)
                } else Utility.showDialog(activity, switchResponse.msg)
            }
            // On success the stored flag is flipped rather than read from the switch: a stored 0
            // becomes 1 and shows open, a stored 1 becomes 0 and shows closed. This relies on the
            // stored value still being the state before the toggle.
            ApiTags.RESTAURANT_STATUS -> {
                val status = response.body as Common
                if (status.status == Constants.SUCCESS) {
                    Utility.showLongToast(activity, status.msg, true)
                    val restaurant = Utility.getRestaurantInfo(activity)
                    if (restaurant.restaurant_is_online != 1) {
                        tvRestaurantStatus.text = getString(R.string.open)
                        restaurant.restaurant_is_online = 1
                    } else {
                        restaurant.restaurant_is_online = 0
                        tvRestaurantStatus.text = getString(R.string.close)
                    }
                    Utility.saveRestaurantInfo(activity, restaurant)
                } else if (status.status == Constants.LOGOUT) {
                    Utility.showLongToast(activity, status.msg, true)
                    Utility.logout(activity)
                } else {
                    // On a failed reply the switch is flipped back: after turning it on, isChecked
                    // is true, becomes false, and the text shows closed.
                    var isChecked = switchRestaurant.isChecked
                    isChecked = !isChecked
                    if (isChecked) {
                        tvRestaurantStatus.text = getString(R.string.open)
                        switchRestaurant.setChecked(isChecked, false)
                    } else {
                        tvRestaurantStatus.text = getString(R.string.close)
                        switchRestaurant.setChecked(isChecked, false)
                    }
                    Utility.showDialog(activity, status.msg)
                }
            }
            // On success, the saved flag stops the token from being sent again at the next
            // opening; other failures are only logged.
            ApiTags.SAVE_FCM -> {
                val fcmResponse = response.body as Common
                if (fcmResponse.status == Constants.SUCCESS) {
                    Utility.saveFCMToken(activity, true)
                } else if (fcmResponse.status == Constants.LOGOUT) {
                    Utility.showLongToast(activity, fcmResponse.msg, true)
                    Utility.logout(activity)
                } else Utility.logE(fcmResponse.msg)
            }
        }
    }

    // Builds a new adapter from each dashboard reply, replacing the old one, and its pages use the
    // activity's fragment manager.
    fun setViewPagerAdapter(list: List<NewOrder>) {
        viewPagerAdapter = ViewPagerAdapter(
            requireActivity(),
            requireActivity().supportFragmentManager,
            list
        )
        ViewPager.adapter = viewPagerAdapter
    }

    // Shows the last known restaurant list; the sheet calls onChangeRestaurant on this fragment
    // with the chosen item.
    fun changeRestaurant() {
        val mbottomSheetDFragment: ActionBottomDialogFragment =
            ActionBottomDialogFragment.newInstance(mMerchant_restaurants)
        mbottomSheetDFragment.setOnClickListener(this)
        mbottomSheetDFragment.show(
            requireActivity().supportFragmentManager,
            "ActionBottomDialog"
        )
    }

    // Returns the one restaurant whose id equals the server's current id; Stream.single throws if
    // no item or more than one item matches.
    private fun getSelectedRestaurant(
        restaurants: List<Restaurant>,
        selectedRestaurant: Int?
    ): Restaurant? {
        return Stream.of(restaurants)
            .filter({ item: Restaurant ->
                item.restaurant_id == selectedRestaurant
            })
            .single()
    }

    // Blocks touches until the SWITCH_RESTAURANT reply; a null item sends the id as the text
    // "null".
    override fun onChangeRestaurant(item: Restaurant?) {
        showProgress()
        tempRestaurant = item
        dashboardViewModel.switchRestaurant(item?.restaurant_id.toString())
    }

    // Called once from onActivityCreated; the adapter wraps the shared cards list, so later
    // refills only need a notify call.
    private fun addCard(reports: Dashboard.Reports) {
        addData(reports)
        mAdapter = DashboardCardAdapter(activity, cards)
        val layoutManager = CenterZoomLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        listCards.layoutManager = layoutManager
        listCards.setHasFixedSize(true)
        listCards.isNestedScrollingEnabled = false
        listCards.adapter = mAdapter
        autoScroll()
    }

    // The range 0..1 is inclusive, so each call appends two cards, of types 0 and 1, carrying the
    // same report values; the caller clears the list first.
    private fun addData(reports: Dashboard.Reports) {
        for (i in 0..1) {
            val card = DashboardCard()
            card.type = i
            card.orders = reports.order
            card.sale = reports.sale
            card.totalCancelledOrder = reports.total_cancelled_order
            card.totalCompletedOrder = reports.total_completed_order
            card.totalPreparingOrder = reports.total_preparing_order
            card.currencySymbol = reports.currency_symbol
            cards.add(card)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_WITHDRAW) {
            dashboardViewModel.dashboard()
        }
    }
    // Scrolls the list 2 pixels left once, 10 ms later; the safe call skips the scroll if the view
    // is gone by then.
    private fun autoScroll() {
        Handler().postDelayed({ listCards?.scrollBy(-2, 0) }, 10)
    }



    // Drops the pager adapter reference when the fragment is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        viewPagerAdapter = null
    }
}
