/*
 * Shows wallet transactions as RecyclerView rows, one per Wallet.Transaction in the list given at
 * construction. onCreateViewHolder inflates a LayoutWalletTransactionBinding without attaching it
 * to the parent and wraps it in MyViewHolder. onBindViewHolder then copies the order id, date,
 * description and balance into that binding, and writes the amount with a sign and a color chosen
 * by wtran_type. The list is never replaced here, so the row count stays that of the list passed
 * in.
 */
package com.braroria.yoyumm.merchant.activity.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.wallet.model.Wallet
import com.braroria.yoyumm.merchant.databinding.LayoutWalletTransactionBinding
import com.braroria.yoyumm.merchant.utils.Utility

class WalletTransactionsAdapter(context: Context, transactions: List<Wallet.Transaction>) : RecyclerView.Adapter<WalletTransactionsAdapter.MyViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mTransactions: List<Wallet.Transaction> = transactions
    private var mContext: Context = context

    override fun getItemCount(): Int = mTransactions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LayoutWalletTransactionBinding = LayoutWalletTransactionBinding.inflate(mInflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val transaction = mTransactions[position]
        holder.layoutWalletTransactionBinding.tvOrderId.text = transaction.wtran_order_id
        holder.layoutWalletTransactionBinding.tvDate.text = transaction.wtran_datetime
        holder.layoutWalletTransactionBinding.tvDesc.text = transaction.wtran_desc
        // Concatenates the currency symbol with the raw string, so a balance of "120.50" with
        // symbol "$" shows "$120.50", and a null balance shows "null".
        holder.layoutWalletTransactionBinding.tvBalance.text = Utility.getCurrencySymbol(mContext) + transaction.wtran_balance
        // Type 1 is a credit, anything else is shown as a debit
        if (transaction.wtran_type == 1) {
            holder.layoutWalletTransactionBinding.tvAmount.text = "+" + Utility.getCurrencySymbol(mContext) + transaction.wtran_amount
            holder.layoutWalletTransactionBinding.tvAmount.setTextColor(ContextCompat.getColor(mContext, R.color.color_completed))

        } else {
            // wtran_type is Int?, so null also lands here: an amount of "25" with symbol "$" shows
            // "-$25" in the cancelled color.
            holder.layoutWalletTransactionBinding.tvAmount.text = "-" + Utility.getCurrencySymbol(mContext) + transaction.wtran_amount
            holder.layoutWalletTransactionBinding.tvAmount.setTextColor(ContextCompat.getColor(mContext, R.color.color_cancelled))
        }
    }

    /**
     * Keeps the binding so onBindViewHolder reaches row views directly; the binding's root becomes
     * the item view.
     */
    inner class MyViewHolder(var layoutWalletTransactionBinding: LayoutWalletTransactionBinding) : RecyclerView.ViewHolder(layoutWalletTransactionBinding.root), View.OnClickListener {
        override fun onClick(v: View) {
        }
    }

}
