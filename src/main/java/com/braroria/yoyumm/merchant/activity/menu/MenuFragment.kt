/*
 * Drives the merchant menu screen: it shows the stored restaurant's name and open state, hosts the
 * item pages in a view pager, and forwards search text and the Available/Unavailable filter
 * choices to menuItemActionListener. Toggling the open switch or picking another restaurant from
 * the bottom sheet shows a progress overlay that blocks touches and calls MenuViewModel. The
 * result comes back through onChanged, which hides the overlay and, by the response tag, saves the
 * new status or restaurant or puts the switch back. filterStatus records which filter button is
 * highlighted, and each button handler reads it to choose between applying and clearing.
 */
package com.braroria.yoyumm.merchant.activity.menu

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels

import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.common.CommonNewFragment
import com.braroria.yoyumm.merchant.activity.common.model.Common
import com.braroria.yoyumm.merchant.activity.common.model.MyResponse
import com.braroria.yoyumm.merchant.activity.home.MainActivity
import com.braroria.yoyumm.merchant.activity.home.interfaces.ChangeRestaurantListener
import com.braroria.yoyumm.merchant.activity.home.model.Restaurant
import com.braroria.yoyumm.merchant.activity.menu.adapter.MenuViewPagerAdapter
import com.braroria.yoyumm.merchant.activity.menu.interfaces.MenuItemActionListener
import com.braroria.yoyumm.merchant.activity.menu.viewmodel.MenuViewModel
import com.braroria.yoyumm.merchant.databinding.FragmentMenuBinding
import com.braroria.yoyumm.merchant.utils.ActionBottomDialogFragment
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Constants
import com.braroria.yoyumm.merchant.utils.Utility

import kotlinx.android.synthetic.main.fragment_menu.*
import kotlinx.android.synthetic.main.layout_progress_new.*

class MenuFragment : CommonNewFragment(), ChangeRestaurantListener {

    // Scoped to this fragment, so its requests and result outlive a view rebuild.
    private val menuViewModel: MenuViewModel by viewModels()

    private var menuViewPagerAdapter: MenuViewPagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentMenuBinding = FragmentMenuBinding.inflate(inflater, container, false)
        // The binding is handed to the base class, whose result is returned as the fragment's root
        // view.
        return super.onCreateView(fragmentMenuBinding)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Responses arrive in onChanged, observed only while this view lives.
        menuViewModel.result.observe(viewLifecycleOwner, this)

        tabs.addTab(tabs.newTab().setText(getString(R.string.items)))
        tabs.setupWithViewPager(ViewPager)

