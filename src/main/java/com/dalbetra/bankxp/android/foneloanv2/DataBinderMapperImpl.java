/*
 * Maps this module's layout resources and root-view tags to their data binding classes.
 * getDataBinder first turns a layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root view's tag string and
 * constructs the matching ViewDataBinding implementation. getLayoutId runs the reverse path, from
 * tag string to layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding
 * variable id into its name through InnerBrLookup. All three tables are static and filled once by
 * static initializers, and collectDependencies returns a new list of five further mappers.
 */
package com.dalbetra.bankxp.android.foneloanv2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.databinding.ActivityContainerWithToolbarV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.ActivityFonecreditLoanHistoryV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.ActivityFoneloanConfirmationV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.DialogEmiMessageV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.DialogFoneCreditIntroDetailsV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.DialogFoneCreditIntroV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.DialogueLoanStatusInfoV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentAccountInfoV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentApplyForLoanCvvV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentApplyForLoanV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentBottomsheetDateLoanTypePickerV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentBottomsheetDatepickerV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentEligibilityFailureV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentEmiApplyForLoanV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentEmiDetailsV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentEmiPaymentScheduleV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentFoneCreditCardInfoV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentFoneCreditChangeEmailV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentFoneCreditIntroV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentFoneCreditLoanInfoV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentFoneCreditRegisterSuccessV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentFoneCreditRegisterV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentFonecreditDashboardV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentFoneloanPayInEmiV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentFoneloanPaymentRecordDetailV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentFoneloanPaymentRecordsV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentFoneloanPaymentToV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentLoanApplyCompleteV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentLoanApplyEmailNotVerifiedV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentLoanApplyTechnicalErrorV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentLoanApplyTimeoutV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentLoanDetailsFailureV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentLoanDetailsForEmiV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentLoanEligibilityVerificationForFoneloanQrV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentPastLoanDetailsForEmiV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentPastLoanDetailsV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentPastLoansV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentPiechartV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentPrepaymentSettlementCompleteV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentPrepaymentSettlementV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentVerifyEligibilityForLoanV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentVerifyEligibilityV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.LayoutNotificationSetContainerV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.LoanFonecreditCardItemV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.LoanFonecreditListItemsV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowEmiAllDetailsV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowEmiDetailsChildV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowEmiDetailsParentV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowFonecreditRegisterV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowFoneloanConfirmationV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowFoneloanPaymentRecordsV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowFoneloanQrNoCostEmiOfferBindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowFoneloanQrPaymentForBindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowPastLoansV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowRemainingEmiV2BindingImpl;
import com.dalbetra.bankxp.android.foneloanv2.databinding.RowSettledEmiV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and only read after its static block runs, so
 * every instance answers the same way and a new instance can be created whenever one is needed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 56 with no gaps, each used once. They must stay above zero,
   * because SparseIntArray.get answers 0 for an unknown key and getDataBinder treats 0 as not a
   * layout of this module. A new layout needs a new unused number, a put in the static block
   * below, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCONTAINERWITHTOOLBARV2 = 1;

  private static final int LAYOUT_ACTIVITYFONECREDITLOANHISTORYV2 = 2;

  private static final int LAYOUT_ACTIVITYFONELOANCONFIRMATIONV2 = 3;

  private static final int LAYOUT_DIALOGEMIMESSAGEV2 = 4;

  private static final int LAYOUT_DIALOGFONECREDITINTRODETAILSV2 = 5;

  private static final int LAYOUT_DIALOGFONECREDITINTROV2 = 6;

  private static final int LAYOUT_DIALOGUELOANSTATUSINFOV2 = 7;

  private static final int LAYOUT_FRAGMENTACCOUNTINFOV2 = 8;

  private static final int LAYOUT_FRAGMENTAPPLYFORLOANCVVV2 = 9;

  private static final int LAYOUT_FRAGMENTAPPLYFORLOANV2 = 10;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETDATELOANTYPEPICKERV2 = 11;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETDATEPICKERV2 = 12;

  private static final int LAYOUT_FRAGMENTELIGIBILITYFAILUREV2 = 13;

  private static final int LAYOUT_FRAGMENTEMIAPPLYFORLOANV2 = 14;

  private static final int LAYOUT_FRAGMENTEMIDETAILSV2 = 15;

  private static final int LAYOUT_FRAGMENTEMIPAYMENTSCHEDULEV2 = 16;

  private static final int LAYOUT_FRAGMENTFONECREDITCARDINFOV2 = 17;

  private static final int LAYOUT_FRAGMENTFONECREDITCHANGEEMAILV2 = 18;

  /**
   * Holds 23 although it is declared between 18 and 19. The switch and the lookup compare by
   * value, so declaration order does not matter, only that no two constants share a value. Giving
   * two constants the same value would produce duplicate case labels, which do not compile.
   */
  private static final int LAYOUT_FRAGMENTFONECREDITDASHBOARDV2 = 23;

  /**
   * Numbering resumes here at 19 and runs to 22, then skips the 23 already taken by the constant
   * above, so 24 follows.
   */
  private static final int LAYOUT_FRAGMENTFONECREDITINTROV2 = 19;

  private static final int LAYOUT_FRAGMENTFONECREDITLOANINFOV2 = 20;

  private static final int LAYOUT_FRAGMENTFONECREDITREGISTERSUCCESSV2 = 21;

  private static final int LAYOUT_FRAGMENTFONECREDITREGISTERV2 = 22;

  private static final int LAYOUT_FRAGMENTFONELOANPAYINEMIV2 = 24;

  private static final int LAYOUT_FRAGMENTFONELOANPAYMENTRECORDDETAILV2 = 25;

  private static final int LAYOUT_FRAGMENTFONELOANPAYMENTRECORDSV2 = 26;

  private static final int LAYOUT_FRAGMENTFONELOANPAYMENTTOV2 = 27;

  private static final int LAYOUT_FRAGMENTLOANAPPLYCOMPLETEV2 = 28;

  private static final int LAYOUT_FRAGMENTLOANAPPLYEMAILNOTVERIFIEDV2 = 29;

  private static final int LAYOUT_FRAGMENTLOANAPPLYTECHNICALERRORV2 = 30;

  private static final int LAYOUT_FRAGMENTLOANAPPLYTIMEOUTV2 = 31;

  private static final int LAYOUT_FRAGMENTLOANDETAILSFAILUREV2 = 32;

  private static final int LAYOUT_FRAGMENTLOANDETAILSFOREMIV2 = 33;

  private static final int LAYOUT_FRAGMENTLOANELIGIBILITYVERIFICATIONFORFONELOANQRV2 = 34;

  private static final int LAYOUT_FRAGMENTPASTLOANDETAILSFOREMIV2 = 35;

  private static final int LAYOUT_FRAGMENTPASTLOANDETAILSV2 = 36;

  private static final int LAYOUT_FRAGMENTPASTLOANSV2 = 37;

  private static final int LAYOUT_FRAGMENTPIECHARTV2 = 38;

  private static final int LAYOUT_FRAGMENTPREPAYMENTSETTLEMENTCOMPLETEV2 = 39;

  private static final int LAYOUT_FRAGMENTPREPAYMENTSETTLEMENTV2 = 40;

  private static final int LAYOUT_FRAGMENTVERIFYELIGIBILITYFORLOANV2 = 41;

  private static final int LAYOUT_FRAGMENTVERIFYELIGIBILITYV2 = 42;

  private static final int LAYOUT_LAYOUTNOTIFICATIONSETCONTAINERV2 = 43;

  private static final int LAYOUT_LOANFONECREDITCARDITEMV2 = 44;

  private static final int LAYOUT_LOANFONECREDITLISTITEMSV2 = 45;

  private static final int LAYOUT_ROWEMIALLDETAILSV2 = 46;

  private static final int LAYOUT_ROWEMIDETAILSCHILDV2 = 47;

  private static final int LAYOUT_ROWEMIDETAILSPARENTV2 = 48;

  private static final int LAYOUT_ROWFONECREDITREGISTERV2 = 49;

  private static final int LAYOUT_ROWFONELOANCONFIRMATIONV2 = 50;

  private static final int LAYOUT_ROWFONELOANPAYMENTRECORDSV2 = 51;

  /**
   * This constant and the next carry no V2 suffix, matching their layout names. Their tag strings
   * in the switch and in InnerLayoutIdLookup end in just '_0' after the plain name, so a suffix
   * added in one place must be added in all of them.
   */
  private static final int LAYOUT_ROWFONELOANQRNOCOSTEMIOFFER = 52;

  private static final int LAYOUT_ROWFONELOANQRPAYMENTFOR = 53;

  private static final int LAYOUT_ROWPASTLOANSV2 = 54;

  private static final int LAYOUT_ROWREMAININGEMIV2 = 55;

  /**
   * The highest number, 56, equals the count of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ROWSETTLEDEMIV2 = 56;

  /**
   * Translates an R.layout resource id into the local number above. Resource ids are large and not
   * contiguous, so this sparse array keeps the switch in getDataBinder on small dense values. The
   * capacity of 56 matches the number of puts, so filling the table does not grow its backing
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Runs once, when the class is initialized, before any instance method can read the table. If
    // a layout has a switch case but no line here, getDataBinder returns null for it, because the
    // lookup then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_with_toolbar_v2, LAYOUT_ACTIVITYCONTAINERWITHTOOLBARV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fonecredit_loan_history_v2, LAYOUT_ACTIVITYFONECREDITLOANHISTORYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_foneloan_confirmation_v2, LAYOUT_ACTIVITYFONELOANCONFIRMATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emi_message_v2, LAYOUT_DIALOGEMIMESSAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fone_credit_intro_details_v2, LAYOUT_DIALOGFONECREDITINTRODETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fone_credit_intro_v2, LAYOUT_DIALOGFONECREDITINTROV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogue_loan_status_info_v2, LAYOUT_DIALOGUELOANSTATUSINFOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info_v2, LAYOUT_FRAGMENTACCOUNTINFOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_for_loan_cvv_v2, LAYOUT_FRAGMENTAPPLYFORLOANCVVV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_for_loan_v2, LAYOUT_FRAGMENTAPPLYFORLOANV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_date_loan_type_picker_v2, LAYOUT_FRAGMENTBOTTOMSHEETDATELOANTYPEPICKERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_datepicker_v2, LAYOUT_FRAGMENTBOTTOMSHEETDATEPICKERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eligibility_failure_v2, LAYOUT_FRAGMENTELIGIBILITYFAILUREV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emi_apply_for_loan_v2, LAYOUT_FRAGMENTEMIAPPLYFORLOANV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emi_details_v2, LAYOUT_FRAGMENTEMIDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emi_payment_schedule_v2, LAYOUT_FRAGMENTEMIPAYMENTSCHEDULEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fone_credit_card_info_v2, LAYOUT_FRAGMENTFONECREDITCARDINFOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fone_credit_change_email_v2, LAYOUT_FRAGMENTFONECREDITCHANGEEMAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fone_credit_intro_v2, LAYOUT_FRAGMENTFONECREDITINTROV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fone_credit_loan_info_v2, LAYOUT_FRAGMENTFONECREDITLOANINFOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fone_credit_register_success_v2, LAYOUT_FRAGMENTFONECREDITREGISTERSUCCESSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fone_credit_register_v2, LAYOUT_FRAGMENTFONECREDITREGISTERV2);
    // Entries follow the alphabetical order of resource names, which places number 23 after the
    // entries for 19 through 22.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fonecredit_dashboard_v2, LAYOUT_FRAGMENTFONECREDITDASHBOARDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_foneloan_pay_in_emi_v2, LAYOUT_FRAGMENTFONELOANPAYINEMIV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_foneloan_payment_record_detail_v2, LAYOUT_FRAGMENTFONELOANPAYMENTRECORDDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_foneloan_payment_records_v2, LAYOUT_FRAGMENTFONELOANPAYMENTRECORDSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_foneloan_payment_to_v2, LAYOUT_FRAGMENTFONELOANPAYMENTTOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_apply_complete_v2, LAYOUT_FRAGMENTLOANAPPLYCOMPLETEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_apply_email_not_verified_v2, LAYOUT_FRAGMENTLOANAPPLYEMAILNOTVERIFIEDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_apply_technical_error_v2, LAYOUT_FRAGMENTLOANAPPLYTECHNICALERRORV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_apply_timeout_v2, LAYOUT_FRAGMENTLOANAPPLYTIMEOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_details_failure_v2, LAYOUT_FRAGMENTLOANDETAILSFAILUREV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_details_for_emi_v2, LAYOUT_FRAGMENTLOANDETAILSFOREMIV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_eligibility_verification_for_foneloan_qr_v2, LAYOUT_FRAGMENTLOANELIGIBILITYVERIFICATIONFORFONELOANQRV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_loan_details_for_emi_v2, LAYOUT_FRAGMENTPASTLOANDETAILSFOREMIV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_loan_details_v2, LAYOUT_FRAGMENTPASTLOANDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_loans_v2, LAYOUT_FRAGMENTPASTLOANSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_piechart_v2, LAYOUT_FRAGMENTPIECHARTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepayment_settlement_complete_v2, LAYOUT_FRAGMENTPREPAYMENTSETTLEMENTCOMPLETEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepayment_settlement_v2, LAYOUT_FRAGMENTPREPAYMENTSETTLEMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_eligibility_for_loan_v2, LAYOUT_FRAGMENTVERIFYELIGIBILITYFORLOANV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_eligibility_v2, LAYOUT_FRAGMENTVERIFYELIGIBILITYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_set_container_v2, LAYOUT_LAYOUTNOTIFICATIONSETCONTAINERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loan_fonecredit_card_item_v2, LAYOUT_LOANFONECREDITCARDITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loan_fonecredit_list_items_v2, LAYOUT_LOANFONECREDITLISTITEMSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_emi_all_details_v2, LAYOUT_ROWEMIALLDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_emi_details_child_v2, LAYOUT_ROWEMIDETAILSCHILDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_emi_details_parent_v2, LAYOUT_ROWEMIDETAILSPARENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fonecredit_register_v2, LAYOUT_ROWFONECREDITREGISTERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_foneloan_confirmation_v2, LAYOUT_ROWFONELOANCONFIRMATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_foneloan_payment_records_v2, LAYOUT_ROWFONELOANPAYMENTRECORDSV2);
    // The resource name and the local constant both lack the V2 suffix here, and so does the next
    // line. The pair must match the tag strings checked in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_foneloan_qr_no_cost_emi_offer, LAYOUT_ROWFONELOANQRNOCOSTEMIOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_foneloan_qr_payment_for, LAYOUT_ROWFONELOANQRPAYMENTFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_past_loans_v2, LAYOUT_ROWPASTLOANSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_remaining_emi_v2, LAYOUT_ROWREMAININGEMIV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_settled_emi_v2, LAYOUT_ROWSETTLEDEMIV2);
  }

  /**
   * Builds the binding for a single root view. The layout id is mapped to a local number, the
   * view's tag is checked against the one tag expected for that layout, and the matching binding
   * class is built from the component and the view. It answers null for a layout this module does
   * not know. It throws when the view has no tag or carries a tag for a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never put, for example a layout from another
    // module. No constant above is 0, so 0 can only mean not found.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. An unknown id goes straight to the final return null
    // without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, because every case needs it. For a known layout,
      // a null view throws a NullPointerException here.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot match any expected string. The call fails
      // at once with a plain RuntimeException, unlike the IllegalArgumentException used for a
      // wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: 'layout/', then the layout name, then '_0', compared
      // with equals, so spelling must match exactly. The constant string is the receiver of
      // equals, so a tag of another type, such as an Integer, just compares false. Every case
      // either returns or throws, so none falls through.
      switch(localizedLayoutId) {
        // Worked example: R.layout.activity_container_with_toolbar_v2 maps to local number 1. This
        // case checks for the tag 'layout/activity_container_with_toolbar_v2_0' and returns a new
        // ActivityContainerWithToolbarV2BindingImpl. Any other tag on that view reaches the throw
        // below.
        case  LAYOUT_ACTIVITYCONTAINERWITHTOOLBARV2: {
          if ("layout/activity_container_with_toolbar_v2_0".equals(tag)) {
            return new ActivityContainerWithToolbarV2BindingImpl(component, view);
          }
          // The message carries the received tag, so the exception shows which tag was found
          // instead of the expected one.
          throw new IllegalArgumentException("The tag for activity_container_with_toolbar_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFONECREDITLOANHISTORYV2: {
          if ("layout/activity_fonecredit_loan_history_v2_0".equals(tag)) {
            return new ActivityFonecreditLoanHistoryV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fonecredit_loan_history_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFONELOANCONFIRMATIONV2: {
          if ("layout/activity_foneloan_confirmation_v2_0".equals(tag)) {
            return new ActivityFoneloanConfirmationV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foneloan_confirmation_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMIMESSAGEV2: {
          if ("layout/dialog_emi_message_v2_0".equals(tag)) {
            return new DialogEmiMessageV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_emi_message_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFONECREDITINTRODETAILSV2: {
          if ("layout/dialog_fone_credit_intro_details_v2_0".equals(tag)) {
            return new DialogFoneCreditIntroDetailsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fone_credit_intro_details_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFONECREDITINTROV2: {
          if ("layout/dialog_fone_credit_intro_v2_0".equals(tag)) {
            return new DialogFoneCreditIntroV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fone_credit_intro_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUELOANSTATUSINFOV2: {
          if ("layout/dialogue_loan_status_info_v2_0".equals(tag)) {
            return new DialogueLoanStatusInfoV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogue_loan_status_info_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTINFOV2: {
          if ("layout/fragment_account_info_v2_0".equals(tag)) {
            return new FragmentAccountInfoV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYFORLOANCVVV2: {
          if ("layout/fragment_apply_for_loan_cvv_v2_0".equals(tag)) {
            return new FragmentApplyForLoanCvvV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_for_loan_cvv_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYFORLOANV2: {
          if ("layout/fragment_apply_for_loan_v2_0".equals(tag)) {
            return new FragmentApplyForLoanV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_for_loan_v2 is invalid. Received: " + tag);
        }
        // This tag and the next case's tag share the prefix 'layout/fragment_bottomsheet_date'.
        // The match uses equals, not a prefix test, so neither layout can be taken for the other.
        case  LAYOUT_FRAGMENTBOTTOMSHEETDATELOANTYPEPICKERV2: {
          if ("layout/fragment_bottomsheet_date_loan_type_picker_v2_0".equals(tag)) {
            return new FragmentBottomsheetDateLoanTypePickerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_date_loan_type_picker_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETDATEPICKERV2: {
          if ("layout/fragment_bottomsheet_datepicker_v2_0".equals(tag)) {
            return new FragmentBottomsheetDatepickerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_datepicker_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELIGIBILITYFAILUREV2: {
          if ("layout/fragment_eligibility_failure_v2_0".equals(tag)) {
            return new FragmentEligibilityFailureV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eligibility_failure_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMIAPPLYFORLOANV2: {
          if ("layout/fragment_emi_apply_for_loan_v2_0".equals(tag)) {
            return new FragmentEmiApplyForLoanV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emi_apply_for_loan_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMIDETAILSV2: {
          if ("layout/fragment_emi_details_v2_0".equals(tag)) {
            return new FragmentEmiDetailsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emi_details_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMIPAYMENTSCHEDULEV2: {
          if ("layout/fragment_emi_payment_schedule_v2_0".equals(tag)) {
            return new FragmentEmiPaymentScheduleV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emi_payment_schedule_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONECREDITCARDINFOV2: {
          if ("layout/fragment_fone_credit_card_info_v2_0".equals(tag)) {
            return new FragmentFoneCreditCardInfoV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fone_credit_card_info_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONECREDITCHANGEEMAILV2: {
          if ("layout/fragment_fone_credit_change_email_v2_0".equals(tag)) {
            return new FragmentFoneCreditChangeEmailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fone_credit_change_email_v2 is invalid. Received: " + tag);
        }
        // Cases follow alphabetical layout order, not numeric order. The case with value 23
        // therefore comes after the one for 22 below. Case order in a switch has no effect on
        // which case runs.
        case  LAYOUT_FRAGMENTFONECREDITINTROV2: {
          if ("layout/fragment_fone_credit_intro_v2_0".equals(tag)) {
            return new FragmentFoneCreditIntroV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fone_credit_intro_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONECREDITLOANINFOV2: {
          if ("layout/fragment_fone_credit_loan_info_v2_0".equals(tag)) {
            return new FragmentFoneCreditLoanInfoV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fone_credit_loan_info_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONECREDITREGISTERSUCCESSV2: {
          if ("layout/fragment_fone_credit_register_success_v2_0".equals(tag)) {
            return new FragmentFoneCreditRegisterSuccessV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fone_credit_register_success_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONECREDITREGISTERV2: {
          if ("layout/fragment_fone_credit_register_v2_0".equals(tag)) {
            return new FragmentFoneCreditRegisterV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fone_credit_register_v2 is invalid. Received: " + tag);
        }
        // Value 23. It sits between the cases for 22 and 24 here, although its constant is
        // declared earlier.
        case  LAYOUT_FRAGMENTFONECREDITDASHBOARDV2: {
          if ("layout/fragment_fonecredit_dashboard_v2_0".equals(tag)) {
            return new FragmentFonecreditDashboardV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fonecredit_dashboard_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONELOANPAYINEMIV2: {
          if ("layout/fragment_foneloan_pay_in_emi_v2_0".equals(tag)) {
            return new FragmentFoneloanPayInEmiV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foneloan_pay_in_emi_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONELOANPAYMENTRECORDDETAILV2: {
          if ("layout/fragment_foneloan_payment_record_detail_v2_0".equals(tag)) {
            return new FragmentFoneloanPaymentRecordDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foneloan_payment_record_detail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONELOANPAYMENTRECORDSV2: {
          if ("layout/fragment_foneloan_payment_records_v2_0".equals(tag)) {
            return new FragmentFoneloanPaymentRecordsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foneloan_payment_records_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONELOANPAYMENTTOV2: {
          if ("layout/fragment_foneloan_payment_to_v2_0".equals(tag)) {
            return new FragmentFoneloanPaymentToV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foneloan_payment_to_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANAPPLYCOMPLETEV2: {
          if ("layout/fragment_loan_apply_complete_v2_0".equals(tag)) {
            return new FragmentLoanApplyCompleteV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_apply_complete_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANAPPLYEMAILNOTVERIFIEDV2: {
          if ("layout/fragment_loan_apply_email_not_verified_v2_0".equals(tag)) {
            return new FragmentLoanApplyEmailNotVerifiedV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_apply_email_not_verified_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANAPPLYTECHNICALERRORV2: {
          if ("layout/fragment_loan_apply_technical_error_v2_0".equals(tag)) {
            return new FragmentLoanApplyTechnicalErrorV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_apply_technical_error_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANAPPLYTIMEOUTV2: {
          if ("layout/fragment_loan_apply_timeout_v2_0".equals(tag)) {
            return new FragmentLoanApplyTimeoutV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_apply_timeout_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANDETAILSFAILUREV2: {
          if ("layout/fragment_loan_details_failure_v2_0".equals(tag)) {
            return new FragmentLoanDetailsFailureV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_details_failure_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANDETAILSFOREMIV2: {
          if ("layout/fragment_loan_details_for_emi_v2_0".equals(tag)) {
            return new FragmentLoanDetailsForEmiV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_details_for_emi_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANELIGIBILITYVERIFICATIONFORFONELOANQRV2: {
          if ("layout/fragment_loan_eligibility_verification_for_foneloan_qr_v2_0".equals(tag)) {
            return new FragmentLoanEligibilityVerificationForFoneloanQrV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_eligibility_verification_for_foneloan_qr_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTLOANDETAILSFOREMIV2: {
          if ("layout/fragment_past_loan_details_for_emi_v2_0".equals(tag)) {
            return new FragmentPastLoanDetailsForEmiV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_past_loan_details_for_emi_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTLOANDETAILSV2: {
          if ("layout/fragment_past_loan_details_v2_0".equals(tag)) {
            return new FragmentPastLoanDetailsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_past_loan_details_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTLOANSV2: {
          if ("layout/fragment_past_loans_v2_0".equals(tag)) {
            return new FragmentPastLoansV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_past_loans_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIECHARTV2: {
          if ("layout/fragment_piechart_v2_0".equals(tag)) {
            return new FragmentPiechartV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piechart_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPAYMENTSETTLEMENTCOMPLETEV2: {
          if ("layout/fragment_prepayment_settlement_complete_v2_0".equals(tag)) {
            return new FragmentPrepaymentSettlementCompleteV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepayment_settlement_complete_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPAYMENTSETTLEMENTV2: {
          if ("layout/fragment_prepayment_settlement_v2_0".equals(tag)) {
            return new FragmentPrepaymentSettlementV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepayment_settlement_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYELIGIBILITYFORLOANV2: {
          if ("layout/fragment_verify_eligibility_for_loan_v2_0".equals(tag)) {
            return new FragmentVerifyEligibilityForLoanV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_eligibility_for_loan_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYELIGIBILITYV2: {
          if ("layout/fragment_verify_eligibility_v2_0".equals(tag)) {
            return new FragmentVerifyEligibilityV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_eligibility_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFICATIONSETCONTAINERV2: {
          if ("layout/layout_notification_set_container_v2_0".equals(tag)) {
            return new LayoutNotificationSetContainerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_set_container_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOANFONECREDITCARDITEMV2: {
          if ("layout/loan_fonecredit_card_item_v2_0".equals(tag)) {
            return new LoanFonecreditCardItemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_fonecredit_card_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOANFONECREDITLISTITEMSV2: {
          if ("layout/loan_fonecredit_list_items_v2_0".equals(tag)) {
            return new LoanFonecreditListItemsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_fonecredit_list_items_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEMIALLDETAILSV2: {
          if ("layout/row_emi_all_details_v2_0".equals(tag)) {
            return new RowEmiAllDetailsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emi_all_details_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEMIDETAILSCHILDV2: {
          if ("layout/row_emi_details_child_v2_0".equals(tag)) {
            return new RowEmiDetailsChildV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emi_details_child_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEMIDETAILSPARENTV2: {
          if ("layout/row_emi_details_parent_v2_0".equals(tag)) {
            return new RowEmiDetailsParentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emi_details_parent_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFONECREDITREGISTERV2: {
          if ("layout/row_fonecredit_register_v2_0".equals(tag)) {
            return new RowFonecreditRegisterV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fonecredit_register_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFONELOANCONFIRMATIONV2: {
          if ("layout/row_foneloan_confirmation_v2_0".equals(tag)) {
            return new RowFoneloanConfirmationV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_foneloan_confirmation_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFONELOANPAYMENTRECORDSV2: {
          if ("layout/row_foneloan_payment_records_v2_0".equals(tag)) {
            return new RowFoneloanPaymentRecordsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_foneloan_payment_records_v2 is invalid. Received: " + tag);
        }
        // The expected tag has no '_v2' part, matching the resource name, and the binding class
        // name likewise has no V2.
        case  LAYOUT_ROWFONELOANQRNOCOSTEMIOFFER: {
          if ("layout/row_foneloan_qr_no_cost_emi_offer_0".equals(tag)) {
            return new RowFoneloanQrNoCostEmiOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_foneloan_qr_no_cost_emi_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFONELOANQRPAYMENTFOR: {
          if ("layout/row_foneloan_qr_payment_for_0".equals(tag)) {
            return new RowFoneloanQrPaymentForBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_foneloan_qr_payment_for is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPASTLOANSV2: {
          if ("layout/row_past_loans_v2_0".equals(tag)) {
            return new RowPastLoansV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_past_loans_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREMAININGEMIV2: {
          if ("layout/row_remaining_emi_v2_0".equals(tag)) {
            return new RowRemainingEmiV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_remaining_emi_v2 is invalid. Received: " + tag);
        }
        // Last case, local number 56. The lookup only ever yields 1 to 56 or 0, so no other value
        // reaches the switch.
        case  LAYOUT_ROWSETTLEDEMIV2: {
          if ("layout/row_settled_emi_v2_0".equals(tag)) {
            return new RowSettledEmiV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_settled_emi_v2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this module, since every case above returns or
    // throws. Returning null rather than throwing reports that this mapper has no binding for the
    // id.
    return null;
  }

  /**
   * Overload for a layout that was inflated into several root views. It returns null for a null or
   * empty array and for an unknown layout id. For a known layout, it checks that the first view
   * has a tag. There is no switch here, so a tagged known layout also yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] read below: without this check, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return  null;
    }
    // Same translation as in the single-view overload: 0 means the id belongs to no layout of this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view is inspected; the tags on the other views are never read.
      final Object tag = views[0].getTag();
      // Same rule as the single-view path: a known layout whose first root has no tag fails at
      // once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets this far yields null, including a known layout whose first view has a
    // tag.
    return null;
  }

  /**
   * Reverse of the switch in getDataBinder: turns a root tag string back into its R.layout id. For
   * 'layout/row_past_loans_v2_0' it yields R.layout.row_past_loans_v2. For a null, unknown or
   * differently spelled tag it yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap lookup with a null key would also find nothing. Returning early keeps the null
    // case explicit and does not initialize InnerLayoutIdLookup for it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that holder class and fills all 56
    // entries; later calls only look up.
    Integer tmpVal =  InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key becomes 0
    // first. Android never assigns 0 as a resource id, so callers can treat 0 as not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 7 give the names
   * listed there; for example, 5 gives 'loanInfo'. For any other id, including a negative one,
   * SparseArray.get answers null, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its eight names.
    String tmpVal =  InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the further mappers this one declares as dependencies. Each call builds new mapper
   * instances in a new list, so the caller may change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The AndroidX base adapters mapper comes first. Every mapper here is named by its fully
    // qualified class because each is also called DataBinderMapperImpl and would clash with this
    // class's own simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalbetra.banksmart.android.core.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.menu.DataBinderMapperImpl());
    result.add(new com.dalbetra.bankxp.android.promotions.DataBinderMapperImpl());
    result.add(new com.hornet.dateconverter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. The JVM initializes it only on first use, so its
   * static block runs when convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 covers the ids 0 through 7 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is '_all', the data binding name for a change notice that covers every variable. The
      // other ids follow the alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountBalance");
      sKeys.put(2, "foneCredit");
      // 'hideShowBalance' at 3 and 'hideShowBalanceVm' at 4 are distinct entries. Each id maps to
      // exactly one string, so two names that differ only by a suffix still get separate ids.
      sKeys.put(3, "hideShowBalance");
      sKeys.put(4, "hideShowBalanceVm");
      sKeys.put(5, "loanInfo");
      sKeys.put(6, "menuVm");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table, which only getLayoutId reads. Like InnerBrLookup, it is
   * initialized on first access, so its 56 string keys are built only once a tag is actually
   * looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity hint of 56 up to 64 buckets. With the default load factor of
     * 0.75, the threshold is 48, so the 56 puts below pass it once and the table doubles to 128
     * buckets during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each key is exactly the tag that the matching switch case in getDataBinder accepts. Each
      // value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local number. A round
      // trip from tag to id to binding holds only while all three tables agree.
      sKeys.put("layout/activity_container_with_toolbar_v2_0", R.layout.activity_container_with_toolbar_v2);
      sKeys.put("layout/activity_fonecredit_loan_history_v2_0", R.layout.activity_fonecredit_loan_history_v2);
      sKeys.put("layout/activity_foneloan_confirmation_v2_0", R.layout.activity_foneloan_confirmation_v2);
      sKeys.put("layout/dialog_emi_message_v2_0", R.layout.dialog_emi_message_v2);
      sKeys.put("layout/dialog_fone_credit_intro_details_v2_0", R.layout.dialog_fone_credit_intro_details_v2);
      sKeys.put("layout/dialog_fone_credit_intro_v2_0", R.layout.dialog_fone_credit_intro_v2);
      sKeys.put("layout/dialogue_loan_status_info_v2_0", R.layout.dialogue_loan_status_info_v2);
      sKeys.put("layout/fragment_account_info_v2_0", R.layout.fragment_account_info_v2);
      sKeys.put("layout/fragment_apply_for_loan_cvv_v2_0", R.layout.fragment_apply_for_loan_cvv_v2);
      sKeys.put("layout/fragment_apply_for_loan_v2_0", R.layout.fragment_apply_for_loan_v2);
      sKeys.put("layout/fragment_bottomsheet_date_loan_type_picker_v2_0", R.layout.fragment_bottomsheet_date_loan_type_picker_v2);
      sKeys.put("layout/fragment_bottomsheet_datepicker_v2_0", R.layout.fragment_bottomsheet_datepicker_v2);
      sKeys.put("layout/fragment_eligibility_failure_v2_0", R.layout.fragment_eligibility_failure_v2);
      sKeys.put("layout/fragment_emi_apply_for_loan_v2_0", R.layout.fragment_emi_apply_for_loan_v2);
      sKeys.put("layout/fragment_emi_details_v2_0", R.layout.fragment_emi_details_v2);
      sKeys.put("layout/fragment_emi_payment_schedule_v2_0", R.layout.fragment_emi_payment_schedule_v2);
      sKeys.put("layout/fragment_fone_credit_card_info_v2_0", R.layout.fragment_fone_credit_card_info_v2);
      sKeys.put("layout/fragment_fone_credit_change_email_v2_0", R.layout.fragment_fone_credit_change_email_v2);
      sKeys.put("layout/fragment_fone_credit_intro_v2_0", R.layout.fragment_fone_credit_intro_v2);
      sKeys.put("layout/fragment_fone_credit_loan_info_v2_0", R.layout.fragment_fone_credit_loan_info_v2);
      sKeys.put("layout/fragment_fone_credit_register_success_v2_0", R.layout.fragment_fone_credit_register_success_v2);
      sKeys.put("layout/fragment_fone_credit_register_v2_0", R.layout.fragment_fone_credit_register_v2);
      // The key spells the layout name exactly as the resource does, and it splits its words
      // differently from the layouts just above. A tag split the other way yields 0 from
      // getLayoutId.
      sKeys.put("layout/fragment_fonecredit_dashboard_v2_0", R.layout.fragment_fonecredit_dashboard_v2);
      sKeys.put("layout/fragment_foneloan_pay_in_emi_v2_0", R.layout.fragment_foneloan_pay_in_emi_v2);
      sKeys.put("layout/fragment_foneloan_payment_record_detail_v2_0", R.layout.fragment_foneloan_payment_record_detail_v2);
      sKeys.put("layout/fragment_foneloan_payment_records_v2_0", R.layout.fragment_foneloan_payment_records_v2);
      sKeys.put("layout/fragment_foneloan_payment_to_v2_0", R.layout.fragment_foneloan_payment_to_v2);
      sKeys.put("layout/fragment_loan_apply_complete_v2_0", R.layout.fragment_loan_apply_complete_v2);
      sKeys.put("layout/fragment_loan_apply_email_not_verified_v2_0", R.layout.fragment_loan_apply_email_not_verified_v2);
      sKeys.put("layout/fragment_loan_apply_technical_error_v2_0", R.layout.fragment_loan_apply_technical_error_v2);
      sKeys.put("layout/fragment_loan_apply_timeout_v2_0", R.layout.fragment_loan_apply_timeout_v2);
      sKeys.put("layout/fragment_loan_details_failure_v2_0", R.layout.fragment_loan_details_failure_v2);
      sKeys.put("layout/fragment_loan_details_for_emi_v2_0", R.layout.fragment_loan_details_for_emi_v2);
      sKeys.put("layout/fragment_loan_eligibility_verification_for_foneloan_qr_v2_0", R.layout.fragment_loan_eligibility_verification_for_foneloan_qr_v2);
      sKeys.put("layout/fragment_past_loan_details_for_emi_v2_0", R.layout.fragment_past_loan_details_for_emi_v2);
      sKeys.put("layout/fragment_past_loan_details_v2_0", R.layout.fragment_past_loan_details_v2);
      sKeys.put("layout/fragment_past_loans_v2_0", R.layout.fragment_past_loans_v2);
      sKeys.put("layout/fragment_piechart_v2_0", R.layout.fragment_piechart_v2);
      sKeys.put("layout/fragment_prepayment_settlement_complete_v2_0", R.layout.fragment_prepayment_settlement_complete_v2);
      sKeys.put("layout/fragment_prepayment_settlement_v2_0", R.layout.fragment_prepayment_settlement_v2);
      sKeys.put("layout/fragment_verify_eligibility_for_loan_v2_0", R.layout.fragment_verify_eligibility_for_loan_v2);
      sKeys.put("layout/fragment_verify_eligibility_v2_0", R.layout.fragment_verify_eligibility_v2);
      sKeys.put("layout/layout_notification_set_container_v2_0", R.layout.layout_notification_set_container_v2);
      sKeys.put("layout/loan_fonecredit_card_item_v2_0", R.layout.loan_fonecredit_card_item_v2);
      sKeys.put("layout/loan_fonecredit_list_items_v2_0", R.layout.loan_fonecredit_list_items_v2);
      sKeys.put("layout/row_emi_all_details_v2_0", R.layout.row_emi_all_details_v2);
      sKeys.put("layout/row_emi_details_child_v2_0", R.layout.row_emi_details_child_v2);
      sKeys.put("layout/row_emi_details_parent_v2_0", R.layout.row_emi_details_parent_v2);
      sKeys.put("layout/row_fonecredit_register_v2_0", R.layout.row_fonecredit_register_v2);
      sKeys.put("layout/row_foneloan_confirmation_v2_0", R.layout.row_foneloan_confirmation_v2);
      sKeys.put("layout/row_foneloan_payment_records_v2_0", R.layout.row_foneloan_payment_records_v2);
      // This key and the next have no '_v2' before the '_0' suffix, matching the switch cases for
      // the two QR row layouts.
      sKeys.put("layout/row_foneloan_qr_no_cost_emi_offer_0", R.layout.row_foneloan_qr_no_cost_emi_offer);
      sKeys.put("layout/row_foneloan_qr_payment_for_0", R.layout.row_foneloan_qr_payment_for);
      sKeys.put("layout/row_past_loans_v2_0", R.layout.row_past_loans_v2);
      sKeys.put("layout/row_remaining_emi_v2_0", R.layout.row_remaining_emi_v2);
      // Last of the 56 entries. A layout added to the other tables but not here would still bind
      // through getDataBinder, yet getLayoutId would answer 0 for its tag.
      sKeys.put("layout/row_settled_emi_v2_0", R.layout.row_settled_emi_v2);
    }
  }
}
