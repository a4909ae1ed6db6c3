/*
 * Starts the account requests through the shared service inherited from CommonViewModel: profile
 * fetch, logout, PayPal or bank withdrawal, and paged wallet history. Each method first checks
 * connectivity and returns false without sending anything when offline. Otherwise it enqueues the
 * call with this view model as callback and returns true at once. Replies arrive later through
 * CommonViewModel.onResponse or onFailure and are set on result, where observers sort them by the
 * numeric request tag.
 */
package com.braroria.yoyumm.merchant.activity.account.viewmodel

import android.app.Application

import com.braroria.yoyumm.merchant.activity.common.CommonViewModel
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Utility

import retrofit2.Call

class AccountViewModel(application: Application) : CommonViewModel(application) {
    fun getAccount(): Boolean {
        if (!checkInternet()) {
            return false
        }
        val accountProfile = merchantService?.getAccountProfile(ApiTags.PROFILE.toString(), Utility.getToken(context)) as Call<Any>
        accountProfile.enqueue(this)
        // True only means the request was queued; success or failure comes later through result.
        return true
    }


    fun getLogout(): Boolean {
        if (!checkInternet())
            return false

        val logout = merchantService?.logout(ApiTags.LOGOUT.toString(), Utility.getToken(context)) as Call<Any>
        logout.enqueue(this)
        return true
    }


    fun withdrawPaypalRequest(amount: String, phone: String, mode: String, accNumber: String): Boolean {
        if (!checkInternet())
            return false

        (merchantService?.withdrawPaypalRequest(ApiTags.WITHDRAW_AMOUNT.toString(), Utility.getToken(context), amount, phone, mode, accNumber) as Call<Any>).enqueue(this)
        return true
    }


    fun withdrawBankRequest(amount: String, phone: String, mode: String, accNumber: String, accName: String, bankName: String, address: String, branch: String, ifscCode: String): Boolean {
        if (!checkInternet())
            return false

        (merchantService?.withdrawBankTransferRequest(ApiTags.WITHDRAW_AMOUNT.toString(), Utility.getToken(context), amount, phone, mode, accNumber, accName, bankName, address, branch, ifscCode) as Call<Any>).enqueue(this)
        return true
    }


    fun getWalletTransactions(page: String): Boolean {
        if (!checkInternet())
            return false

        (merchantService?.getWalletTransactions(ApiTags.WALLET_TRANSACTIONS.toString(), Utility.getToken(context), page) as Call<Any>).enqueue(this)
        return true
    }

}
