/*
 * Shows one order's details for a merchant and lets the merchant print that order's invoice. The
 * order id is stored in the arguments by getInstance and then read for the detail request, for
 * retries and for the invoice download. While the view model's request runs, shimmer placeholders
 * cover the page. onChanged then either fills the views, adapters and subtotal or shows the error
 * panel. The print button asks for storage permissions, then printPdf registers onComplete before
 * downloadPDF queues the download. downloadPDF records the target file in downloadFile, and
 * onComplete reads that field and sends the file to the system print service.
 */
package com.braroria.yoyumm.merchant.activity.orders

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.common.CommonNewFragment
import com.braroria.yoyumm.merchant.activity.common.model.MyResponse
import com.braroria.yoyumm.merchant.activity.orders.adapter.OrderExtraChargeAdapter
import com.braroria.yoyumm.merchant.activity.orders.adapter.OrderProductAdapter
import com.braroria.yoyumm.merchant.activity.orders.adapter.PdfDocumentAdapter
import com.braroria.yoyumm.merchant.activity.orders.adapter.ShimmerLoadingAdapter
import com.braroria.yoyumm.merchant.activity.orders.model.OrderDetail
import com.braroria.yoyumm.merchant.activity.orders.viewmodel.OrderDetailViewModel
import com.braroria.yoyumm.merchant.databinding.FragemntOrderDetailsBinding
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Constants
import com.braroria.yoyumm.merchant.utils.RealStoragePathLibrary
import com.braroria.yoyumm.merchant.utils.Utility
import com.google.android.material.appbar.AppBarLayout
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import java.io.File

/**
 * Receives view-model results as the observer registered in onActivityCreated, so every API
 * response for this screen passes through onChanged.
 */
class OrderDetailsFragment : CommonNewFragment() {

    /**
     * Expected location of the downloaded invoice. downloadPDF sets it before queuing the download
     * and onComplete reads it, and it stays null until the first print.
     */
    private var downloadFile: File? = null
    /**
     * Scoped to this fragment, so the loaded result survives configuration changes together with
     * the fragment.
     */
    private val orderDetailViewModel: OrderDetailViewModel by viewModels()
    /**
     * These values are compared with delivery_type and order_shipping_type in onChanged: 1 means
     * pickup and 2 means delivery.
     */
    val PICKUP = 1
    val DELIVERY = 2

