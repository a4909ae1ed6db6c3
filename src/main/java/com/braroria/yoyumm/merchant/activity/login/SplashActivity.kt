/*
 * Shows a full-screen splash animation and decides where the app starts. Without a logged-in user
 * it goes straight to NewLoginActivity. Otherwise it calls checkSubscription with the stored
 * token. SUCCESS opens MainActivity. Any other status, or a missing body, clears the stored
 * session and shows a dialog whose OK opens the login screen. A request failure either logs out
 * or, when offline, shows a dialog that only closes the splash.
 */
package com.braroria.yoyumm.merchant.activity.login

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.common.model.Common
import com.braroria.yoyumm.merchant.activity.home.MainActivity
import com.braroria.yoyumm.merchant.network.RetrofitService
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Constants
import com.braroria.yoyumm.merchant.utils.Utility
import kotlinx.android.synthetic.main.activity_splash.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActivity : AppCompatActivity() {

    companion object {
        // Splash screen timer
        private val SPLASH_TIME_OUT = 3000
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Hide the status bar
        if (Build.VERSION.SDK_INT < 16) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            val decorView = window.decorView
            val uiOptions: Int = View.SYSTEM_UI_FLAG_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
        }

        // Inflate the activity_splash
        setContentView(R.layout.activity_splash)

            animationView.playAnimation()


        val context: Context = this

        if(Utility.isUserLoggedIn(context) ) {
            // The request runs asynchronously, and its callbacks decide the next screen. Until
            // they do, the splash stays on screen with its animation.
            RetrofitService.instance!!.yoYummService!!.checkSubscription(ApiTags.CHECK_SUBSCRIPTION.toString(), Utility.getToken(context))!!.enqueue(
                object : Callback<Common?> {

                    override fun onFailure(call: Call<Common?>, t: Throwable) {
                        Utility.logE("onFailure : ${t.message}")
                        showErrorDialog(this@SplashActivity)
                    }

                    override fun onResponse(call: Call<Common?>, response: Response<Common?>) {
                        val common = response.body()
                        if (common != null && common.status == Constants.SUCCESS) {
                            val intent = Intent(this@SplashActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else if (common != null && common.status == Constants.LOGOUT) {
                            logout()
                            showDialog(this@SplashActivity, common.msg, true)
                        } else{
                            logout()
                            showDialog(this@SplashActivity, common?.msg, true)
                        }
                    }

                })
        }else{

                val intent = Intent(context, NewLoginActivity::class.java)
                startActivity(intent)
                finish()
        }

    }


    /**
     * in case of any unexpected error
     */
    private fun showErrorDialog(context: Context) {
        // When the device is online, the failure is not a connectivity problem, so the session is
        // cleared. When offline, the session is kept and the splash just closes.
        if (Utility.isNetworkConnected(context)) {
            logout()
            showDialog(context, context.getString(R.string.text_somthing_wrong), true)
        } else {
            showDialog(context, context.getString(R.string.text_network_error), false)
        }
    }

    /**
     * Clears the token, user name, registration id and restaurant info. The saved user id is left
     * in place.
     */
    private fun logout() {
        val context: Context = this
        Utility.saveToken(context, "")
        Utility.saveUserName(context, "")
        Utility.storeRegistrationId(context, null)
        Utility.saveRestaurantInfo(context, null)
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. With logout true it opens the
     * login screen; otherwise it just finishes this activity.
     */
    private fun showDialog(context: Context, msg: String?, logout: Boolean) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(context.getString(android.R.string.ok)) { dialog: DialogInterface, p1: Int ->
            dialog.cancel()
            if (logout) {
                val intent = Intent(this, NewLoginActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
        val alert: AlertDialog = builder.create()
        alert.show()

        // The button exists only after show(), so its colour is set afterwards.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.colorAccent))
    }
}
