/*
 * Shows a paginated list of notifications and lets the user open them. The activity observes the
 * view model's result LiveData, so responses to both the page request and the mark-read request
 * arrive in onChanged and are told apart by tag. onCreate asks for page 1 and installs an
 * endless-scroll listener that requests later pages while loading is true. List pages are appended
 * to notificationList; the adapter is built once and then only refreshed. A tapped unread item is
 * kept in mNotification and mPos until its mark-read response arrives, and getNotificationAction
 * turns the item's params type into the Intent to start.
 */
package com.braroria.yoyumm.merchant.activity.notifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.common.CommonActivity
import com.braroria.yoyumm.merchant.activity.common.model.Common
import com.braroria.yoyumm.merchant.activity.common.model.MyResponse
import com.braroria.yoyumm.merchant.activity.home.MainActivity
import com.braroria.yoyumm.merchant.activity.notifications.adapter.NotificationAdapter
import com.braroria.yoyumm.merchant.activity.notifications.interfaces.NotificationListener
import com.braroria.yoyumm.merchant.activity.notifications.model.NotificationData
import com.braroria.yoyumm.merchant.activity.notifications.model.NotificationResponse
import com.braroria.yoyumm.merchant.activity.notifications.viewmodel.NotificationViewModel
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Constants
import com.braroria.yoyumm.merchant.utils.EndlessRecyclerOnScrollListener
import com.braroria.yoyumm.merchant.utils.Utility
import kotlinx.android.synthetic.main.activity_notifications.*

class NotificationActivity : AppCompatActivity(), Observer<MyResponse<*>> {

    private val notificationViewModel :NotificationViewModel by viewModels()

