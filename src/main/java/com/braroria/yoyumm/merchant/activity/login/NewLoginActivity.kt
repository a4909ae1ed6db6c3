/*
 * Shows the merchant login form, checks the entered details through LoginViewModel and starts the
 * login call, then waits for the result. The activity is itself the Observer of the view model's
 * result LiveData. onChanged hides the progress overlay and shows any error in a dialog. On a
 * successful LOGIN response it saves the token, user name and user id, opens MainActivity and
 * finishes. A separate form-state LiveData sets or clears the field errors. showProgress blocks
 * all touches, and only onChanged lifts that block, so touches stay blocked until a result
 * arrives.
 */
package com.braroria.yoyumm.merchant.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.common.model.MyResponse
import com.braroria.yoyumm.merchant.activity.home.MainActivity
import com.braroria.yoyumm.merchant.activity.login.model.Login
import com.braroria.yoyumm.merchant.activity.login.viewmodel.LoginViewModel
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Constants
import com.braroria.yoyumm.merchant.utils.Utility
import kotlinx.android.synthetic.main.activity_login.*

class NewLoginActivity : AppCompatActivity(), Observer<MyResponse<*>?> {

    private val loginViewModel: LoginViewModel   by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Registered first, so a result posted later reaches onChanged. An activity-scoped view
        // model outlives re-creation, and LiveData hands its latest value to a new observer, so
        // onChanged can run again for an old result.
        loginViewModel.result.observe(this, this )
        // Tapping anywhere on the background closes the keyboard and takes focus off both fields.
        llRoot.setOnClickListener {
            hideSoftKeyboard(it)
            etUserName.clearFocus()
            etPassword.clearFocus()
        }

        // Prefilled from the login settings, when set (empty in a shipped build)
        etUserName.setText(System.getProperty("merchant.login.email", ""))
        etPassword.setText(System.getProperty("merchant.login.password", ""))

        loginViewModel.loginFormState.observe(this, Observer {
            // A null state is ignored.
            val loginState = it ?: return@Observer

            loginState.usernameError?.let {
                inputLayoutEmail.error = getString(it)
            }
            loginState.passwordError?.let {
                inputLayoutPassword.error = getString(it)
            }
            // Errors are cleared only when the whole form is valid. A field error set earlier
            // stays shown through later invalid states, even when that field's error is now null.
            if (loginState.dataValid) {
                inputLayoutEmail.error = null
                inputLayoutPassword.error = null
                hideSoftKeyboard(llRoot)
            }
        })

        btnLogin.setOnClickListener {
            val username = etUserName.text.toString()
            val password = etPassword.text.toString()
            // If the details fail validation, nothing is sent. If login returns false, no call was
            // started, so only a dialog appears. The progress overlay is shown only when a call is
            // running, because onChanged is what hides it again.
            if (loginViewModel.isValidDetails(
                    username,
                    password
                )
            ) {
                if (!loginViewModel.login(username, password)) {
                    Utility.showDialog(this, getString(R.string.text_network_error))
                } else {
                    showProgress()
                }
            }
        }

        // Called after the fields are prefilled, so any listeners it attaches are not triggered by
        // the setText calls above.
        loginViewModel.setTextListener(etUserName,etPassword,inputLayoutEmail,inputLayoutPassword)
    }

    /**
     * show and hide progress bar
     */
    private fun showProgress() {
        animationView.playAnimation()
        animationView.visibility = View.VISIBLE
        llDisableView.visibility = View.VISIBLE
        // The window ignores every touch while a request runs, so the login button cannot be
        // pressed twice.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun hideProgress() {
        animationView.cancelAnimation()
        animationView.visibility = View.GONE
        llDisableView.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // Progress is hidden for every result, including errors and results for other tags. An error
    // takes priority over any body. Results not tagged LOGIN are dropped. A LOGIN body is cast to
    // Login as it stands.
    override fun onChanged(t: MyResponse<*>?) {
        if (isFinishing) return
        hideProgress()
        t?.error?.let{
            Utility.showDialog(this,it.message)
            return
        }
        if (t?.tag != ApiTags.LOGIN) return
        val loginInfo = t?.body as Login
        // Any status other than SUCCESS keeps the user on this screen and shows the server
        // message.
        if (loginInfo.status == Constants.SUCCESS) {
            Utility.logD("onChanged : login successful")
            Utility.saveToken(this, loginInfo.data?.token )
            Utility.saveUserName(this, loginInfo.data?.user_name )
            // The token and user name are saved even when data is null, passing null. The user id
            // is saved only when data is present.
            loginInfo.data?.let {
                Utility.saveUserID(this, it.user_id)
            }
            Utility.showShortToast(this, loginInfo.msg, true)
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            // Finishing removes the login screen, so Back from MainActivity does not return here.
            finish()
        } else {
            Utility.showDialog(this, loginInfo.msg)
        }
    }

    /**
     * Hides keyboard if opened
     */
    private fun hideSoftKeyboard() {
        // Uses the focused view's token. With no focused view the token is null.
        if (isFinishing) return
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * Hides keyboard if opened
     * @param view of View type, to get window token
     */
    private fun hideSoftKeyboard(view: View?) {
        if (isFinishing) return
        // A null view falls back to the focused-view version above.
        view?.let{
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        } ?: hideSoftKeyboard()
    }

}
