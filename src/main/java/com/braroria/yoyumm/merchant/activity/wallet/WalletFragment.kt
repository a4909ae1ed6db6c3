/*
 * Shows a wallet balance and, for wallet type 1, a paged list of transactions below it.
 * getInstance stores the type and starting balance as arguments, and onActivityCreated reads them,
 * builds the screen and, for type 1, requests the first page. Every AccountViewModel result
 * reaches onChanged, which routes by tag: transaction pages go through setAdapter, and profile
 * responses update the balance. The add and withdraw buttons open CommonActivity for a result. On
 * RESULT_OK, a delayed profile fetch refreshes the balance, and for type 1 it also resets the
 * shared paging state (page, loading, transactions, adapter) and reloads page 1.
 */
package com.braroria.yoyumm.merchant.activity.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.account.model.MyProfile
import com.braroria.yoyumm.merchant.activity.account.viewmodel.AccountViewModel
import com.braroria.yoyumm.merchant.activity.common.CommonActivity
import com.braroria.yoyumm.merchant.activity.common.CommonNewFragment
import com.braroria.yoyumm.merchant.activity.common.model.MyResponse
import com.braroria.yoyumm.merchant.activity.wallet.adapter.WalletTransactionsAdapter
import com.braroria.yoyumm.merchant.activity.wallet.model.Wallet
import com.braroria.yoyumm.merchant.databinding.FragmentWalletBinding
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Constants
import com.braroria.yoyumm.merchant.utils.EndlessRecyclerOnScrollListener
import com.braroria.yoyumm.merchant.utils.Utility

class WalletFragment : CommonNewFragment() {

    companion object {

        /**
         * Request codes for startActivityForResult. onActivityResult matches on them to decide
         * which delay to use before refreshing.
         */
        const val ADD_MONEY: Int = 200
        const val WITHDRAW_MONEY: Int = 300

        /**
         * The type controls the layout: 0 hides the withdraw button, the restaurant name and the
         * list, while 1 shows them. The amount is displayed as the balance until a profile
         * response replaces it.
         */
        fun getInstance(type: Int, amount: String?): WalletFragment {
            val walletFragment = WalletFragment()
            val bundle = Bundle()
            bundle.putInt("wallet_type", type)
            bundle.putString("wallet_amount", amount)
            walletFragment.arguments = bundle
            return walletFragment
        }
    }

    /**
     * Casts the base class's binding. It is valid only after onCreateView has passed the inflated
     * binding to super.
     */
    private val binding: FragmentWalletBinding
        get() = viewDataBinding as FragmentWalletBinding

    /**
     * Null means the next setAdapter call attaches a new adapter; otherwise it only calls
     * notifyDataSetChanged.
     */
    private var adapter: WalletTransactionsAdapter? = null

    private lateinit var mLayoutManager: LinearLayoutManager

    private var walletType: Int = 0
    private var balance: String? = null

    /**
     * Holds the items of all loaded pages. The adapter is built on this same list, so appending
     * here and notifying shows the new rows.
     */
    private val transactions = arrayListOf<Wallet.Transaction>()

    /**
     * loading stays true while more pages may exist. setAdapter sets it false when a page comes
     * back empty, and onLoadMore then stops requesting.
     */
    private var page = 1
    private var loading = true

    private val accountViewModel by viewModels<AccountViewModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentBinding = FragmentWalletBinding.inflate(inflater, container, false)
        return super.onCreateView(fragmentBinding)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is registered before any request is made, so the first response reaches
        // onChanged. It is scoped to the view's lifecycle.
        accountViewModel.result.observe(viewLifecycleOwner, this)

        walletType = requireArguments().getInt("wallet_type")
        balance = requireArguments().getString("wallet_amount")

        binding.tvBalance.text = balance

