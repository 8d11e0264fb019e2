/*
 * Resolves inflated layout roots into their typed binding classes for this module's 49 layouts. A
 * static SparseIntArray turns each layout resource id into a small local id from 1 to 49.
 * getDataBinder switches on that local id, checks that the root view's tag names the same layout,
 * and constructs the matching binding; ids outside this module yield null. getLayoutId runs the
 * reverse path, from a tag string to the resource id, through a HashMap built in a nested holder
 * class. convertBrIdToString maps five bindable-property ids to their names, and
 * collectDependencies lists five other mappers whose layouts this one does not cover.
 */
package com.dalbetra.bankxp.android.digital_banking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityAdvanceMobileBankingRenewBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityAgencyBankingUsingQrBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityChequeDetailListBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityClientLiabilityReportBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityDigipassActionBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityDigitalChequeContainerBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityEvoucherContainerBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityLockerFacilityConfirmationBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityMoneyRequestBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityMyAppointmentsContainerBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityPrivilegeAppointmentsContainerBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivitySchemeTransferConfirmationBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivitySsfStatementWithFilterBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.FragmentAppointmentsBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.FragmentCashDetailsBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.FragmentChequeDetailsBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.FragmentChequeInfoBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.FragmentDepositorDocumentBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.FragmentDigitalChequeBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.FragmentEvoucherBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.FragmentMainSsfAccountBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.FragmentMissCallBankingBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.FragmentMoneyRequestBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.FragmentPrivilegeAppointmentsBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.LayoutDigipassHeaderBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.LayoutDurationSelectionBottomSheetBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.LayoutScheduleSsfDepositBottomsheetBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.LayoutSsfLinkAccountTopContainerBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.LayoutSsfTxnHistoryFilterBottomsheetBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.LayoutSsfUnlinkBottomsheetBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowAdvanceRenewSelectDurationBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowAppointmentBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowAppointmentV2BindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowChequeChildItemBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowChequeGroupItemBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowClientLiabilityReportBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowDigitalChequeBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowEvoucherBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowEvoucherV2BindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowMissCallBankingHeaderBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowMisscallBankingInfoBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowMoneyRequestReceiveHistoryBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowMoneyRequestReceivedBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowMoneyRequestSentBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowMoneyRequestSentHistoryBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowScheduleSsfInfoSheetBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowSsfStatementGroupBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.RowSsfStatementGroupItemBindingImpl;
import com.dalbetra.bankxp.android.digital_banking.databinding.ToolbarDigipassBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides DataBinderMapper, and the class keeps no instance state, so all
 * instances read the same static tables filled in the static initialisers below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the activity_* layouts run from 1 to 13. Numbering starts at 1 to keep 0 free,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one
   * of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYADVANCEMOBILEBANKINGRENEW = 1;

  private static final int LAYOUT_ACTIVITYAGENCYBANKINGUSINGQR = 2;

  private static final int LAYOUT_ACTIVITYCHEQUEDETAILLIST = 3;

  private static final int LAYOUT_ACTIVITYCLIENTLIABILITYREPORT = 4;

  private static final int LAYOUT_ACTIVITYDIGIPASSACTION = 5;

  private static final int LAYOUT_ACTIVITYDIGITALCHEQUECONTAINER = 6;

  private static final int LAYOUT_ACTIVITYEVOUCHERCONTAINER = 7;

  private static final int LAYOUT_ACTIVITYLOCKERFACILITYCONFIRMATION = 8;

  private static final int LAYOUT_ACTIVITYMONEYREQUEST = 9;

  private static final int LAYOUT_ACTIVITYMYAPPOINTMENTSCONTAINER = 10;

  private static final int LAYOUT_ACTIVITYPRIVILEGEAPPOINTMENTSCONTAINER = 11;

  private static final int LAYOUT_ACTIVITYSCHEMETRANSFERCONFIRMATION = 12;

  private static final int LAYOUT_ACTIVITYSSFSTATEMENTWITHFILTER = 13;

  /**
   * Fragment layouts take 14 to 24, continuing one single sequence. Two constants with the same
   * value would make two case labels equal, and the switch would not compile.
   */
  private static final int LAYOUT_FRAGMENTAPPOINTMENTS = 14;

  private static final int LAYOUT_FRAGMENTCASHDETAILS = 15;

  private static final int LAYOUT_FRAGMENTCHEQUEDETAILS = 16;

  private static final int LAYOUT_FRAGMENTCHEQUEINFO = 17;

  private static final int LAYOUT_FRAGMENTDEPOSITORDOCUMENT = 18;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUE = 19;

  private static final int LAYOUT_FRAGMENTEVOUCHER = 20;

  private static final int LAYOUT_FRAGMENTMAINSSFACCOUNT = 21;

  private static final int LAYOUT_FRAGMENTMISSCALLBANKING = 22;

  private static final int LAYOUT_FRAGMENTMONEYREQUEST = 23;

  private static final int LAYOUT_FRAGMENTPRIVILEGEAPPOINTMENTS = 24;

  /**
   * The layout_* entries take 25 to 30, numbered in the same alphabetical order as their resource
   * names, which is also the order of every table below.
   */
  private static final int LAYOUT_LAYOUTDIGIPASSHEADER = 25;

  private static final int LAYOUT_LAYOUTDURATIONSELECTIONBOTTOMSHEET = 26;

  private static final int LAYOUT_LAYOUTSCHEDULESSFDEPOSITBOTTOMSHEET = 27;

  private static final int LAYOUT_LAYOUTSSFLINKACCOUNTTOPCONTAINER = 28;

  private static final int LAYOUT_LAYOUTSSFTXNHISTORYFILTERBOTTOMSHEET = 29;

  private static final int LAYOUT_LAYOUTSSFUNLINKBOTTOMSHEET = 30;

  /**
   * Row layouts take 31 to 48, the largest block; each one is used by a list row binding
   * constructed in its own case.
   */
  private static final int LAYOUT_ROWADVANCERENEWSELECTDURATION = 31;

  private static final int LAYOUT_ROWAPPOINTMENT = 32;

  private static final int LAYOUT_ROWAPPOINTMENTV2 = 33;

  private static final int LAYOUT_ROWCHEQUECHILDITEM = 34;

  private static final int LAYOUT_ROWCHEQUEGROUPITEM = 35;

  private static final int LAYOUT_ROWCLIENTLIABILITYREPORT = 36;

  private static final int LAYOUT_ROWDIGITALCHEQUE = 37;

  private static final int LAYOUT_ROWEVOUCHER = 38;

  private static final int LAYOUT_ROWEVOUCHERV2 = 39;

  private static final int LAYOUT_ROWMISSCALLBANKINGHEADER = 40;

  private static final int LAYOUT_ROWMISSCALLBANKINGINFO = 41;

  /**
   * RECEIVED is 43 while RECEIVEHISTORY, declared after it, is 42. The numbers follow the resource
   * names sorted character by character: in row_money_request_receive_history versus
   * row_money_request_received, the underscore (0x5F) sorts before 'd' (0x64), so the history
   * layout comes first.
   */
  private static final int LAYOUT_ROWMONEYREQUESTRECEIVED = 43;

  /**
   * Only the values matter to the switch and the lookup, not the order of the field declarations.
   * Renumbering is harmless as long as all 49 values stay distinct and above 0.
   */
  private static final int LAYOUT_ROWMONEYREQUESTRECEIVEHISTORY = 42;

  private static final int LAYOUT_ROWMONEYREQUESTSENT = 44;

  private static final int LAYOUT_ROWMONEYREQUESTSENTHISTORY = 45;

  private static final int LAYOUT_ROWSCHEDULESSFINFOSHEET = 46;

  private static final int LAYOUT_ROWSSFSTATEMENTGROUP = 47;

  private static final int LAYOUT_ROWSSFSTATEMENTGROUPITEM = 48;

  /**
   * 49 is the highest local id and equals the layout count, matching the initial capacities given
   * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TOOLBARDIGIPASS = 49;

  /**
   * Keys are R.layout resource ids, which are large ints; values are the compact local ids above.
   * The capacity of 49 only presizes the array, so adding a layout without changing it still
   * works, with one internal grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Each layout needs three matching entries: a registration here, a case in getDataBinder and a
    // key in InnerLayoutIdLookup. Without the registration, getDataBinder returns null for that
    // layout. Without the case, the switch falls out and reaches the same null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advance_mobile_banking_renew, LAYOUT_ACTIVITYADVANCEMOBILEBANKINGRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agency_banking_using_qr, LAYOUT_ACTIVITYAGENCYBANKINGUSINGQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cheque_detail_list, LAYOUT_ACTIVITYCHEQUEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_liability_report, LAYOUT_ACTIVITYCLIENTLIABILITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digipass_action, LAYOUT_ACTIVITYDIGIPASSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_cheque_container, LAYOUT_ACTIVITYDIGITALCHEQUECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evoucher_container, LAYOUT_ACTIVITYEVOUCHERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locker_facility_confirmation, LAYOUT_ACTIVITYLOCKERFACILITYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_request, LAYOUT_ACTIVITYMONEYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_appointments_container, LAYOUT_ACTIVITYMYAPPOINTMENTSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privilege_appointments_container, LAYOUT_ACTIVITYPRIVILEGEAPPOINTMENTSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheme_transfer_confirmation, LAYOUT_ACTIVITYSCHEMETRANSFERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssf_statement_with_filter, LAYOUT_ACTIVITYSSFSTATEMENTWITHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointments, LAYOUT_FRAGMENTAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_details, LAYOUT_FRAGMENTCASHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_details, LAYOUT_FRAGMENTCHEQUEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_info, LAYOUT_FRAGMENTCHEQUEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depositor_document, LAYOUT_FRAGMENTDEPOSITORDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque, LAYOUT_FRAGMENTDIGITALCHEQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evoucher, LAYOUT_FRAGMENTEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_ssf_account, LAYOUT_FRAGMENTMAINSSFACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_miss_call_banking, LAYOUT_FRAGMENTMISSCALLBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_request, LAYOUT_FRAGMENTMONEYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privilege_appointments, LAYOUT_FRAGMENTPRIVILEGEAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_digipass_header, LAYOUT_LAYOUTDIGIPASSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_duration_selection_bottom_sheet, LAYOUT_LAYOUTDURATIONSELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_ssf_deposit_bottomsheet, LAYOUT_LAYOUTSCHEDULESSFDEPOSITBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ssf_link_account_top_container, LAYOUT_LAYOUTSSFLINKACCOUNTTOPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ssf_txn_history_filter_bottomsheet, LAYOUT_LAYOUTSSFTXNHISTORYFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ssf_unlink_bottomsheet, LAYOUT_LAYOUTSSFUNLINKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_advance_renew_select_duration, LAYOUT_ROWADVANCERENEWSELECTDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_appointment, LAYOUT_ROWAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_appointment_v2, LAYOUT_ROWAPPOINTMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cheque_child_item, LAYOUT_ROWCHEQUECHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cheque_group_item, LAYOUT_ROWCHEQUEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_client_liability_report, LAYOUT_ROWCLIENTLIABILITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_digital_cheque, LAYOUT_ROWDIGITALCHEQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_evoucher, LAYOUT_ROWEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_evoucher_v2, LAYOUT_ROWEVOUCHERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_miss_call_banking_header, LAYOUT_ROWMISSCALLBANKINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_misscall_banking_info, LAYOUT_ROWMISSCALLBANKINGINFO);
    // receive_history is put before received, which pairs the resource ids with 42 and 43
    // respectively.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_money_request_receive_history, LAYOUT_ROWMONEYREQUESTRECEIVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_money_request_received, LAYOUT_ROWMONEYREQUESTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_money_request_sent, LAYOUT_ROWMONEYREQUESTSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_money_request_sent_history, LAYOUT_ROWMONEYREQUESTSENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule_ssf_info_sheet, LAYOUT_ROWSCHEDULESSFINFOSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ssf_statement_group, LAYOUT_ROWSSFSTATEMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ssf_statement_group_item, LAYOUT_ROWSSFSTATEMENTGROUPITEM);
    // Last of the 49 entries. A repeated put with the same resource id would silently replace the
    // earlier local id rather than fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_digipass, LAYOUT_TOOLBARDIGIPASS);
  }

  /**
   * Returns the five mappers whose layouts and property ids are not in this module's tables. The
   * capacity of 5 equals the number of add calls, so the list never resizes.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a fresh instance built on every call. The list keeps the insertion order,
    // starting with the library base-adapter mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dynamix.DataBinderMapperImpl());
    result.add(new com.dynamix.core.DataBinderMapperImpl());
    result.add(new com.dynamix.formbuilder.DataBinderMapperImpl());
    result.add(new com.dalbetra.banksmart.android.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the typed binding for a single root view, going from resource id to local id, then to a
   * tag check, then to a constructor. Example: layoutId = R.layout.row_evoucher gives local id 38,
   * so the case at LAYOUT_ROWEVOUCHER requires the tag "layout/row_evoucher_0" and returns a
   * RowEvoucherBindingImpl. A layoutId from another module gives 0, and the method returns null
   * without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key reads as 0, which fails the > 0 test below; that default is why no local id
    // uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from another module may carry any tag,
      // or none, and still get a plain null back.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this throws
        // instead of returning null. A null here would look the same as an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its tag with one literal using "literal".equals(tag). That comparison
      // is null-safe and also gives false for a tag object that is not a String.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVANCEMOBILEBANKINGRENEW: {
          // The tag is "layout/", then the resource name, then "_0". It must name the same layout
          // as layoutId: a view inflated from activity_money_request but passed with this layout's
          // id fails the test and throws below.
          if ("layout/activity_advance_mobile_banking_renew_0".equals(tag)) {
            return new ActivityAdvanceMobileBankingRenewBindingImpl(bindingComponent, view);
          }
          // The message embeds the received tag, so a mismatch shows which layout the view really
          // came from.
          throw new IllegalArgumentException("The tag for activity_advance_mobile_banking_renew is invalid. Received: " + tag);
        }
        // Same pattern as every case: one literal tag, one constructor, and an
        // IllegalArgumentException naming the layout on a mismatch.
        case  LAYOUT_ACTIVITYAGENCYBANKINGUSINGQR: {
          if ("layout/activity_agency_banking_using_qr_0".equals(tag)) {
            return new ActivityAgencyBankingUsingQrBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_agency_banking_using_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHEQUEDETAILLIST: {
          if ("layout/activity_cheque_detail_list_0".equals(tag)) {
            return new ActivityChequeDetailListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cheque_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTLIABILITYREPORT: {
          if ("layout/activity_client_liability_report_0".equals(tag)) {
            return new ActivityClientLiabilityReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_liability_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGIPASSACTION: {
          if ("layout/activity_digipass_action_0".equals(tag)) {
            return new ActivityDigipassActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_digipass_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALCHEQUECONTAINER: {
          if ("layout/activity_digital_cheque_container_0".equals(tag)) {
            return new ActivityDigitalChequeContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_cheque_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVOUCHERCONTAINER: {
          if ("layout/activity_evoucher_container_0".equals(tag)) {
            return new ActivityEvoucherContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_evoucher_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKERFACILITYCONFIRMATION: {
          if ("layout/activity_locker_facility_confirmation_0".equals(tag)) {
            return new ActivityLockerFacilityConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_locker_facility_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYREQUEST: {
          if ("layout/activity_money_request_0".equals(tag)) {
            return new ActivityMoneyRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYAPPOINTMENTSCONTAINER: {
          if ("layout/activity_my_appointments_container_0".equals(tag)) {
            return new ActivityMyAppointmentsContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_appointments_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVILEGEAPPOINTMENTSCONTAINER: {
          if ("layout/activity_privilege_appointments_container_0".equals(tag)) {
            return new ActivityPrivilegeAppointmentsContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privilege_appointments_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEMETRANSFERCONFIRMATION: {
          if ("layout/activity_scheme_transfer_confirmation_0".equals(tag)) {
            return new ActivitySchemeTransferConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheme_transfer_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSSFSTATEMENTWITHFILTER: {
          if ("layout/activity_ssf_statement_with_filter_0".equals(tag)) {
            return new ActivitySsfStatementWithFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ssf_statement_with_filter is invalid. Received: " + tag);
        }
        // Fragment cases, local ids 14 to 24, begin here and follow the same tag-then-construct
        // pattern.
        case  LAYOUT_FRAGMENTAPPOINTMENTS: {
          if ("layout/fragment_appointments_0".equals(tag)) {
            return new FragmentAppointmentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHDETAILS: {
          if ("layout/fragment_cash_details_0".equals(tag)) {
            return new FragmentCashDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHEQUEDETAILS: {
          if ("layout/fragment_cheque_details_0".equals(tag)) {
            return new FragmentChequeDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cheque_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHEQUEINFO: {
          if ("layout/fragment_cheque_info_0".equals(tag)) {
            return new FragmentChequeInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cheque_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSITORDOCUMENT: {
          if ("layout/fragment_depositor_document_0".equals(tag)) {
            return new FragmentDepositorDocumentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_depositor_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALCHEQUE: {
          if ("layout/fragment_digital_cheque_0".equals(tag)) {
            return new FragmentDigitalChequeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_cheque is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVOUCHER: {
          if ("layout/fragment_evoucher_0".equals(tag)) {
            return new FragmentEvoucherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evoucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSSFACCOUNT: {
          if ("layout/fragment_main_ssf_account_0".equals(tag)) {
            return new FragmentMainSsfAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_ssf_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISSCALLBANKING: {
          if ("layout/fragment_miss_call_banking_0".equals(tag)) {
            return new FragmentMissCallBankingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_miss_call_banking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONEYREQUEST: {
          if ("layout/fragment_money_request_0".equals(tag)) {
            return new FragmentMoneyRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVILEGEAPPOINTMENTS: {
          if ("layout/fragment_privilege_appointments_0".equals(tag)) {
            return new FragmentPrivilegeAppointmentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privilege_appointments is invalid. Received: " + tag);
        }
        // The layout_* cases, local ids 25 to 30, cover headers and bottom sheets with the same
        // exact-tag rule.
        case  LAYOUT_LAYOUTDIGIPASSHEADER: {
          if ("layout/layout_digipass_header_0".equals(tag)) {
            return new LayoutDigipassHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_digipass_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDURATIONSELECTIONBOTTOMSHEET: {
          if ("layout/layout_duration_selection_bottom_sheet_0".equals(tag)) {
            return new LayoutDurationSelectionBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_duration_selection_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCHEDULESSFDEPOSITBOTTOMSHEET: {
          if ("layout/layout_schedule_ssf_deposit_bottomsheet_0".equals(tag)) {
            return new LayoutScheduleSsfDepositBottomsheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_schedule_ssf_deposit_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSSFLINKACCOUNTTOPCONTAINER: {
          if ("layout/layout_ssf_link_account_top_container_0".equals(tag)) {
            return new LayoutSsfLinkAccountTopContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ssf_link_account_top_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSSFTXNHISTORYFILTERBOTTOMSHEET: {
          if ("layout/layout_ssf_txn_history_filter_bottomsheet_0".equals(tag)) {
            return new LayoutSsfTxnHistoryFilterBottomsheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ssf_txn_history_filter_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSSFUNLINKBOTTOMSHEET: {
          if ("layout/layout_ssf_unlink_bottomsheet_0".equals(tag)) {
            return new LayoutSsfUnlinkBottomsheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ssf_unlink_bottomsheet is invalid. Received: " + tag);
        }
        // Row cases, local ids 31 to 48, start here.
        case  LAYOUT_ROWADVANCERENEWSELECTDURATION: {
          if ("layout/row_advance_renew_select_duration_0".equals(tag)) {
            return new RowAdvanceRenewSelectDurationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_advance_renew_select_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAPPOINTMENT: {
          if ("layout/row_appointment_0".equals(tag)) {
            return new RowAppointmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_appointment is invalid. Received: " + tag);
        }
        // The v2 row is a separate layout with its own tag. "layout/row_appointment_0" does not
        // match it, because equals needs the whole string.
        case  LAYOUT_ROWAPPOINTMENTV2: {
          if ("layout/row_appointment_v2_0".equals(tag)) {
            return new RowAppointmentV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_appointment_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHEQUECHILDITEM: {
          if ("layout/row_cheque_child_item_0".equals(tag)) {
            return new RowChequeChildItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_cheque_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHEQUEGROUPITEM: {
          if ("layout/row_cheque_group_item_0".equals(tag)) {
            return new RowChequeGroupItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_cheque_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLIENTLIABILITYREPORT: {
          if ("layout/row_client_liability_report_0".equals(tag)) {
            return new RowClientLiabilityReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_client_liability_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDIGITALCHEQUE: {
          if ("layout/row_digital_cheque_0".equals(tag)) {
            return new RowDigitalChequeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_digital_cheque is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVOUCHER: {
          if ("layout/row_evoucher_0".equals(tag)) {
            return new RowEvoucherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_evoucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVOUCHERV2: {
          if ("layout/row_evoucher_v2_0".equals(tag)) {
            return new RowEvoucherV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_evoucher_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMISSCALLBANKINGHEADER: {
          if ("layout/row_miss_call_banking_header_0".equals(tag)) {
            return new RowMissCallBankingHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_miss_call_banking_header is invalid. Received: " + tag);
        }
        // The resource name spells misscall as one word, unlike row_miss_call_banking_header. The
        // tag literal, the error text and the lookup key must all keep this same spelling.
        case  LAYOUT_ROWMISSCALLBANKINGINFO: {
          if ("layout/row_misscall_banking_info_0".equals(tag)) {
            return new RowMisscallBankingInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_misscall_banking_info is invalid. Received: " + tag);
        }
        // Case order in the switch does not affect matching; the case for 42 sits before the one
        // for 43 only because of the alphabetical numbering.
        case  LAYOUT_ROWMONEYREQUESTRECEIVEHISTORY: {
          if ("layout/row_money_request_receive_history_0".equals(tag)) {
            return new RowMoneyRequestReceiveHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_money_request_receive_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMONEYREQUESTRECEIVED: {
          if ("layout/row_money_request_received_0".equals(tag)) {
            return new RowMoneyRequestReceivedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_money_request_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMONEYREQUESTSENT: {
          if ("layout/row_money_request_sent_0".equals(tag)) {
            return new RowMoneyRequestSentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_money_request_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMONEYREQUESTSENTHISTORY: {
          if ("layout/row_money_request_sent_history_0".equals(tag)) {
            return new RowMoneyRequestSentHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_money_request_sent_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHEDULESSFINFOSHEET: {
          if ("layout/row_schedule_ssf_info_sheet_0".equals(tag)) {
            return new RowScheduleSsfInfoSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule_ssf_info_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSSFSTATEMENTGROUP: {
          if ("layout/row_ssf_statement_group_0".equals(tag)) {
            return new RowSsfStatementGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_ssf_statement_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSSFSTATEMENTGROUPITEM: {
          if ("layout/row_ssf_statement_group_item_0".equals(tag)) {
            return new RowSsfStatementGroupItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_ssf_statement_group_item is invalid. Received: " + tag);
        }
        // Highest local id. There is no default branch, so a registered local id with no case
        // leaves the switch and reaches the final return.
        case  LAYOUT_TOOLBARDIGIPASS: {
          if ("layout/toolbar_digipass_0".equals(tag)) {
            return new ToolbarDigipassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_digipass is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP or has no case. Null means
    // this mapper does not own the layout; a known layout with a bad or missing tag always throws
    // instead.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the resource id. Example: "layout/toolbar_digipass_0"
   * gives R.layout.toolbar_digipass, while "layout/toolbar_digipass_1" or any other unknown string
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but null is answered here with 0 directly, the same value
    // used for unknown tags.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the map is built on the
    // first tag lookup and not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is turned
    // into 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout with several root views. Only views[0] is ever inspected, and only for
   * its tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id to local-id table as the single-view method, with 0 again meaning
    // a layout from another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Mirrors the single-view check: a known layout whose first root has no tag throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module has a multi-root case, so every path that does not throw ends here
    // with null, including known layouts whose first root is tagged.
    return null;
  }

  /**
   * Maps a bindable-property id to its name through InnerBrLookup. Example: 4 gives "vm" and 0
   * gives "_all"; an id not in the table, such as 5, gives null because SparseArray.get returns
   * null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the nested holder's static block runs on its first use, here the first
    // call of this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeps the property-name table in its own class, so the table is filled only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 4 are contiguous, and the capacity of 5 matches the five entries exactly, so the
     * array never grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Key 0 holds "_all", set apart from the named properties at keys 1 to 4.
      sKeys.put(0, "_all");
      // Names 1 to 4 are in alphabetical order. hideShowBalance comes before hideShowBalanceVm
      // because the shorter string is a prefix of the longer.
      sKeys.put(1, "accountBalance");
      sKeys.put(2, "hideShowBalance");
      sKeys.put(3, "hideShowBalanceVm");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, built on the first use of that method. It holds the
   * same 49 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a capacity of 49 rounds up to a 64-slot table
     * whose threshold is 48. The 49th put therefore triggers one resize to 128 slots; lookups are
     * unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key is exactly the tag literal compared in the matching getDataBinder case. Keeping
      // the two identical is what makes getLayoutId and getDataBinder agree about the same view.
      sKeys.put("layout/activity_advance_mobile_banking_renew_0", R.layout.activity_advance_mobile_banking_renew);
      sKeys.put("layout/activity_agency_banking_using_qr_0", R.layout.activity_agency_banking_using_qr);
      sKeys.put("layout/activity_cheque_detail_list_0", R.layout.activity_cheque_detail_list);
      sKeys.put("layout/activity_client_liability_report_0", R.layout.activity_client_liability_report);
      sKeys.put("layout/activity_digipass_action_0", R.layout.activity_digipass_action);
      sKeys.put("layout/activity_digital_cheque_container_0", R.layout.activity_digital_cheque_container);
      sKeys.put("layout/activity_evoucher_container_0", R.layout.activity_evoucher_container);
      sKeys.put("layout/activity_locker_facility_confirmation_0", R.layout.activity_locker_facility_confirmation);
      sKeys.put("layout/activity_money_request_0", R.layout.activity_money_request);
      sKeys.put("layout/activity_my_appointments_container_0", R.layout.activity_my_appointments_container);
      sKeys.put("layout/activity_privilege_appointments_container_0", R.layout.activity_privilege_appointments_container);
      sKeys.put("layout/activity_scheme_transfer_confirmation_0", R.layout.activity_scheme_transfer_confirmation);
      sKeys.put("layout/activity_ssf_statement_with_filter_0", R.layout.activity_ssf_statement_with_filter);
      sKeys.put("layout/fragment_appointments_0", R.layout.fragment_appointments);
      sKeys.put("layout/fragment_cash_details_0", R.layout.fragment_cash_details);
      sKeys.put("layout/fragment_cheque_details_0", R.layout.fragment_cheque_details);
      sKeys.put("layout/fragment_cheque_info_0", R.layout.fragment_cheque_info);
      sKeys.put("layout/fragment_depositor_document_0", R.layout.fragment_depositor_document);
      sKeys.put("layout/fragment_digital_cheque_0", R.layout.fragment_digital_cheque);
      sKeys.put("layout/fragment_evoucher_0", R.layout.fragment_evoucher);
      sKeys.put("layout/fragment_main_ssf_account_0", R.layout.fragment_main_ssf_account);
      sKeys.put("layout/fragment_miss_call_banking_0", R.layout.fragment_miss_call_banking);
      sKeys.put("layout/fragment_money_request_0", R.layout.fragment_money_request);
      sKeys.put("layout/fragment_privilege_appointments_0", R.layout.fragment_privilege_appointments);
      sKeys.put("layout/layout_digipass_header_0", R.layout.layout_digipass_header);
      sKeys.put("layout/layout_duration_selection_bottom_sheet_0", R.layout.layout_duration_selection_bottom_sheet);
      sKeys.put("layout/layout_schedule_ssf_deposit_bottomsheet_0", R.layout.layout_schedule_ssf_deposit_bottomsheet);
      sKeys.put("layout/layout_ssf_link_account_top_container_0", R.layout.layout_ssf_link_account_top_container);
      sKeys.put("layout/layout_ssf_txn_history_filter_bottomsheet_0", R.layout.layout_ssf_txn_history_filter_bottomsheet);
      sKeys.put("layout/layout_ssf_unlink_bottomsheet_0", R.layout.layout_ssf_unlink_bottomsheet);
      sKeys.put("layout/row_advance_renew_select_duration_0", R.layout.row_advance_renew_select_duration);
      sKeys.put("layout/row_appointment_0", R.layout.row_appointment);
      sKeys.put("layout/row_appointment_v2_0", R.layout.row_appointment_v2);
      sKeys.put("layout/row_cheque_child_item_0", R.layout.row_cheque_child_item);
      sKeys.put("layout/row_cheque_group_item_0", R.layout.row_cheque_group_item);
      sKeys.put("layout/row_client_liability_report_0", R.layout.row_client_liability_report);
      sKeys.put("layout/row_digital_cheque_0", R.layout.row_digital_cheque);
      sKeys.put("layout/row_evoucher_0", R.layout.row_evoucher);
      sKeys.put("layout/row_evoucher_v2_0", R.layout.row_evoucher_v2);
      sKeys.put("layout/row_miss_call_banking_header_0", R.layout.row_miss_call_banking_header);
      // The key keeps the one-word misscall spelling of the resource name. A tag written as
      // layout/row_miss_call_banking_info_0 would find no entry and return 0.
      sKeys.put("layout/row_misscall_banking_info_0", R.layout.row_misscall_banking_info);
      sKeys.put("layout/row_money_request_receive_history_0", R.layout.row_money_request_receive_history);
      sKeys.put("layout/row_money_request_received_0", R.layout.row_money_request_received);
      sKeys.put("layout/row_money_request_sent_0", R.layout.row_money_request_sent);
      sKeys.put("layout/row_money_request_sent_history_0", R.layout.row_money_request_sent_history);
      sKeys.put("layout/row_schedule_ssf_info_sheet_0", R.layout.row_schedule_ssf_info_sheet);
      sKeys.put("layout/row_ssf_statement_group_0", R.layout.row_ssf_statement_group);
      sKeys.put("layout/row_ssf_statement_group_item_0", R.layout.row_ssf_statement_group_item);
      // Last of the 49 keys. A repeated key here would overwrite an earlier resource id rather
      // than add an entry, leaving the map smaller than the layout table.
      sKeys.put("layout/toolbar_digipass_0", R.layout.toolbar_digipass);
    }
  }
}
