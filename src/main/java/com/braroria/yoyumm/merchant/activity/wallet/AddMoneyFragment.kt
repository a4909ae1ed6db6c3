/*
 * Shows a wallet balance, takes an amount to add, then opens CommonActivity on its add-money web
 * view screen and waits for the result. getInstance stores walletType and balance in the arguments
 * and onActivityCreated reads them back, so the fragment must be built through getInstance or
 * requireArguments throws. A RESULT_OK from that screen sets RESULT_OK on the host activity and
 * finishes it, while a cancel leaves the user here. A text watcher clears any error on the amount
 * field at each edit.
 */
package com.braroria.yoyumm.merchant.activity.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.common.CommonActivity
import com.braroria.yoyumm.merchant.activity.common.CommonNewFragment
import com.braroria.yoyumm.merchant.activity.common.model.MyResponse
import com.braroria.yoyumm.merchant.databinding.FragmentAddMoneyBinding

class AddMoneyFragment : CommonNewFragment() {
    /**
     * Holds 0 until onActivityCreated reads the real value from the arguments.
     */
    private var walletType: Int = 0
    private var balance: String? = null

    companion object{
        fun getInstance(walletType: Int, balance: String?): AddMoneyFragment {
            val fragment = AddMoneyFragment()
            val bundle = Bundle()
            bundle.putInt("wallet_type", walletType)
            bundle.putString("balance", balance)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Request code for startActivityForResult; onActivityResult matches it to know that the
         * add-money screen has returned.
         */
        const val ADD_MONEY_WEBVIEW = 120
    }

    /**
     * Casts the base class's binding, so it is only valid after onCreateView has handed the
     * inflated binding to super.
     */
    val binding: FragmentAddMoneyBinding
        get() = viewDataBinding as FragmentAddMoneyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        val fragmentAddMoneyBinding = FragmentAddMoneyBinding.inflate(inflater, container, false)
        return super.onCreateView(fragmentAddMoneyBinding)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        walletType = requireArguments().getInt("wallet_type")
        balance = requireArguments().getString("balance")

        binding.tvBalance.text = balance
        editTextListener()
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        // Empty input gets one error message and a value that parses to zero, or not to a number,
        // gets another, so "0", "0.00" and "." are all refused.
        binding.btnAddMoney.setOnClickListener {
            val amount = binding.etAmount.text.toString()
            if (amount.isEmpty()) {
                binding.inputLayoutAddMoney.error = getString(R.string.amount_error)
            } else {
                if ((amount.toDoubleOrNull() ?: 0.0) == 0.0) {
                    binding.inputLayoutAddMoney.error = getString(R.string.error_valid_amount)
                } else {
                    hideKeyboardFrom(activity, binding.etAmount)
                    val intent = Intent(activity, CommonActivity::class.java)
                    intent.putExtra(CommonActivity.AMOUNT, amount)
                    intent.putExtra(CommonActivity.WALLET_TYPE, walletType)
                    // ADD_MONEY_WEBVIEW selects the screen CommonActivity shows; the amount is passed on as the
                    // raw text entered.
                    intent.putExtra(CommonActivity.VIEW_TYPE, CommonActivity.ADD_MONEY_WEBVIEW)
                    startActivityForResult(intent, ADD_MONEY_WEBVIEW)
                }
            }
        }
    }

    private fun editTextListener() {
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit clears the error, so a refused amount stays marked only until the user
                // types again.
                binding.inputLayoutAddMoney.error = null
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun hideKeyboardFrom(context: Context?, view: View) {
        // Hides the keyboard from the window that holds the given view; flag 0 asks for no special
        // hiding behaviour.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A canceled result is dropped before the request code is checked, whichever screen sent
        // it.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        when (requestCode) {
            ADD_MONEY_WEBVIEW -> {
                // Result codes other than OK and CANCELED reach this branch and are ignored.
                if (resultCode == Activity.RESULT_OK) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Left empty, so no MyResponse delivered here changes this screen.
     */
    override fun onChanged(myResponse: MyResponse<*>?) {

    }
}
