/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding subclass
 * for 85 layouts. It also answers two reverse questions the androidx data binding runtime asks:
 * which layout a root tag string names, and which name a binding id has. getDataBinder first maps
 * the large R.layout id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP and checks the
 * view's tag. It then picks one of two switch methods by cutting the local numbers into blocks of
 * fifty, and each case accepts only the exact tag string for its layout. getLayoutId and
 * convertBrIdToString read two nested tables that are built on first use, and collectDependencies
 * returns the mappers of nine other packages for layouts not listed here. All state is static,
 * filled once during class initialization and only read afterwards.
 */
package com.dalbetra.bankxp.android.dashboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.databinding.ActivityHomeBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ActivityHomeContainerQfcVariantBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ActivityHomeDynamicLayoutContainerBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ActivityMainSearchContainerBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ActivityMyLimitsBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ActivityRegisteredUserContainerBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ActivityRoadBlockDashboardBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ActivityUserProfileBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.CustomerTxnLimitBottomsheetBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.DashboardHeaderBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.DashboardRowProfileEmailBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.DashboardRowProfileOptionsBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.DhbCurveEdgeToolbarViewBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.DynamicItemHeaderBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.DynamicItemRowGridBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.DynamicItemRowGridWithoutCardBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.DynamicItemRowLinearDescriptiveBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentAccountAnalyticsBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentCreditScoreBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentCreditScoreDetailsBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentCreditScoreGraphBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentCrossBorderConsentQrBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDashboardAccountCardBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDashboardAccountCardItemBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDashboardAccountCardPagerBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDashboardBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDashboardCardsBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDashboardDynamicLayoutContainerBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDashboardHomeBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDashboardVariantBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDashboardVariantFourBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDashboardVariantWithFoneloanBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDashboardWithQfcVariantBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDynamicItemViewDashboardMenuGroupBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDynamicMenuGroupTwoBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDynamicMyInformationBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDynamicViewDashboardMenuGroupBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentDynamicViewMenuBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentEmailStatusBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentFonetagAccountSelectionBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentFonetagAllServicesBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentFonetagOfflinePaymentDashboardBottomsheetBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentFonetagOnboardingFailureBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentFonetagOnboardingFingerprintSetupBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentFonetagOnboardingSuccessBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentFonetagRemindMeLaterBottomsheetBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentHomeBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentHomeMoreItemsListBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentLiteAcDashboardAccountCardBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentMobileRegisteredUserBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentMoreItemWithSocialLinkBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentMultipleLoyaltyRewardPointsBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentMyInformationBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentPersonaliseSplashScreenBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentPrivilegeAccountDashboardBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentProfileMoreItemsListBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentQuickAccountStatusBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentQuickLinksBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentQuickLinksDashboardBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentQuickLinksEditBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentQuickLinksTwoBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentTxnMyLimitBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentUnderstandCreditScoreBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentWalletRegistrationBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ItemHomeMoreHeaderBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ItemHomeMoreItemBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ItemProfileMoreHeaderBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ItemProfileMoreItemBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ItemQuickLinksEditGridBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ItemQuickLinksGridBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ItemQuickLinksTwoBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ItemStaticQuickLinksGridBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.LayoutMultipleLoyaltyRewardPointsBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.LayoutProfilePictureBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.RowCustomerInfoChargeSlabBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.RowFonetagAccountSelectionBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.RowFonetagAllServicesBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.RowItemSwitchBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.RowMyInformationChildBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.RowMyInformationParentBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.RowProfileSubscriptionBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.RowSearchResultBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.RowTxnTypesMyLimitsBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.RowUserOtherMenuGroupBindingImpl;
import com.dalbetra.bankxp.android.dashboard.databinding.ToolbarRegisteredUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any number of instances behave the same and share the static tables
 * below. Three tables must agree for a layout to work end to end: INTERNAL_LAYOUT_ID_LOOKUP
 * (resource id to local number), the switch cases in the two internalGetViewDataBinding methods
 * (local number and tag to binding class), and InnerLayoutIdLookup (tag to resource id). Adding a
 * layout to only one or two of them leaves it reachable by some calls and not others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Maps R.layout resource ids, which are large sparse ints, to the dense local numbers 1..85
     * declared below. SparseIntArray.get returns 0 for a key it does not hold, so 0 doubles as the
     * "layout not handled by this mapper" answer that getDataBinder tests for. The initial
     * capacity of 85 equals the number of puts in the static block, so the array does not need to
     * grow while it is filled.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

    /**
     * Local numbers start at 1, not 0, because 0 is the value the lookup table returns for an
     * unknown resource id; a layout given 0 could never be told apart from a missing one. The
     * numbers run without gaps in the alphabetical order of the layout names, and that order also
     * decides which switch method serves each layout.
     */
    private static final int LAYOUT_ACTIVITYHOME = 1;

    /**
     * Each constant is used twice, as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case
     * label in one of the switch methods, so renumbering one constant moves its layout into
     * whichever method covers the new number.
     */
    private static final int LAYOUT_ACTIVITYHOMECONTAINERQFCVARIANT = 2;

    private static final int LAYOUT_ACTIVITYHOMEDYNAMICLAYOUTCONTAINER = 3;

    private static final int LAYOUT_ACTIVITYMAINSEARCHCONTAINER = 4;

    private static final int LAYOUT_ACTIVITYMYLIMITS = 5;

    private static final int LAYOUT_ACTIVITYREGISTEREDUSERCONTAINER = 6;

    private static final int LAYOUT_ACTIVITYROADBLOCKDASHBOARD = 7;

    private static final int LAYOUT_ACTIVITYUSERPROFILE = 8;

    private static final int LAYOUT_CUSTOMERTXNLIMITBOTTOMSHEET = 9;

    private static final int LAYOUT_DASHBOARDHEADER = 10;

    private static final int LAYOUT_DASHBOARDROWPROFILEEMAIL = 11;

    private static final int LAYOUT_DASHBOARDROWPROFILEOPTIONS = 12;

    private static final int LAYOUT_DHBCURVEEDGETOOLBARVIEW = 13;

    private static final int LAYOUT_DYNAMICITEMHEADER = 14;

    private static final int LAYOUT_DYNAMICITEMROWGRID = 15;

    private static final int LAYOUT_DYNAMICITEMROWGRIDWITHOUTCARD = 16;

    private static final int LAYOUT_DYNAMICITEMROWLINEARDESCRIPTIVE = 17;

    private static final int LAYOUT_FRAGMENTACCOUNTANALYTICS = 18;

    private static final int LAYOUT_FRAGMENTCREDITSCORE = 19;

    private static final int LAYOUT_FRAGMENTCREDITSCOREDETAILS = 20;

    private static final int LAYOUT_FRAGMENTCREDITSCOREGRAPH = 21;

    private static final int LAYOUT_FRAGMENTCROSSBORDERCONSENTQR = 22;

    private static final int LAYOUT_FRAGMENTDASHBOARD = 23;

    private static final int LAYOUT_FRAGMENTDASHBOARDACCOUNTCARD = 24;

    /**
     * Numbers 24, 25 and 26 belong to three separate layouts whose names share a prefix; each has
     * its own tag string and binding class, and none falls back to another.
     */
    private static final int LAYOUT_FRAGMENTDASHBOARDACCOUNTCARDITEM = 25;

    private static final int LAYOUT_FRAGMENTDASHBOARDACCOUNTCARDPAGER = 26;

    private static final int LAYOUT_FRAGMENTDASHBOARDCARDS = 27;

    private static final int LAYOUT_FRAGMENTDASHBOARDDYNAMICLAYOUTCONTAINER = 28;

    private static final int LAYOUT_FRAGMENTDASHBOARDHOME = 29;

    private static final int LAYOUT_FRAGMENTDASHBOARDVARIANT = 30;

    private static final int LAYOUT_FRAGMENTDASHBOARDVARIANTFOUR = 31;

    private static final int LAYOUT_FRAGMENTDASHBOARDVARIANTWITHFONELOAN = 32;

    private static final int LAYOUT_FRAGMENTDASHBOARDWITHQFCVARIANT = 33;

    private static final int LAYOUT_FRAGMENTDYNAMICITEMVIEWDASHBOARDMENUGROUP = 34;

    private static final int LAYOUT_FRAGMENTDYNAMICMENUGROUPTWO = 35;

    private static final int LAYOUT_FRAGMENTDYNAMICMYINFORMATION = 36;

    private static final int LAYOUT_FRAGMENTDYNAMICVIEWDASHBOARDMENUGROUP = 37;

    private static final int LAYOUT_FRAGMENTDYNAMICVIEWMENU = 38;

    private static final int LAYOUT_FRAGMENTEMAILSTATUS = 39;

    private static final int LAYOUT_FRAGMENTFONETAGACCOUNTSELECTION = 40;

    private static final int LAYOUT_FRAGMENTFONETAGALLSERVICES = 41;

    private static final int LAYOUT_FRAGMENTFONETAGOFFLINEPAYMENTDASHBOARDBOTTOMSHEET = 42;

    private static final int LAYOUT_FRAGMENTFONETAGONBOARDINGFAILURE = 43;

    private static final int LAYOUT_FRAGMENTFONETAGONBOARDINGFINGERPRINTSETUP = 44;

    private static final int LAYOUT_FRAGMENTFONETAGONBOARDINGSUCCESS = 45;

    private static final int LAYOUT_FRAGMENTFONETAGREMINDMELATERBOTTOMSHEET = 46;

    /**
     * Worked example used further down: fragment_home is stored here as 47, and (47 - 1) / 50 = 0
     * in getDataBinder, so internalGetViewDataBinding0 serves it.
     */
    private static final int LAYOUT_FRAGMENTHOME = 47;

    private static final int LAYOUT_FRAGMENTHOMEMOREITEMSLIST = 48;

    private static final int LAYOUT_FRAGMENTLITEACDASHBOARDACCOUNTCARD = 49;

    /**
     * Fifty is the last number served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_FRAGMENTMOBILEREGISTEREDUSER = 50;

    /**
     * Fifty-one is the first number served by internalGetViewDataBinding1, because (51 - 1) / 50 =
     * 1; everything from here to 85 lands in that second method.
     */
    private static final int LAYOUT_FRAGMENTMOREITEMWITHSOCIALLINK = 51;

    private static final int LAYOUT_FRAGMENTMULTIPLELOYALTYREWARDPOINTS = 52;

    private static final int LAYOUT_FRAGMENTMYINFORMATION = 53;

    private static final int LAYOUT_FRAGMENTPERSONALISESPLASHSCREEN = 54;

    private static final int LAYOUT_FRAGMENTPRIVILEGEACCOUNTDASHBOARD = 55;

    private static final int LAYOUT_FRAGMENTPROFILEMOREITEMSLIST = 56;

    private static final int LAYOUT_FRAGMENTQUICKACCOUNTSTATUS = 57;

    private static final int LAYOUT_FRAGMENTQUICKLINKS = 58;

    private static final int LAYOUT_FRAGMENTQUICKLINKSDASHBOARD = 59;

    private static final int LAYOUT_FRAGMENTQUICKLINKSEDIT = 60;

    private static final int LAYOUT_FRAGMENTQUICKLINKSTWO = 61;

    private static final int LAYOUT_FRAGMENTTXNMYLIMIT = 62;

    private static final int LAYOUT_FRAGMENTUNDERSTANDCREDITSCORE = 63;

    private static final int LAYOUT_FRAGMENTWALLETREGISTRATION = 64;

    private static final int LAYOUT_ITEMHOMEMOREHEADER = 65;

    private static final int LAYOUT_ITEMHOMEMOREITEM = 66;

    private static final int LAYOUT_ITEMPROFILEMOREHEADER = 67;

    private static final int LAYOUT_ITEMPROFILEMOREITEM = 68;

    private static final int LAYOUT_ITEMQUICKLINKSEDITGRID = 69;

    private static final int LAYOUT_ITEMQUICKLINKSGRID = 70;

    private static final int LAYOUT_ITEMQUICKLINKSTWO = 71;

    private static final int LAYOUT_ITEMSTATICQUICKLINKSGRID = 72;

    private static final int LAYOUT_LAYOUTMULTIPLELOYALTYREWARDPOINTS = 73;

    private static final int LAYOUT_LAYOUTPROFILEPICTURE = 74;

    private static final int LAYOUT_ROWCUSTOMERINFOCHARGESLAB = 75;

    private static final int LAYOUT_ROWFONETAGACCOUNTSELECTION = 76;

    private static final int LAYOUT_ROWFONETAGALLSERVICES = 77;

    private static final int LAYOUT_ROWITEMSWITCH = 78;

    private static final int LAYOUT_ROWMYINFORMATIONCHILD = 79;

    private static final int LAYOUT_ROWMYINFORMATIONPARENT = 80;

    private static final int LAYOUT_ROWPROFILESUBSCRIPTION = 81;

    private static final int LAYOUT_ROWSEARCHRESULT = 82;

    private static final int LAYOUT_ROWTXNTYPESMYLIMITS = 83;

    private static final int LAYOUT_ROWUSEROTHERMENUGROUP = 84;

    /**
     * Eighty-five is the highest number and matches the capacities of both 85-entry tables; (85 -
     * 1) / 50 = 1. Numbers up to 100 would still go to the second method, but 101 would give a
     * method index of 2, which getDataBinder has no branch for, so such a layout would get null.
     */
    private static final int LAYOUT_TOOLBARREGISTEREDUSER = 85;

    static {
        // Runs once when the class is initialized, before any method can read the table. Every key
        // is a distinct R.layout field, so the order of the puts has no effect on lookups; it only
        // mirrors the numbering above. A layout left out of this block makes getDataBinder return
        // null for it even though its switch case exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.activity_home_container_qfc_variant, LAYOUT_ACTIVITYHOMECONTAINERQFCVARIANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.activity_home_dynamic_layout_container, LAYOUT_ACTIVITYHOMEDYNAMICLAYOUTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.activity_main_search_container, LAYOUT_ACTIVITYMAINSEARCHCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.activity_my_limits, LAYOUT_ACTIVITYMYLIMITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.activity_registered_user_container, LAYOUT_ACTIVITYREGISTEREDUSERCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.activity_road_block_dashboard, LAYOUT_ACTIVITYROADBLOCKDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.customer_txn_limit_bottomsheet, LAYOUT_CUSTOMERTXNLIMITBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.dashboard_header, LAYOUT_DASHBOARDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.dashboard_row_profile_email, LAYOUT_DASHBOARDROWPROFILEEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.dashboard_row_profile_options, LAYOUT_DASHBOARDROWPROFILEOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.dhb_curve_edge_toolbar_view, LAYOUT_DHBCURVEEDGETOOLBARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.dynamic_item_header, LAYOUT_DYNAMICITEMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.dynamic_item_row_grid, LAYOUT_DYNAMICITEMROWGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.dynamic_item_row_grid_without_card, LAYOUT_DYNAMICITEMROWGRIDWITHOUTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.dynamic_item_row_linear_descriptive, LAYOUT_DYNAMICITEMROWLINEARDESCRIPTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_account_analytics, LAYOUT_FRAGMENTACCOUNTANALYTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_credit_score, LAYOUT_FRAGMENTCREDITSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_credit_score_details, LAYOUT_FRAGMENTCREDITSCOREDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_credit_score_graph, LAYOUT_FRAGMENTCREDITSCOREGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_cross_border_consent_qr, LAYOUT_FRAGMENTCROSSBORDERCONSENTQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_account_card, LAYOUT_FRAGMENTDASHBOARDACCOUNTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_account_card_item, LAYOUT_FRAGMENTDASHBOARDACCOUNTCARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_account_card_pager, LAYOUT_FRAGMENTDASHBOARDACCOUNTCARDPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_cards, LAYOUT_FRAGMENTDASHBOARDCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_dynamic_layout_container, LAYOUT_FRAGMENTDASHBOARDDYNAMICLAYOUTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_home, LAYOUT_FRAGMENTDASHBOARDHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_variant, LAYOUT_FRAGMENTDASHBOARDVARIANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_variant_four, LAYOUT_FRAGMENTDASHBOARDVARIANTFOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_variant_with_foneloan, LAYOUT_FRAGMENTDASHBOARDVARIANTWITHFONELOAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_with_qfc_variant, LAYOUT_FRAGMENTDASHBOARDWITHQFCVARIANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dynamic_item_view_dashboard_menu_group, LAYOUT_FRAGMENTDYNAMICITEMVIEWDASHBOARDMENUGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dynamic_menu_group_two, LAYOUT_FRAGMENTDYNAMICMENUGROUPTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dynamic_my_information, LAYOUT_FRAGMENTDYNAMICMYINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dynamic_view_dashboard_menu_group, LAYOUT_FRAGMENTDYNAMICVIEWDASHBOARDMENUGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dynamic_view_menu, LAYOUT_FRAGMENTDYNAMICVIEWMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_email_status, LAYOUT_FRAGMENTEMAILSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_fonetag_account_selection, LAYOUT_FRAGMENTFONETAGACCOUNTSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_fonetag_all_services, LAYOUT_FRAGMENTFONETAGALLSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_fonetag_offline_payment_dashboard_bottomsheet, LAYOUT_FRAGMENTFONETAGOFFLINEPAYMENTDASHBOARDBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_fonetag_onboarding_failure, LAYOUT_FRAGMENTFONETAGONBOARDINGFAILURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_fonetag_onboarding_fingerprint_setup, LAYOUT_FRAGMENTFONETAGONBOARDINGFINGERPRINTSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_fonetag_onboarding_success, LAYOUT_FRAGMENTFONETAGONBOARDINGSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_fonetag_remind_me_later_bottomsheet, LAYOUT_FRAGMENTFONETAGREMINDMELATERBOTTOMSHEET);
        // Continues the fragment_home trace: its resource id is paired with 47 here, which is what
        // getDataBinder later reads back.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_home_more_items_list, LAYOUT_FRAGMENTHOMEMOREITEMSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_lite_ac_dashboard_account_card, LAYOUT_FRAGMENTLITEACDASHBOARDACCOUNTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_mobile_registered_user, LAYOUT_FRAGMENTMOBILEREGISTEREDUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_more_item_with_social_link, LAYOUT_FRAGMENTMOREITEMWITHSOCIALLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_multiple_loyalty_reward_points, LAYOUT_FRAGMENTMULTIPLELOYALTYREWARDPOINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_my_information, LAYOUT_FRAGMENTMYINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_personalise_splash_screen, LAYOUT_FRAGMENTPERSONALISESPLASHSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_privilege_account_dashboard, LAYOUT_FRAGMENTPRIVILEGEACCOUNTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_profile_more_items_list, LAYOUT_FRAGMENTPROFILEMOREITEMSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_quick_account_status, LAYOUT_FRAGMENTQUICKACCOUNTSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_quick_links, LAYOUT_FRAGMENTQUICKLINKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_quick_links_dashboard, LAYOUT_FRAGMENTQUICKLINKSDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_quick_links_edit, LAYOUT_FRAGMENTQUICKLINKSEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_quick_links_two, LAYOUT_FRAGMENTQUICKLINKSTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_txn_my_limit, LAYOUT_FRAGMENTTXNMYLIMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_understand_credit_score, LAYOUT_FRAGMENTUNDERSTANDCREDITSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.fragment_wallet_registration, LAYOUT_FRAGMENTWALLETREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.item_home_more_header, LAYOUT_ITEMHOMEMOREHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.item_home_more_item, LAYOUT_ITEMHOMEMOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.item_profile_more_header, LAYOUT_ITEMPROFILEMOREHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.item_profile_more_item, LAYOUT_ITEMPROFILEMOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.item_quick_links_edit_grid, LAYOUT_ITEMQUICKLINKSEDITGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.item_quick_links_grid, LAYOUT_ITEMQUICKLINKSGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.item_quick_links_two, LAYOUT_ITEMQUICKLINKSTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.item_static_quick_links_grid, LAYOUT_ITEMSTATICQUICKLINKSGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.layout_multiple_loyalty_reward_points, LAYOUT_LAYOUTMULTIPLELOYALTYREWARDPOINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.layout_profile_picture, LAYOUT_LAYOUTPROFILEPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.row_customer_info_charge_slab, LAYOUT_ROWCUSTOMERINFOCHARGESLAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.row_fonetag_account_selection, LAYOUT_ROWFONETAGACCOUNTSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.row_fonetag_all_services, LAYOUT_ROWFONETAGALLSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.row_item_switch, LAYOUT_ROWITEMSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.row_my_information_child, LAYOUT_ROWMYINFORMATIONCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.row_my_information_parent, LAYOUT_ROWMYINFORMATIONPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.row_profile_subscription, LAYOUT_ROWPROFILESUBSCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.row_search_result, LAYOUT_ROWSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.row_txn_types_my_limits, LAYOUT_ROWTXNTYPESMYLIMITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.row_user_other_menu_group, LAYOUT_ROWUSEROTHERMENUGROUP);
        // The last pair stores 85; after this line the table holds all 85 entries and is never
        // written again.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbetra.bankxp.android.dashboard.R.layout.toolbar_registered_user, LAYOUT_TOOLBARREGISTEREDUSER);
    }

    /**
     * Returns a fresh list on every call, containing one newly built mapper from each of nine
     * other packages. Through the androidx data binding runtime, layouts and binding ids that this
     * class does not know can then be looked up in those mappers; this class never consults them
     * itself.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine add calls below, so the list never reallocates while it is
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        // The list keeps insertion order, so the androidx base adapters mapper comes first and the
        // scan_to_pay mapper last.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dynamix.DataBinderMapperImpl());
        result.add(new com.dynamix.core.DataBinderMapperImpl());
        result.add(new com.dalbetra.banksmart.android.core.DataBinderMapperImpl());
        result.add(new com.dalbetra.bankxp.android.foneloan.DataBinderMapperImpl());
        result.add(new com.dalbetra.bankxp.android.foneloanv2.DataBinderMapperImpl());
        result.add(new com.dalbetra.bankxp.android.menu.DataBinderMapperImpl());
        result.add(new com.dalbetra.bankxp.android.promotions.DataBinderMapperImpl());
        result.add(new com.dalbetra.bankxp.android.scan_to_pay.DataBinderMapperImpl());
        // The caller gets the list itself, not a read-only view, so it may be changed without
        // affecting later calls, which build a new one.
        return result;
    }

    /**
     * Builds the binding for a layout whose root is a single view. It returns null when the
     * resource id is not one of the 85 handled here, throws RuntimeException when a handled
     * layout's root has no tag, and throws IllegalArgumentException when the tag is not the one
     * expected for that layout. Otherwise it returns a new binding object for the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown resource id gives 0 here, which skips straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers are real entries, so this single test screens out every layout
        // this mapper does not own.
        if(localizedLayoutId > 0) {
            // The root tag carries the layout identity that each switch case checks, such as
            // "layout/activity_home_0".
            final Object tag = view.getTag();
            // A missing tag is treated as a hard error rather than a null result, because the
            // layout id has already been matched and null would hide the problem.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in groups of 50 per lookup method
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Method index 0 covers local numbers 1..50. For fragment_home, 47 gives (47 - 1) / 50
            // = 0 and the call goes here.
            if (methodIndex == 0) {
                return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
            }
            // Method index 1 covers 51..100; the highest number in use is 85, which gives (85 - 1)
            // / 50 = 1.
            if (methodIndex == 1) {
                return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for resource ids not in the table and for any method index other than 0 or 1.
        return null;
    }

    /**
     * Variant for layouts whose root is several views, identified by the tag on the first view.
     * Every path either throws or returns null, so none of the 85 layouts here yields a binding
     * through this method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Handles null and empty arrays before anything is read, so the views[0] access below
        // cannot go out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same resource id to local number translation as the single-view method, with 0
        // meaning unknown.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; later views in the array are never read.
            final Object tag = views[0].getTag();
            // A handled layout whose first view has no tag throws the same RuntimeException as the
            // single-view path.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Also the result for a handled layout with a tagged first view, because no switch is run
        // here.
        return null;
    }

    /**
     * Converts a root tag string back to its R.layout resource id. It returns 0 for a null tag and
     * for any tag not in InnerLayoutIdLookup. For example, "layout/fragment_home_0" gives
     * R.layout.fragment_home, while "layout/fragment_home_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning before the table is touched means a null tag does not trigger the
        // InnerLayoutIdLookup class initialization.
        if (tag == null) {
            return 0;
        }
        // The first read of sKeys initializes InnerLayoutIdLookup and fills its map; later calls
        // only read it. HashMap.get returns null for an absent key, which the next line converts.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The explicit null test is needed because auto-unboxing a null Integer would throw
        // NullPointerException; 0 is the "not found" answer instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for a binding id, or null when the id is outside 0..10. It does not
     * fall back to 0 or an empty string the way getLayoutId does.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call initializes InnerBrLookup and fills its array. For example, 7 gives
        // "menuVm" and 11 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Serves local numbers 1..50 and is reached only from getDataBinder, which guarantees a
     * non-null tag. Every number in that range has a case, so each call either returns a new
     * binding or throws.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
        // Each case has the same two steps: accept exactly one tag string, or throw
        // IllegalArgumentException naming the layout and the tag received.
        switch(localizedLayoutId) {
            // Local number 1, for activity_home.
            case  LAYOUT_ACTIVITYHOME: {
                // The literal comes first in the equals call, so a tag that is not a String simply
                // compares unequal instead of failing a cast. It then ends in the exception below.
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(component, view);
                }
                // The message carries the tag actually found, for example "The tag for
                // activity_home is invalid. Received: layout/activity_home_1", which shows the
                // mismatch directly.
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOMECONTAINERQFCVARIANT: {
                if ("layout/activity_home_container_qfc_variant_0".equals(tag)) {
                    return new ActivityHomeContainerQfcVariantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home_container_qfc_variant is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOMEDYNAMICLAYOUTCONTAINER: {
                if ("layout/activity_home_dynamic_layout_container_0".equals(tag)) {
                    return new ActivityHomeDynamicLayoutContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home_dynamic_layout_container is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAINSEARCHCONTAINER: {
                if ("layout/activity_main_search_container_0".equals(tag)) {
                    return new ActivityMainSearchContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_search_container is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYLIMITS: {
                if ("layout/activity_my_limits_0".equals(tag)) {
                    return new ActivityMyLimitsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_limits is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTEREDUSERCONTAINER: {
                if ("layout/activity_registered_user_container_0".equals(tag)) {
                    return new ActivityRegisteredUserContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_registered_user_container is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROADBLOCKDASHBOARD: {
                if ("layout/activity_road_block_dashboard_0".equals(tag)) {
                    return new ActivityRoadBlockDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_road_block_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSERPROFILE: {
                if ("layout/activity_user_profile_0".equals(tag)) {
                    return new ActivityUserProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_CUSTOMERTXNLIMITBOTTOMSHEET: {
                if ("layout/customer_txn_limit_bottomsheet_0".equals(tag)) {
                    return new CustomerTxnLimitBottomsheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for customer_txn_limit_bottomsheet is invalid. Received: " + tag);
            }
            case  LAYOUT_DASHBOARDHEADER: {
                if ("layout/dashboard_header_0".equals(tag)) {
                    return new DashboardHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dashboard_header is invalid. Received: " + tag);
            }
            case  LAYOUT_DASHBOARDROWPROFILEEMAIL: {
                if ("layout/dashboard_row_profile_email_0".equals(tag)) {
                    return new DashboardRowProfileEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dashboard_row_profile_email is invalid. Received: " + tag);
            }
            case  LAYOUT_DASHBOARDROWPROFILEOPTIONS: {
                if ("layout/dashboard_row_profile_options_0".equals(tag)) {
                    return new DashboardRowProfileOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dashboard_row_profile_options is invalid. Received: " + tag);
            }
            case  LAYOUT_DHBCURVEEDGETOOLBARVIEW: {
                if ("layout/dhb_curve_edge_toolbar_view_0".equals(tag)) {
                    return new DhbCurveEdgeToolbarViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dhb_curve_edge_toolbar_view is invalid. Received: " + tag);
            }
            case  LAYOUT_DYNAMICITEMHEADER: {
                if ("layout/dynamic_item_header_0".equals(tag)) {
                    return new DynamicItemHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dynamic_item_header is invalid. Received: " + tag);
            }
            case  LAYOUT_DYNAMICITEMROWGRID: {
                if ("layout/dynamic_item_row_grid_0".equals(tag)) {
                    return new DynamicItemRowGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dynamic_item_row_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_DYNAMICITEMROWGRIDWITHOUTCARD: {
                if ("layout/dynamic_item_row_grid_without_card_0".equals(tag)) {
                    return new DynamicItemRowGridWithoutCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dynamic_item_row_grid_without_card is invalid. Received: " + tag);
            }
            case  LAYOUT_DYNAMICITEMROWLINEARDESCRIPTIVE: {
                if ("layout/dynamic_item_row_linear_descriptive_0".equals(tag)) {
                    return new DynamicItemRowLinearDescriptiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dynamic_item_row_linear_descriptive is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTANALYTICS: {
                if ("layout/fragment_account_analytics_0".equals(tag)) {
                    return new FragmentAccountAnalyticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_analytics is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCREDITSCORE: {
                if ("layout/fragment_credit_score_0".equals(tag)) {
                    return new FragmentCreditScoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_credit_score is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCREDITSCOREDETAILS: {
                if ("layout/fragment_credit_score_details_0".equals(tag)) {
                    return new FragmentCreditScoreDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_credit_score_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCREDITSCOREGRAPH: {
                if ("layout/fragment_credit_score_graph_0".equals(tag)) {
                    return new FragmentCreditScoreGraphBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_credit_score_graph is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCROSSBORDERCONSENTQR: {
                if ("layout/fragment_cross_border_consent_qr_0".equals(tag)) {
                    return new FragmentCrossBorderConsentQrBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cross_border_consent_qr is invalid. Received: " + tag);
            }
            // fragment_dashboard is number 23; the later layouts whose names start with
            // fragment_dashboard are separate cases, each with its own exact tag, so a prefix
            // match is never enough.
            case  LAYOUT_FRAGMENTDASHBOARD: {
                if ("layout/fragment_dashboard_0".equals(tag)) {
                    return new FragmentDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDACCOUNTCARD: {
                if ("layout/fragment_dashboard_account_card_0".equals(tag)) {
                    return new FragmentDashboardAccountCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_account_card is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDACCOUNTCARDITEM: {
                if ("layout/fragment_dashboard_account_card_item_0".equals(tag)) {
                    return new FragmentDashboardAccountCardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_account_card_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDACCOUNTCARDPAGER: {
                if ("layout/fragment_dashboard_account_card_pager_0".equals(tag)) {
                    return new FragmentDashboardAccountCardPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_account_card_pager is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDCARDS: {
                if ("layout/fragment_dashboard_cards_0".equals(tag)) {
                    return new FragmentDashboardCardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_cards is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDDYNAMICLAYOUTCONTAINER: {
                if ("layout/fragment_dashboard_dynamic_layout_container_0".equals(tag)) {
                    return new FragmentDashboardDynamicLayoutContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_dynamic_layout_container is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDHOME: {
                if ("layout/fragment_dashboard_home_0".equals(tag)) {
                    return new FragmentDashboardHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDVARIANT: {
                if ("layout/fragment_dashboard_variant_0".equals(tag)) {
                    return new FragmentDashboardVariantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_variant is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDVARIANTFOUR: {
                if ("layout/fragment_dashboard_variant_four_0".equals(tag)) {
                    return new FragmentDashboardVariantFourBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_variant_four is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDVARIANTWITHFONELOAN: {
                if ("layout/fragment_dashboard_variant_with_foneloan_0".equals(tag)) {
                    return new FragmentDashboardVariantWithFoneloanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_variant_with_foneloan is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDWITHQFCVARIANT: {
                if ("layout/fragment_dashboard_with_qfc_variant_0".equals(tag)) {
                    return new FragmentDashboardWithQfcVariantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_with_qfc_variant is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDYNAMICITEMVIEWDASHBOARDMENUGROUP: {
                if ("layout/fragment_dynamic_item_view_dashboard_menu_group_0".equals(tag)) {
                    return new FragmentDynamicItemViewDashboardMenuGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_item_view_dashboard_menu_group is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDYNAMICMENUGROUPTWO: {
                if ("layout/fragment_dynamic_menu_group_two_0".equals(tag)) {
                    return new FragmentDynamicMenuGroupTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_menu_group_two is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDYNAMICMYINFORMATION: {
                if ("layout/fragment_dynamic_my_information_0".equals(tag)) {
                    return new FragmentDynamicMyInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_my_information is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDYNAMICVIEWDASHBOARDMENUGROUP: {
                if ("layout/fragment_dynamic_view_dashboard_menu_group_0".equals(tag)) {
                    return new FragmentDynamicViewDashboardMenuGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_view_dashboard_menu_group is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDYNAMICVIEWMENU: {
                if ("layout/fragment_dynamic_view_menu_0".equals(tag)) {
                    return new FragmentDynamicViewMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_view_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEMAILSTATUS: {
                if ("layout/fragment_email_status_0".equals(tag)) {
                    return new FragmentEmailStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_email_status is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFONETAGACCOUNTSELECTION: {
                if ("layout/fragment_fonetag_account_selection_0".equals(tag)) {
                    return new FragmentFonetagAccountSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fonetag_account_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFONETAGALLSERVICES: {
                if ("layout/fragment_fonetag_all_services_0".equals(tag)) {
                    return new FragmentFonetagAllServicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fonetag_all_services is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFONETAGOFFLINEPAYMENTDASHBOARDBOTTOMSHEET: {
                if ("layout/fragment_fonetag_offline_payment_dashboard_bottomsheet_0".equals(tag)) {
                    return new FragmentFonetagOfflinePaymentDashboardBottomsheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fonetag_offline_payment_dashboard_bottomsheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFONETAGONBOARDINGFAILURE: {
                if ("layout/fragment_fonetag_onboarding_failure_0".equals(tag)) {
                    return new FragmentFonetagOnboardingFailureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fonetag_onboarding_failure is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFONETAGONBOARDINGFINGERPRINTSETUP: {
                if ("layout/fragment_fonetag_onboarding_fingerprint_setup_0".equals(tag)) {
                    return new FragmentFonetagOnboardingFingerprintSetupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fonetag_onboarding_fingerprint_setup is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFONETAGONBOARDINGSUCCESS: {
                if ("layout/fragment_fonetag_onboarding_success_0".equals(tag)) {
                    return new FragmentFonetagOnboardingSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fonetag_onboarding_success is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFONETAGREMINDMELATERBOTTOMSHEET: {
                if ("layout/fragment_fonetag_remind_me_later_bottomsheet_0".equals(tag)) {
                    return new FragmentFonetagRemindMeLaterBottomsheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fonetag_remind_me_later_bottomsheet is invalid. Received: " + tag);
            }
            // End of the fragment_home trace: number 47 reaches this case, and only the tag
            // "layout/fragment_home_0" produces a FragmentHomeBindingImpl.
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMEMOREITEMSLIST: {
                if ("layout/fragment_home_more_items_list_0".equals(tag)) {
                    return new FragmentHomeMoreItemsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_more_items_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLITEACDASHBOARDACCOUNTCARD: {
                if ("layout/fragment_lite_ac_dashboard_account_card_0".equals(tag)) {
                    return new FragmentLiteAcDashboardAccountCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lite_ac_dashboard_account_card is invalid. Received: " + tag);
            }
            // Number 50, the last case in this method; the next layout in numbering order is
            // handled by internalGetViewDataBinding1.
            case  LAYOUT_FRAGMENTMOBILEREGISTEREDUSER: {
                if ("layout/fragment_mobile_registered_user_0".equals(tag)) {
                    return new FragmentMobileRegisteredUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mobile_registered_user is invalid. Received: " + tag);
            }
        }
        // Reached only when the method is called with a number outside 1..50, since each number in
        // that range either returns or throws above.
        return null;
    }

    /**
     * Serves local numbers 51..85 with the same accept-or-throw pattern as
     * internalGetViewDataBinding0. It is reached when getDataBinder computes a method index of 1.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Number 51, the first layout past the fifty-per-method boundary.
            case  LAYOUT_FRAGMENTMOREITEMWITHSOCIALLINK: {
                if ("layout/fragment_more_item_with_social_link_0".equals(tag)) {
                    return new FragmentMoreItemWithSocialLinkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_item_with_social_link is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMULTIPLELOYALTYREWARDPOINTS: {
                if ("layout/fragment_multiple_loyalty_reward_points_0".equals(tag)) {
                    return new FragmentMultipleLoyaltyRewardPointsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_multiple_loyalty_reward_points is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYINFORMATION: {
                if ("layout/fragment_my_information_0".equals(tag)) {
                    return new FragmentMyInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_information is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPERSONALISESPLASHSCREEN: {
                if ("layout/fragment_personalise_splash_screen_0".equals(tag)) {
                    return new FragmentPersonaliseSplashScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personalise_splash_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRIVILEGEACCOUNTDASHBOARD: {
                if ("layout/fragment_privilege_account_dashboard_0".equals(tag)) {
                    return new FragmentPrivilegeAccountDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_privilege_account_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILEMOREITEMSLIST: {
                if ("layout/fragment_profile_more_items_list_0".equals(tag)) {
                    return new FragmentProfileMoreItemsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_more_items_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTQUICKACCOUNTSTATUS: {
                if ("layout/fragment_quick_account_status_0".equals(tag)) {
                    return new FragmentQuickAccountStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quick_account_status is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTQUICKLINKS: {
                if ("layout/fragment_quick_links_0".equals(tag)) {
                    return new FragmentQuickLinksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quick_links is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTQUICKLINKSDASHBOARD: {
                if ("layout/fragment_quick_links_dashboard_0".equals(tag)) {
                    return new FragmentQuickLinksDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quick_links_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTQUICKLINKSEDIT: {
                if ("layout/fragment_quick_links_edit_0".equals(tag)) {
                    return new FragmentQuickLinksEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quick_links_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTQUICKLINKSTWO: {
                if ("layout/fragment_quick_links_two_0".equals(tag)) {
                    return new FragmentQuickLinksTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quick_links_two is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTXNMYLIMIT: {
                if ("layout/fragment_txn_my_limit_0".equals(tag)) {
                    return new FragmentTxnMyLimitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_txn_my_limit is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUNDERSTANDCREDITSCORE: {
                if ("layout/fragment_understand_credit_score_0".equals(tag)) {
                    return new FragmentUnderstandCreditScoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_understand_credit_score is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWALLETREGISTRATION: {
                if ("layout/fragment_wallet_registration_0".equals(tag)) {
                    return new FragmentWalletRegistrationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_registration is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEMOREHEADER: {
                if ("layout/item_home_more_header_0".equals(tag)) {
                    return new ItemHomeMoreHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_more_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEMOREITEM: {
                if ("layout/item_home_more_item_0".equals(tag)) {
                    return new ItemHomeMoreItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_more_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPROFILEMOREHEADER: {
                if ("layout/item_profile_more_header_0".equals(tag)) {
                    return new ItemProfileMoreHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_profile_more_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPROFILEMOREITEM: {
                if ("layout/item_profile_more_item_0".equals(tag)) {
                    return new ItemProfileMoreItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_profile_more_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMQUICKLINKSEDITGRID: {
                if ("layout/item_quick_links_edit_grid_0".equals(tag)) {
                    return new ItemQuickLinksEditGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quick_links_edit_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMQUICKLINKSGRID: {
                if ("layout/item_quick_links_grid_0".equals(tag)) {
                    return new ItemQuickLinksGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quick_links_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMQUICKLINKSTWO: {
                if ("layout/item_quick_links_two_0".equals(tag)) {
                    return new ItemQuickLinksTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quick_links_two is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTATICQUICKLINKSGRID: {
                if ("layout/item_static_quick_links_grid_0".equals(tag)) {
                    return new ItemStaticQuickLinksGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_static_quick_links_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTMULTIPLELOYALTYREWARDPOINTS: {
                if ("layout/layout_multiple_loyalty_reward_points_0".equals(tag)) {
                    return new LayoutMultipleLoyaltyRewardPointsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_multiple_loyalty_reward_points is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPROFILEPICTURE: {
                if ("layout/layout_profile_picture_0".equals(tag)) {
                    return new LayoutProfilePictureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_picture is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWCUSTOMERINFOCHARGESLAB: {
                if ("layout/row_customer_info_charge_slab_0".equals(tag)) {
                    return new RowCustomerInfoChargeSlabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_customer_info_charge_slab is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWFONETAGACCOUNTSELECTION: {
                if ("layout/row_fonetag_account_selection_0".equals(tag)) {
                    return new RowFonetagAccountSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_fonetag_account_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWFONETAGALLSERVICES: {
                if ("layout/row_fonetag_all_services_0".equals(tag)) {
                    return new RowFonetagAllServicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_fonetag_all_services is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWITEMSWITCH: {
                if ("layout/row_item_switch_0".equals(tag)) {
                    return new RowItemSwitchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_item_switch is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWMYINFORMATIONCHILD: {
                if ("layout/row_my_information_child_0".equals(tag)) {
                    return new RowMyInformationChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_my_information_child is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWMYINFORMATIONPARENT: {
                if ("layout/row_my_information_parent_0".equals(tag)) {
                    return new RowMyInformationParentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_my_information_parent is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWPROFILESUBSCRIPTION: {
                if ("layout/row_profile_subscription_0".equals(tag)) {
                    return new RowProfileSubscriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_profile_subscription is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWSEARCHRESULT: {
                if ("layout/row_search_result_0".equals(tag)) {
                    return new RowSearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_search_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWTXNTYPESMYLIMITS: {
                if ("layout/row_txn_types_my_limits_0".equals(tag)) {
                    return new RowTxnTypesMyLimitsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_txn_types_my_limits is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWUSEROTHERMENUGROUP: {
                if ("layout/row_user_other_menu_group_0".equals(tag)) {
                    return new RowUserOtherMenuGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_user_other_menu_group is invalid. Received: " + tag);
            }
            // Number 85, the highest local number and the last case.
            case  LAYOUT_TOOLBARREGISTEREDUSER: {
                if ("layout/toolbar_registered_user_0".equals(tag)) {
                    return new ToolbarRegisteredUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_registered_user is invalid. Received: " + tag);
            }
        }
        // Reached only for numbers in 86..100, which getDataBinder would send here but which no
        // case covers.
        return null;
    }

    /**
     * Maps binding ids to names for convertBrIdToString. As a nested static class it is
     * initialized only on its first use, so the table costs nothing until a name is asked for.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 11 matches the ids 0..10 put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(11);

        static {
            // Id 0 is reserved for "_all"; the named entries start at 1.
            sKeys.put(0, "_all");
            // Ids 1 to 10 follow the alphabetical order of the names, so the id of each name is
            // its position in that sorted list.
            sKeys.put(1, "accountBalance");
            sKeys.put(2, "foneCredit");
            sKeys.put(3, "foneLoan");
            sKeys.put(4, "hideShowBalance");
            sKeys.put(5, "hideShowBalanceVm");
            sKeys.put(6, "loanInfo");
            sKeys.put(7, "menuVm");
            sKeys.put(8, "profileVm");
            sKeys.put(9, "rewardPointVm");
            sKeys.put(10, "vm");
        }
    }

    /**
     * Maps root tag strings to R.layout resource ids for getLayoutId, the reverse of the tag
     * checks in the switch methods. It is filled on first use only.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With an initial capacity of 85, HashMap sizes its table to 128 buckets with a resize
         * threshold of 96 (128 × 0.75), so the 85 entries fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

        static {
            // Each key has the form "layout/<name>_0" and must be exactly the string the matching
            // switch case compares against. Otherwise getLayoutId would hand back an id whose
            // binding then fails the tag check.
            sKeys.put("layout/activity_home_0", com.dalbetra.bankxp.android.dashboard.R.layout.activity_home);
            sKeys.put("layout/activity_home_container_qfc_variant_0", com.dalbetra.bankxp.android.dashboard.R.layout.activity_home_container_qfc_variant);
            sKeys.put("layout/activity_home_dynamic_layout_container_0", com.dalbetra.bankxp.android.dashboard.R.layout.activity_home_dynamic_layout_container);
            sKeys.put("layout/activity_main_search_container_0", com.dalbetra.bankxp.android.dashboard.R.layout.activity_main_search_container);
            sKeys.put("layout/activity_my_limits_0", com.dalbetra.bankxp.android.dashboard.R.layout.activity_my_limits);
            sKeys.put("layout/activity_registered_user_container_0", com.dalbetra.bankxp.android.dashboard.R.layout.activity_registered_user_container);
            sKeys.put("layout/activity_road_block_dashboard_0", com.dalbetra.bankxp.android.dashboard.R.layout.activity_road_block_dashboard);
            sKeys.put("layout/activity_user_profile_0", com.dalbetra.bankxp.android.dashboard.R.layout.activity_user_profile);
            sKeys.put("layout/customer_txn_limit_bottomsheet_0", com.dalbetra.bankxp.android.dashboard.R.layout.customer_txn_limit_bottomsheet);
            sKeys.put("layout/dashboard_header_0", com.dalbetra.bankxp.android.dashboard.R.layout.dashboard_header);
            sKeys.put("layout/dashboard_row_profile_email_0", com.dalbetra.bankxp.android.dashboard.R.layout.dashboard_row_profile_email);
            sKeys.put("layout/dashboard_row_profile_options_0", com.dalbetra.bankxp.android.dashboard.R.layout.dashboard_row_profile_options);
            sKeys.put("layout/dhb_curve_edge_toolbar_view_0", com.dalbetra.bankxp.android.dashboard.R.layout.dhb_curve_edge_toolbar_view);
            sKeys.put("layout/dynamic_item_header_0", com.dalbetra.bankxp.android.dashboard.R.layout.dynamic_item_header);
            sKeys.put("layout/dynamic_item_row_grid_0", com.dalbetra.bankxp.android.dashboard.R.layout.dynamic_item_row_grid);
            sKeys.put("layout/dynamic_item_row_grid_without_card_0", com.dalbetra.bankxp.android.dashboard.R.layout.dynamic_item_row_grid_without_card);
            sKeys.put("layout/dynamic_item_row_linear_descriptive_0", com.dalbetra.bankxp.android.dashboard.R.layout.dynamic_item_row_linear_descriptive);
            sKeys.put("layout/fragment_account_analytics_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_account_analytics);
            sKeys.put("layout/fragment_credit_score_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_credit_score);
            sKeys.put("layout/fragment_credit_score_details_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_credit_score_details);
            sKeys.put("layout/fragment_credit_score_graph_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_credit_score_graph);
            sKeys.put("layout/fragment_cross_border_consent_qr_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_cross_border_consent_qr);
            sKeys.put("layout/fragment_dashboard_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_dashboard_account_card_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_account_card);
            sKeys.put("layout/fragment_dashboard_account_card_item_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_account_card_item);
            sKeys.put("layout/fragment_dashboard_account_card_pager_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_account_card_pager);
            sKeys.put("layout/fragment_dashboard_cards_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_cards);
            sKeys.put("layout/fragment_dashboard_dynamic_layout_container_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_dynamic_layout_container);
            sKeys.put("layout/fragment_dashboard_home_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_home);
            sKeys.put("layout/fragment_dashboard_variant_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_variant);
            sKeys.put("layout/fragment_dashboard_variant_four_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_variant_four);
            sKeys.put("layout/fragment_dashboard_variant_with_foneloan_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_variant_with_foneloan);
            sKeys.put("layout/fragment_dashboard_with_qfc_variant_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dashboard_with_qfc_variant);
            sKeys.put("layout/fragment_dynamic_item_view_dashboard_menu_group_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dynamic_item_view_dashboard_menu_group);
            sKeys.put("layout/fragment_dynamic_menu_group_two_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dynamic_menu_group_two);
            sKeys.put("layout/fragment_dynamic_my_information_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dynamic_my_information);
            sKeys.put("layout/fragment_dynamic_view_dashboard_menu_group_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dynamic_view_dashboard_menu_group);
            sKeys.put("layout/fragment_dynamic_view_menu_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_dynamic_view_menu);
            sKeys.put("layout/fragment_email_status_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_email_status);
            sKeys.put("layout/fragment_fonetag_account_selection_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_fonetag_account_selection);
            sKeys.put("layout/fragment_fonetag_all_services_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_fonetag_all_services);
            sKeys.put("layout/fragment_fonetag_offline_payment_dashboard_bottomsheet_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_fonetag_offline_payment_dashboard_bottomsheet);
            sKeys.put("layout/fragment_fonetag_onboarding_failure_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_fonetag_onboarding_failure);
            sKeys.put("layout/fragment_fonetag_onboarding_fingerprint_setup_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_fonetag_onboarding_fingerprint_setup);
            sKeys.put("layout/fragment_fonetag_onboarding_success_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_fonetag_onboarding_success);
            sKeys.put("layout/fragment_fonetag_remind_me_later_bottomsheet_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_fonetag_remind_me_later_bottomsheet);
            sKeys.put("layout/fragment_home_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_home);
            sKeys.put("layout/fragment_home_more_items_list_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_home_more_items_list);
            sKeys.put("layout/fragment_lite_ac_dashboard_account_card_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_lite_ac_dashboard_account_card);
            // This entry and the one below sit on either side of the fifty boundary. The table is
            // a single map, so the split into two switch methods plays no part in getLayoutId.
            sKeys.put("layout/fragment_mobile_registered_user_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_mobile_registered_user);
            sKeys.put("layout/fragment_more_item_with_social_link_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_more_item_with_social_link);
            sKeys.put("layout/fragment_multiple_loyalty_reward_points_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_multiple_loyalty_reward_points);
            sKeys.put("layout/fragment_my_information_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_my_information);
            sKeys.put("layout/fragment_personalise_splash_screen_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_personalise_splash_screen);
            sKeys.put("layout/fragment_privilege_account_dashboard_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_privilege_account_dashboard);
            sKeys.put("layout/fragment_profile_more_items_list_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_profile_more_items_list);
            sKeys.put("layout/fragment_quick_account_status_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_quick_account_status);
            sKeys.put("layout/fragment_quick_links_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_quick_links);
            sKeys.put("layout/fragment_quick_links_dashboard_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_quick_links_dashboard);
            sKeys.put("layout/fragment_quick_links_edit_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_quick_links_edit);
            sKeys.put("layout/fragment_quick_links_two_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_quick_links_two);
            sKeys.put("layout/fragment_txn_my_limit_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_txn_my_limit);
            sKeys.put("layout/fragment_understand_credit_score_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_understand_credit_score);
            sKeys.put("layout/fragment_wallet_registration_0", com.dalbetra.bankxp.android.dashboard.R.layout.fragment_wallet_registration);
            sKeys.put("layout/item_home_more_header_0", com.dalbetra.bankxp.android.dashboard.R.layout.item_home_more_header);
            sKeys.put("layout/item_home_more_item_0", com.dalbetra.bankxp.android.dashboard.R.layout.item_home_more_item);
            sKeys.put("layout/item_profile_more_header_0", com.dalbetra.bankxp.android.dashboard.R.layout.item_profile_more_header);
            sKeys.put("layout/item_profile_more_item_0", com.dalbetra.bankxp.android.dashboard.R.layout.item_profile_more_item);
            sKeys.put("layout/item_quick_links_edit_grid_0", com.dalbetra.bankxp.android.dashboard.R.layout.item_quick_links_edit_grid);
            sKeys.put("layout/item_quick_links_grid_0", com.dalbetra.bankxp.android.dashboard.R.layout.item_quick_links_grid);
            sKeys.put("layout/item_quick_links_two_0", com.dalbetra.bankxp.android.dashboard.R.layout.item_quick_links_two);
            sKeys.put("layout/item_static_quick_links_grid_0", com.dalbetra.bankxp.android.dashboard.R.layout.item_static_quick_links_grid);
            sKeys.put("layout/layout_multiple_loyalty_reward_points_0", com.dalbetra.bankxp.android.dashboard.R.layout.layout_multiple_loyalty_reward_points);
            sKeys.put("layout/layout_profile_picture_0", com.dalbetra.bankxp.android.dashboard.R.layout.layout_profile_picture);
            sKeys.put("layout/row_customer_info_charge_slab_0", com.dalbetra.bankxp.android.dashboard.R.layout.row_customer_info_charge_slab);
            sKeys.put("layout/row_fonetag_account_selection_0", com.dalbetra.bankxp.android.dashboard.R.layout.row_fonetag_account_selection);
            sKeys.put("layout/row_fonetag_all_services_0", com.dalbetra.bankxp.android.dashboard.R.layout.row_fonetag_all_services);
            sKeys.put("layout/row_item_switch_0", com.dalbetra.bankxp.android.dashboard.R.layout.row_item_switch);
            sKeys.put("layout/row_my_information_child_0", com.dalbetra.bankxp.android.dashboard.R.layout.row_my_information_child);
            sKeys.put("layout/row_my_information_parent_0", com.dalbetra.bankxp.android.dashboard.R.layout.row_my_information_parent);
            sKeys.put("layout/row_profile_subscription_0", com.dalbetra.bankxp.android.dashboard.R.layout.row_profile_subscription);
            sKeys.put("layout/row_search_result_0", com.dalbetra.bankxp.android.dashboard.R.layout.row_search_result);
            sKeys.put("layout/row_txn_types_my_limits_0", com.dalbetra.bankxp.android.dashboard.R.layout.row_txn_types_my_limits);
            sKeys.put("layout/row_user_other_menu_group_0", com.dalbetra.bankxp.android.dashboard.R.layout.row_user_other_menu_group);
            // The last of the 85 keys; after this the map is only read.
            sKeys.put("layout/toolbar_registered_user_0", com.dalbetra.bankxp.android.dashboard.R.layout.toolbar_registered_user);
        }
    }
}