    private lateinit var mLayoutManager: LinearLayoutManager
    // One-based page number sent as a string; the scroll listener overwrites it with the page it
    // reports.
    private var page=1
    // Set to false once a non-empty list gets an empty page, which stops further page requests;
    // retry sets it back to true.
    private var loading=true
    // Collects every page and is handed to the adapter, so later pages are shown by
    // notifyDataSetChanged on the same adapter.
    private var notificationList:MutableList<NotificationData>?= ArrayList()
    private var adapter:NotificationAdapter?=null
    // The tapped unread item and its row position, held between the mark-read request and its
    // response in onChanged.
    private var mNotification:NotificationData?=null
    private var mPos=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)

        // Registered before the first request so that its response reaches onChanged.
        notificationViewModel.result.observe(this, this)

        ivBack.setOnClickListener {
            finish()
        }

        mLayoutManager = LinearLayoutManager(this)
        listNotifications.layoutManager = mLayoutManager
        showProgress()
        notificationViewModel.getNotificationListing(page.toString())
        setScrollListener()
    }

    private fun setScrollListener() {
        // RecyclerView keeps a single listener set this way, so calling this again from retry
        // replaces the old one.
        listNotifications.setOnScrollListener(object : EndlessRecyclerOnScrollListener(mLayoutManager)  {
            override fun onLoadMore(current_page: Int) {
                Utility.logD("current_page : $current_page")
                // Once loading is false, further scroll callbacks send no request.
                if(loading) {
                    page = current_page
                    notificationViewModel.getNotificationListing(page.toString())
                }
            }
        })
    }

    private fun showProgress() {
        animationView.playAnimation()
        animationView.visibility = View.VISIBLE
        llDisableView.visibility = View.VISIBLE
        // Blocks touch input on the whole window while a request is pending; hideProgress clears
        // the flag.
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

    private fun noInternetLayout(msg : String) {
        llNoInternet.visibility = View.VISIBLE
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 6000 //You can manage the time of the blink with this parameter
        anim.repeatMode = Animation.RESTART
        anim.repeatCount = Animation.INFINITE
        noInternetImage.animation = anim
        secondaryText.text = Utility.getErrorMsg(this)
        retryButton.setOnClickListener {
            llNoInternet.visibility = View.GONE
            showProgress()
            // Retry resets all paging state: back to page 1, list emptied, and adapter dropped so
            // that setAdapter builds a new one.
            page = 1
            adapter=null
            loading=true
            notificationList?.clear()
            notificationViewModel.getNotificationListing(page.toString())
            setScrollListener()
        }

    }

    override fun onResume() {
        super.onResume()
        hideProgress()
    }

    private fun setAdapter(){
        // An empty list shows tvEmpty in place of the RecyclerView.
        if(notificationList?.size == 0){
            listNotifications.visibility = View.GONE
            tvEmpty.visibility = View.VISIBLE
        }else{
        listNotifications.visibility = View.VISIBLE
        tvEmpty.visibility = View.GONE
        if(adapter ==null) {
            adapter = NotificationAdapter(this, notificationList!!)
            adapter?.setNotificationListener( object : NotificationListener {
                override fun onNotificationClick(notification: NotificationData,pos:Int) {
                    // Read items open at once; unread ones are first marked read on the server and
                    // opened in onChanged once that succeeds.
                    if(notification.appnotification_is_read==1){
                        val intent = getNotificationAction(notification)
                        if (intent != null) {
                            startActivity(intent)
                        }
                    }else{
                        showProgress()
                        mNotification = notification
                        mPos=pos
                        notificationViewModel.markReadPushNotification(notification.appnotification_id.toString())
                    }
                }
            })
            listNotifications.adapter = adapter
        }else{
            adapter?.notifyDataSetChanged()
        }
        }
    }

    override fun onChanged(t: MyResponse<*>?) {
        // Responses that arrive while the activity is finishing are ignored, so no views are
        // touched.
        if (isFinishing)
            return
        hideProgress()
        if (t?.error != null) {
            // A failed page request shows the retry layout, while a failed mark-read only shows a
            // dialog and keeps the loaded list.
            if (t.tag == null || t.tag != ApiTags.NOTIFICATION_MARK)
                noInternetLayout(getString(R.string.text_somthing_wrong))
            else
                Utility.showErrorDialog(this)
            return
        }
        Utility.logD("onChanged")
        // Responses tagged NOTIFICATION_LIST take the else branch, NOTIFICATION_MARK is handled
        // inside, and any other tag is ignored.
        if (t?.tag == null || t.tag != ApiTags.NOTIFICATION_LIST) {
            if(t?.tag != null && t.tag == ApiTags.NOTIFICATION_MARK){
                val response = t.body as Common

                if (response.status == Constants.SUCCESS) {
                    // Flags the stored item as read and redraws its row at mPos.
                    mNotification?.appnotification_is_read=1
                    adapter?.notifyItemChanged(mPos)

                    hideProgress()

                    if (getNotificationAction(mNotification) != null) {
                        startActivity(getNotificationAction(mNotification))
                    }
                }else if (response.status == Constants.LOGOUT) {
                    Utility.showLongToast(this,response.msg,true)
                    Utility.logout(this)
                }else {
                    Utility.showDialog(this, response.msg)
                }
            }
        } else {
            val response = t.body as NotificationResponse
            if (response.status == Constants.SUCCESS) {

                // Appended before the size check, so the size covers all pages loaded so far.
                notificationList?.addAll(response.data)
                if (notificationList?.size == 0) {
                    tvEmpty.visibility=View.VISIBLE
                    listNotifications.visibility = View.GONE
                }else{
                    tvEmpty.visibility=View.GONE
                    listNotifications.visibility = View.VISIBLE
                    // For example, with 20 items loaded and page 3 returning none, loading becomes
                    // false and no more pages are asked for. An empty first page never reaches
                    // here because the size stays 0.
                    if((notificationList?.size!! )>0 && response.data.isEmpty())loading=false
                    setAdapter()
                }
            }else if (response.status == Constants.LOGOUT) {
                Utility.showLongToast(this,response.msg,true)
                Utility.logout(this)
            }else {
                // Any other status hides the list and shows the server message, even when earlier
                // pages were already loaded.
                listNotifications.visibility = View.GONE
                tvEmpty.visibility = View.VISIBLE
                tvEmpty.text=response.msg
            }

        }
    }

    // Returns null when the notification, its params or their type is null, or when the type
    // matches none of the branches below.
    private fun getNotificationAction(notification: NotificationData?):Intent?{
        val type =
            if (notification?.appnotification_params != null)
                notification.appnotification_params!!.type
            else
                null
        var intent: Intent? = null
        // Types 4 and 9 start MainActivity as the root of a new task, which clears the existing
        // back stack.
        if(type!=null && type==4 || type!=null && type==9){
            intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else if (type!=null && type==5){
            intent = Intent(this, CommonActivity::class.java)
            intent.putExtra(CommonActivity.VIEW_TYPE, CommonActivity.TRACK_DRIVER)
            intent.putExtra(CommonActivity.STAFF_ID, notification?.appnotification_params!!.driver_id)

        }else if (type != null && type==6 || type!=null && type==7 || type !=null && type==8){
            intent = Intent(this, CommonActivity::class.java)
            intent.putExtra(CommonActivity.ORDER_ID, notification?.appnotification_params!!.order_id)
            intent.putExtra(CommonActivity.VIEW_TYPE, CommonActivity.ORDER_DETAIL)
        }
        return intent
    }
}
