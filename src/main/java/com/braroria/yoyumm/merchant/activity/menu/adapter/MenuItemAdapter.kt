/*
 * Shows menu items in a RecyclerView, with each item's name, description and an availability
 * switch. Each item's viewType chooses between the normal row and an empty row. The adapter keeps
 * the full list and the list currently shown. A name filter narrows the shown list on a background
 * thread, publishes it on the UI thread, and tells an optional empty listener whether anything
 * matched. Toggling a row's switch reports the item and its position in the shown list to the
 * action listener.
 */
package com.braroria.yoyumm.merchant.activity.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.menu.interfaces.MenuItemActionListener
import com.braroria.yoyumm.merchant.activity.menu.model.MenuItem
import com.braroria.yoyumm.merchant.databinding.LayoutEmptyMenuItemBinding
import com.braroria.yoyumm.merchant.databinding.LayoutMenuItemBinding

class MenuItemAdapter(context: Context, menuItems: List<MenuItem.Item>) : RecyclerView.Adapter<MenuItemAdapter.MyViewHolder>(), Filterable {

    private var mContext: Context = context
    private val mInflater: LayoutInflater
    /**
     * The constructor's list is cast, not copied, so the adapter shares the caller's list object.
     */
    private var menuItems: MutableList<MenuItem.Item> = menuItems as MutableList<MenuItem.Item>

    private var emptyListener: EmptyListener? = null
    /**
     * The list that is actually displayed. It starts as the same object as menuItems and holds
     * every item until a filter narrows it.
     */
    private var filterMenuItems: MutableList<MenuItem.Item> = menuItems as MutableList<MenuItem.Item>
    private var menuItemActionListener: MenuItemActionListener? = null

    init {
        mInflater = LayoutInflater.from(context)
    }

    interface EmptyListener {
        fun onEmpty(type: Boolean)
    }

    /**
     * viewType comes from getItemViewType: 0 inflates the normal item row, and any other value
     * inflates the empty row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return if (viewType == 0) {
            MyViewHolder(LayoutMenuItemBinding.inflate(mInflater, parent, false))
        } else {
            MyViewHolder(LayoutEmptyMenuItemBinding.inflate(mInflater, parent, false))
        }
    }

    /**
     * Returns the shown list itself, not a copy, so its indices match the on-screen positions.
     */
    fun getFilterItems(): MutableList<MenuItem.Item> {
        return filterMenuItems
    }

    /**
     * Only rows of type 0 get data. Empty rows are left as inflated.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = filterMenuItems[position]
        if (holder.itemViewType == 0) {
            holder.layoutMenuItemBinding!!.run {
                if (position == 0) {
                    llTop.visibility = View.GONE
                    tvOutOfStockCount.text = "6"
                } else {
                    llTop.visibility = View.GONE
                }
                tvItemName.text = item.product_name
                tvItemDesc.text = item.product_desc
                // A product_out_of_stock value of 1 shows the item as unavailable with the switch
                // off. Any other value shows it as available with the switch on.
                if (item.product_out_of_stock == 1) {
                    itemStatus.text = mContext.getString(R.string.unavailable)
                    switchStatus.setChecked(false, false)
                } else {
                    itemStatus.text = mContext.getString(R.string.available)
                    switchStatus.setChecked(true, false)
                }
            }
        }
    }

    /**
     * Both lists are the argument itself, so later pages added to the caller's list reach the
     * adapter. Any active filter is dropped.
     */
    fun setItems(menuItems: List<MenuItem.Item>) {
        this.menuItems = menuItems as MutableList<MenuItem.Item>
        filterMenuItems = menuItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filterMenuItems.size
    }

    /**
     * Every item needs viewType set, or the !! throws while the list is drawn.
     */
    override fun getItemViewType(position: Int): Int {
        return filterMenuItems[position].viewType!!
    }
    inner class MyViewHolder : RecyclerView.ViewHolder, View.OnClickListener {
        /**
         * Exactly one of these two bindings is non-null, depending on which constructor built the
         * holder.
         */
        var layoutMenuItemBinding: LayoutMenuItemBinding? = null
        var layoutEmptyMenuItemBinding: LayoutEmptyMenuItemBinding? = null

        constructor(itemBinding: LayoutMenuItemBinding) : super(itemBinding.root) {
            this.layoutMenuItemBinding = itemBinding
            // The listener is attached once per holder and reads the holder's position at the
            // moment of the toggle. Under an active filter, that index is into the filtered list,
            // not the full one.
            layoutMenuItemBinding?.switchStatus?.setOnCheckedChangeListener { compoundButton, isChecked ->
                // A row whose list changed since it was drawn has no position until it is bound
                // again, and that rebind sets the switch back.
                if (adapterPosition != RecyclerView.NO_POSITION)
                    menuItemActionListener?.onStockStatusChange(filterMenuItems.get(adapterPosition), adapterPosition)
            }
        }

        constructor(itemBinding: LayoutEmptyMenuItemBinding) : super(itemBinding.root) {
            this.layoutEmptyMenuItemBinding = itemBinding
        }

        override fun onClick(v: View) {

        }

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence?.toString() ?: ""
                val shown: MutableList<MenuItem.Item>

                // An empty or null query shows the full list again. The shown subset then refers
                // to the same list object as the full list. This runs on a background thread, so
                // the shown subset is replaced only in publishResults, on the UI thread.
                if (charString.isEmpty()) {
                    shown = menuItems
                } else {
                    val filteredList = ArrayList<MenuItem.Item>()
                    for (item in menuItems) {
                        // While a query is active, items with no name never match.
                        if (item.product_name == null) continue
                        // An item is kept when its lowercased name contains the lowercased query.
                        // For example, the query "pan" keeps an item named "Paneer Tikka".
                        if (item.product_name?.toLowerCase()!!.contains(charString.toLowerCase()) || item.product_name!!.contains(charString)) {
                            filteredList.add(item)
                        }
                    }
                    shown = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = shown

                return filterResults
            }

            /**
             * Replaces the shown list, tells the empty listener whether it is now empty, then
             * redraws. A null result changes nothing.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                filterResults?.values?.run {
                    filterMenuItems = this as MutableList<MenuItem.Item>
                    emptyListener?.let{
                        if (filterMenuItems.isEmpty())
                            it.onEmpty(true)
                        else
                            it.onEmpty(false)
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Only filter results reach this listener. setItems never calls it.
     */
    fun setEmptyListener(emptyListener: EmptyListener) {
        this.emptyListener = emptyListener
    }

    /**
     * Receives the switch toggles from item rows.
     */
    fun setActionListener(menuItemActionListener: MenuItemActionListener) {
        this.menuItemActionListener = menuItemActionListener
    }
}
