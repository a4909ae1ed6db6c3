/*
 * Picks which ViewDataBinding class to build for a view inflated from one of forty-two layout
 * resources, and answers the reverse questions the data binding library asks. getDataBinder turns
 * an R.layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the one string that layout must carry before calling that binding's
 * constructor. getLayoutId goes from a tag string back to an R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into a name through
 * InnerBrLookup. Every table is static, filled once when its class is first initialized, and only
 * read after that.
 */
package com.braroria.yoyumm.merchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braroria.yoyumm.merchant.databinding.ActivityCommonBindingImpl;
import com.braroria.yoyumm.merchant.databinding.ActivityLoginBindingImpl;
import com.braroria.yoyumm.merchant.databinding.ActivityMainBindingImpl;
import com.braroria.yoyumm.merchant.databinding.ActivityNotificationsBindingImpl;
import com.braroria.yoyumm.merchant.databinding.FragemntOrderDetailsBindingImpl;
import com.braroria.yoyumm.merchant.databinding.FragmentAccountBindingImpl;
import com.braroria.yoyumm.merchant.databinding.FragmentAddMoneyBindingImpl;
import com.braroria.yoyumm.merchant.databinding.FragmentAddMoneyWebviewBindingImpl;
import com.braroria.yoyumm.merchant.databinding.FragmentAllOrdersBindingImpl;
import com.braroria.yoyumm.merchant.databinding.FragmentDashboardBindingImpl;
import com.braroria.yoyumm.merchant.databinding.FragmentMenuBindingImpl;
import com.braroria.yoyumm.merchant.databinding.FragmentMenuItemBindingImpl;
import com.braroria.yoyumm.merchant.databinding.FragmentReviewListBindingImpl;
import com.braroria.yoyumm.merchant.databinding.FragmentTodayAllOrdersBindingImpl;
import com.braroria.yoyumm.merchant.databinding.FragmentTrackDriverBindingImpl;
import com.braroria.yoyumm.merchant.databinding.FragmentWalletBindingImpl;
import com.braroria.yoyumm.merchant.databinding.FragmentWithdrawAmountBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutAddonItemBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutAllOrdersItemBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutBottomSheetBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutCancelledOrderItemBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutCardItemBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutConnectionErrorBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutDeliveryBoyBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutDriverListBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutEmptyMenuItemBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutExtraChargeBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutMenuItemBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutNotificationRowBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutOrderCancelBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutOrderItemBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutPostReplyBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutPreparingOrderItemBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutProgressNewBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutRecentOrdersItemBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutRestaurantRowBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutReviewListBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutShimmerLoadingRowBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutTodayOrderItemBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutWaitingOrderItemBindingImpl;
import com.braroria.yoyumm.merchant.databinding.LayoutWalletTransactionBindingImpl;
import com.braroria.yoyumm.merchant.databinding.NoInternetLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four structures in step for each layout: a local constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means touching all four. If the switch and the
 * tag table disagree, a tag can resolve to an id whose case then throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 42 with no gaps and no zero, because SparseIntArray.get returns
   * 0 for an absent key. Zero therefore means that an id is not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYCOMMON = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 4;

  /**
   * The tag string, the R.layout name and the binding class for this entry all use the fragemnt
   * spelling. Changing one of them without the others makes this case throw or miss.
   */
  private static final int LAYOUT_FRAGEMNTORDERDETAILS = 5;

  private static final int LAYOUT_FRAGMENTACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTADDMONEY = 7;

  private static final int LAYOUT_FRAGMENTADDMONEYWEBVIEW = 8;

  private static final int LAYOUT_FRAGMENTALLORDERS = 9;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 10;

  private static final int LAYOUT_FRAGMENTMENU = 11;

  private static final int LAYOUT_FRAGMENTMENUITEM = 12;

  private static final int LAYOUT_FRAGMENTREVIEWLIST = 13;

  private static final int LAYOUT_FRAGMENTTODAYALLORDERS = 14;

  private static final int LAYOUT_FRAGMENTTRACKDRIVER = 15;

  private static final int LAYOUT_FRAGMENTWALLET = 16;

  private static final int LAYOUT_FRAGMENTWITHDRAWAMOUNT = 17;

  private static final int LAYOUT_LAYOUTADDONITEM = 18;

  private static final int LAYOUT_LAYOUTALLORDERSITEM = 19;

  private static final int LAYOUT_LAYOUTBOTTOMSHEET = 20;

  private static final int LAYOUT_LAYOUTCANCELLEDORDERITEM = 21;

  private static final int LAYOUT_LAYOUTCARDITEM = 22;

  private static final int LAYOUT_LAYOUTCONNECTIONERROR = 23;

  private static final int LAYOUT_LAYOUTDELIVERYBOY = 24;

  private static final int LAYOUT_LAYOUTDRIVERLIST = 25;

  private static final int LAYOUT_LAYOUTEMPTYMENUITEM = 26;

  private static final int LAYOUT_LAYOUTEXTRACHARGE = 27;

  private static final int LAYOUT_LAYOUTMENUITEM = 28;

  private static final int LAYOUT_LAYOUTNOTIFICATIONROW = 29;

  private static final int LAYOUT_LAYOUTORDERCANCEL = 30;

  private static final int LAYOUT_LAYOUTORDERITEM = 31;

  private static final int LAYOUT_LAYOUTPOSTREPLY = 32;

  private static final int LAYOUT_LAYOUTPREPARINGORDERITEM = 33;

  private static final int LAYOUT_LAYOUTPROGRESSNEW = 34;

  private static final int LAYOUT_LAYOUTRECENTORDERSITEM = 35;

  private static final int LAYOUT_LAYOUTRESTAURANTROW = 36;

  private static final int LAYOUT_LAYOUTREVIEWLIST = 37;

  private static final int LAYOUT_LAYOUTSHIMMERLOADINGROW = 38;

  private static final int LAYOUT_LAYOUTTODAYORDERITEM = 39;

  private static final int LAYOUT_LAYOUTWAITINGORDERITEM = 40;

  private static final int LAYOUT_LAYOUTWALLETTRANSACTION = 41;

  /**
   * The highest constant is 42, which equals the number of layouts and the initial capacity of
   * both lookup tables.
   */
  private static final int LAYOUT_NOINTERNETLAYOUT = 42;

  /**
   * Keys are R.layout resource ids and values are the constants above. The capacity of 42 holds
   * every entry, so the static block below needs no resizing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once, when the outer class is initialized. Put order does not matter, because
    // SparseIntArray keeps its keys sorted. If two puts shared the same resource id, the later one
    // would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragemnt_order_details, LAYOUT_FRAGEMNTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_money, LAYOUT_FRAGMENTADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_money_webview, LAYOUT_FRAGMENTADDMONEYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_orders, LAYOUT_FRAGMENTALLORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_item, LAYOUT_FRAGMENTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_list, LAYOUT_FRAGMENTREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_all_orders, LAYOUT_FRAGMENTTODAYALLORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_driver, LAYOUT_FRAGMENTTRACKDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_amount, LAYOUT_FRAGMENTWITHDRAWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_addon_item, LAYOUT_LAYOUTADDONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_orders_item, LAYOUT_LAYOUTALLORDERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet, LAYOUT_LAYOUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancelled_order_item, LAYOUT_LAYOUTCANCELLEDORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_item, LAYOUT_LAYOUTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connection_error, LAYOUT_LAYOUTCONNECTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_boy, LAYOUT_LAYOUTDELIVERYBOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_driver_list, LAYOUT_LAYOUTDRIVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_menu_item, LAYOUT_LAYOUTEMPTYMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_extra_charge, LAYOUT_LAYOUTEXTRACHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_item, LAYOUT_LAYOUTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_row, LAYOUT_LAYOUTNOTIFICATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_cancel, LAYOUT_LAYOUTORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_item, LAYOUT_LAYOUTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_reply, LAYOUT_LAYOUTPOSTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preparing_order_item, LAYOUT_LAYOUTPREPARINGORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_new, LAYOUT_LAYOUTPROGRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recent_orders_item, LAYOUT_LAYOUTRECENTORDERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_restaurant_row, LAYOUT_LAYOUTRESTAURANTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_list, LAYOUT_LAYOUTREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_loading_row, LAYOUT_LAYOUTSHIMMERLOADINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_today_order_item, LAYOUT_LAYOUTTODAYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_waiting_order_item, LAYOUT_LAYOUTWAITINGORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_transaction, LAYOUT_LAYOUTWALLETTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet_layout, LAYOUT_NOINTERNETLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table yields 0 and skips straight to the final return null. For
    // example, R.layout.fragment_wallet yields 16, which selects the LAYOUT_FRAGMENTWALLET case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of these layouts, so an unknown id
      // never requires the view to have a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails loudly here instead of returning null. The
      // caller gets an exception, not a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag of the form layout/<name>_0. The check calls equals on
      // the string literal, so a tag that is not a String simply fails the comparison and reaches
      // that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMON: {
          // Trace: layoutId R.layout.activity_common maps to 1, and the tag
          // "layout/activity_common_0" matches, so a new ActivityCommonBindingImpl is built around
          // this view.
          if ("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(component, view);
          }
          // Reached when the id names activity_common but the tag differs, for example a tag meant
          // for another layout. The message includes the tag that was received so the mismatch can
          // be traced.
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        // The same three-way spelling rule applies as for the constant: the tag, the resource and
        // the class must agree or this case throws.
        case  LAYOUT_FRAGEMNTORDERDETAILS: {
          if ("layout/fragemnt_order_details_0".equals(tag)) {
            return new FragemntOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragemnt_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMONEY: {
          if ("layout/fragment_add_money_0".equals(tag)) {
            return new FragmentAddMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_money is invalid. Received: " + tag);
        }
        // This case is separate from fragment_add_money. The two tags differ only by the _webview
        // suffix, and equals needs an exact match, so neither layout can pick up the other's
        // binding.
        case  LAYOUT_FRAGMENTADDMONEYWEBVIEW: {
          if ("layout/fragment_add_money_webview_0".equals(tag)) {
            return new FragmentAddMoneyWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_money_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLORDERS: {
          if ("layout/fragment_all_orders_0".equals(tag)) {
            return new FragmentAllOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        // fragment_menu_item is distinct from fragment_menu and layout_menu_item. Each of the
        // three has its own constant, tag and binding class.
        case  LAYOUT_FRAGMENTMENUITEM: {
          if ("layout/fragment_menu_item_0".equals(tag)) {
            return new FragmentMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWLIST: {
          if ("layout/fragment_review_list_0".equals(tag)) {
            return new FragmentReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYALLORDERS: {
          if ("layout/fragment_today_all_orders_0".equals(tag)) {
            return new FragmentTodayAllOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_all_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKDRIVER: {
          if ("layout/fragment_track_driver_0".equals(tag)) {
            return new FragmentTrackDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_driver is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.fragment_wallet maps to 16 and needs the tag
        // "layout/fragment_wallet_0". Any other non-null tag throws below.
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWAMOUNT: {
          if ("layout/fragment_withdraw_amount_0".equals(tag)) {
            return new FragmentWithdrawAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_amount is invalid. Received: " + tag);
        }
        // Cases from here on cover the layout_ prefixed resources, constants 18 to 41. They follow
        // the same match-or-throw rule as the activity and fragment cases above.
        case  LAYOUT_LAYOUTADDONITEM: {
          if ("layout/layout_addon_item_0".equals(tag)) {
            return new LayoutAddonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_addon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALLORDERSITEM: {
          if ("layout/layout_all_orders_item_0".equals(tag)) {
            return new LayoutAllOrdersItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_all_orders_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEET: {
          if ("layout/layout_bottom_sheet_0".equals(tag)) {
            return new LayoutBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCANCELLEDORDERITEM: {
          if ("layout/layout_cancelled_order_item_0".equals(tag)) {
            return new LayoutCancelledOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cancelled_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDITEM: {
          if ("layout/layout_card_item_0".equals(tag)) {
            return new LayoutCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONNECTIONERROR: {
          if ("layout/layout_connection_error_0".equals(tag)) {
            return new LayoutConnectionErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_connection_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELIVERYBOY: {
          if ("layout/layout_delivery_boy_0".equals(tag)) {
            return new LayoutDeliveryBoyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_delivery_boy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRIVERLIST: {
          if ("layout/layout_driver_list_0".equals(tag)) {
            return new LayoutDriverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_driver_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYMENUITEM: {
          if ("layout/layout_empty_menu_item_0".equals(tag)) {
            return new LayoutEmptyMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXTRACHARGE: {
          if ("layout/layout_extra_charge_0".equals(tag)) {
            return new LayoutExtraChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_extra_charge is invalid. Received: " + tag);
        }
        // The tag here is layout_menu_item, not fragment_menu_item. The two are different layouts
        // with different constants, 28 and 12.
        case  LAYOUT_LAYOUTMENUITEM: {
          if ("layout/layout_menu_item_0".equals(tag)) {
            return new LayoutMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFICATIONROW: {
          if ("layout/layout_notification_row_0".equals(tag)) {
            return new LayoutNotificationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERCANCEL: {
          if ("layout/layout_order_cancel_0".equals(tag)) {
            return new LayoutOrderCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERITEM: {
          if ("layout/layout_order_item_0".equals(tag)) {
            return new LayoutOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTREPLY: {
          if ("layout/layout_post_reply_0".equals(tag)) {
            return new LayoutPostReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREPARINGORDERITEM: {
          if ("layout/layout_preparing_order_item_0".equals(tag)) {
            return new LayoutPreparingOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preparing_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSNEW: {
          if ("layout/layout_progress_new_0".equals(tag)) {
            return new LayoutProgressNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECENTORDERSITEM: {
          if ("layout/layout_recent_orders_item_0".equals(tag)) {
            return new LayoutRecentOrdersItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recent_orders_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESTAURANTROW: {
          if ("layout/layout_restaurant_row_0".equals(tag)) {
            return new LayoutRestaurantRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_restaurant_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREVIEWLIST: {
          if ("layout/layout_review_list_0".equals(tag)) {
            return new LayoutReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERLOADINGROW: {
          if ("layout/layout_shimmer_loading_row_0".equals(tag)) {
            return new LayoutShimmerLoadingRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_loading_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTODAYORDERITEM: {
          if ("layout/layout_today_order_item_0".equals(tag)) {
            return new LayoutTodayOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_today_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWAITINGORDERITEM: {
          if ("layout/layout_waiting_order_item_0".equals(tag)) {
            return new LayoutWaitingOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_waiting_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLETTRANSACTION: {
          if ("layout/layout_wallet_transaction_0".equals(tag)) {
            return new LayoutWalletTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_transaction is invalid. Received: " + tag);
        }
        // Last case, constant 42. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here,
        // so a positive localizedLayoutId always either returns or throws inside the switch.
        case  LAYOUT_NOINTERNETLAYOUT: {
          if ("layout/no_internet_layout_0".equals(tag)) {
            return new NoInternetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id was not in the table, giving 0. The null tells the caller
    // this mapper has no binding for that id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id translation as the single-view overload. An unknown id returns null without
    // touching the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout, a null tag throws the same
      // RuntimeException as the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the forty-two layouts has a case in this overload. Every call that does not throw
    // above returns null here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag, so callers see one "not found"
    // value either way.
    if (tag == null) {
      return 0;
    }
    // Trace: "layout/fragment_wallet_0" returns R.layout.fragment_wallet, while a string not in
    // the table gives null. This first access also triggers InnerLayoutIdLookup's static
    // initializer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. Missing tags become 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Only id 0 is present, mapping to "_all", so
    // every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that mapper class shares the simple name
    // DataBinderMapperImpl with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its static block runs only the first time sKeys is read, inside
   * convertBrIdToString, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The one known variable id. Key 0 maps to the name "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the reverse of the switch above: each tag string maps to its R.layout id. It
   * is filled on the first getLayoutId call that has a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 42 rounds up to 64 buckets
     * with a resize threshold of 48. All 42 puts below therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must be character-for-character the string the matching switch case compares
      // against. Otherwise getLayoutId can return an id whose tag getDataBinder then rejects.
      sKeys.put("layout/activity_common_0", R.layout.activity_common);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/fragemnt_order_details_0", R.layout.fragemnt_order_details);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_add_money_0", R.layout.fragment_add_money);
      sKeys.put("layout/fragment_add_money_webview_0", R.layout.fragment_add_money_webview);
      sKeys.put("layout/fragment_all_orders_0", R.layout.fragment_all_orders);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_menu_item_0", R.layout.fragment_menu_item);
      sKeys.put("layout/fragment_review_list_0", R.layout.fragment_review_list);
      sKeys.put("layout/fragment_today_all_orders_0", R.layout.fragment_today_all_orders);
      sKeys.put("layout/fragment_track_driver_0", R.layout.fragment_track_driver);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_withdraw_amount_0", R.layout.fragment_withdraw_amount);
      sKeys.put("layout/layout_addon_item_0", R.layout.layout_addon_item);
      sKeys.put("layout/layout_all_orders_item_0", R.layout.layout_all_orders_item);
      sKeys.put("layout/layout_bottom_sheet_0", R.layout.layout_bottom_sheet);
      sKeys.put("layout/layout_cancelled_order_item_0", R.layout.layout_cancelled_order_item);
      sKeys.put("layout/layout_card_item_0", R.layout.layout_card_item);
      sKeys.put("layout/layout_connection_error_0", R.layout.layout_connection_error);
      sKeys.put("layout/layout_delivery_boy_0", R.layout.layout_delivery_boy);
      sKeys.put("layout/layout_driver_list_0", R.layout.layout_driver_list);
      sKeys.put("layout/layout_empty_menu_item_0", R.layout.layout_empty_menu_item);
      sKeys.put("layout/layout_extra_charge_0", R.layout.layout_extra_charge);
      sKeys.put("layout/layout_menu_item_0", R.layout.layout_menu_item);
      sKeys.put("layout/layout_notification_row_0", R.layout.layout_notification_row);
      sKeys.put("layout/layout_order_cancel_0", R.layout.layout_order_cancel);
      sKeys.put("layout/layout_order_item_0", R.layout.layout_order_item);
      sKeys.put("layout/layout_post_reply_0", R.layout.layout_post_reply);
      sKeys.put("layout/layout_preparing_order_item_0", R.layout.layout_preparing_order_item);
      sKeys.put("layout/layout_progress_new_0", R.layout.layout_progress_new);
      sKeys.put("layout/layout_recent_orders_item_0", R.layout.layout_recent_orders_item);
      sKeys.put("layout/layout_restaurant_row_0", R.layout.layout_restaurant_row);
      sKeys.put("layout/layout_review_list_0", R.layout.layout_review_list);
      sKeys.put("layout/layout_shimmer_loading_row_0", R.layout.layout_shimmer_loading_row);
      sKeys.put("layout/layout_today_order_item_0", R.layout.layout_today_order_item);
      sKeys.put("layout/layout_waiting_order_item_0", R.layout.layout_waiting_order_item);
      sKeys.put("layout/layout_wallet_transaction_0", R.layout.layout_wallet_transaction);
      // Last of the 42 entries, paired with case LAYOUT_NOINTERNETLAYOUT. It keeps this table the
      // same size as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/no_internet_layout_0", R.layout.no_internet_layout);
    }
  }
}
