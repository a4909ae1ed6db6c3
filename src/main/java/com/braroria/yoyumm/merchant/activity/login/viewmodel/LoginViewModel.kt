/*
 * Validates the login form and sends the login request. Each validation result is posted to an
 * observable LiveData of LoginFormState. The request goes through merchantService and is queued
 * with this view model as its callback, so the reply is handled asynchronously on this object.
 * Separate text listeners clear a field's error as soon as the user edits that field.
 */
package com.braroria.yoyumm.merchant.activity.login.viewmodel

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.common.CommonViewModel
import com.braroria.yoyumm.merchant.activity.login.model.LoginFormState
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.google.android.material.textfield.TextInputLayout

import retrofit2.Call

class LoginViewModel(application: Application) : CommonViewModel(application) {

    /**
     * Only this class writes it. Observers get the read-only loginFormState below.
     */
    private val mutableLoginFormState = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = mutableLoginFormState

    /**
     * Returns false without sending anything when checkInternet reports no connection. True means
     * only that the request was queued, not that the login succeeded.
     */
    fun login(username: String?, password: String?): Boolean {
        if (!checkInternet())
            return false
        // The LOGIN API tag is sent with the credentials and a fixed language code.
        val call = merchantService?.login(ApiTags.LOGIN.toString(), username, password,"en") as Call<Any>
        call.enqueue(this)
        return true
    }

    /**
     * Checks run in order and stop at the first failure, so at most one error is set: empty
     * username, then empty password, then a password shorter than 3 characters. For example, "ab"
     * gives password_short while "abc" passes. Setting LiveData.value must happen on the main
     * thread.
     */
    fun isValidDetails(username: String, password: String): Boolean {
        if (username.isEmpty()) {
            mutableLoginFormState.value = LoginFormState(R.string.user_name_empty, null)
            return false
        }
        if (password.isEmpty()) {
            mutableLoginFormState.value = LoginFormState(null, R.string.password_empty)
            return false
        }
        if (password.length < 3) {
            mutableLoginFormState.value = LoginFormState(null, R.string.password_short)
            return false
        }
        mutableLoginFormState.value = LoginFormState(true)
        return true
    }

    /**
     * Any edit in a field clears the error on that field's own layout, so an error shown after
     * validation lasts only until the user types there.
     */
    fun setTextListener(etUserName: EditText, etPassword: EditText, inputLayoutEmail: TextInputLayout, inputLayoutPassword: TextInputLayout) {
        etUserName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                inputLayoutEmail.error = null
            }
        })

        etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                inputLayoutPassword.error = null
            }
        })
    }

}