        // Type 0 shows only the balance and the add money button. Any other value shows the
        // restaurant wallet title and name.
        if (walletType == 0) {
            binding.btnWithDraw.visibility = View.GONE
            binding.view.visibility = View.GONE
            binding.tvRestaurantName.visibility = View.GONE
            binding.listTransactions.visibility = View.GONE

        } else {
            binding.btnWithDraw.visibility = View.VISIBLE
            binding.view.visibility = View.VISIBLE
            binding.tvTitle.text = getString(R.string.restaurant_wallet)
            binding.tvRestaurantName.visibility = View.VISIBLE
            binding.tvRestaurantName.text = Utility.getRestaurantInfo(activity)?.restaurant_name
        }

        //setting layout manager
        mLayoutManager = LinearLayoutManager(activity)
        binding.listTransactions.layoutManager = mLayoutManager

        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireActivity().finish()
            }
        })


        binding.btnWithDraw.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent(activity, CommonActivity::class.java)
                // WITHDRAW_AMOUNT and ADD_MONEY select which screen CommonActivity opens. The current
                // balance is forwarded with each.
                intent.putExtra(CommonActivity.VIEW_TYPE, CommonActivity.WITHDRAW_AMOUNT)
                intent.putExtra(CommonActivity.BALANCE, balance)
                startActivityForResult(intent, WITHDRAW_MONEY)
            }
        })

        binding.btnAddMoney.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(activity, CommonActivity::class.java)
                intent.putExtra(CommonActivity.VIEW_TYPE, CommonActivity.ADD_MONEY)
                intent.putExtra(CommonActivity.WALLET_TYPE, walletType)
                intent.putExtra(CommonActivity.BALANCE, balance)
                startActivityForResult(intent, ADD_MONEY)
            }
        })


        // Only type 1 fetches transactions and listens for scrolling. Type 0 makes no request
        // here, so its loading shimmer is never started.
        if (walletType == 1) {
            startLoading()
            accountViewModel.getWalletTransactions(page.toString())
            setScrollListener()
        }
    }

    private fun setScrollListener() {
        // The listener computes current_page from the layout manager. It is copied into page so
        // the request and any later reset share one counter.
        binding.listTransactions.setOnScrollListener(object : EndlessRecyclerOnScrollListener(mLayoutManager) {
            override fun onLoadMore(current_page: Int) {
                Utility.logD("current_page : $current_page")

                // After an empty page has set loading to false, further scrolling makes no
                // requests until a retry or a profile refresh sets it back to true.
                if (loading) {
                    page = current_page
                    //call web service to get data
                    accountViewModel.getWalletTransactions(page.toString())
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled result does nothing. Other result codes fall through, but only RESULT_OK
        // triggers a refresh.
        if (resultCode == Activity.RESULT_CANCELED)
            return

        when (requestCode) {
            ADD_MONEY -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The progress overlay blocks touches until onChanged calls hideProgress when
                    // the profile response arrives. The add path waits 3000 ms and the withdraw
                    // path waits 2500 ms before requesting.
                    showProgress()

                    Handler().postDelayed({
                        accountViewModel.getAccount()
                    }, 3000)
                }
            }

            WITHDRAW_MONEY -> {
                if (resultCode == Activity.RESULT_OK) {
                    showProgress()

                    Handler().postDelayed({
                        accountViewModel.getAccount()
                    }, 2500)
                }
            }
        }
    }

    private fun showProgress() {
        binding.llProgress.animationView.playAnimation()
        binding.llProgress.animationView.visibility = View.VISIBLE
        binding.llDisableView.visibility = View.VISIBLE
        // FLAG_NOT_TOUCHABLE on the activity window stops all touch input on the screen.
        // hideProgress must clear it, or the screen stays frozen.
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

    private fun startLoading() {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
    }

    private fun stopLoading() {
        binding.shimmerViewContainer.visibility = View.GONE
        binding.shimmerViewContainer.hideShimmer()
    }

    /**
     * Shows the error panel with an image fading in from 0 to full opacity over 6 s, repeating
     * forever. The text comes from Utility.getErrorMsg, not from msg.
     */
    private fun noInternetLayout(msg: String?) {
        binding.llError.llNoInternet.visibility = View.VISIBLE
        val animation: Animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 6000
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = Animation.INFINITE
        binding.llError.noInternetImage.setAnimation(animation)
        binding.llError.secondaryText.text = Utility.getErrorMsg(activity)

        binding.llError.retryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.llError.llNoInternet.visibility = View.GONE

                // Retry resets paging state to match a fresh load. Nulling the adapter forces
                // setAdapter to attach a new one instead of notifying an adapter over cleared
                // data. Type 0 has no list, so it loads the profile again.
                page = 1
                loading = true
                transactions.clear()
                adapter = null

                if (walletType == 0) accountViewModel.getAccount() else accountViewModel.getWalletTransactions(page.toString())
            }
        })
    }

    /**
     * Handles every view model response. It returns early if the fragment is detached, since the
     * bindings below would otherwise be touched.
     */
    override fun onChanged(myResponse: MyResponse<*>?) {
        if (!isAdded)
            return

        // Both indicators are cleared for any response, so whichever one the request started
        // (progress or shimmer) is hidden.
        hideProgress()
        stopLoading()

        // An error response shows the retry panel and skips tag routing, leaving the list and
        // balance unchanged.
        if (myResponse?.error != null) {
            noInternetLayout(myResponse?.error!!.message)
            return
        }

        if (myResponse?.tag == ApiTags.WALLET_TRANSACTIONS) {
            val walletTransactions = myResponse?.body as Wallet?

            if (walletTransactions!!.status == Constants.SUCCESS) {
                // On success the page is appended before setAdapter runs, because setAdapter
                // decides emptiness from the accumulated list.
                transactions.addAll(walletTransactions.data!!.wallet_listing)
                setAdapter(walletTransactions.data!!.wallet_listing)
            } else if (walletTransactions.status == Constants.LOGOUT) {
                // A LOGOUT status shows the server message and then logs the user out.
                Utility.showLongToast(activity, walletTransactions.msg, true)
                Utility.logout(activity)
            } else {
                noInternetLayout(null)
            }

        } else if (myResponse?.tag == ApiTags.PROFILE) {
            val profile = myResponse?.body as MyProfile?

            if (profile != null && profile.status == Constants.SUCCESS) {

                // For type 1 the balance comes from restaurant_wallet_balance. Paging is then
                // reset the same way as retry, and page 1 is requested, so the list is rebuilt
                // from scratch after each profile refresh.
                if (walletType == 1) {
                    balance = profile.data!!.restaurant_wallet_balance
                    page = 1
                    loading = true
                    transactions.clear()
                    adapter = null

                    accountViewModel.getWalletTransactions(page.toString())
                } else {
                    balance = profile.data!!.wallet_balance
                }

                // Both branches end here, so the shown balance always matches the latest profile.
                binding.tvBalance.text = balance
            } else if (profile != null && profile.status == Constants.LOGOUT) {
                Utility.showLongToast(activity, profile.msg, true)
                Utility.logout(activity)
            } else {
                noInternetLayout(null)
            }
        }
    }

    /**
     * Example: page 1 returns 10 items, so transactions holds 10 and, with adapter null, a new
     * adapter is attached. Page 2 returns 0 items, so transactions still holds 10, loading becomes
     * false and the adapter is notified. If page 1 returns 0 items, the empty text is shown, the
     * method returns early and adapter stays null.
     */
    private fun setAdapter(newItems: List<Wallet.Transaction>?) {
        if (transactions.size == 0) {
            onEmpty(true)
            return
        } else if (transactions.size > 0 && newItems!!.size == 0) {
            Utility.logD("list empty")
            loading = false
        }

        onEmpty(false)

        if (adapter == null) {
            adapter = WalletTransactionsAdapter(requireActivity(), transactions)
            binding.listTransactions.adapter = adapter
        } else {
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Passing true shows the empty text in place of the list, and false does the reverse.
     */
    private fun onEmpty(type: Boolean) {
        if (type) {
            binding.listTransactions.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.listTransactions.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
