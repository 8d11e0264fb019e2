/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, for one
 * module that uses androidx data binding. Lookups run in two stages. A static table turns a
 * platform layout id into a small local number. getDataBinder then splits that number into buckets
 * of fifty and hands it to one of four switch methods, which check the root view's tag and
 * construct the matching binding. Two lazily loaded holder classes answer the reverse questions:
 * tag string to layout id, and binding-variable id to name. collectDependencies lists the mappers
 * of other packages, so layouts outside this table can be looked up by those instead.
 */
package com.dalbetra.banksmart.android.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.ActivityAuthenticationBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityBasicWebViewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityContainerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityContainerWithoutToolbarBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityDeliveryLocationSelectionBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityErrorHandlerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityFieldLimitInfoBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityGenericContainerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityImagePickerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityListBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityListGridBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityListGridWithoutCardBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityOtpViewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivitySchedulePaymentBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivitySchedulePaymentMenuBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityShowPolicyBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityShowcaseBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityShowcaseButtonBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityShowcaseCardBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityShowcaseFontBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityShowcaseRowBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityTxnLimitBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityTxnLimitV6BindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityUploadWebviewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ActivityWebViewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.CircleListItemBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ContactSuggestionListItemBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.CountryCodeWithBottomsheetBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.CrFragmentContainerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.CrFragmentPromoCodeAppliedBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.CrFragmentPromoCodeDetailsBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DemoRowPaymentItemBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DetailSchedulePaymentBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogAlertNewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogAlertViewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogCalcBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogFingerprintAlertViewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogFonepayAuthenticationBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogForegroundAuthBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogHeaderViewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogLoginAuthenticationBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogOldLoginPasswordBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogOldTransactionPinBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogPhotoPickerImageSelectionModeBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogPrivilegeUserBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogPrivilegeUserDetailsInsideCardBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogQuickMenuBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogReportDisputeBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogShareAccountInfoBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.DialogSmsBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.EmptyViewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FieldInfoViewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FieldInfoWithCardBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FieldLabelValueImageBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentAccountChooserBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentAccountInfoCardBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentAdvanceAutoRenewProfileBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentAuthenticationBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentAuthorizeLoginBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentAuthorizeLoginPasswordBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentAuthorizeTransactionPasswordBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentBankAccountListBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentBankAccountListContainerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentBarChartBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentBottomSheetMenuListBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentChargeSlabBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentConfirmationBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentContactDialogBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentDateBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentDateChooserBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentDatePickerNepaliBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentDynamicLayoutContainerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentEmptyContainerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentEsewaRemitCollectorBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentHtmlTermsAndConditionBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentImagePreviewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentLinkedRecipientBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentMerchantInfoPrefixBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentMiniStatementBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentNoInternetBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentOfferTermsAndConditionBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentOtpBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentPaymentBaseBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentPromoCodeBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentReportProblemBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentRetirementFundDateChooserBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentSchedulePaymentBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentServerErrorBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentShareBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentStatementAnalyticsBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentStaticImagePickerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentTapOnTxnBgPrimary100WithBorderBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentTapOnTxnBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentTermsAndConditionBottomSheetBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentTermsAndConditionVaBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentTransactionCompletedNewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentTransactionFailureNewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentTxnLimitBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentTypeBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentWebViewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentWebViewPagerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentWebviewBottomSheetBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentWebviewPagerBottomSheetBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentWeeklyFilterBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FragmentYearMonthPickerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.FromAccountChooserBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.GenericViewpagerTablayoutBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.GenericViewpagerTablayoutV2BindingImpl;
import com.dalbetra.banksmart.android.core.databinding.GenericWrappingViewpagerTablayoutBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.InputNoteItemBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ItemActionGridBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ItemBottomSheetMenuListBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutBaseBottomSheetBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutBranchSelectionBottomSheetBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutContactPickerBottomSheetBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutDataStatusListViewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutDeliveryAddressSelectionBottomSheetBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutDocTypeDownloadBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutDoubleActionContainerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutDoubleActionViewBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutFormFieldImageUploadBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutFormFieldSavedRecipientBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutFragmentContainerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutGoBackToDashboardBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutImagePreviewBottomSheetBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutMultiNumberBottomSheetBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutRowConfirmationContainerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutSaveButtonBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutSavedRecipientListBottomSheetBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutSimChooserBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutSpinnerSearchBottomSheetBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.LayoutTranscationLimitBottomSheetBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.PasswordHeadingBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowActivationPasswordPolicyBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowBankInfoBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowBranchNameBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowChargeSlabBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowConfirmationBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowContactPickerListBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowCountryCodeItemBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowCreditCardV3BindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowDebitCardV3BindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowDeliveryAddressBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowEsewaRemitCollectorBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowFieldLimitInfoBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowFormFieldSavedRecipientBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowFormFieldSavedRecipientListBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowFromAccountChooserBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowFromAccountNoInfoChooserBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowItemLabelBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowListItemBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowMiniStatementBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowMultiNumberPickerListBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowNepsCardV3BindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowNepsDebitCardV3BindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowNepsPrepaidCardV3BindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowPrepaidCardV3BindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowQuickLinkCustomBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowSchedulePaymentBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowSchedulePaymentParameterListBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowShowcaseBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowSpinnerSearchBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.RowTxnLimitBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ToolbarAuthenticationBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ToolbarLoginCenterLogoBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ToolbarLoginV3BindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ToolbarLoginV4BindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainLoginBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ToolbarQuickLinksBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ViewDividerBindingImpl;
import com.dalbetra.banksmart.android.core.databinding.ViewImageUploadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx mapper. Its tables are static and filled once during class
 * initialization, and the query methods only read them afterwards. To add a layout, a maintainer
 * must keep four places in step: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case
 * in the bucket method that (id - 1) / 50 selects, and a tag entry in InnerLayoutIdLookup. If one
 * of these is missing, the lookup returns null or 0 instead of failing, or the case is never
 * reached.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Local numbering starts at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
     * key, and getDataBinder treats any value that is not above 0 as "not my layout". A layout
     * numbered 0 could never be told apart from an unknown one.
     */
    private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;

    /**
     * The numbers 1 to 174 follow the alphabetical order of the layout names, from activity_
     * through view_. Inserting a name in the middle would change every number after it and could
     * push entries across a bucket boundary, so new entries are appended after 174 instead.
     */
    private static final int LAYOUT_ACTIVITYBASICWEBVIEW = 2;

    private static final int LAYOUT_ACTIVITYCONTAINER = 3;

    private static final int LAYOUT_ACTIVITYCONTAINERWITHOUTTOOLBAR = 4;

    private static final int LAYOUT_ACTIVITYDELIVERYLOCATIONSELECTION = 5;

    private static final int LAYOUT_ACTIVITYERRORHANDLER = 6;

    private static final int LAYOUT_ACTIVITYFIELDLIMITINFO = 7;

    private static final int LAYOUT_ACTIVITYGENERICCONTAINER = 8;

    private static final int LAYOUT_ACTIVITYIMAGEPICKER = 9;

    private static final int LAYOUT_ACTIVITYLIST = 10;

    private static final int LAYOUT_ACTIVITYLISTGRID = 11;

    private static final int LAYOUT_ACTIVITYLISTGRIDWITHOUTCARD = 12;

    private static final int LAYOUT_ACTIVITYOTPVIEW = 13;

    private static final int LAYOUT_ACTIVITYSCHEDULEPAYMENT = 14;

    private static final int LAYOUT_ACTIVITYSCHEDULEPAYMENTMENU = 15;

    private static final int LAYOUT_ACTIVITYSHOWPOLICY = 16;

    private static final int LAYOUT_ACTIVITYSHOWCASE = 17;

    private static final int LAYOUT_ACTIVITYSHOWCASEBUTTON = 18;

    private static final int LAYOUT_ACTIVITYSHOWCASECARD = 19;

    private static final int LAYOUT_ACTIVITYSHOWCASEFONT = 20;

    private static final int LAYOUT_ACTIVITYSHOWCASEROW = 21;

    private static final int LAYOUT_ACTIVITYTXNLIMIT = 22;

    private static final int LAYOUT_ACTIVITYTXNLIMITV6 = 23;

    private static final int LAYOUT_ACTIVITYUPLOADWEBVIEW = 24;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 25;

    /**
     * circle_list_item comes right after the activity_ block. Its id is 26, and (26 - 1) / 50 = 0,
     * so it is still served by internalGetViewDataBinding0.
     */
    private static final int LAYOUT_CIRCLELISTITEM = 26;

    private static final int LAYOUT_CONTACTSUGGESTIONLISTITEM = 27;

    private static final int LAYOUT_COUNTRYCODEWITHBOTTOMSHEET = 28;

    private static final int LAYOUT_CRFRAGMENTCONTAINER = 29;

    private static final int LAYOUT_CRFRAGMENTPROMOCODEAPPLIED = 30;

    private static final int LAYOUT_CRFRAGMENTPROMOCODEDETAILS = 31;

    private static final int LAYOUT_DEMOROWPAYMENTITEM = 32;

    private static final int LAYOUT_DETAILSCHEDULEPAYMENT = 33;

    /**
     * For id 34, (34 - 1) / 50 = 33 / 50 = 0 in integer division. Every id from 1 to 50 lands in
     * bucket 0 the same way.
     */
    private static final int LAYOUT_DIALOGALERTNEW = 34;

    private static final int LAYOUT_DIALOGALERTVIEW = 35;

    private static final int LAYOUT_DIALOGCALC = 36;

    private static final int LAYOUT_DIALOGFINGERPRINTALERTVIEW = 37;

    private static final int LAYOUT_DIALOGFONEPAYAUTHENTICATION = 38;

    private static final int LAYOUT_DIALOGFOREGROUNDAUTH = 39;

    private static final int LAYOUT_DIALOGHEADERVIEW = 40;

    private static final int LAYOUT_DIALOGLOGINAUTHENTICATION = 41;

    private static final int LAYOUT_DIALOGOLDLOGINPASSWORD = 42;

    private static final int LAYOUT_DIALOGOLDTRANSACTIONPIN = 43;

    private static final int LAYOUT_DIALOGPHOTOPICKERIMAGESELECTIONMODE = 44;

    private static final int LAYOUT_DIALOGPRIVILEGEUSER = 45;

    private static final int LAYOUT_DIALOGPRIVILEGEUSERDETAILSINSIDECARD = 46;

    private static final int LAYOUT_DIALOGQUICKMENU = 47;

    private static final int LAYOUT_DIALOGREPORTDISPUTE = 48;

    private static final int LAYOUT_DIALOGSHAREACCOUNTINFO = 49;

    /**
     * 50 is the last id of bucket 0: (50 - 1) / 50 = 49 / 50 = 0. The minus one in the dispatch is
     * what keeps 50 here; dividing 50 by 50 without it would give 1 and send it to the wrong
     * method.
     */
    private static final int LAYOUT_DIALOGSMS = 50;

    /**
     * 51 opens bucket 1: (51 - 1) / 50 = 1. empty_view, which has this id, is also the one layout
     * that the View[] overload of getDataBinder accepts.
     */
    private static final int LAYOUT_EMPTYVIEW = 51;

    private static final int LAYOUT_FIELDINFOVIEW = 52;

    private static final int LAYOUT_FIELDINFOWITHCARD = 53;

    private static final int LAYOUT_FIELDLABELVALUEIMAGE = 54;

    /**
     * For id 55, (55 - 1) / 50 = 54 / 50 = 1, so internalGetViewDataBinding1 holds the case for
     * this constant.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTCHOOSER = 55;

    private static final int LAYOUT_FRAGMENTACCOUNTINFOCARD = 56;

    private static final int LAYOUT_FRAGMENTADVANCEAUTORENEWPROFILE = 57;

    private static final int LAYOUT_FRAGMENTAUTHENTICATION = 58;

    private static final int LAYOUT_FRAGMENTAUTHORIZELOGIN = 59;

    private static final int LAYOUT_FRAGMENTAUTHORIZELOGINPASSWORD = 60;

    private static final int LAYOUT_FRAGMENTAUTHORIZETRANSACTIONPASSWORD = 61;

    private static final int LAYOUT_FRAGMENTBANKACCOUNTLIST = 62;

    private static final int LAYOUT_FRAGMENTBANKACCOUNTLISTCONTAINER = 63;

    private static final int LAYOUT_FRAGMENTBARCHART = 64;

    /**
     * For id 65, (65 - 1) / 50 = 64 / 50 = 1, so this id sits in the middle of bucket 1.
     */
    private static final int LAYOUT_FRAGMENTBOTTOMSHEETMENULIST = 65;

    private static final int LAYOUT_FRAGMENTCHARGESLAB = 66;

    private static final int LAYOUT_FRAGMENTCONFIRMATION = 67;

    private static final int LAYOUT_FRAGMENTCONTACTDIALOG = 68;

    private static final int LAYOUT_FRAGMENTDATE = 69;

    private static final int LAYOUT_FRAGMENTDATECHOOSER = 70;

    private static final int LAYOUT_FRAGMENTDATEPICKERNEPALI = 71;

    private static final int LAYOUT_FRAGMENTDYNAMICLAYOUTCONTAINER = 72;

    private static final int LAYOUT_FRAGMENTEMPTYCONTAINER = 73;

    private static final int LAYOUT_FRAGMENTESEWAREMITCOLLECTOR = 74;

    private static final int LAYOUT_FRAGMENTHTMLTERMSANDCONDITION = 75;

    private static final int LAYOUT_FRAGMENTIMAGEPREVIEW = 76;

    private static final int LAYOUT_FRAGMENTLINKEDRECIPIENT = 77;

    private static final int LAYOUT_FRAGMENTMERCHANTINFOPREFIX = 78;

    private static final int LAYOUT_FRAGMENTMINISTATEMENT = 79;

    private static final int LAYOUT_FRAGMENTNOINTERNET = 80;

    private static final int LAYOUT_FRAGMENTOFFERTERMSANDCONDITION = 81;

    private static final int LAYOUT_FRAGMENTOTP = 82;

    /**
     * The modifier order final static means the same as static final. Its value, 83, goes into
     * bucket 1 through (83 - 1) / 50 = 1.
     */
    private final static int LAYOUT_FRAGMENTPAYMENTBASE = 83;

    private static final int LAYOUT_FRAGMENTPROMOCODE = 84;

    private static final int LAYOUT_FRAGMENTREPORTPROBLEM = 85;

    private static final int LAYOUT_FRAGMENTRETIREMENTFUNDDATECHOOSER = 86;

    private static final int LAYOUT_FRAGMENTSCHEDULEPAYMENT = 87;

    private static final int LAYOUT_FRAGMENTSERVERERROR = 88;

    private static final int LAYOUT_FRAGMENTSHARE = 89;

    private static final int LAYOUT_FRAGMENTSTATEMENTANALYTICS = 90;

    private static final int LAYOUT_FRAGMENTSTATICIMAGEPICKER = 91;

    private static final int LAYOUT_FRAGMENTTAPONTXN = 92;

    private static final int LAYOUT_FRAGMENTTAPONTXNBGPRIMARY100WITHBORDER = 93;

    private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONBOTTOMSHEET = 94;

    private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONVA = 95;

    private static final int LAYOUT_FRAGMENTTRANSACTIONCOMPLETEDNEW = 96;

    private static final int LAYOUT_FRAGMENTTRANSACTIONFAILURENEW = 97;

    private static final int LAYOUT_FRAGMENTTXNLIMIT = 98;

    private static final int LAYOUT_FRAGMENTTYPE = 99;

    /**
     * 100 is the last id of bucket 1, because (100 - 1) / 50 = 99 / 50 = 1.
     */
    private static final int LAYOUT_FRAGMENTWEBVIEW = 100;

    /**
     * 101 opens bucket 2: (101 - 1) / 50 = 2. It is handled by internalGetViewDataBinding2.
     */
    private static final int LAYOUT_FRAGMENTWEBVIEWPAGER = 101;

    private static final int LAYOUT_FRAGMENTWEBVIEWBOTTOMSHEET = 102;

    private static final int LAYOUT_FRAGMENTWEBVIEWPAGERBOTTOMSHEET = 103;

    private static final int LAYOUT_FRAGMENTWEEKLYFILTER = 104;

    private static final int LAYOUT_FRAGMENTYEARMONTHPICKER = 105;

    private static final int LAYOUT_FROMACCOUNTCHOOSER = 106;

    private static final int LAYOUT_GENERICVIEWPAGERTABLAYOUT = 107;

    private static final int LAYOUT_GENERICVIEWPAGERTABLAYOUTV2 = 108;

    private static final int LAYOUT_GENERICWRAPPINGVIEWPAGERTABLAYOUT = 109;

    private static final int LAYOUT_INCLCURVEEDGETOOLBARVIEW = 110;

    /**
     * For id 111, (111 - 1) / 50 = 110 / 50 = 2, so its case sits in internalGetViewDataBinding2.
     */
    private static final int LAYOUT_INPUTNOTEITEM = 111;

    private static final int LAYOUT_ITEMACTIONGRID = 112;

    private static final int LAYOUT_ITEMBOTTOMSHEETMENULIST = 113;

    /**
     * For id 114, (114 - 1) / 50 = 113 / 50 = 2. It is the first of the layout_ prefixed entries,
     * which run from 114 to 134.
     */
    private static final int LAYOUT_LAYOUTBASEBOTTOMSHEET = 114;

    private static final int LAYOUT_LAYOUTBRANCHSELECTIONBOTTOMSHEET = 115;

    private static final int LAYOUT_LAYOUTCONTACTPICKERBOTTOMSHEET = 116;

    private static final int LAYOUT_LAYOUTDATASTATUSLISTVIEW = 117;

    private static final int LAYOUT_LAYOUTDELIVERYADDRESSSELECTIONBOTTOMSHEET = 118;

    private static final int LAYOUT_LAYOUTDOCTYPEDOWNLOAD = 119;

    private static final int LAYOUT_LAYOUTDOUBLEACTIONCONTAINER = 120;

    private static final int LAYOUT_LAYOUTDOUBLEACTIONVIEW = 121;

    private static final int LAYOUT_LAYOUTFORMFIELDIMAGEUPLOAD = 122;

    private static final int LAYOUT_LAYOUTFORMFIELDSAVEDRECIPIENT = 123;

    private static final int LAYOUT_LAYOUTFRAGMENTCONTAINER = 124;

    private static final int LAYOUT_LAYOUTGOBACKTODASHBOARD = 125;

    private static final int LAYOUT_LAYOUTIMAGEPREVIEWBOTTOMSHEET = 126;

    private static final int LAYOUT_LAYOUTMENUCARDITEM = 127;

    private static final int LAYOUT_LAYOUTMULTINUMBERBOTTOMSHEET = 128;

    private static final int LAYOUT_LAYOUTROWCONFIRMATIONCONTAINER = 129;

    private static final int LAYOUT_LAYOUTSAVEBUTTON = 130;

    private static final int LAYOUT_LAYOUTSAVEDRECIPIENTLISTBOTTOMSHEET = 131;

    private static final int LAYOUT_LAYOUTSIMCHOOSER = 132;

    private static final int LAYOUT_LAYOUTSPINNERSEARCHBOTTOMSHEET = 133;

    private static final int LAYOUT_LAYOUTTRANSCATIONLIMITBOTTOMSHEET = 134;

    /**
     * 135 starts the short run before the row_ entries. It goes to bucket 2 because 134 / 50 = 2.
     */
    private static final int LAYOUT_PASSWORDHEADING = 135;

    private static final int LAYOUT_ROWACTIVATIONPASSWORDPOLICY = 136;

    private static final int LAYOUT_ROWBANKINFO = 137;

    private static final int LAYOUT_ROWBRANCHNAME = 138;

    private static final int LAYOUT_ROWCHARGESLAB = 139;

    private static final int LAYOUT_ROWCONFIRMATION = 140;

    private static final int LAYOUT_ROWCONTACTPICKERLIST = 141;

    private static final int LAYOUT_ROWCOUNTRYCODEITEM = 142;

    private static final int LAYOUT_ROWCREDITCARDV3 = 143;

    private static final int LAYOUT_ROWDEBITCARDV3 = 144;

    private static final int LAYOUT_ROWDELIVERYADDRESS = 145;

    private static final int LAYOUT_ROWESEWAREMITCOLLECTOR = 146;

    private static final int LAYOUT_ROWFIELDLIMITINFO = 147;

    private static final int LAYOUT_ROWFORMFIELDSAVEDRECIPIENT = 148;

    private static final int LAYOUT_ROWFORMFIELDSAVEDRECIPIENTLIST = 149;

    /**
     * 150 is the last id of bucket 2: (150 - 1) / 50 = 149 / 50 = 2.
     */
    private static final int LAYOUT_ROWFROMACCOUNTCHOOSER = 150;

    /**
     * 151 opens bucket 3: (151 - 1) / 50 = 3. Bucket 3 covers ids 151 to 200, so it has room for
     * new entries up to 200.
     */
    private static final int LAYOUT_ROWFROMACCOUNTNOINFOCHOOSER = 151;

    private static final int LAYOUT_ROWITEMLABEL = 152;

    private static final int LAYOUT_ROWLISTITEM = 153;

    private static final int LAYOUT_ROWMINISTATEMENT = 154;

    private static final int LAYOUT_ROWMULTINUMBERPICKERLIST = 155;

    private static final int LAYOUT_ROWNEPSCARDV3 = 156;

    private static final int LAYOUT_ROWNEPSDEBITCARDV3 = 157;

    private static final int LAYOUT_ROWNEPSPREPAIDCARDV3 = 158;

    private static final int LAYOUT_ROWPREPAIDCARDV3 = 159;

    private static final int LAYOUT_ROWQUICKLINKCUSTOM = 160;

    private static final int LAYOUT_ROWSCHEDULEPAYMENT = 161;

    private static final int LAYOUT_ROWSCHEDULEPAYMENTPARAMETERLIST = 162;

    private static final int LAYOUT_ROWSHOWCASE = 163;

    private static final int LAYOUT_ROWSPINNERSEARCH = 164;

    private static final int LAYOUT_ROWTXNLIMIT = 165;

    /**
     * For id 166, (166 - 1) / 50 = 165 / 50 = 3. The toolbar_ entries, 166 to 172, all fall in
     * bucket 3.
     */
    private static final int LAYOUT_TOOLBARAUTHENTICATION = 166;

    private static final int LAYOUT_TOOLBARLOGINCENTERLOGO = 167;

    private static final int LAYOUT_TOOLBARLOGINV3 = 168;

    private static final int LAYOUT_TOOLBARLOGINV4 = 169;

    private static final int LAYOUT_TOOLBARMAIN = 170;

    private static final int LAYOUT_TOOLBARMAINLOGIN = 171;

    private static final int LAYOUT_TOOLBARQUICKLINKS = 172;

    private static final int LAYOUT_VIEWDIVIDER = 173;

    /**
     * 174 is the last entry in alphabetical order. The entry after it, 175, is appended out of
     * order and still falls in bucket 3, since 174 / 50 = 3.
     */
    private static final int LAYOUT_VIEWIMAGEUPLOAD = 174;

    /** The form screens' layout (GenericFormActivity), added after the first commit's 174. */
    private static final int LAYOUT_ACTIVITYGENERICFORM = 175;

    /**
     * Maps each platform R.layout id to its local number. A key that was never put reads as 0,
     * which getDataBinder uses as its "not ours" signal. The 174 is only an initial capacity:
     * SparseIntArray grows on demand, so the 175th put below still succeeds. If two puts share a
     * key, the later one silently replaces the earlier.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(174);

    static {
        // These puts run once, when the class is initialized, before any method can read the
        // table. The JVM's class-initialization lock makes the filled table visible to every
        // thread without further locking.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_web_view, LAYOUT_ACTIVITYBASICWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_without_toolbar, LAYOUT_ACTIVITYCONTAINERWITHOUTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_location_selection, LAYOUT_ACTIVITYDELIVERYLOCATIONSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_handler, LAYOUT_ACTIVITYERRORHANDLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_field_limit_info, LAYOUT_ACTIVITYFIELDLIMITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_container, LAYOUT_ACTIVITYGENERICCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_picker, LAYOUT_ACTIVITYIMAGEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_grid, LAYOUT_ACTIVITYLISTGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_grid_without_card, LAYOUT_ACTIVITYLISTGRIDWITHOUTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_view, LAYOUT_ACTIVITYOTPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_payment, LAYOUT_ACTIVITYSCHEDULEPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_payment_menu, LAYOUT_ACTIVITYSCHEDULEPAYMENTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_policy, LAYOUT_ACTIVITYSHOWPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showcase, LAYOUT_ACTIVITYSHOWCASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showcase_button, LAYOUT_ACTIVITYSHOWCASEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showcase_card, LAYOUT_ACTIVITYSHOWCASECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showcase_font, LAYOUT_ACTIVITYSHOWCASEFONT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showcase_row, LAYOUT_ACTIVITYSHOWCASEROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_txn_limit, LAYOUT_ACTIVITYTXNLIMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_txn_limit_v6, LAYOUT_ACTIVITYTXNLIMITV6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_webview, LAYOUT_ACTIVITYUPLOADWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        // Each put pairs a resource id with the constant of the same name. A pairing with the
        // wrong constant would not fail here; it would only show up later, as the wrong switch
        // case or an exception about the tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_list_item, LAYOUT_CIRCLELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_suggestion_list_item, LAYOUT_CONTACTSUGGESTIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_code_with_bottomsheet, LAYOUT_COUNTRYCODEWITHBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cr_fragment_container, LAYOUT_CRFRAGMENTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cr_fragment_promo_code_applied, LAYOUT_CRFRAGMENTPROMOCODEAPPLIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cr_fragment_promo_code_details, LAYOUT_CRFRAGMENTPROMOCODEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_row_payment_item, LAYOUT_DEMOROWPAYMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_schedule_payment, LAYOUT_DETAILSCHEDULEPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_new, LAYOUT_DIALOGALERTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_view, LAYOUT_DIALOGALERTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calc, LAYOUT_DIALOGCALC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fingerprint_alert_view, LAYOUT_DIALOGFINGERPRINTALERTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fonepay_authentication, LAYOUT_DIALOGFONEPAYAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_foreground_auth, LAYOUT_DIALOGFOREGROUNDAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_header_view, LAYOUT_DIALOGHEADERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_authentication, LAYOUT_DIALOGLOGINAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_old_login_password, LAYOUT_DIALOGOLDLOGINPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_old_transaction_pin, LAYOUT_DIALOGOLDTRANSACTIONPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_picker_image_selection_mode, LAYOUT_DIALOGPHOTOPICKERIMAGESELECTIONMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privilege_user, LAYOUT_DIALOGPRIVILEGEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privilege_user_details_inside_card, LAYOUT_DIALOGPRIVILEGEUSERDETAILSINSIDECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_menu, LAYOUT_DIALOGQUICKMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_dispute, LAYOUT_DIALOGREPORTDISPUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_account_info, LAYOUT_DIALOGSHAREACCOUNTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sms, LAYOUT_DIALOGSMS);
        // The id stored here is 51. Both getDataBinder overloads look it up, and it is the only
        // local id the View[] overload accepts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_info_view, LAYOUT_FIELDINFOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_info_with_card, LAYOUT_FIELDINFOWITHCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_label_value_image, LAYOUT_FIELDLABELVALUEIMAGE);
        // Fragment layouts start at local id 55, bucket 1, and continue without a gap to 105.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_chooser, LAYOUT_FRAGMENTACCOUNTCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info_card, LAYOUT_FRAGMENTACCOUNTINFOCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_auto_renew_profile, LAYOUT_FRAGMENTADVANCEAUTORENEWPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorize_login, LAYOUT_FRAGMENTAUTHORIZELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorize_login_password, LAYOUT_FRAGMENTAUTHORIZELOGINPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorize_transaction_password, LAYOUT_FRAGMENTAUTHORIZETRANSACTIONPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_account_list, LAYOUT_FRAGMENTBANKACCOUNTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_account_list_container, LAYOUT_FRAGMENTBANKACCOUNTLISTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bar_chart, LAYOUT_FRAGMENTBARCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_menu_list, LAYOUT_FRAGMENTBOTTOMSHEETMENULIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge_slab, LAYOUT_FRAGMENTCHARGESLAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_dialog, LAYOUT_FRAGMENTCONTACTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date, LAYOUT_FRAGMENTDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_chooser, LAYOUT_FRAGMENTDATECHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_picker_nepali, LAYOUT_FRAGMENTDATEPICKERNEPALI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_layout_container, LAYOUT_FRAGMENTDYNAMICLAYOUTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_container, LAYOUT_FRAGMENTEMPTYCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esewa_remit_collector, LAYOUT_FRAGMENTESEWAREMITCOLLECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_html_terms_and_condition, LAYOUT_FRAGMENTHTMLTERMSANDCONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_preview, LAYOUT_FRAGMENTIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linked_recipient, LAYOUT_FRAGMENTLINKEDRECIPIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_info_prefix, LAYOUT_FRAGMENTMERCHANTINFOPREFIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_statement, LAYOUT_FRAGMENTMINISTATEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_internet, LAYOUT_FRAGMENTNOINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_terms_and_condition, LAYOUT_FRAGMENTOFFERTERMSANDCONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
        // The key is the R.layout id and the value is 83. The modifier order on the constant plays
        // no part in how the value is used.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_base, LAYOUT_FRAGMENTPAYMENTBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_code, LAYOUT_FRAGMENTPROMOCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_problem, LAYOUT_FRAGMENTREPORTPROBLEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retirement_fund_date_chooser, LAYOUT_FRAGMENTRETIREMENTFUNDDATECHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_payment, LAYOUT_FRAGMENTSCHEDULEPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_error, LAYOUT_FRAGMENTSERVERERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statement_analytics, LAYOUT_FRAGMENTSTATEMENTANALYTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_image_picker, LAYOUT_FRAGMENTSTATICIMAGEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tap_on_txn, LAYOUT_FRAGMENTTAPONTXN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tap_on_txn_bg_primary_100_with_border, LAYOUT_FRAGMENTTAPONTXNBGPRIMARY100WITHBORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_condition_bottom_sheet, LAYOUT_FRAGMENTTERMSANDCONDITIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_condition_va, LAYOUT_FRAGMENTTERMSANDCONDITIONVA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_completed_new, LAYOUT_FRAGMENTTRANSACTIONCOMPLETEDNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_failure_new, LAYOUT_FRAGMENTTRANSACTIONFAILURENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_txn_limit, LAYOUT_FRAGMENTTXNLIMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type, LAYOUT_FRAGMENTTYPE);
        // This entry is stored as 100, the last id that internalGetViewDataBinding1 handles.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        // This entry is stored as 101, the first id of bucket 2. Its neighbour on the line above
        // belongs to bucket 1, so the split between the two methods falls between these two lines.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view_pager, LAYOUT_FRAGMENTWEBVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_bottom_sheet, LAYOUT_FRAGMENTWEBVIEWBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_pager_bottom_sheet, LAYOUT_FRAGMENTWEBVIEWPAGERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_filter, LAYOUT_FRAGMENTWEEKLYFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_year_month_picker, LAYOUT_FRAGMENTYEARMONTHPICKER);
        // The value stored here is 106, which (106 - 1) / 50 = 2 sends to
        // internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.from_account_chooser, LAYOUT_FROMACCOUNTCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_viewpager_tablayout, LAYOUT_GENERICVIEWPAGERTABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_viewpager_tablayout_v2, LAYOUT_GENERICVIEWPAGERTABLAYOUTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_wrapping_viewpager_tablayout, LAYOUT_GENERICWRAPPINGVIEWPAGERTABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incl_curve_edge_toolbar_view, LAYOUT_INCLCURVEEDGETOOLBARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_note_item, LAYOUT_INPUTNOTEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_grid, LAYOUT_ITEMACTIONGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_menu_list, LAYOUT_ITEMBOTTOMSHEETMENULIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_bottom_sheet, LAYOUT_LAYOUTBASEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_branch_selection_bottom_sheet, LAYOUT_LAYOUTBRANCHSELECTIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_picker_bottom_sheet, LAYOUT_LAYOUTCONTACTPICKERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_data_status_list_view, LAYOUT_LAYOUTDATASTATUSLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_address_selection_bottom_sheet, LAYOUT_LAYOUTDELIVERYADDRESSSELECTIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doc_type_download, LAYOUT_LAYOUTDOCTYPEDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_double_action_container, LAYOUT_LAYOUTDOUBLEACTIONCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_double_action_view, LAYOUT_LAYOUTDOUBLEACTIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_field_image_upload, LAYOUT_LAYOUTFORMFIELDIMAGEUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_field_saved_recipient, LAYOUT_LAYOUTFORMFIELDSAVEDRECIPIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_container, LAYOUT_LAYOUTFRAGMENTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_go_back_to_dashboard, LAYOUT_LAYOUTGOBACKTODASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_preview_bottom_sheet, LAYOUT_LAYOUTIMAGEPREVIEWBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_card_item, LAYOUT_LAYOUTMENUCARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_multi_number_bottom_sheet, LAYOUT_LAYOUTMULTINUMBERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_confirmation_container, LAYOUT_LAYOUTROWCONFIRMATIONCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_save_button, LAYOUT_LAYOUTSAVEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_recipient_list_bottom_sheet, LAYOUT_LAYOUTSAVEDRECIPIENTLISTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sim_chooser, LAYOUT_LAYOUTSIMCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spinner_search_bottom_sheet, LAYOUT_LAYOUTSPINNERSEARCHBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transcation_limit_bottom_sheet, LAYOUT_LAYOUTTRANSCATIONLIMITBOTTOMSHEET);
        // The value stored here is 135, and the row_ prefixed entries follow from 136 to 165.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_heading, LAYOUT_PASSWORDHEADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_activation_password_policy, LAYOUT_ROWACTIVATIONPASSWORDPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bank_info, LAYOUT_ROWBANKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_branch_name, LAYOUT_ROWBRANCHNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_charge_slab, LAYOUT_ROWCHARGESLAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_confirmation, LAYOUT_ROWCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_contact_picker_list, LAYOUT_ROWCONTACTPICKERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_country_code_item, LAYOUT_ROWCOUNTRYCODEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_credit_card_v3, LAYOUT_ROWCREDITCARDV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_debit_card_v3, LAYOUT_ROWDEBITCARDV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_delivery_address, LAYOUT_ROWDELIVERYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_esewa_remit_collector, LAYOUT_ROWESEWAREMITCOLLECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_field_limit_info, LAYOUT_ROWFIELDLIMITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_form_field_saved_recipient, LAYOUT_ROWFORMFIELDSAVEDRECIPIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_form_field_saved_recipient_list, LAYOUT_ROWFORMFIELDSAVEDRECIPIENTLIST);
        // The value stored here is 150, the last id in internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_from_account_chooser, LAYOUT_ROWFROMACCOUNTCHOOSER);
        // The value stored here is 151, the first id in internalGetViewDataBinding3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_from_account_no_info_chooser, LAYOUT_ROWFROMACCOUNTNOINFOCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_label, LAYOUT_ROWITEMLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_item, LAYOUT_ROWLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mini_statement, LAYOUT_ROWMINISTATEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_multi_number_picker_list, LAYOUT_ROWMULTINUMBERPICKERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_neps_card_v3, LAYOUT_ROWNEPSCARDV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_neps_debit_card_v3, LAYOUT_ROWNEPSDEBITCARDV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_neps_prepaid_card_v3, LAYOUT_ROWNEPSPREPAIDCARDV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_prepaid_card_v3, LAYOUT_ROWPREPAIDCARDV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_quick_link_custom, LAYOUT_ROWQUICKLINKCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule_payment, LAYOUT_ROWSCHEDULEPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule_payment_parameter_list, LAYOUT_ROWSCHEDULEPAYMENTPARAMETERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_showcase, LAYOUT_ROWSHOWCASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_search, LAYOUT_ROWSPINNERSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_txn_limit, LAYOUT_ROWTXNLIMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_authentication, LAYOUT_TOOLBARAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_login_center_logo, LAYOUT_TOOLBARLOGINCENTERLOGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_login_v3, LAYOUT_TOOLBARLOGINV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_login_v4, LAYOUT_TOOLBARLOGINV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main_login, LAYOUT_TOOLBARMAINLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_quick_links, LAYOUT_TOOLBARQUICKLINKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_divider, LAYOUT_VIEWDIVIDER);
        // The value stored here is 174, which closes the alphabetical run.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_upload, LAYOUT_VIEWIMAGEUPLOAD);
        // Stored last and numbered 175, outside the alphabetical order. Only the number matters
        // for dispatch: (175 - 1) / 50 = 3, so its case must live in internalGetViewDataBinding3,
        // which it does.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_form, LAYOUT_ACTIVITYGENERICFORM);
    }

    /**
     * Single-root path: builds the binding for one inflated view. It returns null when layoutId is
     * not in this mapper's table. It throws if the view has no tag, and the bucket method throws
     * if the tag does not match the layout. Example: a local id of 82 gives (82 - 1) / 50 = 1, so
     * internalGetViewDataBinding1 is called.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // Translates the platform id into the local 1 to 175 range. An id this mapper does not own
        // reads as 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Ids at or below 0 skip straight to the null return. That covers the missing-key default
        // of SparseIntArray.
        if (localizedLayoutId > 0) {
            // The tag is read once, here, and passed down, so the bucket methods never touch the
            // view's tag themselves.
            final Object tag = view.getTag();
            // A tagless view is rejected before any bucket is chosen, with a plain
            // RuntimeException rather than the IllegalArgumentException used for a tag that is
            // present but wrong.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits 1 to 200 into four bands of fifty: 1 to 50 gives 0, 51 to
            // 100 gives 1, 101 to 150 gives 2, 151 to 200 gives 3. A local id above 200 would give
            // 4 or more, match no case, and fall through to return null. New ids therefore have to
            // stay at or below 200, unless another bucket method and case are added.
            switch ((localizedLayoutId - 1) / 50) {
                case 0: {
                    // Ids 1 to 50: the activity_, circle, contact, country, cr_, demo, detail and
                    // dialog_ layouts.
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Ids 51 to 100: empty_view, the field_ layouts, and the fragment_ layouts up
                    // to fragment_web_view.
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    // Ids 101 to 150: the remaining fragment_ layouts and the generic_, incl_,
                    // input_, item_, layout_, password_ entries, plus the row_ entries up to
                    // row_from_account_chooser.
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    // Ids 151 to 200: the rest of the row_ entries, the toolbar_ and view_
                    // entries, and the appended 175.
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the layout is unknown to this table, or when the bucket number has no case.
        // The caller sees null, not an exception.
        return null;
    }

    /**
     * Handles local ids 1 to 50. Each case compares the root tag with the exact string
     * "layout/<name>_0" for its layout. On a match it returns a new binding built from the
     * component and the view. Otherwise it throws IllegalArgumentException, with the tag that was
     * received in the message.
     */
    private ViewDataBinding internalGetViewDataBinding0(androidx.databinding.DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The switch is on the local id, not the resource id. The constants in the case labels are
        // the same ones stored in INTERNAL_LAYOUT_ID_LOOKUP.
        switch(localizedLayoutId) {
            // Local id 1: (1 - 1) / 50 = 0, so this method is the one that sees it.
            case  LAYOUT_ACTIVITYAUTHENTICATION: {
                // The constant string comes first in the equals call, so a tag of any other type,
                // such as an Integer, simply compares false and leads to the throw below. The null
                // case never reaches here, because getDataBinder checks for it first.
                if ("layout/activity_authentication_0".equals(tag)) {
                    // A new binding object is created on every call. Nothing in this class caches
                    // or reuses bindings.
                    return new ActivityAuthenticationBindingImpl(component, view);
                }
                // The message names the layout and echoes the tag that was received, which shows
                // when a view inflated from one layout is passed in under another layout's id.
                throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
            }
            // Id 2. The tag string has the same shape as in every other case here: the resource
            // name between "layout/" and "_0".
            case  LAYOUT_ACTIVITYBASICWEBVIEW: {
                if ("layout/activity_basic_web_view_0".equals(tag)) {
                    return new ActivityBasicWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_basic_web_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTAINER: {
                if ("layout/activity_container_0".equals(tag)) {
                    return new ActivityContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTAINERWITHOUTTOOLBAR: {
                if ("layout/activity_container_without_toolbar_0".equals(tag)) {
                    return new ActivityContainerWithoutToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_container_without_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDELIVERYLOCATIONSELECTION: {
                if ("layout/activity_delivery_location_selection_0".equals(tag)) {
                    return new ActivityDeliveryLocationSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delivery_location_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYERRORHANDLER: {
                if ("layout/activity_error_handler_0".equals(tag)) {
                    return new ActivityErrorHandlerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_error_handler is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFIELDLIMITINFO: {
                if ("layout/activity_field_limit_info_0".equals(tag)) {
                    return new ActivityFieldLimitInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_field_limit_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGENERICCONTAINER: {
                if ("layout/activity_generic_container_0".equals(tag)) {
                    return new ActivityGenericContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_generic_container is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMAGEPICKER: {
                if ("layout/activity_image_picker_0".equals(tag)) {
                    return new ActivityImagePickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_picker is invalid. Received: " + tag);
            }
            // Id 10. The layout names activity_list, activity_list_grid and
            // activity_list_grid_without_card share a prefix, but equals needs an exact match, so
            // none of their tags can satisfy another's case.
            case  LAYOUT_ACTIVITYLIST: {
                if ("layout/activity_list_0".equals(tag)) {
                    return new ActivityListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLISTGRID: {
                if ("layout/activity_list_grid_0".equals(tag)) {
                    return new ActivityListGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLISTGRIDWITHOUTCARD: {
                if ("layout/activity_list_grid_without_card_0".equals(tag)) {
                    return new ActivityListGridWithoutCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list_grid_without_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOTPVIEW: {
                if ("layout/activity_otp_view_0".equals(tag)) {
                    return new ActivityOtpViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_otp_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSCHEDULEPAYMENT: {
                if ("layout/activity_schedule_payment_0".equals(tag)) {
                    return new ActivitySchedulePaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_schedule_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSCHEDULEPAYMENTMENU: {
                if ("layout/activity_schedule_payment_menu_0".equals(tag)) {
                    return new ActivitySchedulePaymentMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_schedule_payment_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOWPOLICY: {
                if ("layout/activity_show_policy_0".equals(tag)) {
                    return new ActivityShowPolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_show_policy is invalid. Received: " + tag);
            }
            // Id 17. The showcase activity and its button, card, font and row variants occupy 17
            // to 21, each with its own tag string and binding class.
            case  LAYOUT_ACTIVITYSHOWCASE: {
                if ("layout/activity_showcase_0".equals(tag)) {
                    return new ActivityShowcaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_showcase is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOWCASEBUTTON: {
                if ("layout/activity_showcase_button_0".equals(tag)) {
                    return new ActivityShowcaseButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_showcase_button is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOWCASECARD: {
                if ("layout/activity_showcase_card_0".equals(tag)) {
                    return new ActivityShowcaseCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_showcase_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOWCASEFONT: {
                if ("layout/activity_showcase_font_0".equals(tag)) {
                    return new ActivityShowcaseFontBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_showcase_font is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOWCASEROW: {
                if ("layout/activity_showcase_row_0".equals(tag)) {
                    return new ActivityShowcaseRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_showcase_row is invalid. Received: " + tag);
            }
            // Id 22. Its sibling with the _v6 suffix is a separate resource with id 23, its own
            // tag and its own binding class.
            case  LAYOUT_ACTIVITYTXNLIMIT: {
                if ("layout/activity_txn_limit_0".equals(tag)) {
                    return new ActivityTxnLimitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_txn_limit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTXNLIMITV6: {
                if ("layout/activity_txn_limit_v6_0".equals(tag)) {
                    return new ActivityTxnLimitV6BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_txn_limit_v6 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUPLOADWEBVIEW: {
                if ("layout/activity_upload_webview_0".equals(tag)) {
                    return new ActivityUploadWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_upload_webview is invalid. Received: " + tag);
            }
            // Id 25 closes the activity_ group, and (25 - 1) / 50 = 0 keeps it in this method.
            case  LAYOUT_ACTIVITYWEBVIEW: {
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new ActivityWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            // Id 26, the first layout after the activity_ group in this bucket.
            case  LAYOUT_CIRCLELISTITEM: {
                if ("layout/circle_list_item_0".equals(tag)) {
                    return new CircleListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for circle_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTACTSUGGESTIONLISTITEM: {
                if ("layout/contact_suggestion_list_item_0".equals(tag)) {
                    return new ContactSuggestionListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for contact_suggestion_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_COUNTRYCODEWITHBOTTOMSHEET: {
                if ("layout/country_code_with_bottomsheet_0".equals(tag)) {
                    return new CountryCodeWithBottomsheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for country_code_with_bottomsheet is invalid. Received: " + tag);
            }
            // Id 29 begins the cr_ prefixed trio, 29 to 31, all handled in this method.
            case  LAYOUT_CRFRAGMENTCONTAINER: {
                if ("layout/cr_fragment_container_0".equals(tag)) {
                    return new CrFragmentContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cr_fragment_container is invalid. Received: " + tag);
            }
            case  LAYOUT_CRFRAGMENTPROMOCODEAPPLIED: {
                if ("layout/cr_fragment_promo_code_applied_0".equals(tag)) {
                    return new CrFragmentPromoCodeAppliedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cr_fragment_promo_code_applied is invalid. Received: " + tag);
            }
            case  LAYOUT_CRFRAGMENTPROMOCODEDETAILS: {
                if ("layout/cr_fragment_promo_code_details_0".equals(tag)) {
                    return new CrFragmentPromoCodeDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cr_fragment_promo_code_details is invalid. Received: " + tag);
            }
            case  LAYOUT_DEMOROWPAYMENTITEM: {
                if ("layout/demo_row_payment_item_0".equals(tag)) {
                    return new DemoRowPaymentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for demo_row_payment_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DETAILSCHEDULEPAYMENT: {
                if ("layout/detail_schedule_payment_0".equals(tag)) {
                    return new DetailSchedulePaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for detail_schedule_payment is invalid. Received: " + tag);
            }
            // Id 34 begins the dialog_ group, which runs to 50 and fills the rest of this bucket.
            case  LAYOUT_DIALOGALERTNEW: {
                if ("layout/dialog_alert_new_0".equals(tag)) {
                    return new DialogAlertNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_alert_new is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGALERTVIEW: {
                if ("layout/dialog_alert_view_0".equals(tag)) {
                    return new DialogAlertViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_alert_view is invalid. Received: " + tag);
            }
            // Id 36. The tag to match is "layout/dialog_calc_0", and its binding is
            // DialogCalcBindingImpl.
            case  LAYOUT_DIALOGCALC: {
                if ("layout/dialog_calc_0".equals(tag)) {
                    return new DialogCalcBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_calc is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFINGERPRINTALERTVIEW: {
                if ("layout/dialog_fingerprint_alert_view_0".equals(tag)) {
                    return new DialogFingerprintAlertViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fingerprint_alert_view is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFONEPAYAUTHENTICATION: {
                if ("layout/dialog_fonepay_authentication_0".equals(tag)) {
                    return new DialogFonepayAuthenticationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fonepay_authentication is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFOREGROUNDAUTH: {
                if ("layout/dialog_foreground_auth_0".equals(tag)) {
                    return new DialogForegroundAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_foreground_auth is invalid. Received: " + tag);
            }
            // Id 40. Like every case in this switch, a mismatched tag throws here rather than
            // falling through to a later case.
            case  LAYOUT_DIALOGHEADERVIEW: {
                if ("layout/dialog_header_view_0".equals(tag)) {
                    return new DialogHeaderViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_header_view is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLOGINAUTHENTICATION: {
                if ("layout/dialog_login_authentication_0".equals(tag)) {
                    return new DialogLoginAuthenticationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_login_authentication is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGOLDLOGINPASSWORD: {
                if ("layout/dialog_old_login_password_0".equals(tag)) {
                    return new DialogOldLoginPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_old_login_password is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGOLDTRANSACTIONPIN: {
                if ("layout/dialog_old_transaction_pin_0".equals(tag)) {
                    return new DialogOldTransactionPinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_old_transaction_pin is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPHOTOPICKERIMAGESELECTIONMODE: {
                if ("layout/dialog_photo_picker_image_selection_mode_0".equals(tag)) {
                    return new DialogPhotoPickerImageSelectionModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_photo_picker_image_selection_mode is invalid. Received: " + tag);
            }
            // Ids 45 and 46 are two separate layouts whose names start the same way. Each accepts
            // only its own full tag.
            case  LAYOUT_DIALOGPRIVILEGEUSER: {
                if ("layout/dialog_privilege_user_0".equals(tag)) {
                    return new DialogPrivilegeUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_privilege_user is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPRIVILEGEUSERDETAILSINSIDECARD: {
                if ("layout/dialog_privilege_user_details_inside_card_0".equals(tag)) {
                    return new DialogPrivilegeUserDetailsInsideCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_privilege_user_details_inside_card is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGQUICKMENU: {
                if ("layout/dialog_quick_menu_0".equals(tag)) {
                    return new DialogQuickMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_quick_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGREPORTDISPUTE: {
                if ("layout/dialog_report_dispute_0".equals(tag)) {
                    return new DialogReportDisputeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_report_dispute is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSHAREACCOUNTINFO: {
                if ("layout/dialog_share_account_info_0".equals(tag)) {
                    return new DialogShareAccountInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_account_info is invalid. Received: " + tag);
            }
            // Id 50, the highest id this method handles. An id of 51 goes to
            // internalGetViewDataBinding1 instead.
            case  LAYOUT_DIALOGSMS: {
                if ("layout/dialog_sms_0".equals(tag)) {
                    return new DialogSmsBindingImpl(component, view);
                }
                // Last throw in bucket 0. Because every case either returns or throws, no case
                // falls through to the next one.
                throw new IllegalArgumentException("The tag for dialog_sms is invalid. Received: " + tag);
            }
        }
        // Only reached for a local id in 1 to 50 that has no case. Every number in that range has
        // one, so no current layout arrives here.
        return null;
    }

    /**
     * Handles local ids 51 to 100, with the same tag check and exception as
     * internalGetViewDataBinding0. The one difference is id 51, whose binding is built from a
     * one-element view array.
     */
    private ViewDataBinding internalGetViewDataBinding1(androidx.databinding.DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Example of the routing into this switch: FRAGMENTOTP is 82, and (82 - 1) / 50 = 1.
        switch(localizedLayoutId) {
            // Id 51, the first case of bucket 1.
            case  LAYOUT_EMPTYVIEW: {
                // The tag is checked the same way as for every other layout, even though this
                // binding is constructed differently.
                if ("layout/empty_view_0".equals(tag)) {
                    // The single view is wrapped in a new one-element array, because
                    // EmptyViewBindingImpl is constructed from a View[] here. The View[] overload
                    // of getDataBinder passes the caller's array to the same constructor.
                    return new EmptyViewBindingImpl(component, new View[]{view});
                }
                // Thrown only after the tag has failed to match "layout/empty_view_0". A null tag
                // would already have been rejected in getDataBinder.
                throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
            }
            // Id 52. From here on, every binding in this method takes a single view, as in bucket
            // 0.
            case  LAYOUT_FIELDINFOVIEW: {
                if ("layout/field_info_view_0".equals(tag)) {
                    return new FieldInfoViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for field_info_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FIELDINFOWITHCARD: {
                if ("layout/field_info_with_card_0".equals(tag)) {
                    return new FieldInfoWithCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for field_info_with_card is invalid. Received: " + tag);
            }
            case  LAYOUT_FIELDLABELVALUEIMAGE: {
                if ("layout/field_label_value_image_0".equals(tag)) {
                    return new FieldLabelValueImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for field_label_value_image is invalid. Received: " + tag);
            }
            // Id 55 begins the fragment_ group, which runs to 105 and so crosses into bucket 2.
            case  LAYOUT_FRAGMENTACCOUNTCHOOSER: {
                if ("layout/fragment_account_chooser_0".equals(tag)) {
                    return new FragmentAccountChooserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_chooser is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTINFOCARD: {
                if ("layout/fragment_account_info_card_0".equals(tag)) {
                    return new FragmentAccountInfoCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_info_card is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADVANCEAUTORENEWPROFILE: {
                if ("layout/fragment_advance_auto_renew_profile_0".equals(tag)) {
                    return new FragmentAdvanceAutoRenewProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_advance_auto_renew_profile is invalid. Received: " + tag);
            }
            // Id 58. fragment_authentication and activity_authentication, id 1, are separate
            // layouts with separate binding classes and tag strings.
            case  LAYOUT_FRAGMENTAUTHENTICATION: {
                if ("layout/fragment_authentication_0".equals(tag)) {
                    return new FragmentAuthenticationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAUTHORIZELOGIN: {
                if ("layout/fragment_authorize_login_0".equals(tag)) {
                    return new FragmentAuthorizeLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_authorize_login is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAUTHORIZELOGINPASSWORD: {
                if ("layout/fragment_authorize_login_password_0".equals(tag)) {
                    return new FragmentAuthorizeLoginPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_authorize_login_password is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAUTHORIZETRANSACTIONPASSWORD: {
                if ("layout/fragment_authorize_transaction_password_0".equals(tag)) {
                    return new FragmentAuthorizeTransactionPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_authorize_transaction_password is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBANKACCOUNTLIST: {
                if ("layout/fragment_bank_account_list_0".equals(tag)) {
                    return new FragmentBankAccountListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bank_account_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBANKACCOUNTLISTCONTAINER: {
                if ("layout/fragment_bank_account_list_container_0".equals(tag)) {
                    return new FragmentBankAccountListContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bank_account_list_container is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBARCHART: {
                if ("layout/fragment_bar_chart_0".equals(tag)) {
                    return new FragmentBarChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bar_chart is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBOTTOMSHEETMENULIST: {
                if ("layout/fragment_bottom_sheet_menu_list_0".equals(tag)) {
                    return new FragmentBottomSheetMenuListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottom_sheet_menu_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHARGESLAB: {
                if ("layout/fragment_charge_slab_0".equals(tag)) {
                    return new FragmentChargeSlabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_charge_slab is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONFIRMATION: {
                if ("layout/fragment_confirmation_0".equals(tag)) {
                    return new FragmentConfirmationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONTACTDIALOG: {
                if ("layout/fragment_contact_dialog_0".equals(tag)) {
                    return new FragmentContactDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDATE: {
                if ("layout/fragment_date_0".equals(tag)) {
                    return new FragmentDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_date is invalid. Received: " + tag);
            }
            // Id 70. Like its neighbours, its tag string contains the full resource name, so
            // near-identical names such as fragment_date and fragment_date_chooser cannot be mixed
            // up.
            case  LAYOUT_FRAGMENTDATECHOOSER: {
                if ("layout/fragment_date_chooser_0".equals(tag)) {
                    return new FragmentDateChooserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_date_chooser is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDATEPICKERNEPALI: {
                if ("layout/fragment_date_picker_nepali_0".equals(tag)) {
                    return new FragmentDatePickerNepaliBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_date_picker_nepali is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDYNAMICLAYOUTCONTAINER: {
                if ("layout/fragment_dynamic_layout_container_0".equals(tag)) {
                    return new FragmentDynamicLayoutContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_layout_container is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEMPTYCONTAINER: {
                if ("layout/fragment_empty_container_0".equals(tag)) {
                    return new FragmentEmptyContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_empty_container is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTESEWAREMITCOLLECTOR: {
                if ("layout/fragment_esewa_remit_collector_0".equals(tag)) {
                    return new FragmentEsewaRemitCollectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_esewa_remit_collector is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHTMLTERMSANDCONDITION: {
                if ("layout/fragment_html_terms_and_condition_0".equals(tag)) {
                    return new FragmentHtmlTermsAndConditionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_html_terms_and_condition is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMAGEPREVIEW: {
                if ("layout/fragment_image_preview_0".equals(tag)) {
                    return new FragmentImagePreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLINKEDRECIPIENT: {
                if ("layout/fragment_linked_recipient_0".equals(tag)) {
                    return new FragmentLinkedRecipientBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_linked_recipient is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMERCHANTINFOPREFIX: {
                if ("layout/fragment_merchant_info_prefix_0".equals(tag)) {
                    return new FragmentMerchantInfoPrefixBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_merchant_info_prefix is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINISTATEMENT: {
                if ("layout/fragment_mini_statement_0".equals(tag)) {
                    return new FragmentMiniStatementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mini_statement is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOINTERNET: {
                if ("layout/fragment_no_internet_0".equals(tag)) {
                    return new FragmentNoInternetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOFFERTERMSANDCONDITION: {
                if ("layout/fragment_offer_terms_and_condition_0".equals(tag)) {
                    return new FragmentOfferTermsAndConditionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offer_terms_and_condition is invalid. Received: " + tag);
            }
            // Id 82, the worked example above: (82 - 1) / 50 = 1.
            case  LAYOUT_FRAGMENTOTP: {
                if ("layout/fragment_otp_0".equals(tag)) {
                    return new FragmentOtpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
            }
            // Id 83. Its constant is the one declared with the final static modifier order, which
            // changes nothing about how it is matched.
            case  LAYOUT_FRAGMENTPAYMENTBASE: {
                if ("layout/fragment_payment_base_0".equals(tag)) {
                    return new FragmentPaymentBaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_base is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROMOCODE: {
                if ("layout/fragment_promo_code_0".equals(tag)) {
                    return new FragmentPromoCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_promo_code is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREPORTPROBLEM: {
                if ("layout/fragment_report_problem_0".equals(tag)) {
                    return new FragmentReportProblemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report_problem is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRETIREMENTFUNDDATECHOOSER: {
                if ("layout/fragment_retirement_fund_date_chooser_0".equals(tag)) {
                    return new FragmentRetirementFundDateChooserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_retirement_fund_date_chooser is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSCHEDULEPAYMENT: {
                if ("layout/fragment_schedule_payment_0".equals(tag)) {
                    return new FragmentSchedulePaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSERVERERROR: {
                if ("layout/fragment_server_error_0".equals(tag)) {
                    return new FragmentServerErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_server_error is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSHARE: {
                if ("layout/fragment_share_0".equals(tag)) {
                    return new FragmentShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTATEMENTANALYTICS: {
                if ("layout/fragment_statement_analytics_0".equals(tag)) {
                    return new FragmentStatementAnalyticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_statement_analytics is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTATICIMAGEPICKER: {
                if ("layout/fragment_static_image_picker_0".equals(tag)) {
                    return new FragmentStaticImagePickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_static_image_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTAPONTXN: {
                if ("layout/fragment_tap_on_txn_0".equals(tag)) {
                    return new FragmentTapOnTxnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tap_on_txn is invalid. Received: " + tag);
            }
            // Id 93. The digits inside the resource name play no part in the numbering; only the
            // constant's value, 93, decides the bucket.
            case  LAYOUT_FRAGMENTTAPONTXNBGPRIMARY100WITHBORDER: {
                if ("layout/fragment_tap_on_txn_bg_primary_100_with_border_0".equals(tag)) {
                    return new FragmentTapOnTxnBgPrimary100WithBorderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tap_on_txn_bg_primary_100_with_border is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTERMSANDCONDITIONBOTTOMSHEET: {
                if ("layout/fragment_terms_and_condition_bottom_sheet_0".equals(tag)) {
                    return new FragmentTermsAndConditionBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_terms_and_condition_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTERMSANDCONDITIONVA: {
                if ("layout/fragment_terms_and_condition_va_0".equals(tag)) {
                    return new FragmentTermsAndConditionVaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_terms_and_condition_va is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSACTIONCOMPLETEDNEW: {
                if ("layout/fragment_transaction_completed_new_0".equals(tag)) {
                    return new FragmentTransactionCompletedNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_completed_new is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSACTIONFAILURENEW: {
                if ("layout/fragment_transaction_failure_new_0".equals(tag)) {
                    return new FragmentTransactionFailureNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_failure_new is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTXNLIMIT: {
                if ("layout/fragment_txn_limit_0".equals(tag)) {
                    return new FragmentTxnLimitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_txn_limit is invalid. Received: " + tag);
            }
            // Id 99, one below the boundary of this method.
            case  LAYOUT_FRAGMENTTYPE: {
                if ("layout/fragment_type_0".equals(tag)) {
                    return new FragmentTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_type is invalid. Received: " + tag);
            }
            // Id 100, the last case here: (100 - 1) / 50 = 1. fragment_web_view_pager, id 101, is
            // in the next method.
            case  LAYOUT_FRAGMENTWEBVIEW: {
                if ("layout/fragment_web_view_0".equals(tag)) {
                    return new FragmentWebViewBindingImpl(component, view);
                }
                // Last throw in bucket 1. Since every case returns or throws, there is no
                // fall-through between cases.
                throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
            }
        }
        // Only reached for a local id in 51 to 100 with no case. All fifty ids have one, so no
        // current layout gets here.
        return null;
    }

    /**
     * Handles local ids 101 to 150 with the same match-or-throw rule on the root tag. Each case
     * returns a single-view binding.
     */
    private ViewDataBinding internalGetViewDataBinding2(androidx.databinding.DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The routing for this switch: id 124 gives (124 - 1) / 50 = 123 / 50 = 2.
        switch(localizedLayoutId) {
            // Id 101, the first case of bucket 2. Its tag contains "web_view_pager", with the
            // underscores of its resource name.
            case  LAYOUT_FRAGMENTWEBVIEWPAGER: {
                if ("layout/fragment_web_view_pager_0".equals(tag)) {
                    return new FragmentWebViewPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_view_pager is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWEBVIEWBOTTOMSHEET: {
                if ("layout/fragment_webview_bottom_sheet_0".equals(tag)) {
                    return new FragmentWebviewBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_webview_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWEBVIEWPAGERBOTTOMSHEET: {
                if ("layout/fragment_webview_pager_bottom_sheet_0".equals(tag)) {
                    return new FragmentWebviewPagerBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_webview_pager_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWEEKLYFILTER: {
                if ("layout/fragment_weekly_filter_0".equals(tag)) {
                    return new FragmentWeeklyFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_weekly_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTYEARMONTHPICKER: {
                if ("layout/fragment_year_month_picker_0".equals(tag)) {
                    return new FragmentYearMonthPickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_year_month_picker is invalid. Received: " + tag);
            }
            // Id 106, the first non-fragment entry in this bucket. from_account_chooser and
            // row_from_account_chooser, id 150, are different layouts with separate tags.
            case  LAYOUT_FROMACCOUNTCHOOSER: {
                if ("layout/from_account_chooser_0".equals(tag)) {
                    return new FromAccountChooserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for from_account_chooser is invalid. Received: " + tag);
            }
            // Id 107. The plain, v2 and wrapping variants, 107 to 109, each need their own exact
            // tag.
            case  LAYOUT_GENERICVIEWPAGERTABLAYOUT: {
                if ("layout/generic_viewpager_tablayout_0".equals(tag)) {
                    return new GenericViewpagerTablayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for generic_viewpager_tablayout is invalid. Received: " + tag);
            }
            case  LAYOUT_GENERICVIEWPAGERTABLAYOUTV2: {
                if ("layout/generic_viewpager_tablayout_v2_0".equals(tag)) {
                    return new GenericViewpagerTablayoutV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for generic_viewpager_tablayout_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_GENERICWRAPPINGVIEWPAGERTABLAYOUT: {
                if ("layout/generic_wrapping_viewpager_tablayout_0".equals(tag)) {
                    return new GenericWrappingViewpagerTablayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for generic_wrapping_viewpager_tablayout is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLCURVEEDGETOOLBARVIEW: {
                if ("layout/incl_curve_edge_toolbar_view_0".equals(tag)) {
                    return new InclCurveEdgeToolbarViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for incl_curve_edge_toolbar_view is invalid. Received: " + tag);
            }
            case  LAYOUT_INPUTNOTEITEM: {
                if ("layout/input_note_item_0".equals(tag)) {
                    return new InputNoteItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for input_note_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACTIONGRID: {
                if ("layout/item_action_grid_0".equals(tag)) {
                    return new ItemActionGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_action_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBOTTOMSHEETMENULIST: {
                if ("layout/item_bottom_sheet_menu_list_0".equals(tag)) {
                    return new ItemBottomSheetMenuListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_sheet_menu_list is invalid. Received: " + tag);
            }
            // Id 114 begins the layout_ prefixed group, which ends at 134.
            case  LAYOUT_LAYOUTBASEBOTTOMSHEET: {
                if ("layout/layout_base_bottom_sheet_0".equals(tag)) {
                    return new LayoutBaseBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_base_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBRANCHSELECTIONBOTTOMSHEET: {
                if ("layout/layout_branch_selection_bottom_sheet_0".equals(tag)) {
                    return new LayoutBranchSelectionBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_branch_selection_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONTACTPICKERBOTTOMSHEET: {
                if ("layout/layout_contact_picker_bottom_sheet_0".equals(tag)) {
                    return new LayoutContactPickerBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_contact_picker_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDATASTATUSLISTVIEW: {
                if ("layout/layout_data_status_list_view_0".equals(tag)) {
                    return new LayoutDataStatusListViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_data_status_list_view is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDELIVERYADDRESSSELECTIONBOTTOMSHEET: {
                if ("layout/layout_delivery_address_selection_bottom_sheet_0".equals(tag)) {
                    return new LayoutDeliveryAddressSelectionBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_delivery_address_selection_bottom_sheet is invalid. Received: " + tag);
            }
            // Id 119. A view inflated from this layout carries
            // "layout/layout_doc_type_download_0", with the word "layout" appearing twice in the
            // tag.
            case  LAYOUT_LAYOUTDOCTYPEDOWNLOAD: {
                if ("layout/layout_doc_type_download_0".equals(tag)) {
                    return new LayoutDocTypeDownloadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_doc_type_download is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDOUBLEACTIONCONTAINER: {
                if ("layout/layout_double_action_container_0".equals(tag)) {
                    return new LayoutDoubleActionContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_double_action_container is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDOUBLEACTIONVIEW: {
                if ("layout/layout_double_action_view_0".equals(tag)) {
                    return new LayoutDoubleActionViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_double_action_view is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFORMFIELDIMAGEUPLOAD: {
                if ("layout/layout_form_field_image_upload_0".equals(tag)) {
                    return new LayoutFormFieldImageUploadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_form_field_image_upload is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFORMFIELDSAVEDRECIPIENT: {
                if ("layout/layout_form_field_saved_recipient_0".equals(tag)) {
                    return new LayoutFormFieldSavedRecipientBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_form_field_saved_recipient is invalid. Received: " + tag);
            }
            // Id 124, the worked example: 123 / 50 = 2.
            case  LAYOUT_LAYOUTFRAGMENTCONTAINER: {
                if ("layout/layout_fragment_container_0".equals(tag)) {
                    return new LayoutFragmentContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_fragment_container is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTGOBACKTODASHBOARD: {
                if ("layout/layout_go_back_to_dashboard_0".equals(tag)) {
                    return new LayoutGoBackToDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_go_back_to_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTIMAGEPREVIEWBOTTOMSHEET: {
                if ("layout/layout_image_preview_bottom_sheet_0".equals(tag)) {
                    return new LayoutImagePreviewBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_image_preview_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTMENUCARDITEM: {
                if ("layout/layout_menu_card_item_0".equals(tag)) {
                    return new LayoutMenuCardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_menu_card_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTMULTINUMBERBOTTOMSHEET: {
                if ("layout/layout_multi_number_bottom_sheet_0".equals(tag)) {
                    return new LayoutMultiNumberBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_multi_number_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTROWCONFIRMATIONCONTAINER: {
                if ("layout/layout_row_confirmation_container_0".equals(tag)) {
                    return new LayoutRowConfirmationContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_row_confirmation_container is invalid. Received: " + tag);
            }
            // Id 130. layout_save_button and layout_saved_recipient_list_bottom_sheet, id 131,
            // differ by a single letter near the start, and the exact equals check keeps them
            // apart.
            case  LAYOUT_LAYOUTSAVEBUTTON: {
                if ("layout/layout_save_button_0".equals(tag)) {
                    return new LayoutSaveButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_save_button is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSAVEDRECIPIENTLISTBOTTOMSHEET: {
                if ("layout/layout_saved_recipient_list_bottom_sheet_0".equals(tag)) {
                    return new LayoutSavedRecipientListBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_saved_recipient_list_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSIMCHOOSER: {
                if ("layout/layout_sim_chooser_0".equals(tag)) {
                    return new LayoutSimChooserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sim_chooser is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSPINNERSEARCHBOTTOMSHEET: {
                if ("layout/layout_spinner_search_bottom_sheet_0".equals(tag)) {
                    return new LayoutSpinnerSearchBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_spinner_search_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRANSCATIONLIMITBOTTOMSHEET: {
                if ("layout/layout_transcation_limit_bottom_sheet_0".equals(tag)) {
                    return new LayoutTranscationLimitBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_transcation_limit_bottom_sheet is invalid. Received: " + tag);
            }
            // Id 135. The next case, id 136, starts the row_ prefixed group, which ends at 165.
            case  LAYOUT_PASSWORDHEADING: {
                if ("layout/password_heading_0".equals(tag)) {
                    return new PasswordHeadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for password_heading is invalid. Received: " + tag);
            }
            // Id 136. Its tag has the same "layout/<name>_0" form as every other case here.
            case  LAYOUT_ROWACTIVATIONPASSWORDPOLICY: {
                if ("layout/row_activation_password_policy_0".equals(tag)) {
                    return new RowActivationPasswordPolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_activation_password_policy is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWBANKINFO: {
                if ("layout/row_bank_info_0".equals(tag)) {
                    return new RowBankInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_bank_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWBRANCHNAME: {
                if ("layout/row_branch_name_0".equals(tag)) {
                    return new RowBranchNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_branch_name is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWCHARGESLAB: {
                if ("layout/row_charge_slab_0".equals(tag)) {
                    return new RowChargeSlabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_charge_slab is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWCONFIRMATION: {
                if ("layout/row_confirmation_0".equals(tag)) {
                    return new RowConfirmationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_confirmation is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWCONTACTPICKERLIST: {
                if ("layout/row_contact_picker_list_0".equals(tag)) {
                    return new RowContactPickerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_contact_picker_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWCOUNTRYCODEITEM: {
                if ("layout/row_country_code_item_0".equals(tag)) {
                    return new RowCountryCodeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_country_code_item is invalid. Received: " + tag);
            }
            // Id 143. The card row layouts with the v3 suffix are 143, 144, and 156 to 159, spread
            // over buckets 2 and 3 by their alphabetical position.
            case  LAYOUT_ROWCREDITCARDV3: {
                if ("layout/row_credit_card_v3_0".equals(tag)) {
                    return new RowCreditCardV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_credit_card_v3 is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWDEBITCARDV3: {
                if ("layout/row_debit_card_v3_0".equals(tag)) {
                    return new RowDebitCardV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_debit_card_v3 is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWDELIVERYADDRESS: {
                if ("layout/row_delivery_address_0".equals(tag)) {
                    return new RowDeliveryAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_delivery_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWESEWAREMITCOLLECTOR: {
                if ("layout/row_esewa_remit_collector_0".equals(tag)) {
                    return new RowEsewaRemitCollectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_esewa_remit_collector is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWFIELDLIMITINFO: {
                if ("layout/row_field_limit_info_0".equals(tag)) {
                    return new RowFieldLimitInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_field_limit_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWFORMFIELDSAVEDRECIPIENT: {
                if ("layout/row_form_field_saved_recipient_0".equals(tag)) {
                    return new RowFormFieldSavedRecipientBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_form_field_saved_recipient is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWFORMFIELDSAVEDRECIPIENTLIST: {
                if ("layout/row_form_field_saved_recipient_list_0".equals(tag)) {
                    return new RowFormFieldSavedRecipientListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_form_field_saved_recipient_list is invalid. Received: " + tag);
            }
            // Id 150, the last case here: (150 - 1) / 50 = 2. Its no_info sibling, 151, is in
            // bucket 3.
            case  LAYOUT_ROWFROMACCOUNTCHOOSER: {
                if ("layout/row_from_account_chooser_0".equals(tag)) {
                    return new RowFromAccountChooserBindingImpl(component, view);
                }
                // Last throw in bucket 2.
                throw new IllegalArgumentException("The tag for row_from_account_chooser is invalid. Received: " + tag);
            }
        }
        // Only reached for a local id in 101 to 150 with no case. All fifty have one.
        return null;
    }

    /**
     * Handles local ids 151 and up: 151 to 174 in alphabetical order, plus the appended 175. The
     * case order within a switch does not affect which case matches, which is why 175 can sit
     * second.
     */
    private ViewDataBinding internalGetViewDataBinding3(androidx.databinding.DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The routing for this switch: id 175 gives (175 - 1) / 50 = 174 / 50 = 3.
        switch(localizedLayoutId) {
            // Id 151, the first case of bucket 3.
            case  LAYOUT_ROWFROMACCOUNTNOINFOCHOOSER: {
                if ("layout/row_from_account_no_info_chooser_0".equals(tag)) {
                    return new RowFromAccountNoInfoChooserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_from_account_no_info_chooser is invalid. Received: " + tag);
            }
            // Id 175, out of sequence but in the right method. A new number would need to stay at
            // or below 200 to keep landing here.
            case  LAYOUT_ACTIVITYGENERICFORM: {
                // Tag "layout/activity_generic_form_0" must also be present in InnerLayoutIdLookup
                // below, or getLayoutId would return 0 for this tag while this method still
                // accepts it.
                if ("layout/activity_generic_form_0".equals(tag)) {
                    // The class name is written with its package spelled out, so this line
                    // compiles without an entry in the import block.
                    return new com.dalbetra.banksmart.android.core.databinding.ActivityGenericFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_generic_form is invalid. Received: " + tag);
            }
            // Id 152. From here the cases continue in alphabetical order from 152 to 174.
            case  LAYOUT_ROWITEMLABEL: {
                if ("layout/row_item_label_0".equals(tag)) {
                    return new RowItemLabelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_item_label is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWLISTITEM: {
                if ("layout/row_list_item_0".equals(tag)) {
                    return new RowListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWMINISTATEMENT: {
                if ("layout/row_mini_statement_0".equals(tag)) {
                    return new RowMiniStatementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_mini_statement is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWMULTINUMBERPICKERLIST: {
                if ("layout/row_multi_number_picker_list_0".equals(tag)) {
                    return new RowMultiNumberPickerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_multi_number_picker_list is invalid. Received: " + tag);
            }
            // Id 156. row_neps_card_v3 and the two layouts after it share a prefix but each
            // matches only its own tag.
            case  LAYOUT_ROWNEPSCARDV3: {
                if ("layout/row_neps_card_v3_0".equals(tag)) {
                    return new RowNepsCardV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_neps_card_v3 is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWNEPSDEBITCARDV3: {
                if ("layout/row_neps_debit_card_v3_0".equals(tag)) {
                    return new RowNepsDebitCardV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_neps_debit_card_v3 is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWNEPSPREPAIDCARDV3: {
                if ("layout/row_neps_prepaid_card_v3_0".equals(tag)) {
                    return new RowNepsPrepaidCardV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_neps_prepaid_card_v3 is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWPREPAIDCARDV3: {
                if ("layout/row_prepaid_card_v3_0".equals(tag)) {
                    return new RowPrepaidCardV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_prepaid_card_v3 is invalid. Received: " + tag);
            }
            // Id 160. Its tag must be "layout/row_quick_link_custom_0"; any other value throws.
            case  LAYOUT_ROWQUICKLINKCUSTOM: {
                if ("layout/row_quick_link_custom_0".equals(tag)) {
                    return new RowQuickLinkCustomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_quick_link_custom is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWSCHEDULEPAYMENT: {
                if ("layout/row_schedule_payment_0".equals(tag)) {
                    return new RowSchedulePaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_schedule_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWSCHEDULEPAYMENTPARAMETERLIST: {
                if ("layout/row_schedule_payment_parameter_list_0".equals(tag)) {
                    return new RowSchedulePaymentParameterListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_schedule_payment_parameter_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWSHOWCASE: {
                if ("layout/row_showcase_0".equals(tag)) {
                    return new RowShowcaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_showcase is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWSPINNERSEARCH: {
                if ("layout/row_spinner_search_0".equals(tag)) {
                    return new RowSpinnerSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_spinner_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWTXNLIMIT: {
                if ("layout/row_txn_limit_0".equals(tag)) {
                    return new RowTxnLimitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_txn_limit is invalid. Received: " + tag);
            }
            // Id 166 begins the toolbar_ entries, which end at 172.
            case  LAYOUT_TOOLBARAUTHENTICATION: {
                if ("layout/toolbar_authentication_0".equals(tag)) {
                    return new ToolbarAuthenticationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_authentication is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARLOGINCENTERLOGO: {
                if ("layout/toolbar_login_center_logo_0".equals(tag)) {
                    return new ToolbarLoginCenterLogoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_login_center_logo is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARLOGINV3: {
                if ("layout/toolbar_login_v3_0".equals(tag)) {
                    return new ToolbarLoginV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_login_v3 is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARLOGINV4: {
                if ("layout/toolbar_login_v4_0".equals(tag)) {
                    return new ToolbarLoginV4BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_login_v4 is invalid. Received: " + tag);
            }
            // Id 170. toolbar_main and toolbar_main_login, id 171, differ only by a suffix, and
            // equals tells them apart.
            case  LAYOUT_TOOLBARMAIN: {
                if ("layout/toolbar_main_0".equals(tag)) {
                    return new ToolbarMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARMAINLOGIN: {
                if ("layout/toolbar_main_login_0".equals(tag)) {
                    return new ToolbarMainLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_main_login is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARQUICKLINKS: {
                if ("layout/toolbar_quick_links_0".equals(tag)) {
                    return new ToolbarQuickLinksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_quick_links is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWDIVIDER: {
                if ("layout/view_divider_0".equals(tag)) {
                    return new ViewDividerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_divider is invalid. Received: " + tag);
            }
            // Id 174, the highest alphabetical entry. After it, the free numbers in bucket 3 are
            // 176 to 200.
            case  LAYOUT_VIEWIMAGEUPLOAD: {
                if ("layout/view_image_upload_0".equals(tag)) {
                    return new ViewImageUploadBindingImpl(component, view);
                }
                // Last throw in the dispatch. Like every case in all four methods, it is reached
                // only when a tag is present but wrong.
                throw new IllegalArgumentException("The tag for view_image_upload is invalid. Received: " + tag);
            }
        }
        // Reached for local ids 176 to 200, which no entry uses, so no current layout gets here.
        return null;
    }

    /**
     * Multi-root path: a binding over several root views. Only empty_view is accepted. Any other
     * id in the table, and any layout this mapper does not own, returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always safe
        // to read.
        if(views == null || views.length == 0) {
            // Returning null rather than throwing matches this method's result for unknown
            // layouts.
            return null;
        }
        // Same translation as the single-view overload. A missing key reads as 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown layouts skip to the final null, just as in the single-view path.
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. Tags on the other views in the array are not
            // read here.
            final Object tag = views[0].getTag();
            // A tagless first view is rejected with the same RuntimeException text as the
            // single-view path.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No bucket split is needed, because a single case is handled. Every other local id
            // falls out of the switch.
            switch(localizedLayoutId) {
                // Id 51. Here the caller's array goes to the constructor unchanged; the
                // single-view path builds a one-element array instead.
                case  LAYOUT_EMPTYVIEW: {
                    if ("layout/empty_view_0".equals(tag)) {
                        // The whole array is passed on, so the binding sees all the roots, not
                        // only the one whose tag was checked.
                        return new EmptyViewBindingImpl(component, views);
                    }
                    // Same message as the single-view case for this layout, which tells the two
                    // paths apart only by the stack trace.
                    throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
                }
            }
        }
        // Covers ids outside the table and table ids other than 51, such as 82, which do reach
        // this method but have no case here.
        return null;
    }

    /**
     * Reverse lookup from a root tag string to the platform layout id. It returns 0 when the tag
     * is null or not in the table, and 0 serves as the "unknown" value.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked first because HashMap.get would accept a null key and just return null.
        // Returning early makes the 0 answer explicit.
        if (tag == null) {
            return 0;
        }
        // Reading sKeys here is the first use of InnerLayoutIdLookup, so its static table is built
        // on the first call to this method, not when the outer class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes a found Integer, and maps a miss to 0. Example: "layout/empty_view_0" returns
        // the R.layout.empty_view id, and "layout/missing_0" returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-variable id into its name. The table knows only ids 0 to 4; any other id
     * returns null, which is SparseArray.get's default.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call triggers the static initializer of InnerBrLookup, so that table is built
        // only if names are asked for.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // The result is passed back unchanged, including null for an id outside 0 to 4.
        return tmpVal;
    }

    /**
     * Lists the mappers of other packages whose layouts this one does not cover. A new list and
     * fresh mapper objects are created on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five add calls that follow. The list would still grow if more
        // were added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The androidx base-adapters mapper comes first. The remaining four are mappers from other
        // packages used by this module.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each dependency is the DataBinderMapperImpl of its own package, named in full because
        // every one of them has the same simple name as this class.
        result.add(new com.dynamix.DataBinderMapperImpl());
        result.add(new com.dynamix.core.DataBinderMapperImpl());
        result.add(new com.dynamix.formbuilder.DataBinderMapperImpl());
        result.add(new com.hornet.dateconverter.DataBinderMapperImpl());
        // The returned list is a plain ArrayList that this method no longer refers to, so the
        // caller may keep or change it.
        return result;
    }

    /**
     * Holder for the id-to-name table. As a static nested class it is initialized on first access,
     * which only convertBrIdToString makes.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 5 matches the five entries put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Id 0 maps to "_all", and the four named variables follow at ids 1 to 4 in
            // alphabetical order.
            sKeys.put(0, "_all");
            sKeys.put(1, "accountBalance");
            sKeys.put(2, "hideShowBalance");
            sKeys.put(3, "hideShowBalanceVm");
            // Id 4 is the highest key. Asking for 5 or above returns null.
            sKeys.put(4, "vm");
        }
    }

    /**
     * Holder for the tag-to-layout-id table, built the first time getLayoutId reads it. Its keys
     * must be exactly the strings that the switch cases compare against, and its values the same
     * R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 174 is only an initial capacity; HashMap resizes as needed, so the 175 entries below all
         * fit. A duplicate key would keep the later value.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(174);

        static {
            // Each key is "layout/" plus the resource name plus "_0", the same string the matching
            // switch case checks, so a tag accepted by getDataBinder resolves to the same layout
            // here.
            sKeys.put("layout/activity_authentication_0", com.dalbetra.banksmart.android.core.R.layout.activity_authentication);
            sKeys.put("layout/activity_basic_web_view_0", com.dalbetra.banksmart.android.core.R.layout.activity_basic_web_view);
            sKeys.put("layout/activity_container_0", com.dalbetra.banksmart.android.core.R.layout.activity_container);
            sKeys.put("layout/activity_container_without_toolbar_0", com.dalbetra.banksmart.android.core.R.layout.activity_container_without_toolbar);
            sKeys.put("layout/activity_delivery_location_selection_0", com.dalbetra.banksmart.android.core.R.layout.activity_delivery_location_selection);
            sKeys.put("layout/activity_error_handler_0", com.dalbetra.banksmart.android.core.R.layout.activity_error_handler);
            sKeys.put("layout/activity_field_limit_info_0", com.dalbetra.banksmart.android.core.R.layout.activity_field_limit_info);
            sKeys.put("layout/activity_generic_container_0", com.dalbetra.banksmart.android.core.R.layout.activity_generic_container);
            sKeys.put("layout/activity_image_picker_0", com.dalbetra.banksmart.android.core.R.layout.activity_image_picker);
            sKeys.put("layout/activity_list_0", com.dalbetra.banksmart.android.core.R.layout.activity_list);
            sKeys.put("layout/activity_list_grid_0", com.dalbetra.banksmart.android.core.R.layout.activity_list_grid);
            sKeys.put("layout/activity_list_grid_without_card_0", com.dalbetra.banksmart.android.core.R.layout.activity_list_grid_without_card);
            sKeys.put("layout/activity_otp_view_0", com.dalbetra.banksmart.android.core.R.layout.activity_otp_view);
            sKeys.put("layout/activity_schedule_payment_0", com.dalbetra.banksmart.android.core.R.layout.activity_schedule_payment);
            sKeys.put("layout/activity_schedule_payment_menu_0", com.dalbetra.banksmart.android.core.R.layout.activity_schedule_payment_menu);
            sKeys.put("layout/activity_show_policy_0", com.dalbetra.banksmart.android.core.R.layout.activity_show_policy);
            sKeys.put("layout/activity_showcase_0", com.dalbetra.banksmart.android.core.R.layout.activity_showcase);
            sKeys.put("layout/activity_showcase_button_0", com.dalbetra.banksmart.android.core.R.layout.activity_showcase_button);
            sKeys.put("layout/activity_showcase_card_0", com.dalbetra.banksmart.android.core.R.layout.activity_showcase_card);
            sKeys.put("layout/activity_showcase_font_0", com.dalbetra.banksmart.android.core.R.layout.activity_showcase_font);
            sKeys.put("layout/activity_showcase_row_0", com.dalbetra.banksmart.android.core.R.layout.activity_showcase_row);
            sKeys.put("layout/activity_txn_limit_0", com.dalbetra.banksmart.android.core.R.layout.activity_txn_limit);
            sKeys.put("layout/activity_txn_limit_v6_0", com.dalbetra.banksmart.android.core.R.layout.activity_txn_limit_v6);
            sKeys.put("layout/activity_upload_webview_0", com.dalbetra.banksmart.android.core.R.layout.activity_upload_webview);
            sKeys.put("layout/activity_web_view_0", com.dalbetra.banksmart.android.core.R.layout.activity_web_view);
            sKeys.put("layout/circle_list_item_0", com.dalbetra.banksmart.android.core.R.layout.circle_list_item);
            sKeys.put("layout/contact_suggestion_list_item_0", com.dalbetra.banksmart.android.core.R.layout.contact_suggestion_list_item);
            sKeys.put("layout/country_code_with_bottomsheet_0", com.dalbetra.banksmart.android.core.R.layout.country_code_with_bottomsheet);
            sKeys.put("layout/cr_fragment_container_0", com.dalbetra.banksmart.android.core.R.layout.cr_fragment_container);
            sKeys.put("layout/cr_fragment_promo_code_applied_0", com.dalbetra.banksmart.android.core.R.layout.cr_fragment_promo_code_applied);
            sKeys.put("layout/cr_fragment_promo_code_details_0", com.dalbetra.banksmart.android.core.R.layout.cr_fragment_promo_code_details);
            sKeys.put("layout/demo_row_payment_item_0", com.dalbetra.banksmart.android.core.R.layout.demo_row_payment_item);
            sKeys.put("layout/detail_schedule_payment_0", com.dalbetra.banksmart.android.core.R.layout.detail_schedule_payment);
            sKeys.put("layout/dialog_alert_new_0", com.dalbetra.banksmart.android.core.R.layout.dialog_alert_new);
            sKeys.put("layout/dialog_alert_view_0", com.dalbetra.banksmart.android.core.R.layout.dialog_alert_view);
            sKeys.put("layout/dialog_calc_0", com.dalbetra.banksmart.android.core.R.layout.dialog_calc);
            sKeys.put("layout/dialog_fingerprint_alert_view_0", com.dalbetra.banksmart.android.core.R.layout.dialog_fingerprint_alert_view);
            sKeys.put("layout/dialog_fonepay_authentication_0", com.dalbetra.banksmart.android.core.R.layout.dialog_fonepay_authentication);
            sKeys.put("layout/dialog_foreground_auth_0", com.dalbetra.banksmart.android.core.R.layout.dialog_foreground_auth);
            sKeys.put("layout/dialog_header_view_0", com.dalbetra.banksmart.android.core.R.layout.dialog_header_view);
            sKeys.put("layout/dialog_login_authentication_0", com.dalbetra.banksmart.android.core.R.layout.dialog_login_authentication);
            sKeys.put("layout/dialog_old_login_password_0", com.dalbetra.banksmart.android.core.R.layout.dialog_old_login_password);
            sKeys.put("layout/dialog_old_transaction_pin_0", com.dalbetra.banksmart.android.core.R.layout.dialog_old_transaction_pin);
            sKeys.put("layout/dialog_photo_picker_image_selection_mode_0", com.dalbetra.banksmart.android.core.R.layout.dialog_photo_picker_image_selection_mode);
            sKeys.put("layout/dialog_privilege_user_0", com.dalbetra.banksmart.android.core.R.layout.dialog_privilege_user);
            sKeys.put("layout/dialog_privilege_user_details_inside_card_0", com.dalbetra.banksmart.android.core.R.layout.dialog_privilege_user_details_inside_card);
            sKeys.put("layout/dialog_quick_menu_0", com.dalbetra.banksmart.android.core.R.layout.dialog_quick_menu);
            sKeys.put("layout/dialog_report_dispute_0", com.dalbetra.banksmart.android.core.R.layout.dialog_report_dispute);
            sKeys.put("layout/dialog_share_account_info_0", com.dalbetra.banksmart.android.core.R.layout.dialog_share_account_info);
            sKeys.put("layout/dialog_sms_0", com.dalbetra.banksmart.android.core.R.layout.dialog_sms);
            // empty_view has one entry here, like every other layout, even though it is the one
            // layout with a multi-root binding path.
            sKeys.put("layout/empty_view_0", com.dalbetra.banksmart.android.core.R.layout.empty_view);
            sKeys.put("layout/field_info_view_0", com.dalbetra.banksmart.android.core.R.layout.field_info_view);
            sKeys.put("layout/field_info_with_card_0", com.dalbetra.banksmart.android.core.R.layout.field_info_with_card);
            sKeys.put("layout/field_label_value_image_0", com.dalbetra.banksmart.android.core.R.layout.field_label_value_image);
            sKeys.put("layout/fragment_account_chooser_0", com.dalbetra.banksmart.android.core.R.layout.fragment_account_chooser);
            sKeys.put("layout/fragment_account_info_card_0", com.dalbetra.banksmart.android.core.R.layout.fragment_account_info_card);
            sKeys.put("layout/fragment_advance_auto_renew_profile_0", com.dalbetra.banksmart.android.core.R.layout.fragment_advance_auto_renew_profile);
            sKeys.put("layout/fragment_authentication_0", com.dalbetra.banksmart.android.core.R.layout.fragment_authentication);
            sKeys.put("layout/fragment_authorize_login_0", com.dalbetra.banksmart.android.core.R.layout.fragment_authorize_login);
            sKeys.put("layout/fragment_authorize_login_password_0", com.dalbetra.banksmart.android.core.R.layout.fragment_authorize_login_password);
            sKeys.put("layout/fragment_authorize_transaction_password_0", com.dalbetra.banksmart.android.core.R.layout.fragment_authorize_transaction_password);
            sKeys.put("layout/fragment_bank_account_list_0", com.dalbetra.banksmart.android.core.R.layout.fragment_bank_account_list);
            sKeys.put("layout/fragment_bank_account_list_container_0", com.dalbetra.banksmart.android.core.R.layout.fragment_bank_account_list_container);
            sKeys.put("layout/fragment_bar_chart_0", com.dalbetra.banksmart.android.core.R.layout.fragment_bar_chart);
            sKeys.put("layout/fragment_bottom_sheet_menu_list_0", com.dalbetra.banksmart.android.core.R.layout.fragment_bottom_sheet_menu_list);
            sKeys.put("layout/fragment_charge_slab_0", com.dalbetra.banksmart.android.core.R.layout.fragment_charge_slab);
            sKeys.put("layout/fragment_confirmation_0", com.dalbetra.banksmart.android.core.R.layout.fragment_confirmation);
            sKeys.put("layout/fragment_contact_dialog_0", com.dalbetra.banksmart.android.core.R.layout.fragment_contact_dialog);
            sKeys.put("layout/fragment_date_0", com.dalbetra.banksmart.android.core.R.layout.fragment_date);
            sKeys.put("layout/fragment_date_chooser_0", com.dalbetra.banksmart.android.core.R.layout.fragment_date_chooser);
            sKeys.put("layout/fragment_date_picker_nepali_0", com.dalbetra.banksmart.android.core.R.layout.fragment_date_picker_nepali);
            sKeys.put("layout/fragment_dynamic_layout_container_0", com.dalbetra.banksmart.android.core.R.layout.fragment_dynamic_layout_container);
            sKeys.put("layout/fragment_empty_container_0", com.dalbetra.banksmart.android.core.R.layout.fragment_empty_container);
            sKeys.put("layout/fragment_esewa_remit_collector_0", com.dalbetra.banksmart.android.core.R.layout.fragment_esewa_remit_collector);
            sKeys.put("layout/fragment_html_terms_and_condition_0", com.dalbetra.banksmart.android.core.R.layout.fragment_html_terms_and_condition);
            sKeys.put("layout/fragment_image_preview_0", com.dalbetra.banksmart.android.core.R.layout.fragment_image_preview);
            sKeys.put("layout/fragment_linked_recipient_0", com.dalbetra.banksmart.android.core.R.layout.fragment_linked_recipient);
            sKeys.put("layout/fragment_merchant_info_prefix_0", com.dalbetra.banksmart.android.core.R.layout.fragment_merchant_info_prefix);
            sKeys.put("layout/fragment_mini_statement_0", com.dalbetra.banksmart.android.core.R.layout.fragment_mini_statement);
            sKeys.put("layout/fragment_no_internet_0", com.dalbetra.banksmart.android.core.R.layout.fragment_no_internet);
            sKeys.put("layout/fragment_offer_terms_and_condition_0", com.dalbetra.banksmart.android.core.R.layout.fragment_offer_terms_and_condition);
            sKeys.put("layout/fragment_otp_0", com.dalbetra.banksmart.android.core.R.layout.fragment_otp);
            sKeys.put("layout/fragment_payment_base_0", com.dalbetra.banksmart.android.core.R.layout.fragment_payment_base);
            sKeys.put("layout/fragment_promo_code_0", com.dalbetra.banksmart.android.core.R.layout.fragment_promo_code);
            sKeys.put("layout/fragment_report_problem_0", com.dalbetra.banksmart.android.core.R.layout.fragment_report_problem);
            sKeys.put("layout/fragment_retirement_fund_date_chooser_0", com.dalbetra.banksmart.android.core.R.layout.fragment_retirement_fund_date_chooser);
            sKeys.put("layout/fragment_schedule_payment_0", com.dalbetra.banksmart.android.core.R.layout.fragment_schedule_payment);
            sKeys.put("layout/fragment_server_error_0", com.dalbetra.banksmart.android.core.R.layout.fragment_server_error);
            sKeys.put("layout/fragment_share_0", com.dalbetra.banksmart.android.core.R.layout.fragment_share);
            sKeys.put("layout/fragment_statement_analytics_0", com.dalbetra.banksmart.android.core.R.layout.fragment_statement_analytics);
            sKeys.put("layout/fragment_static_image_picker_0", com.dalbetra.banksmart.android.core.R.layout.fragment_static_image_picker);
            sKeys.put("layout/fragment_tap_on_txn_0", com.dalbetra.banksmart.android.core.R.layout.fragment_tap_on_txn);
            sKeys.put("layout/fragment_tap_on_txn_bg_primary_100_with_border_0", com.dalbetra.banksmart.android.core.R.layout.fragment_tap_on_txn_bg_primary_100_with_border);
            sKeys.put("layout/fragment_terms_and_condition_bottom_sheet_0", com.dalbetra.banksmart.android.core.R.layout.fragment_terms_and_condition_bottom_sheet);
            sKeys.put("layout/fragment_terms_and_condition_va_0", com.dalbetra.banksmart.android.core.R.layout.fragment_terms_and_condition_va);
            sKeys.put("layout/fragment_transaction_completed_new_0", com.dalbetra.banksmart.android.core.R.layout.fragment_transaction_completed_new);
            sKeys.put("layout/fragment_transaction_failure_new_0", com.dalbetra.banksmart.android.core.R.layout.fragment_transaction_failure_new);
            sKeys.put("layout/fragment_txn_limit_0", com.dalbetra.banksmart.android.core.R.layout.fragment_txn_limit);
            sKeys.put("layout/fragment_type_0", com.dalbetra.banksmart.android.core.R.layout.fragment_type);
            sKeys.put("layout/fragment_web_view_0", com.dalbetra.banksmart.android.core.R.layout.fragment_web_view);
            sKeys.put("layout/fragment_web_view_pager_0", com.dalbetra.banksmart.android.core.R.layout.fragment_web_view_pager);
            sKeys.put("layout/fragment_webview_bottom_sheet_0", com.dalbetra.banksmart.android.core.R.layout.fragment_webview_bottom_sheet);
            sKeys.put("layout/fragment_webview_pager_bottom_sheet_0", com.dalbetra.banksmart.android.core.R.layout.fragment_webview_pager_bottom_sheet);
            sKeys.put("layout/fragment_weekly_filter_0", com.dalbetra.banksmart.android.core.R.layout.fragment_weekly_filter);
            sKeys.put("layout/fragment_year_month_picker_0", com.dalbetra.banksmart.android.core.R.layout.fragment_year_month_picker);
            sKeys.put("layout/from_account_chooser_0", com.dalbetra.banksmart.android.core.R.layout.from_account_chooser);
            sKeys.put("layout/generic_viewpager_tablayout_0", com.dalbetra.banksmart.android.core.R.layout.generic_viewpager_tablayout);
            sKeys.put("layout/generic_viewpager_tablayout_v2_0", com.dalbetra.banksmart.android.core.R.layout.generic_viewpager_tablayout_v2);
            sKeys.put("layout/generic_wrapping_viewpager_tablayout_0", com.dalbetra.banksmart.android.core.R.layout.generic_wrapping_viewpager_tablayout);
            sKeys.put("layout/incl_curve_edge_toolbar_view_0", com.dalbetra.banksmart.android.core.R.layout.incl_curve_edge_toolbar_view);
            sKeys.put("layout/input_note_item_0", com.dalbetra.banksmart.android.core.R.layout.input_note_item);
            sKeys.put("layout/item_action_grid_0", com.dalbetra.banksmart.android.core.R.layout.item_action_grid);
            sKeys.put("layout/item_bottom_sheet_menu_list_0", com.dalbetra.banksmart.android.core.R.layout.item_bottom_sheet_menu_list);
            sKeys.put("layout/layout_base_bottom_sheet_0", com.dalbetra.banksmart.android.core.R.layout.layout_base_bottom_sheet);
            sKeys.put("layout/layout_branch_selection_bottom_sheet_0", com.dalbetra.banksmart.android.core.R.layout.layout_branch_selection_bottom_sheet);
            sKeys.put("layout/layout_contact_picker_bottom_sheet_0", com.dalbetra.banksmart.android.core.R.layout.layout_contact_picker_bottom_sheet);
            sKeys.put("layout/layout_data_status_list_view_0", com.dalbetra.banksmart.android.core.R.layout.layout_data_status_list_view);
            sKeys.put("layout/layout_delivery_address_selection_bottom_sheet_0", com.dalbetra.banksmart.android.core.R.layout.layout_delivery_address_selection_bottom_sheet);
            sKeys.put("layout/layout_doc_type_download_0", com.dalbetra.banksmart.android.core.R.layout.layout_doc_type_download);
            sKeys.put("layout/layout_double_action_container_0", com.dalbetra.banksmart.android.core.R.layout.layout_double_action_container);
            sKeys.put("layout/layout_double_action_view_0", com.dalbetra.banksmart.android.core.R.layout.layout_double_action_view);
            sKeys.put("layout/layout_form_field_image_upload_0", com.dalbetra.banksmart.android.core.R.layout.layout_form_field_image_upload);
            sKeys.put("layout/layout_form_field_saved_recipient_0", com.dalbetra.banksmart.android.core.R.layout.layout_form_field_saved_recipient);
            sKeys.put("layout/layout_fragment_container_0", com.dalbetra.banksmart.android.core.R.layout.layout_fragment_container);
            sKeys.put("layout/layout_go_back_to_dashboard_0", com.dalbetra.banksmart.android.core.R.layout.layout_go_back_to_dashboard);
            sKeys.put("layout/layout_image_preview_bottom_sheet_0", com.dalbetra.banksmart.android.core.R.layout.layout_image_preview_bottom_sheet);
            sKeys.put("layout/layout_menu_card_item_0", com.dalbetra.banksmart.android.core.R.layout.layout_menu_card_item);
            sKeys.put("layout/layout_multi_number_bottom_sheet_0", com.dalbetra.banksmart.android.core.R.layout.layout_multi_number_bottom_sheet);
            sKeys.put("layout/layout_row_confirmation_container_0", com.dalbetra.banksmart.android.core.R.layout.layout_row_confirmation_container);
            sKeys.put("layout/layout_save_button_0", com.dalbetra.banksmart.android.core.R.layout.layout_save_button);
            sKeys.put("layout/layout_saved_recipient_list_bottom_sheet_0", com.dalbetra.banksmart.android.core.R.layout.layout_saved_recipient_list_bottom_sheet);
            sKeys.put("layout/layout_sim_chooser_0", com.dalbetra.banksmart.android.core.R.layout.layout_sim_chooser);
            sKeys.put("layout/layout_spinner_search_bottom_sheet_0", com.dalbetra.banksmart.android.core.R.layout.layout_spinner_search_bottom_sheet);
            sKeys.put("layout/layout_transcation_limit_bottom_sheet_0", com.dalbetra.banksmart.android.core.R.layout.layout_transcation_limit_bottom_sheet);
            sKeys.put("layout/password_heading_0", com.dalbetra.banksmart.android.core.R.layout.password_heading);
            sKeys.put("layout/row_activation_password_policy_0", com.dalbetra.banksmart.android.core.R.layout.row_activation_password_policy);
            sKeys.put("layout/row_bank_info_0", com.dalbetra.banksmart.android.core.R.layout.row_bank_info);
            sKeys.put("layout/row_branch_name_0", com.dalbetra.banksmart.android.core.R.layout.row_branch_name);
            sKeys.put("layout/row_charge_slab_0", com.dalbetra.banksmart.android.core.R.layout.row_charge_slab);
            sKeys.put("layout/row_confirmation_0", com.dalbetra.banksmart.android.core.R.layout.row_confirmation);
            sKeys.put("layout/row_contact_picker_list_0", com.dalbetra.banksmart.android.core.R.layout.row_contact_picker_list);
            sKeys.put("layout/row_country_code_item_0", com.dalbetra.banksmart.android.core.R.layout.row_country_code_item);
            sKeys.put("layout/row_credit_card_v3_0", com.dalbetra.banksmart.android.core.R.layout.row_credit_card_v3);
            sKeys.put("layout/row_debit_card_v3_0", com.dalbetra.banksmart.android.core.R.layout.row_debit_card_v3);
            sKeys.put("layout/row_delivery_address_0", com.dalbetra.banksmart.android.core.R.layout.row_delivery_address);
            sKeys.put("layout/row_esewa_remit_collector_0", com.dalbetra.banksmart.android.core.R.layout.row_esewa_remit_collector);
            sKeys.put("layout/row_field_limit_info_0", com.dalbetra.banksmart.android.core.R.layout.row_field_limit_info);
            sKeys.put("layout/row_form_field_saved_recipient_0", com.dalbetra.banksmart.android.core.R.layout.row_form_field_saved_recipient);
            sKeys.put("layout/row_form_field_saved_recipient_list_0", com.dalbetra.banksmart.android.core.R.layout.row_form_field_saved_recipient_list);
            // Entry for the layout numbered 150 locally. This table holds no local numbers, only
            // tags and platform ids, so moving a layout between buckets needs no change here.
            sKeys.put("layout/row_from_account_chooser_0", com.dalbetra.banksmart.android.core.R.layout.row_from_account_chooser);
            sKeys.put("layout/row_from_account_no_info_chooser_0", com.dalbetra.banksmart.android.core.R.layout.row_from_account_no_info_chooser);
            sKeys.put("layout/row_item_label_0", com.dalbetra.banksmart.android.core.R.layout.row_item_label);
            sKeys.put("layout/row_list_item_0", com.dalbetra.banksmart.android.core.R.layout.row_list_item);
            sKeys.put("layout/row_mini_statement_0", com.dalbetra.banksmart.android.core.R.layout.row_mini_statement);
            sKeys.put("layout/row_multi_number_picker_list_0", com.dalbetra.banksmart.android.core.R.layout.row_multi_number_picker_list);
            sKeys.put("layout/row_neps_card_v3_0", com.dalbetra.banksmart.android.core.R.layout.row_neps_card_v3);
            sKeys.put("layout/row_neps_debit_card_v3_0", com.dalbetra.banksmart.android.core.R.layout.row_neps_debit_card_v3);
            sKeys.put("layout/row_neps_prepaid_card_v3_0", com.dalbetra.banksmart.android.core.R.layout.row_neps_prepaid_card_v3);
            sKeys.put("layout/row_prepaid_card_v3_0", com.dalbetra.banksmart.android.core.R.layout.row_prepaid_card_v3);
            sKeys.put("layout/row_quick_link_custom_0", com.dalbetra.banksmart.android.core.R.layout.row_quick_link_custom);
            sKeys.put("layout/row_schedule_payment_0", com.dalbetra.banksmart.android.core.R.layout.row_schedule_payment);
            sKeys.put("layout/row_schedule_payment_parameter_list_0", com.dalbetra.banksmart.android.core.R.layout.row_schedule_payment_parameter_list);
            sKeys.put("layout/row_showcase_0", com.dalbetra.banksmart.android.core.R.layout.row_showcase);
            sKeys.put("layout/row_spinner_search_0", com.dalbetra.banksmart.android.core.R.layout.row_spinner_search);
            sKeys.put("layout/row_txn_limit_0", com.dalbetra.banksmart.android.core.R.layout.row_txn_limit);
            sKeys.put("layout/toolbar_authentication_0", com.dalbetra.banksmart.android.core.R.layout.toolbar_authentication);
            sKeys.put("layout/toolbar_login_center_logo_0", com.dalbetra.banksmart.android.core.R.layout.toolbar_login_center_logo);
            sKeys.put("layout/toolbar_login_v3_0", com.dalbetra.banksmart.android.core.R.layout.toolbar_login_v3);
            sKeys.put("layout/toolbar_login_v4_0", com.dalbetra.banksmart.android.core.R.layout.toolbar_login_v4);
            sKeys.put("layout/toolbar_main_0", com.dalbetra.banksmart.android.core.R.layout.toolbar_main);
            sKeys.put("layout/toolbar_main_login_0", com.dalbetra.banksmart.android.core.R.layout.toolbar_main_login);
            sKeys.put("layout/toolbar_quick_links_0", com.dalbetra.banksmart.android.core.R.layout.toolbar_quick_links);
            sKeys.put("layout/view_divider_0", com.dalbetra.banksmart.android.core.R.layout.view_divider);
            // Last alphabetical entry, for local id 174.
            sKeys.put("layout/view_image_upload_0", com.dalbetra.banksmart.android.core.R.layout.view_image_upload);
            // Entry for the appended layout. Without it, getLayoutId would return 0 for
            // "layout/activity_generic_form_0", even though internalGetViewDataBinding3 accepts
            // that tag.
            sKeys.put("layout/activity_generic_form_0", com.dalbetra.banksmart.android.core.R.layout.activity_generic_form);
        }
    }
}
