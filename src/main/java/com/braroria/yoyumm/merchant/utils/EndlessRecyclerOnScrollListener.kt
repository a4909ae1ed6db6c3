package com.braroria.yoyumm.merchant.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to within a few rows of its end. The caller
 * loads page 1 itself, so the first onLoadMore gets 2; no further page is asked for until the
 * list has grown. A new adapter (a reload from page 1) starts the count over.
 */
abstract class EndlessRecyclerOnScrollListener(private val layoutManager: LinearLayoutManager?) :
    RecyclerView.OnScrollListener() {

    /**
     * With 20 items, 8 children on screen and the first visible at 7, 20 - 8 <= 7 + 5, so the next
     * page is asked for.
     */
    private val visibleThreshold = 5
    private var previousTotal = 0
    private var loading = true
    private var currentPage = 1
    private var adapter: RecyclerView.Adapter<*>? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // With no layout manager, no page is ever asked for.
        val manager = layoutManager ?: return
        // Compared by identity, so only a different adapter object restarts the count.
        if (recyclerView.adapter !== adapter) {
            adapter = recyclerView.adapter
            previousTotal = 0
            loading = true
            currentPage = 1
        }
        val totalItemCount = manager.itemCount
        // loading clears only when the item count grows. A page that adds nothing leaves it set,
        // so paging stops there.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        if (!loading && totalItemCount - recyclerView.childCount <= manager.findFirstVisibleItemPosition() + visibleThreshold) {
            currentPage++
            onLoadMore(currentPage)
            // Set after the request and before its items arrive, so further scrolling does not ask
            // twice.
            loading = true
        }
    }

    abstract fun onLoadMore(current_page: Int)
}
