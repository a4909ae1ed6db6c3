/*
 * Loads a wallet top-up page in a WebView by POSTing a token and amount to a configured URL, then
 * shows a success dialog when navigation reaches a checkout-done page on the same scheme and host.
 * getInstance stores the amount and wallet type as arguments, and onActivityCreated reads them
 * back before it configures the WebView and sends the request. The WebViewClient keeps all
 * navigation inside this view and switches a progress overlay, which also blocks touches on the
 * window, on at each page start and off at each page finish.
 */
package com.braroria.yoyumm.merchant.activity.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.databinding.FragmentAddMoneyWebviewBinding
import com.braroria.yoyumm.merchant.utils.Utility
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class AddMoneyWebView : Fragment() {

    private var fragmentAddMoneyBinding: FragmentAddMoneyWebviewBinding? = null
    private var amount: String? = null
    private var walletType = 0

    companion object {

        /**
         * The system property overrides the default; its scheme and host are also what
         * isCheckoutDone compares loaded pages against.
         */
        private val WALLET_URL = System.getProperty("merchant.wallet.url", "https://demo.shop.example/api/2.0/wallet/inWallet")

        /**
         * The bundle keys must match the ones read back in onActivityCreated; a null amount is
         * stored as is.
         */
        fun getInstance(amount: String?, walletType: Int): AddMoneyWebView {
            val addMoneyWebView = AddMoneyWebView()
            val bundle = Bundle()
            bundle.putString("wallet_amount", amount)
            bundle.putInt("wallet_type", walletType)
            addMoneyWebView.arguments = bundle
            return addMoneyWebView
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAddMoneyBinding = FragmentAddMoneyWebviewBinding.inflate(inflater, container, false)
        return fragmentAddMoneyBinding?.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        amount = requireArguments().getString("wallet_amount")
        // A missing type falls back to 0, the plain request without user_type.
        walletType = requireArguments().getInt("wallet_type", 0)
        Utility.logD("onActivityCreated walletType : $walletType")
        fragmentAddMoneyBinding!!.webview.settings.javaScriptEnabled = true
        fragmentAddMoneyBinding!!.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        fragmentAddMoneyBinding!!.webview.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from handling the navigation itself, so the
            // explicit loadUrl is what keeps each redirect inside this same view.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                if (Build.VERSION.SDK_INT >= 21) {
                    fragmentAddMoneyBinding!!.webview.loadUrl(request.url.toString())
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Utility.logD("onPageStarted : $url")
                showProgress()
            }

            override fun onPageFinished(view: WebView, url: String) {
                hideProgress()
                Utility.logD("onPageFinished : $url")
                // The payment flow ends on this page once the money has been loaded
                if (isCheckoutDone(url)) {
                    // The overlay goes back on after hideProgress, so the finished page stays
                    // covered and untouchable while the dialog is open.
                    showProgress()
                    showDialog(requireActivity(), getString(R.string.money_added_successfully))
                }
            }
        }
        try {
            val data: String
            // Type 0 sends only token and amount; any other type also adds user_type=1, so amount
            // "50" gives "token=…&amount_to_load=50&user_type=1".
            data = if (walletType == 0) {
                "token=" + URLEncoder.encode(Utility.getToken(activity), "UTF-8") +
                        "&amount_to_load=" + URLEncoder.encode(amount, "UTF-8")
            } else {
                "token=" + URLEncoder.encode(Utility.getToken(activity), "UTF-8") +
                        "&amount_to_load=" + URLEncoder.encode(
                    amount,
                    "UTF-8"
                ) + "&user_type=" + URLEncoder.encode(
                    "1",
                    "UTF-8"
                )
            }
            // postUrl sends these bytes as the form body of a POST; Kotlin's toByteArray encodes
            // the string as UTF-8.
            fragmentAddMoneyBinding!!.webview.postUrl(
                WALLET_URL,
                data.toByteArray()
            )
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    private fun isCheckoutDone(url: String): Boolean {
        val loaded = Uri.parse(url)
        val wallet = Uri.parse(WALLET_URL)
        return url.endsWith("/checkout/done") &&
                loaded.scheme.equals(wallet.scheme, ignoreCase = true) &&
                loaded.host.equals(wallet.host, ignoreCase = true)
    }

    /**
     * Sets the window's touch-blocking flag, which hideProgress clears, so each page start is
     * matched by a page finish.
     */
    private fun showProgress() {
        fragmentAddMoneyBinding!!.llProgress.animationView.playAnimation()
        fragmentAddMoneyBinding!!.llProgress.animationView.visibility = View.VISIBLE
        fragmentAddMoneyBinding!!.llDisableView.visibility = View.VISIBLE
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun hideProgress() {
        fragmentAddMoneyBinding!!.llProgress.animationView.cancelAnimation()
        fragmentAddMoneyBinding!!.llProgress.animationView.visibility = View.GONE
        fragmentAddMoneyBinding!!.llDisableView.visibility = View.GONE
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * The dialog cannot be cancelled, so OK is its only exit; OK marks the host activity RESULT_OK
     * and finishes it, which closes this fragment as well.
     */
    fun showDialog(context: Context, msg: String?) {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(context.getString(R.string.message))
        alertDialog.setMessage(msg)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(
            context.getString(android.R.string.ok)
        ) { dialog, which ->
            dialog.cancel()
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        val alert = alertDialog.create()
        alert.show()
        alert.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(context.resources.getColor(R.color.colorAccent))
    }
}
