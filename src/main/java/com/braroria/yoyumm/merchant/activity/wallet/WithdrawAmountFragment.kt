/*
 * Lets a merchant request a withdrawal of their balance through one of two forms, a PayPal form
 * and a bank transfer form, shown as two expandable panels where opening one closes the other.
 * Each submit button checks its form's fields in order, stops at the first problem and shows an
 * error on that field's layout; if all pass, it hides the keyboard, shows a touch-blocking
 * progress overlay and asks AccountViewModel to send the request. The view model's result LiveData
 * calls back into onChanged, which removes the overlay and shows an error, logs out or, on
 * success, clears both forms and shows a dialog that closes the activity with RESULT_OK. Text
 * watchers on every input clear that input's error as soon as the user edits it.
 */
package com.braroria.yoyumm.merchant.activity.wallet

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.account.viewmodel.AccountViewModel
import com.braroria.yoyumm.merchant.activity.common.CommonNewFragment
import com.braroria.yoyumm.merchant.activity.common.model.Common
import com.braroria.yoyumm.merchant.activity.common.model.MyResponse
import com.braroria.yoyumm.merchant.databinding.FragmentWithdrawAmountBinding
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Constants
import com.braroria.yoyumm.merchant.utils.Utility

/**
 * The fragment itself is passed as the observer of the view model's result, so every response
 * reaches the onChanged override below.
 */
class WithdrawAmountFragment : CommonNewFragment() {
    /**
     * Scoped to this fragment, so the view model and its pending result live as long as the
     * fragment does, not the activity.
     */
    private val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Casts the base class's viewDataBinding to this screen's binding type on every read; it only
     * works once onCreateView has handed the binding to the base class.
     */
    private val binding: FragmentWithdrawAmountBinding
        get() = viewDataBinding as FragmentWithdrawAmountBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This local binding shadows the property above; the base class's onCreateView is given it
        // and returns the view to show.
        val binding = FragmentWithdrawAmountBinding.inflate(inflater, container, false)
        return super.onCreateView(binding)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // onChanged does not touch a dead binding.
        accountViewModel.result.observe(viewLifecycleOwner, this)
        // The key must match the one written in getInstance; requireArguments throws if the
        // fragment was created without arguments, and a null balance shows as empty text.
        binding.tvBalance.text = requireArguments().getString("balance")
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        setPaypalEditTextListener()
        setBankTransferEditTextListener()
        // Accordion behaviour: opening the PayPal panel collapses the bank panel, and each arrow
        // is turned to 180 degrees while its panel is open and back to 0 when closed.
        binding.btnTogglePaypal.setOnClickListener {
            if (binding.expandableLayoutPaypal.isExpanded) {
                binding.expandableLayoutPaypal.collapse()
                binding.ivArrowP.rotation = 0.0F

            } else {
                binding.expandableLayoutPaypal.expand()
                binding.ivArrowP.rotation = 180.0F

                binding.expandableLayoutBankTransfer.collapse()
                binding.ivArrowB.rotation = 0.0F
            }
        }
        binding.btnToggleBankTransfer.setOnClickListener {
            if (binding.expandableLayoutBankTransfer.isExpanded) {
                binding.expandableLayoutBankTransfer.collapse()
                binding.ivArrowB.rotation = 0.0F
            } else {
                binding.expandableLayoutBankTransfer.expand()
                binding.ivArrowB.rotation = 180.0F

                binding.expandableLayoutPaypal.collapse()
                binding.ivArrowP.rotation = 0.0F
            }
        }

