/*
 * Turns a layout resource id and the view's tag into a binding object for the 54 layouts of this
 * package, and lists the mappers of the libraries and feature modules whose layouts this package
 * also uses. A lookup goes from an R.layout id through bindingIndexes to a dense local id. That id
 * is then routed to one of two switch methods in blocks of 50, and each method checks the tag
 * string before it builds the binding. getLayoutId works in the other direction, from a tag string
 * to an R.layout id, through LayoutTagIds, and convertBrIdToString reads variable names from
 * BrIdNames. The three tables are filled once in static initialisers and must agree on the same 54
 * layouts and tag strings.
 */
package com.dalbetra.banksmart.android.appcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import databinding.ActivityAddInstantPayBinding;
import databinding.ActivityBannerViewBinding;
import databinding.ActivityBranchesContainerBinding;
import databinding.ActivityConfirmationBinding;
import databinding.ActivityForgotPasswordUpdateBinding;
import databinding.ActivityFormMoneyRequestApproveBinding;
import databinding.ActivityListWithImageBinding;
import databinding.ActivityMerchantListBinding;
import databinding.ActivityMiniStatmentContainerBinding;
import databinding.ActivityRegistrationContainerBinding;
import databinding.ActivitySearchBinding;
import databinding.ActivitySmsDialogBinding;
import databinding.ActivitySocketTransactionConfirmationBinding;
import databinding.DashboardHeaderNavBinding;
import databinding.DashboardToolbarBinding;
import databinding.DemoRowPaymentItemBinding;
import databinding.FragmentActivationAccountDetailsBinding;
import databinding.FragmentActivationPersonalDetailsBinding;
import databinding.FragmentBankAccountContainerBinding;
import databinding.FragmentBranchesAtmContainerBinding;
import databinding.FragmentChequeBooksBinding;
import databinding.FragmentContainerBinding;
import databinding.FragmentInstantPayAccountBinding;
import databinding.FragmentLinkedAccountSelectionBinding;
import databinding.FragmentListBinding;
import databinding.FragmentOfferBinding;
import databinding.FragmentOfferContainerBinding;
import databinding.FragmentRegistrationCompleteBinding;
import databinding.FragmentRegistrationPersonalDetailsBinding;
import databinding.FragmentRegistrationSetupMobileBinding;
import databinding.FragmentRegistrationSetupPasswordBinding;
import databinding.FragmentRegistrationValidateTokenBinding;
import databinding.FragmentResetDeviceBinding;
import databinding.FragmentRetirementFundStatementWithFilterBinding;
import databinding.FragmentTermsAndConditionGenericBinding;
import databinding.FragmentTransactionCompletedBinding;
import databinding.FragmentTxnLimitV6Binding;
import databinding.InputPasswordPolicyDataBinding;
import databinding.LayoutConfirmationInfoBinding;
import databinding.LoginBannerListItemsBinding;
import databinding.LoginToolbarBinding;
import databinding.RowBottomBarBinding;
import databinding.RowChequeBookBinding;
import databinding.RowFilterItemBinding;
import databinding.RowGridItemBinding;
import databinding.RowLabelValueBinding;
import databinding.RowListWithImageBinding;
import databinding.RowRetirementFundStatementGroupItemBinding;
import databinding.RowSideMenuBinding;
import databinding.ToolbarAlternateBinding;
import databinding.ToolbarHomeBinding;
import databinding.ToolbarLoginBinding;
import databinding.ToolbarMainNewBinding;
import databinding.ViewpagerTablayoutBinding;

