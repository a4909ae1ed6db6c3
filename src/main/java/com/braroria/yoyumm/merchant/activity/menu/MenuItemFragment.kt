/*
 * Shows a restaurant's active menu items in a paged list and lets the user switch each item's
 * stock status. Every request goes through MenuViewModel, and its result LiveData hands each
 * response to onChanged, which tells replies apart by tag. Menu-item pages are filtered to active
 * items, appended to menuItems and shown through setAdapter. Stock-status replies flip
 * product_out_of_stock on the item recorded by onStockStatusChange. Search and availability
 * filters arrive from MenuFragment through the static listener set in onActivityCreated, and they
 * only change what the adapter shows, never menuItems itself.
 */
package com.braroria.yoyumm.merchant.activity.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.common.CommonNewFragment
import com.braroria.yoyumm.merchant.activity.common.model.Common
import com.braroria.yoyumm.merchant.activity.common.model.MyResponse
import com.braroria.yoyumm.merchant.activity.menu.adapter.MenuItemAdapter
import com.braroria.yoyumm.merchant.activity.menu.adapter.MenuItemAdapter.EmptyListener
import com.braroria.yoyumm.merchant.activity.menu.interfaces.MenuItemActionListener
import com.braroria.yoyumm.merchant.activity.menu.model.MenuItem
import com.braroria.yoyumm.merchant.activity.menu.model.MenuItem.Item
import com.braroria.yoyumm.merchant.activity.menu.viewmodel.MenuViewModel
import com.braroria.yoyumm.merchant.databinding.FragmentMenuItemBinding
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Constants
import com.braroria.yoyumm.merchant.utils.EndlessRecyclerOnScrollListener
import com.braroria.yoyumm.merchant.utils.Utility

class MenuItemFragment : CommonNewFragment(), MenuItemActionListener, EmptyListener {

    /**
     * Together with pos, this is the target of the latest stock-status request, read back in
     * onChanged when the reply arrives, so a second tap before that reply overwrites the first
     * target.
     */
    private var item: MenuItem.Item? = null
    /**
     * True while an availability filter shows a subset; it decides whether a toggled item is
     * removed from the filtered rows or just redrawn in place.
     */
    private var filterApply: Boolean = false
    private var pos: Int = 0
    /**
     * Holds the active items of every page loaded so far, plus a footer row once paging ends;
     * retry replaces it with a fresh list.
     */
    private var menuItems: MutableList<Item?> = ArrayList()
    private var menuItemAdapter: MenuItemAdapter? = null
    /**
     * One-based page number sent with each request: onLoadMore and the all-inactive case in
     * onChanged advance it, and retry resets it to 1.
     */
    private var page: Int = 1
    private var loading: Boolean = true
    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Casts the binding the base class keeps from the one passed to super.onCreateView below, so
     * it is valid only after onCreateView.
     */
    private val binding: FragmentMenuItemBinding
        get() = viewDataBinding as FragmentMenuItemBinding