        // The checks run top to bottom and stop at the first failure, so only one error is shown
        // per tap.
        binding.btnSubmitPaypal.setOnClickListener {
            val amount = binding.etPAmount.text.toString()
            val email = binding.etPEmail.text.toString()
            val phone = binding.etPPhone.text.toString()

            if (amount.isEmpty()) {
                binding.llInputLAmount.error = getString(R.string.amount_error)
            } else if (amount.equals("0", ignoreCase = true)) {
                binding.llInputLAmount.error = getString(R.string.error_valid_amount_)
            }  else if ((amount.toDoubleOrNull() ?: 0.0) == 0.0) {
                binding.llInputLAmount.error = getString(R.string.error_valid_amount_)
            } else if (email.isEmpty()) {
                binding.llInputLEmail.error = getString(R.string.error_email)
            } else if (!email.contains("@")) {
                binding.llInputLEmail.error = getString(R.string.error_valid_email)
            } else if (phone.isEmpty()) {
                binding.llInputLPhone.error = getString(R.string.error_phone)
            } else {
                // The keyboard is hidden before the overlay appears, since touches to the window
                // are blocked from then on.
                hideKeyboardFrom(activity, binding.llRoot)
                showProgress()
                // The third argument is "0" for this request and "1" for the bank request, so it
                // is what tells the two kinds apart in the view model call.
                accountViewModel.withdrawPaypalRequest(amount, phone, "0", email)
            }
        }
        binding.btnSubmitBankTrasfer.setOnClickListener {
            val amount = binding.etBAmount.text.toString()
            val phone = binding.etBPhone.text.toString()
            val name = binding.etBName.text.toString()
            val accNumb = binding.etAccNumberB.text.toString()
            val bankName = binding.etBankName.text.toString()
            val address = binding.etAddress.text.toString()
            val branch = binding.etBranch.text.toString()
            val ifsc = binding.etIfscCode.text.toString()

            // Only the amount errors also move focus to the amount field; errors on the later bank
            // fields are set without changing focus.
            if (amount.isEmpty()) {
                binding.llInputLAmountB.error = getString(R.string.amount_error)
                binding.llInputLAmountB.requestFocus()
            } else if (amount.equals("0", ignoreCase = true)) {
                binding.llInputLAmountB.error = getString(R.string.error_valid_amount_)
                binding.llInputLAmountB.requestFocus()
            }  else if ((amount.toDoubleOrNull() ?: 0.0) == 0.0) {
                binding.llInputLAmountB.error = getString(R.string.error_valid_amount_)
                binding.llInputLAmountB.requestFocus()
            } else if (phone.isEmpty()) {
                binding.illInputLPhoneB.error = getString(R.string.error_phone)
            } else if (name.isEmpty()) {
                binding.llInputLNameB.error = getString(R.string.error_name)
            } else if (accNumb.isEmpty()) {
                binding.llInputLAccNumberB.error = getString(R.string.error_account_no)
            } else if (bankName.isEmpty()) {
                binding.llInputLBankNameB.error = getString(R.string.error_bank_name)
            } else if (address.isEmpty()) {
                binding.llInputLAddress.error = getString(R.string.error_address)
            } else if (branch.isEmpty()) {
                binding.llInputLBranch.error = getString(R.string.error_branch_name)
            } else if (ifsc.isEmpty()) {
                binding.llInputLIFSC.error = getString(R.string.error_ifsc_code)
            } else {
                hideKeyboardFrom(activity, binding.llRoot)
                showProgress()
                // Every bank field has been checked as non-empty before this call, but no field
                // besides the amount is checked for format.
                accountViewModel.withdrawBankRequest(amount, phone, "1", accNumb, name,
                    bankName, address, branch, ifsc)
            }
        }
    }


    /**
     * Uses the activity's input method service with the token of the given view's window; flag 0
     * asks for no special hide behaviour.
     */
    private fun hideKeyboardFrom(context: Context?, view: View) {
        val imm =  requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Shows the animated overlay and the cover view, then sets FLAG_NOT_TOUCHABLE on the whole
     * activity window; the flag stays until hideProgress clears it, which onChanged does for every
     * response.
     */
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
        // Without this the activity window would ignore all touches after a request.
        requireActivity().window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Every response first removes the overlay, even one whose tag this screen does not handle, so
     * touches return before any dialog appears.
     */
    override fun onChanged(response: MyResponse<*>?) {
        // Returns before reading the binding or calling requireActivity, which would fail once the
        // fragment is detached.
        if (!isAdded) {
            return
        }
        hideProgress()
        // A transport error takes priority; the response body is only read when error is null.
        if (response?.error != null) {
            Utility.showDialog(activity, response.error!!.message)
        } else {
            if (response?.tag == ApiTags.WITHDRAW_AMOUNT) {
                // For this tag the body is assumed to be a Common; any other body type would throw
                // a ClassCastException here.
                val commonResponse = response.body as Common
                // Three outcomes: SUCCESS resets the screen and shows the closing dialog, LOGOUT
                // shows a toast and logs the user out, and any other status only shows the server
                // message.
                if (commonResponse.status == Constants.SUCCESS) {
                    binding.expandableLayoutPaypal.collapse()
                    binding.expandableLayoutBankTransfer.collapse()
                    // Clearing the text also fires the text watchers, which remove any error left
                    // on those fields.
                    resetPaypalFields()
                    resetBankTransferFields()
                    showDialog(requireActivity(), commonResponse.msg)
                } else if (commonResponse.status == Constants.LOGOUT) {
                    Utility.showLongToast(activity, commonResponse.msg, true)
                    Utility.logout(activity)
                } else {
                    Utility.showDialog(activity, commonResponse.msg)
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so the OK button is the only way
     * out, and it always sets RESULT_OK and finishes the host activity.
     */
    private fun showDialog(context: Context, msg: String?) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(context.getString(R.string.message))
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(context.getString(android.R.string.ok)) { dialogInterface, i ->
            dialogInterface.cancel()
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        val dialog = builder.create()
        dialog.show()
        // The button is looked up only after show(), because AlertDialog has no buttons before it
        // is shown and getButton would return null.
        val buttonbackground: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        buttonbackground.setTextColor(context.resources.getColor(R.color.colorAccent))
    }

    companion object {
        /**
         * Stores the balance under the same "balance" key that onActivityCreated reads into the
         * balance text.
         */
        fun getInstance(balance: String?): WithdrawAmountFragment {
            val fragment = WithdrawAmountFragment()
            val bundle = Bundle()
            bundle.putString("balance", balance)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Setting text to null empties each field.
     */
    private fun resetPaypalFields() {
        binding.etPAmount.text = null
        binding.etPEmail.text = null
        binding.etPPhone.text = null
    }

    private fun resetBankTransferFields() {
        binding.etBAmount.text = null
        binding.etBPhone.text = null
        binding.etBName.text = null
        binding.etAccNumberB.text = null
        binding.etBankName.text = null
        binding.etAddress.text = null
        binding.etBranch.text = null
        binding.etIfscCode.text = null
    }

    /**
     * Each watcher uses only onTextChanged, clearing the error on the layout that the bank submit
     * check marks for that field; a new field needs both a check there and a matching watcher
     * here.
     */
    private fun setBankTransferEditTextListener() {
        binding.etBAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLAmountB.error = null
            }
        })

        // The phone field's error layout is illInputLPhoneB, the same one set by the bank submit
        // check.
        binding.etBPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.illInputLPhoneB.error = null
            }
        })

        binding.etBName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLNameB.error = null
            }
        })


        binding.etAccNumberB.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLAccNumberB.error = null
            }
        })

        binding.etBankName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLBankNameB.error = null
            }
        })

        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLAddress.error = null
            }
        })

        binding.etBranch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLBranch.error = null
            }
        })

        binding.etIfscCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLIFSC.error = null
            }
        })
    }

    /**
     * Same pattern as the bank form: editing a PayPal field clears the error the PayPal submit
     * check put on its layout.
     */
    private fun setPaypalEditTextListener() {
        binding.etPAmount.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLAmount.error = null
            }
        })

        binding.etPEmail.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLEmail.error = null
            }
        })

        binding.etPPhone.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLPhone.error = null
            }
        })
    }
}