/**
 * Holds no instance fields, so every instance answers every query the same way, and all lookups go
 * through the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout id to a dense local id from 1 to 54. Zero is reserved to mean "not found".
   */
  private static final SparseIntArray bindingIndexes;

  static {
    // The capacity of 54 matches the number of entries put below.
    bindingIndexes = new SparseIntArray(54);
    // If two R.layout ids ever had the same value, the later put would overwrite the
    // earlier one, and the first layout would silently stop resolving here.
    bindingIndexes.put(R.layout.activity_add_instant_pay, 1);
    bindingIndexes.put(R.layout.activity_banner_view, 2);
    bindingIndexes.put(R.layout.activity_branches_container, 3);
    bindingIndexes.put(R.layout.activity_confirmation, 4);
    bindingIndexes.put(R.layout.activity_forgot_password_update, 5);
    bindingIndexes.put(R.layout.activity_form_money_request_approve, 6);
    bindingIndexes.put(R.layout.activity_list_with_image, 7);
    bindingIndexes.put(R.layout.activity_merchant_list, 8);
    bindingIndexes.put(R.layout.activity_mini_statment_container, 9);
    bindingIndexes.put(R.layout.activity_registration_container, 10);
    bindingIndexes.put(R.layout.activity_search, 11);
    bindingIndexes.put(R.layout.activity_sms_dialog, 12);
    bindingIndexes.put(R.layout.activity_socket_transaction_confirmation, 13);
    bindingIndexes.put(R.layout.dashboard_header_nav, 14);
    bindingIndexes.put(R.layout.dashboard_toolbar, 15);
    bindingIndexes.put(R.layout.demo_row_payment_item, 16);
    bindingIndexes.put(R.layout.fragment_activation_account_details, 17);
    bindingIndexes.put(R.layout.fragment_activation_personal_details, 18);
    bindingIndexes.put(R.layout.fragment_bank_account_container, 19);
    bindingIndexes.put(R.layout.fragment_branches_atm_container, 20);
    bindingIndexes.put(R.layout.fragment_cheque_books, 21);
    bindingIndexes.put(R.layout.fragment_container, 22);
    bindingIndexes.put(R.layout.fragment_instant_pay_account, 23);
    bindingIndexes.put(R.layout.fragment_linked_account_selection, 24);
    bindingIndexes.put(R.layout.fragment_list, 25);
    bindingIndexes.put(R.layout.fragment_offer, 26);
    bindingIndexes.put(R.layout.fragment_offer_container, 27);
    bindingIndexes.put(R.layout.fragment_registration_complete, 28);
    bindingIndexes.put(R.layout.fragment_registration_personal_details, 29);
    bindingIndexes.put(R.layout.fragment_registration_setup_mobile, 30);
    bindingIndexes.put(R.layout.fragment_registration_setup_password, 31);
    bindingIndexes.put(R.layout.fragment_registration_validate_token, 32);
    bindingIndexes.put(R.layout.fragment_reset_device, 33);
    bindingIndexes.put(R.layout.fragment_retirement_fund_statement_with_filter, 34);
    bindingIndexes.put(R.layout.fragment_terms_and_condition_generic, 35);
    bindingIndexes.put(R.layout.fragment_transaction_completed, 36);
    bindingIndexes.put(R.layout.fragment_txn_limit_v6, 37);
    bindingIndexes.put(R.layout.input_password_policy_data, 38);
    bindingIndexes.put(R.layout.layout_confirmation_info, 39);
    bindingIndexes.put(R.layout.login_banner_list_items, 40);
    bindingIndexes.put(R.layout.login_toolbar, 41);
    bindingIndexes.put(R.layout.row_bottom_bar, 42);
    bindingIndexes.put(R.layout.row_cheque_book, 43);
    bindingIndexes.put(R.layout.row_filter_item, 44);
    bindingIndexes.put(R.layout.row_grid_item, 45);
    bindingIndexes.put(R.layout.row_label_value, 46);
    bindingIndexes.put(R.layout.row_list_with_image, 47);
    bindingIndexes.put(R.layout.row_retirement_fund_statement_group_item, 48);
    bindingIndexes.put(R.layout.row_side_menu, 49);
    bindingIndexes.put(R.layout.toolbar_alternate, 50);
    bindingIndexes.put(R.layout.toolbar_home, 51);
    bindingIndexes.put(R.layout.toolbar_login, 52);
    bindingIndexes.put(R.layout.toolbar_main_new, 53);
    // 54 is the highest local id, so getDataBinder's routing must reach it, and it falls in the
    // second block of 50.
    bindingIndexes.put(R.layout.viewpager_tablayout, 54);
  }

  /**
   * Builds a new list, with a new instance of each of the 35 dependency mappers, on every call.
   * The data binding library asks these mappers for layouts that this one does not know, because
   * this mapper resolves only its own 54 layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(34);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Not every dependency uses the DataBinderMapperImpl class name; this registration module has
    // its own mapper class.
    result.add(new app.customerregistration.CustomerRegistrationBinderMapper());
    result.add(new com.dynamix.DataBinderMapperImpl());
    result.add(new com.dynamix.core.DataBinderMapperImpl());
    result.add(new com.dynamix.formbuilder.DataBinderMapperImpl());
    result.add(new com.example.recurring_account.DataBinderMapperImpl());
    result.add(new com.dalbetra.banksmart.android.ccms.DataBinderMapperImpl());
    result.add(new com.dalbetra.banksmart.android.core.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.accounts.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.activation.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.asba.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.card.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.dashboard.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.digital_banking.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.fixed_deposit.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.foneloan.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.foneloanv2.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.fonepay.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.fund_transfer.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.info.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.kyc.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.linked_account.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.location.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.login.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.logs.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.menu.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.nb_card.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.nea.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.payment.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.promotions.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.remit.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.scan_to_pay.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.settings.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.sms.DataBinderMapperImpl());
    // The list keeps the order of these add calls, with the base adapters mapper first.
    result.add(new com.dalbetra.bankxp.android.statement.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not one of this package's layouts. For a known layout a bad tag
   * throws instead of returning null. Example: R.layout.toolbar_home maps to local id 51, (51 - 1)
   * / 50 = 1, so internalGetViewDataBinding1 matches the tag "layout/toolbar_home_0" and builds a
   * ToolbarHomeBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = bindingIndexes.get(layoutId);
    // SparseIntArray.get gives 0 for a missing key, so a layout owned by another mapper skips this
    // block and the view's tag is never read.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the routing and the string check both see
      // the same object.
      final Object tag = view.getTag();
      // A null tag on a known layout is a hard error rather than a miss, so the caller gets a
      // RuntimeException, not null.
      if(tag == null) {
        // This message does not name the layout; only the switch methods name it, and only when a
        // non-null tag fails to match.
        throw new RuntimeException("view must have a tag");
      }
      // local ids are 1-based and split into groups of 50 per lookup method
      switch((localizedLayoutId-1) / 50) {
        case 0:
        // Local ids 1 to 50 give a quotient of 0; for example, id 50 gives 49 / 50 = 0. The
        // R.layout id itself is not passed on, so the switch methods work only from the local id
        // and the tag.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
        // Ids 51 to 54 give a quotient of 1; for example, (54 - 1) / 50 = 1. A local id of 101 or
        // more would match no case and fall through to null, so a table past 100 layouts needs
        // another case and method.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts missing from bindingIndexes and for any quotient that has no case.
    return null;
  }

  /**
   * Serves local ids 1 to 50. Each case calls equals on its string literal with the tag as the
   * argument, so a tag of another type or with another suffix fails. The case then throws
   * IllegalArgumentException, naming the layout and the tag it received. Only an exact match
   * builds the binding for the given view.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Ids outside 1 to 50 match no case and reach the null return at the end.
    switch(localizedLayoutId) {
      case  1: {
        // The literal is the receiver of equals, so this comparison cannot throw on the tag;
        // getDataBinder has already rejected a null tag.
        if ("layout/activity_add_instant_pay_0".equals(tag)) {
          return new ActivityAddInstantPayBinding(component, view);
        }
        // Every case ends in a return or a throw, so no case ever falls through into the next one.
        throw new IllegalArgumentException("The tag for activity_add_instant_pay is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_banner_view_0".equals(tag)) {
          return new ActivityBannerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner_view is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_branches_container_0".equals(tag)) {
          return new ActivityBranchesContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_branches_container is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_confirmation_0".equals(tag)) {
          return new ActivityConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmation is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_forgot_password_update_0".equals(tag)) {
          return new ActivityForgotPasswordUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password_update is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_form_money_request_approve_0".equals(tag)) {
          return new ActivityFormMoneyRequestApproveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_money_request_approve is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_list_with_image_0".equals(tag)) {
          return new ActivityListWithImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_with_image is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_merchant_list_0".equals(tag)) {
          return new ActivityMerchantListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_list is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_mini_statment_container_0".equals(tag)) {
          return new ActivityMiniStatmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mini_statment_container is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_registration_container_0".equals(tag)) {
          return new ActivityRegistrationContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_container is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_sms_dialog_0".equals(tag)) {
          return new ActivitySmsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_dialog is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_socket_transaction_confirmation_0".equals(tag)) {
          return new ActivitySocketTransactionConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_socket_transaction_confirmation is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/dashboard_header_nav_0".equals(tag)) {
          return new DashboardHeaderNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_header_nav is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/dashboard_toolbar_0".equals(tag)) {
          return new DashboardToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_toolbar is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/demo_row_payment_item_0".equals(tag)) {
          return new DemoRowPaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demo_row_payment_item is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_activation_account_details_0".equals(tag)) {
          return new FragmentActivationAccountDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_account_details is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_activation_personal_details_0".equals(tag)) {
          return new FragmentActivationPersonalDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_personal_details is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_bank_account_container_0".equals(tag)) {
          return new FragmentBankAccountContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_account_container is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_branches_atm_container_0".equals(tag)) {
          return new FragmentBranchesAtmContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_branches_atm_container is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_cheque_books_0".equals(tag)) {
          return new FragmentChequeBooksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cheque_books is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_container_0".equals(tag)) {
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_instant_pay_account_0".equals(tag)) {
          return new FragmentInstantPayAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instant_pay_account is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_linked_account_selection_0".equals(tag)) {
          return new FragmentLinkedAccountSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linked_account_selection is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_offer_0".equals(tag)) {
          return new FragmentOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_offer_container_0".equals(tag)) {
          return new FragmentOfferContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_container is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_registration_complete_0".equals(tag)) {
          return new FragmentRegistrationCompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_complete is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_registration_personal_details_0".equals(tag)) {
          return new FragmentRegistrationPersonalDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_personal_details is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_registration_setup_mobile_0".equals(tag)) {
          return new FragmentRegistrationSetupMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_setup_mobile is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_registration_setup_password_0".equals(tag)) {
          return new FragmentRegistrationSetupPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_setup_password is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_registration_validate_token_0".equals(tag)) {
          return new FragmentRegistrationValidateTokenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_validate_token is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_reset_device_0".equals(tag)) {
          return new FragmentResetDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_device is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_retirement_fund_statement_with_filter_0".equals(tag)) {
          return new FragmentRetirementFundStatementWithFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retirement_fund_statement_with_filter is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_terms_and_condition_generic_0".equals(tag)) {
          return new FragmentTermsAndConditionGenericBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_condition_generic is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_transaction_completed_0".equals(tag)) {
          return new FragmentTransactionCompletedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_completed is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_txn_limit_v6_0".equals(tag)) {
          return new FragmentTxnLimitV6Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_txn_limit_v6 is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/input_password_policy_data_0".equals(tag)) {
          return new InputPasswordPolicyDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for input_password_policy_data is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/layout_confirmation_info_0".equals(tag)) {
          return new LayoutConfirmationInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_info is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/login_banner_list_items_0".equals(tag)) {
          return new LoginBannerListItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_banner_list_items is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/login_toolbar_0".equals(tag)) {
          return new LoginToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_toolbar is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/row_bottom_bar_0".equals(tag)) {
          return new RowBottomBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bottom_bar is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/row_cheque_book_0".equals(tag)) {
          return new RowChequeBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cheque_book is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/row_filter_item_0".equals(tag)) {
          return new RowFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_item is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/row_grid_item_0".equals(tag)) {
          return new RowGridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_grid_item is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/row_label_value_0".equals(tag)) {
          return new RowLabelValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_label_value is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/row_list_with_image_0".equals(tag)) {
          return new RowListWithImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_with_image is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/row_retirement_fund_statement_group_item_0".equals(tag)) {
          return new RowRetirementFundStatementGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_retirement_fund_statement_group_item is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/row_side_menu_0".equals(tag)) {
          return new RowSideMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_side_menu is invalid. Received: " + tag);
      }
      case  50: {
        // Id 50 is the last of the first block: (50 - 1) / 50 = 0 routes it here, while 51 goes to
        // the next method.
        if ("layout/toolbar_alternate_0".equals(tag)) {
          return new ToolbarAlternateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_alternate is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id that has no case; getDataBinder sends only ids 1 to 50 here.
    return null;
  }

  /**
   * Serves the second block, local ids 51 to 54, with the same exact tag check and the same
   * exception on a mismatch as the first block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  51: {
        // This literal is the same key that LayoutTagIds maps to R.layout.toolbar_home, so the tag
        // here and the tag there must be edited together.
        if ("layout/toolbar_home_0".equals(tag)) {
          return new ToolbarHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/toolbar_login_0".equals(tag)) {
          return new ToolbarLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_login is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/toolbar_main_new_0".equals(tag)) {
          return new ToolbarMainNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main_new is invalid. Received: " + tag);
      }
      case  54: {
        // Adding a layout after this one takes a local id of 55 in bindingIndexes, a case here,
        // and a tag entry in LayoutTagIds.
        if ("layout/viewpager_tablayout_0".equals(tag)) {
          return new ViewpagerTablayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewpager_tablayout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 54.
    return null;
  }

  /**
   * Version for a layout given as an array of root views. A null or empty array returns null
   * before any lookup. For a known layout, only the first view's tag is checked, and a null tag
   * throws; in every other case the result is null, as no binding is built here for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = bindingIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of the other views are never checked.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // An unknown layout also gives null, so the return value alone cannot tell a caller which case
    // occurred.
    return null;
  }

  /**
   * Maps a layout tag string back to its R.layout id. Returns 0 for a null tag and for any tag not
   * in the table, so 0 means not found here as well. Example: "layout/row_side_menu_0" returns
   * R.layout.row_side_menu, which bindingIndexes then turns into local id 49.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also means a null tag never triggers the static initialiser of LayoutTagIds.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagIds runs its static block, which fills all 54 entries. The null
    // test on the boxed result avoids a NullPointerException from unboxing when the tag is
    // unknown.
    Integer tmpVal = LayoutTagIds.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the name for a binding variable id from BrIdNames. Ids 0 to 14 are known, for example 14
   * gives "vm". SparseArray.get returns null for any other id, and that null is passed straight
   * back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Holder class for the variable names. As a static nested class, its static block runs on first
   * use, so the table is built when convertBrIdToString is first called, not when the outer class
   * loads.
   */
  private static class BrIdNames {
    /**
     * The capacity of 15 matches the ids 0 through 14 put below.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(15);

    static {
      // Id 0 is named "_all", the id the data binding library uses for a change to all properties
      // at once, not for a single variable.
      brIdNames.put(0, "_all");
      // The remaining names are in alphabetical order with consecutive ids starting at 1.
      brIdNames.put(1, "accountBalance");
      brIdNames.put(2, "foneCredit");
      brIdNames.put(3, "foneLoan");
      brIdNames.put(4, "hideShowBalance");
      brIdNames.put(5, "hideShowBalanceVm");
      brIdNames.put(6, "loanInfo");
      brIdNames.put(7, "loginSideMenuVm");
      brIdNames.put(8, "mVm");
      brIdNames.put(9, "menuVm");
      brIdNames.put(10, "passwordPolicyVm");
      brIdNames.put(11, "profileVm");
      brIdNames.put(12, "rVm");
      brIdNames.put(13, "rewardPointVm");
      brIdNames.put(14, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table that getLayoutId reads; like BrIdNames, it is filled the
   * first time the class is used. Its keys are the 54 tag strings that the two switch methods
   * compare against, and each maps to the same R.layout id that bindingIndexes turns into a local
   * id.
   */
  private static class LayoutTagIds {
    static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(54);

    static {
      // Each key has the form layout/<name>_0, the same literal used in the matching switch case.
      layoutTagIds.put("layout/activity_add_instant_pay_0", R.layout.activity_add_instant_pay);
      layoutTagIds.put("layout/activity_banner_view_0", R.layout.activity_banner_view);
      layoutTagIds.put("layout/activity_branches_container_0", R.layout.activity_branches_container);
      layoutTagIds.put("layout/activity_confirmation_0", R.layout.activity_confirmation);
      layoutTagIds.put("layout/activity_forgot_password_update_0", R.layout.activity_forgot_password_update);
      layoutTagIds.put("layout/activity_form_money_request_approve_0", R.layout.activity_form_money_request_approve);
      layoutTagIds.put("layout/activity_list_with_image_0", R.layout.activity_list_with_image);
      layoutTagIds.put("layout/activity_merchant_list_0", R.layout.activity_merchant_list);
      layoutTagIds.put("layout/activity_mini_statment_container_0", R.layout.activity_mini_statment_container);
      layoutTagIds.put("layout/activity_registration_container_0", R.layout.activity_registration_container);
      layoutTagIds.put("layout/activity_search_0", R.layout.activity_search);
      layoutTagIds.put("layout/activity_sms_dialog_0", R.layout.activity_sms_dialog);
      layoutTagIds.put("layout/activity_socket_transaction_confirmation_0", R.layout.activity_socket_transaction_confirmation);
      layoutTagIds.put("layout/dashboard_header_nav_0", R.layout.dashboard_header_nav);
      layoutTagIds.put("layout/dashboard_toolbar_0", R.layout.dashboard_toolbar);
      layoutTagIds.put("layout/demo_row_payment_item_0", R.layout.demo_row_payment_item);
      layoutTagIds.put("layout/fragment_activation_account_details_0", R.layout.fragment_activation_account_details);
      layoutTagIds.put("layout/fragment_activation_personal_details_0", R.layout.fragment_activation_personal_details);
      layoutTagIds.put("layout/fragment_bank_account_container_0", R.layout.fragment_bank_account_container);
      layoutTagIds.put("layout/fragment_branches_atm_container_0", R.layout.fragment_branches_atm_container);
      layoutTagIds.put("layout/fragment_cheque_books_0", R.layout.fragment_cheque_books);
      layoutTagIds.put("layout/fragment_container_0", R.layout.fragment_container);
      layoutTagIds.put("layout/fragment_instant_pay_account_0", R.layout.fragment_instant_pay_account);
      layoutTagIds.put("layout/fragment_linked_account_selection_0", R.layout.fragment_linked_account_selection);
      layoutTagIds.put("layout/fragment_list_0", R.layout.fragment_list);
      layoutTagIds.put("layout/fragment_offer_0", R.layout.fragment_offer);
      layoutTagIds.put("layout/fragment_offer_container_0", R.layout.fragment_offer_container);
      layoutTagIds.put("layout/fragment_registration_complete_0", R.layout.fragment_registration_complete);
      layoutTagIds.put("layout/fragment_registration_personal_details_0", R.layout.fragment_registration_personal_details);
      layoutTagIds.put("layout/fragment_registration_setup_mobile_0", R.layout.fragment_registration_setup_mobile);
      layoutTagIds.put("layout/fragment_registration_setup_password_0", R.layout.fragment_registration_setup_password);
      layoutTagIds.put("layout/fragment_registration_validate_token_0", R.layout.fragment_registration_validate_token);
      layoutTagIds.put("layout/fragment_reset_device_0", R.layout.fragment_reset_device);
      layoutTagIds.put("layout/fragment_retirement_fund_statement_with_filter_0", R.layout.fragment_retirement_fund_statement_with_filter);
      layoutTagIds.put("layout/fragment_terms_and_condition_generic_0", R.layout.fragment_terms_and_condition_generic);
      layoutTagIds.put("layout/fragment_transaction_completed_0", R.layout.fragment_transaction_completed);
      layoutTagIds.put("layout/fragment_txn_limit_v6_0", R.layout.fragment_txn_limit_v6);
      layoutTagIds.put("layout/input_password_policy_data_0", R.layout.input_password_policy_data);
      layoutTagIds.put("layout/layout_confirmation_info_0", R.layout.layout_confirmation_info);
      layoutTagIds.put("layout/login_banner_list_items_0", R.layout.login_banner_list_items);
      layoutTagIds.put("layout/login_toolbar_0", R.layout.login_toolbar);
      layoutTagIds.put("layout/row_bottom_bar_0", R.layout.row_bottom_bar);
      layoutTagIds.put("layout/row_cheque_book_0", R.layout.row_cheque_book);
      layoutTagIds.put("layout/row_filter_item_0", R.layout.row_filter_item);
      layoutTagIds.put("layout/row_grid_item_0", R.layout.row_grid_item);
      layoutTagIds.put("layout/row_label_value_0", R.layout.row_label_value);
      layoutTagIds.put("layout/row_list_with_image_0", R.layout.row_list_with_image);
      layoutTagIds.put("layout/row_retirement_fund_statement_group_item_0", R.layout.row_retirement_fund_statement_group_item);
      layoutTagIds.put("layout/row_side_menu_0", R.layout.row_side_menu);
      layoutTagIds.put("layout/toolbar_alternate_0", R.layout.toolbar_alternate);
      layoutTagIds.put("layout/toolbar_home_0", R.layout.toolbar_home);
      layoutTagIds.put("layout/toolbar_login_0", R.layout.toolbar_login);
      layoutTagIds.put("layout/toolbar_main_new_0", R.layout.toolbar_main_new);
      // The last entry pairs with local id 54. A layout missing from this table would still bind
      // by id through getDataBinder, but getLayoutId would return 0 for its tag.
      layoutTagIds.put("layout/viewpager_tablayout_0", R.layout.viewpager_tablayout);
    }
  }
}