        // The pages are kept by the activity's fragment manager, not a child manager of this
        // fragment.
        menuViewPagerAdapter = MenuViewPagerAdapter(requireActivity(), requireActivity().supportFragmentManager)
        ViewPager.adapter = menuViewPagerAdapter

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke sends the whole current text; with no listener set, the search
                // does nothing.
                menuItemActionListener?.onSearchItem(charSequence.toString())
            }

        })

        // Tapping the background hides the keyboard and drops focus from the search field.
        llRoot.setOnClickListener {
            hideSoftKeyboard(etSearch)
            etSearch.clearFocus()
        }

        // The buttons are drawn unselected and the new list page is unfiltered, so the filter
        // state starts over with them.
        filterStatus = NONE
        val restaurant = Utility.getRestaurantInfo(activity)
        tvRestaurantName.text = restaurant?.restaurant_name
        // Only a stored value of 1 counts as open; any other value, or no stored restaurant, shows
        // the closed text and an unchecked switch.
        if (restaurant?.restaurant_is_online == 1) {
            tvResStatus.text = getString(R.string.open)
            switchRestaurant.setChecked(true, false)
        } else {
            tvResStatus.text = getString(R.string.close)
            switchRestaurant.setChecked(false, false)
        }

        switchRestaurant.setOnCheckedChangeListener { _, isChecked ->
            showProgress()
            // The stored restaurant is read at each toggle, so one saved after this screen opened
            // is the one sent.
            val restaurant = Utility.getRestaurantInfo(activity)
            // The switch's new position is the status asked for; onChanged confirms it or puts it
            // back.
            if (isChecked) {
                menuViewModel.openCloseRestaurant((restaurant?.restaurant_id).toString(), true)
            } else {
                menuViewModel.openCloseRestaurant((restaurant?.restaurant_id).toString(), false)
            }
        }

        // From NONE or UNAVAILABLE this applies the Available filter, first clearing the other
        // one. E.g. from UNAVAILABLE: resetUnavailable sends onFilterUnavailable(true), then this
        // button is highlighted, status becomes AVAILABLE and onFilterAvailable(false) is sent.
        // From AVAILABLE a tap clears it.
        btnAvailable.setOnClickListener {
            if (filterStatus == NONE || filterStatus == UNAVAILABLE) {
                resetUnavailable()
                btnAvailable.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_completed))
                btnAvailable.setFont(ResourcesCompat.getFont(requireActivity(), R.font.poppins_medium))
                btnAvailable.setLeftIconDrawable(resources.getDrawable(R.drawable.ic_cancel_white_24dp))
                filterStatus = AVAILABLE
                menuItemActionListener?.onFilterAvailable(false)
            } else {
                resetAvailable()
            }
        }

        // Mirror of the Available handler: applying sends onFilterUnavailable(false), and a second
        // tap from UNAVAILABLE clears it through resetUnavailable.
        btnUnavailable.setOnClickListener {
            if (filterStatus == NONE || filterStatus == AVAILABLE) {
                resetAvailable()
                btnUnavailable.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_completed))
                btnUnavailable.setFont(ResourcesCompat.getFont(requireActivity(), R.font.poppins_medium))
                btnUnavailable.setLeftIconDrawable(resources.getDrawable(R.drawable.ic_cancel_white_24dp))
                filterStatus = UNAVAILABLE
                menuItemActionListener?.onFilterUnavailable(false)
            } else {
                resetUnavailable()
            }
        }

        btnChangeRes.setOnClickListener {
            // The list is read at each tap, and this fragment is passed as the listener, so a pick
            // comes back through onChangeRestaurant.
            val actionBottomDialogFragment = ActionBottomDialogFragment.newInstance(restaurantsList)
            actionBottomDialogFragment.setOnClickListener(this)
            actionBottomDialogFragment.show(requireActivity().supportFragmentManager, "ActionBottomDialog")
        }

    }

    // Paired with hideProgress, which onChanged calls for every response, success or error.
    private fun showProgress() {
        animationView.playAnimation()
        animationView.visibility = View.VISIBLE
        llDisableView.visibility = View.VISIBLE
        // Block touches while a request is running
        activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun hideProgress() {
        animationView.cancelAnimation()
        animationView.visibility = View.GONE
        llDisableView.visibility = View.GONE
        activity?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // A request still running when the view goes (e.g. back during open/close) must not leave the
    // window blocked from touches.
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // Restores the Available button's look and the Unavailable background, sets NONE, and tells
    // the listener with true that the Available filter is cleared.
    private fun resetAvailable() {
        btnAvailable.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
        btnAvailable.setFont(ResourcesCompat.getFont(requireActivity(), R.font.poppins_regular))
        btnAvailable.setLeftIconDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_sort_white_24dp))
        btnUnavailable.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
        filterStatus = NONE
        menuItemActionListener?.onFilterAvailable(true)
    }

    // Restores the Unavailable button's look and the Available background, sets NONE, and tells
    // the listener with true that the Unavailable filter is cleared.
    private fun resetUnavailable() {
        btnUnavailable.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
        btnUnavailable.setLeftIconDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_unavailable))
        btnUnavailable.setFont(ResourcesCompat.getFont(requireActivity(), R.font.poppins_regular))
        btnAvailable.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
        filterStatus = NONE
        menuItemActionListener?.onFilterUnavailable(true)
    }

    override fun onChanged(myResponse: MyResponse<*>?) {
        // Views and getString need the fragment attached, so a response after detaching is
        // ignored.
        if (!isAdded) return

        hideProgress()

        // A failed open/close request puts the switch and its text back to the stored status,
        // which did not change.
        if (myResponse?.error != null) {
            // Only the open/close request touches the switch; a failed restaurant switch just
            // shows the dialog and leaves the stored restaurant as it was.
            if (myResponse.tag == ApiTags.RESTAURANT_STATUS) {
                val online = Utility.getRestaurantInfo(activity)?.restaurant_is_online == 1
                tvResStatus.text = getString(if (online) R.string.open else R.string.close)
                switchRestaurant.setChecked(online, false)
            }
            Utility.showDialog(activity, myResponse.error!!.message)
            return
        }

        if (myResponse?.tag == ApiTags.RESTAURANT_STATUS) {
            val common: Common = myResponse.body as Common
            // On success the stored flag is flipped from its stored value, not read from the
            // switch, which the user already moved. E.g. stored 1 becomes 0, the text shows Close,
            // and the record is saved.
            if (common.status == Constants.SUCCESS) {
                Utility.showLongToast(activity, common.msg, true)
                val restaurant = Utility.getRestaurantInfo(activity)
                if (restaurant.restaurant_is_online == 1) {
                    restaurant.restaurant_is_online = 0
                    tvResStatus.text = getString(R.string.close)
                } else {
                    restaurant.restaurant_is_online = 1
                    tvResStatus.text = getString(R.string.open)
                }
                Utility.saveRestaurantInfo(activity, restaurant)
            } else if (common.status == Constants.LOGOUT) {
                Utility.showLongToast(activity, common.msg, true)
                Utility.logout(activity)
            } else {
                // The user's toggle is undone by inverting the switch. E.g. turned on (checked)
                // and refused: flag is false, so the text shows Close and the switch goes off.
                val flag = !switchRestaurant.isChecked
                if (flag) {
                    tvResStatus.text = getString(R.string.open)
                    switchRestaurant.setChecked(flag, false)
                } else {
                    tvResStatus.text = getString(R.string.close)
                    switchRestaurant.setChecked(flag, false)
                }
                Utility.showDialog(activity, common.msg)
            }
        } else if (myResponse?.tag == ApiTags.SWITCH_RESTAURANT) {
            val common: Common = myResponse.body as Common
            // The picked restaurant is saved only once the server accepts it, then the host, which
            // must be MainActivity, goes home.
            if (common.status == Constants.SUCCESS) {
                Utility.showLongToast(activity, common.msg, true)
                Utility.saveRestaurantInfo(activity, tempRestaurant)
                tvRestaurantName.text = tempRestaurant?.restaurant_name
                (activity as MainActivity?)!!.goToHome()
            } else if (common.status == Constants.LOGOUT) {
                Utility.showLongToast(activity, common.msg, true)
                Utility.logout(activity)
            } else {
                Utility.showDialog(activity, common.msg)
            }
        }
    }

    // Holds the bottom-sheet pick until the SWITCH_RESTAURANT response decides whether it is
    // saved; the touch block keeps a second pick from replacing it mid-request.
    private var tempRestaurant: Restaurant? = null

    // Shows the blocking overlay until onChanged receives the switch result.
    override fun onChangeRestaurant(item: Restaurant?) {
        showProgress()
        tempRestaurant = item
        menuViewModel.switchRestaurant((item?.restaurant_id).toString())
    }

    // requireActivity throws when not attached, hence the isAdded guard; a null target falls back
    // to the focused view.
    private fun hideSoftKeyboard(targetView: View?) {
        if (!isAdded) return

        if (targetView != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.hideSoftInputFromWindow(targetView.windowToken, 0)
        } else {
            hideSoftKeyboard()
        }
    }

    private fun hideSoftKeyboard() {
        if (!isAdded) return

        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // Uses the window token of whatever view holds focus in the activity.
        imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
    }

    // These live on the companion, so the filter state, listener and restaurant list outlive the
    // fragment and are shared with anything that reads them; filterStatus is set back to NONE when
    // the fragment's view is created, as the buttons are drawn unselected again.
    companion object {
        @JvmField
        var menuItemActionListener: MenuItemActionListener? = null
        /**
         * Holds only NONE, AVAILABLE or UNAVAILABLE in this code; it starts as NONE.
         */
        var filterStatus = -1
        val NONE = -1
        val AVAILABLE = 1
        val UNAVAILABLE = 0
        @JvmField
        var restaurantsList: MutableList<Restaurant> = arrayListOf()
    }

}