    private val menuViewModel: MenuViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = FragmentMenuItemBinding.inflate(inflater, container, false)
        return super.onCreateView(dataBinding)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime; this fragment is
        // the observer, so every reply lands in onChanged.
        menuViewModel.result.observe(viewLifecycleOwner, this)
        // Registers on MenuFragment's static field so its search box and filter controls call
        // onSearchItem and the onFilter methods here.
        MenuFragment.menuItemActionListener = this
        mLayoutManager = LinearLayoutManager(activity)
        binding.listMenuItem.layoutManager = mLayoutManager
        startLoading()
        // Asks for the first page; if no restaurant info is stored, the id argument is null.
        menuViewModel.menuItems(Utility.getRestaurantInfo(activity)?.restaurant_id?.toString(), page.toString())
        setScrollListener()
    }

    private fun setScrollListener() {
        binding.listMenuItem.setOnScrollListener(object : EndlessRecyclerOnScrollListener(mLayoutManager) {
            override fun onLoadMore(current_page: Int) {
                Utility.logD("current_page : $current_page")
                // Stays true until setAdapter sees an empty page, so scrolling after the last page
                // sends no further requests. The next page is counted here rather than taken from
                // current_page, as onChanged also moves on past pages with no active item.
                if (loading) {
                    page++
                    menuViewModel.menuItems(Utility.getRestaurantInfo(activity)?.restaurant_id?.toString(), page.toString())
                }
            }
        })
    }

    private fun startLoading() {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
    }

    private fun stopLoading() {
        binding.shimmerViewContainer.hideShimmer()
        binding.shimmerViewContainer.visibility = View.GONE
    }

    private fun showProgress() {
        binding.llProgress.animationView.playAnimation()
        binding.llProgress.animationView.visibility = View.VISIBLE
        binding.llDisableView.visibility = View.VISIBLE

        // Blocks touches to the whole window while a stock change is pending; onChanged calls
        // hideProgress on every response, which clears the flag again.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun hideProgress() {
        binding.llProgress.animationView.cancelAnimation()
        binding.llProgress.animationView.visibility = View.GONE
        binding.llDisableView.visibility = View.GONE

        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun noInternetLayout(msg: String?) {
        binding.llError.llNoInternet.visibility = View.VISIBLE
        // Fades the error image in from transparent over six seconds and restarts it endlessly
        // while the layout is visible.
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 6000
        anim.repeatMode = Animation.RESTART
        anim.repeatCount = Animation.INFINITE
        binding.llError.noInternetImage.animation = anim

        binding.llError.secondaryText.text = Utility.getErrorMsg(activity)

        // Retry starts over: page 1, an empty list and no adapter, so setAdapter builds a new
        // adapter instead of notifying the old one.
        binding.llError.retryButton.setOnClickListener {
            binding.llError.llNoInternet.visibility = View.GONE
            startLoading()
            page = 1
            menuItems = ArrayList()
            menuItemAdapter = null
            menuViewModel.menuItems(Utility.getRestaurantInfo(activity)?.restaurant_id?.toString(), page.toString())
        }
    }

    /**
     * Keeps only items whose product_active equals 1, dropping null entries and null flags; items
     * must not be null.
     */
    private fun getActiveMenuItems(items: List<Item?>?): List<Item?>? {
        return Stream.of(items!!).filter { i ->
            i?.product_active != null && i.product_active == 1
        }.collect(Collectors.toList())
    }

    override fun onChanged(response: MyResponse<*>?) {
        // A reply can arrive after the fragment is detached, when getString and requireActivity
        // would throw.
        if (!isAdded) {
            return
        }

        hideProgress()
        stopLoading()

        // A failed page load shows the retry layout; any other failed call, such as a stock
        // change, gets a dialog instead.
        if (response?.error != null) {
            if (response.tag != null && response.tag == ApiTags.MENU_ITEMS) {
                Utility.logE(response.error!!.message)
                noInternetLayout(getString(R.string.text_somthing_wrong))
            } else {
                Utility.showDialog(activity, getString(R.string.text_somthing_wrong))
            }
        } else {
            if (response?.tag != null && response.tag == ApiTags.MENU_ITEMS) {
                val res: MenuItem = response.body as MenuItem
                if (res.status == Constants.SUCCESS) {

                    if (res.merchant_restaurants != null) {
                        // Replaces MenuFragment's shared restaurant list only when the reply
                        // carries one.
                        MenuFragment.restaurantsList.clear()
                        MenuFragment.restaurantsList.addAll(res.merchant_restaurants!!)
                    }

                    // A successful reply must carry data and menu_items, or this line throws.
                    val items: List<Item?> = res.data!!.menu_items!!
                    val activeMenuItems: List<Item?>? = getActiveMenuItems(items)
                    // A page whose items are all inactive adds no row, so it is neither the end
                    // nor anything to scroll on: the next page is asked for at once.
                    if (items.isNotEmpty() && activeMenuItems!!.isEmpty()) {
                        // The shimmer was stopped above, so it is restarted only while nothing is
                        // on screen yet.
                        if (menuItems.isEmpty()) startLoading()
                        page++
                        menuViewModel.menuItems(Utility.getRestaurantInfo(activity)?.restaurant_id?.toString(), page.toString())
                        return
                    }
                    // For example, a page of 10 items with 3 active adds 3 rows.
                    menuItems.addAll(activeMenuItems!!)
                    setAdapter(activeMenuItems)
                } else if (res.status == Constants.LOGOUT) {
                    Utility.showLongToast(activity, res.msg, true)
                    Utility.logout(activity)
                } else {
                    noInternetLayout(null)
                }
            } else if (response?.tag != null && response.tag == ApiTags.MENU_ITEM_STATUS) {
                val res: Common = response.body as Common
                if (res.status == Constants.SUCCESS) {

                    Utility.showShortToast(activity, res.msg, true)
                    if (filterApply) {
                        // Flips every loaded entry with the same product_id, then drops the row at
                        // pos, since the item no longer matches the active filter.
                        for (menuItem in menuItems) {
                            if (menuItem?.product_id == item?.product_id) {
                                if (menuItem?.product_out_of_stock == 1) {
                                    menuItem?.product_out_of_stock = 0
                                } else {
                                    menuItem?.product_out_of_stock = 1
                                }
                            }
                        }
                        // For example, the Available filter showing 4 rows leaves 3 after a
                        // toggle; when it reaches 0, the empty view is shown.
                        menuItemAdapter!!.getFilterItems().removeAt(pos)
                        menuItemAdapter!!.notifyDataSetChanged()
                        if (menuItemAdapter!!.getFilterItems().size == 0) {
                            onEmpty(true)
                        }
                    } else {
                        // Without a filter, the stored item object is flipped and only its row is
                        // redrawn.
                        if (item?.product_out_of_stock == 1) {
                            item?.product_out_of_stock = 0
                        } else {
                            item?.product_out_of_stock = 1
                        }
                        menuItemAdapter!!.notifyItemChanged(pos)
                    }
                } else if (res.status == Constants.LOGOUT) {
                    Utility.showLongToast(activity, res.msg, true)
                    Utility.logout(activity)
                } else {
                    Utility.showDialog(activity, res.msg)
                }
            }
        }
    }

    private fun setAdapter(newItems: List<Item?>?) {
        // newItems is the latest page's active items. If nothing has ever loaded, the empty view
        // is shown and loading stays true; if rows exist and the page is empty, paging stops and
        // one footer row is added, so two full pages of 10 followed by an empty page give 21 rows.
        if (menuItems.size == 0) {
            onEmpty(true)
            return
        } else if (menuItems.size > 0 && newItems?.isEmpty()!!) {
            Utility.logD("list empty")
            loading = false
            // Footer row shown once no more pages are available
            val item = Item()
            item.viewType = 1
            (menuItems as MutableList<Item>).add(item)
        }

        onEmpty(false)

        // The adapter is built and wired once, with this fragment as both its empty and action
        // listener; later pages only notify it.
        if (menuItemAdapter == null) {
            menuItemAdapter = MenuItemAdapter(requireActivity(), menuItems as List<Item>)
            binding.listMenuItem.adapter = menuItemAdapter
            menuItemAdapter!!.setEmptyListener(this)
            menuItemAdapter!!.setActionListener(this)
        } else {
            menuItemAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Shows a subset through adapter.setItems without touching menuItems; the adapter must already
     * exist, which holds only after a first page has loaded.
     */
    private fun refreshList(items: List<Item?>?) {
        if (items?.size == 0) {
            onEmpty(true)
            return
        }
        onEmpty(false)
        menuItemAdapter!!.setItems(items as List<Item>)
    }

    /**
     * Items whose stock flag is null appear in neither this list nor the unavailable one.
     */
    private fun getAvailableItems(): List<Item?>? {
        return Stream.of(menuItems).filter { i ->
            i?.product_out_of_stock != null && i.product_out_of_stock == 0
        }.collect(Collectors.toList())
    }

    private fun getUnavailableItems(): List<Item?>? {
        return Stream.of(menuItems).filter { i ->
            i?.product_out_of_stock != null && i.product_out_of_stock == 1
        }.collect(Collectors.toList())
    }

    override fun onSearchItem(q: String?) {
        // Trims the query and passes it to the adapter's Filter; searches sent before the first
        // page builds the adapter are ignored.
        if (q != null && menuItemAdapter != null) {
            menuItemAdapter!!.filter.filter(q.trim())
        }
    }

    override fun onFilterAvailable(reset: Boolean) {
        // A reset clears filterApply and shows the whole loaded list again.
        filterApply = !reset
        if (reset) {
            refreshList(menuItems)
        } else {
            refreshList(getAvailableItems())
        }
    }

    override fun onFilterUnavailable(reset: Boolean) {
        filterApply = !reset
        if (reset) {
            refreshList(menuItems)
        } else {
            refreshList(getUnavailableItems())
        }
    }

    override fun onStockStatusChange(item: Item?, pos: Int) {
        this.pos = pos
        this.item = item
        showProgress()
        // Passes true when the item is not marked out of stock, with the flag null or not 1, and
        // false when it is 1; product_id must not be null.
        if (item?.product_out_of_stock == null || item.product_out_of_stock != 1) {
            menuViewModel.markMenuAvailable(item?.product_id!!.toString(), true)
        } else {
            menuViewModel.markMenuAvailable(item.product_id!!.toString(), false)
        }
    }

    /**
     * Called from here and by the adapter through EmptyListener: true swaps the list for the empty
     * text, false restores it.
     */
    override fun onEmpty(type: Boolean) {
        if (type) {
            binding.listMenuItem.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.listMenuItem.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty argument Bundle, since it reads no arguments.
         */
        fun getInstance(): MenuItemFragment {
            val fragment = MenuItemFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