    /**
     * Casts the binding that the base class keeps, so it can only be used after onCreateView has
     * handed that binding to super.
     */
    private val binding: FragemntOrderDetailsBinding
        get() = viewDataBinding as FragemntOrderDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This local binding shadows the property. The base class's onCreateView receives it, and
        // its result is used as the fragment's root view.
        val binding: FragemntOrderDetailsBinding =
            FragemntOrderDetailsBinding.inflate(inflater, container, false)
        return super.onCreateView(binding)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle so that results stop arriving once the view is destroyed. It
        // is registered before orderDetails is called so the response reaches onChanged.
        orderDetailViewModel.result.observe(viewLifecycleOwner, this)
        val productsLayoutManager = LinearLayoutManager(activity)
        val extraChargesLayoutManager = LinearLayoutManager(activity)
        binding.listProducts.layoutManager = productsLayoutManager
        // Nested scrolling is turned off so the lists move with the page instead of scrolling
        // separately, and the fixed size lets RecyclerView skip remeasuring itself when items
        // change.
        binding.listProducts.isNestedScrollingEnabled = false
        binding.listProducts.setHasFixedSize(true)
        binding.listExtraCharges.layoutManager = extraChargesLayoutManager
        binding.listExtraCharges.isNestedScrollingEnabled = false
        binding.listExtraCharges.setHasFixedSize(true)
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireActivity().finish()
            }

        })
        // Placeholders go up before the request starts. A missing "order_id" argument makes the !!
        // throw here.
        startLoading()
        orderDetailViewModel.orderDetails(requireArguments().getString("order_id")!!)
    }

    /**
     * Plays the progress animation and sets FLAG_NOT_TOUCHABLE, so the whole window ignores
     * touches until hideProgress clears that flag, which onComplete does when the download ends.
     */
    private fun showProgress() {
        binding.llProgress.animationView.playAnimation()
        binding.llProgress.animationView.setVisibility(View.VISIBLE)
        binding.llDisableView.setVisibility(View.VISIBLE)
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun hideProgress() {
        binding.llProgress.animationView.cancelAnimation()
        binding.llProgress.animationView.setVisibility(View.GONE)
        binding.llDisableView.setVisibility(View.GONE)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    /**
     * Shows the error panel with a repeating fade on its image and text from Utility.getErrorMsg.
     * Retry hides the panel and runs the same load sequence as onActivityCreated.
     */
    private fun noInternetLayout(msg: String?) {
        binding.llError.llNoInternet.visibility = View.VISIBLE
        val fadeIn: Animation = AlphaAnimation(
            0.0f,
            1.0f
        )
        // Each cycle fades from transparent to opaque over 6000 ms and then starts again from
        // transparent, with no end.
        fadeIn.duration = 6000
        fadeIn.repeatMode = Animation.RESTART
        fadeIn.repeatCount = Animation.INFINITE
        binding.llError.noInternetImage.animation = fadeIn
        binding.llError.secondaryText.text = Utility.getErrorMsg(activity)
        binding.llError.retryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.llError.llNoInternet.visibility = View.GONE
                startLoading()
                orderDetailViewModel.orderDetails(requireArguments().getString("order_id")!!)
            }

        })
    }

    /**
     * Returns early when the fragment is detached, because getString and requireActivity need an
     * attached fragment. hideLoading runs before any branch so the placeholders are removed
     * whether content or the error panel follows.
     */
    override fun onChanged(myResponse: MyResponse<*>?) {
        if(!isAdded){
            return
        }
        hideLoading()
        // Any transport error goes to the error panel, whatever the response tag.
        if (myResponse?.error != null) {
            Utility.logE(myResponse?.error?.message)
            noInternetLayout(getString(R.string.text_somthing_wrong))
            return
        }
        // Only ORDER_DETAILS is handled, and any other tag leaves the page with loading hidden and
        // nothing filled.
        when (myResponse?.tag) {
            ApiTags.ORDER_DETAILS -> {
                val orderDetail: OrderDetail = myResponse.body as OrderDetail
                if (orderDetail.status == Constants.SUCCESS) {
                    val data = orderDetail.data
                    binding.tvOrderId.text = data!!.order_id
                    binding.tvCustomerName.text = data.customer_name
                    binding.tvDateTime.text = Utility.getDate(data.order_date)


                    // For example, delivery_type 1 shows the pickup label and hides the address
                    // row. Any other value shows the delivery label and the address.
                    if (data.delivery_type == PICKUP) {
                        binding.tvOrderType.text = getString(R.string.pickup)
                        binding.llAddress.visibility = View.GONE
                    } else {
                        binding.tvOrderType.text = getString(R.string.delivery)
                        binding.tvAddress.text = data.address
                    }
                    // The notes row appears only when the notes are non-null and non-empty.
                    if (data.order_notes != null && data.order_notes!!.length > 0) {
                        binding.llOrderNotes.visibility = View.VISIBLE
                        binding.tvOrderNotes.text = data.order_notes
                    } else {
                        binding.llOrderNotes.visibility = View.GONE
                    }
                    binding.tvOrderTotal.text =
                        Utility.getFormattedPrice(data.currency_symbol, data.amount)
                    binding.tvPaymentStatus.text = data.order_payment_status
                    binding.tvPaymentMethod.text = data.order_payment_method
                    // The staff row appears only when order_shipping_type is 2, which is checked
                    // separately from delivery_type.
                    if (data.order_shipping_type == DELIVERY) {
                        binding.llDeliveryStaff.visibility = View.VISIBLE
                        binding.tvDeliveryStaff.text = data.delivery_staff
                    } else {
                        binding.llDeliveryStaff.visibility = View.GONE
                    }
                    val orderProductAdapter =
                        OrderProductAdapter(
                            requireActivity(),
                            data.currency_symbol!!,
                            data.product_lists,
                            data.addon,
                        )
                    binding.listProducts.adapter = orderProductAdapter
                    val extraChargeAdapter =
                        OrderExtraChargeAdapter(
                            requireActivity(),
                            data.currency_symbol,
                            data.extra_charges,
                            data.ordercharge_type_arr
                        )
                    binding.listExtraCharges.adapter = extraChargeAdapter
                    //Sub TOtal
                    var subTotal = 0.00
                    for (product in data.product_lists!!) {
                        subTotal += (product.unit_price?.times(product.qty!!))!!
                    }
                    for (addOn in data.addon!!) {
                        subTotal += (addOn.opadd_unit_price?.times(addOn.opadd_qty!!))!!
                    }
                    binding.tvOrderSubTotal.text =
                        Utility.getFormattedPrice(data.currency_symbol, subTotal.toString())

                    // The print action is wired only after a successful load, so printing always
                    // has a loaded order behind it.
                    binding.btnPrint.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            requestPermission()
                        }

                    })


                } else if (orderDetail.status == Constants.LOGOUT) {
                    // The session-ended status shows the server's message and then logs the
                    // merchant out.
                    Utility.showLongToast(activity, orderDetail.msg, true)
                    Utility.logout(activity)
                } else {
                    // Any other status shows the same error panel used for transport errors.
                    noInternetLayout(null)
                }
            }
        }
    }

    /**
     * Fills four shimmer rows labelled "1" to "4" from the range 0..3 and hides the content and
     * the bottom bar.
     */
    private fun startLoading() {
        val arr: ArrayList<String> = arrayListOf()
        for (i in 0..3) {
            arr.add((i + 1).toString())
        }
        binding.listLoading.layoutManager = LinearLayoutManager(activity)
        binding.listLoading.adapter = ShimmerLoadingAdapter(requireActivity(), arr)
        binding.llLoading.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
        binding.llRoot.visibility = View.GONE
        binding.llBottom.visibility = View.GONE


        val collapsingToolbarLayoutParams: AppBarLayout.LayoutParams =
            binding.llCollapsing.layoutParams as AppBarLayout.LayoutParams
        // SNAP without SCROLL_FLAG_SCROLL leaves the collapsing header fixed, so it cannot be
        // scrolled away while the placeholders show.
        collapsingToolbarLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        binding.llCollapsing.setLayoutParams(collapsingToolbarLayoutParams)
    }

    private fun hideLoading() {
        binding.shimmerViewContainer.visibility = View.GONE
        binding.shimmerViewContainer.hideShimmer()
        binding.llLoading.visibility = View.GONE

        binding.llRoot.visibility = View.VISIBLE
        binding.llBottom.visibility = View.VISIBLE

        val collapsingToolbarLayoutParams: AppBarLayout.LayoutParams =
            binding.llCollapsing.layoutParams as AppBarLayout.LayoutParams
        // With these flags the header scrolls with the content but stops at its collapsed height,
        // which undoes the fixed header set by startLoading.
        collapsingToolbarLayoutParams.scrollFlags =
            (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
        binding.llCollapsing.setLayoutParams(collapsingToolbarLayoutParams)
    }


    /**
     * The receiver is registered before the download is queued, so a download that finishes
     * quickly still triggers printing.
     */
    private fun printPdf() {
        //get Pdf
        requireActivity().registerReceiver(
            onComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        downloadPDF(requireArguments().getString("order_id"))
    }

    /**
     * PdfDocumentAdapter supplies the file to the print service as a job named "Document" with
     * default attributes. Any exception is logged and shown in an error dialog.
     */
    private fun printDocument(file: File?) {
        var printManager: PrintManager =
            requireActivity().getSystemService(Context.PRINT_SERVICE) as PrintManager
        try {
            val printDocumentAdapter =
                PdfDocumentAdapter(file)
            printManager.print(
                "Document",
                printDocumentAdapter,
                PrintAttributes.Builder().build()
            )
        } catch (e: Exception) {
            Utility.logE("printDocument Exception : $e")
            Utility.showErrorDialog(activity)
        }
    }


    /**
     * Unregisters itself on the first completion broadcast, so each print tap yields at most one
     * print attempt. It prints only if a file exists at the downloadFile path.
     */
    var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // The broadcast can arrive after the fragment is detached, when binding and activity
            // are no longer usable; the receiver is still unregistered from the context it came to.
            if(!isAdded){
                ctxt.unregisterReceiver(this)
                return
            }
            hideProgress()
            activity!!.unregisterReceiver(this)
            Utility.logD("onComplete file : $downloadFile")
            // downloadFile is set in downloadPDF before the download is queued, so it is non-null
            // on this path.
            if (downloadFile?.exists()!!) {
                printDocument(downloadFile)
            } else {
                Utility.logD("downloadFile null")
            }
        }
    }

    /**
     * The base address comes from the "merchant.invoice.url" system property, with a default if it
     * is unset. The order id goes in the query, and the user's token is sent as a header. For
     * example, order "A123" becomes the file "A123.pdf".
     */
    private fun downloadPDF(orderId: String?) {
        showProgress()
        val url: String = System.getProperty("merchant.invoice.url", "https://demo.merchant-app.example") + "//api/2.0/app/printInvoice?order_id=" + orderId
        Utility.logD("downloadPDF: $url")
        val fileName = "$orderId.pdf"
        Utility.logD("fileName : $fileName")
        val request = DownloadManager.Request(Uri.parse(url))
        request.setMimeType("application/pdf")
        request.addRequestHeader("token", Utility.getToken(activity))
        request.setDescription(getString(R.string.downloading_file))
        // Both Wi-Fi and mobile data are allowed for the download.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setTitle(fileName)
        request.allowScanningByMediaScanner()
        // The file name comes only from the order id, so printing the same order twice targets the
        // same path; the earlier copy is deleted before the download, or the download service
        // would save under a new name and the old invoice would be printed.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val manager: DownloadManager =
            requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The result is <storage root>/Download/<orderId>.pdf. It must point to the same file as
        // the public Downloads destination above, or onComplete will find no file and skip
        // printing.
        downloadFile = File(
            getSdCardPath() + "/" + Environment.DIRECTORY_DOWNLOADS, fileName
        )
        downloadFile!!.delete()
        manager.enqueue(request)
    }

    /**
     * Storage root from RealStoragePathLibrary, used to build the downloadFile path.
     */
    private fun getSdCardPath(): String? {
        return RealStoragePathLibrary(activity).getInbuiltStoragePath()
    }

    /**
     * Dexter asks for both storage permissions at once, and printing starts only when every one is
     * granted. Otherwise nothing happens. Rationale requests go on without any explanation shown,
     * and onSameThread delivers the callbacks on the calling thread.
     */
    private fun requestPermission() {
        Dexter.withContext(activity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        printPdf()
                    }
                    report.isAnyPermissionPermanentlyDenied()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).withErrorListener { }
            .onSameThread().check()
    }


    companion object {
        /**
         * Stores the id under "order_id", which onActivityCreated, retry and printPdf all read. A
         * null id is accepted here but makes the !! reads throw later.
         */
        fun getInstance(orderId: String?): OrderDetailsFragment {
            val fragment = OrderDetailsFragment()
            val bundle = Bundle()
            bundle.putString("order_id", orderId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
