/*
 * Picks which ViewDataBinding subclass to build for an inflated layout root, and answers the
 * reverse lookups a data binding mapper is asked for. A layout resource id is first turned into a
 * small local number through layoutIds. That number selects one of two switch methods, and there
 * the root view's tag string is checked before the binding is constructed. A tag string can be
 * turned back into a resource id through LayoutTagMap, and a bindable property id into its name
 * through BrIdMap. The three tables are filled once in static initializers and only read
 * afterwards, while collectDependencies hands back freshly created mappers of other modules on
 * every call.
 */
package com.dalbetra.banksmart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountActivationBindingImpl;
import app.databinding.AccountListBindingImpl;
import app.databinding.ActivationAccountVerifyBindingImpl;
import app.databinding.ActivationBindingImpl;
import app.databinding.ActivationCompleteBindingImpl;
import app.databinding.ActivationFragmentBinding;
import app.databinding.ActivationGenericViewBinding;
import app.databinding.ActivationOtpFragmentBindingImpl;
import app.databinding.ActivationPagerBinding;
import app.databinding.ActivationSetPasswordBindingImpl;
import app.databinding.ActivityStatusRowBindingImpl;
import app.databinding.CardActivationBinding2;
import app.databinding.CardItemBindingImpl;
import app.databinding.ChangePasswordBinding;
import app.databinding.ConfirmButtonBindingImpl;
import app.databinding.ContactUsBindingImpl;
import app.databinding.ContainerLayoutBindingImpl;
import app.databinding.CountryCodeItemBindingImpl;
import app.databinding.DashboardBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DashboardBindingImpl;
import app.databinding.DashboardQuickLinkItemBindingImpl;
import app.databinding.DateChipsBinding;
import app.databinding.DhbMenuBindingImpl;
import app.databinding.DhbMenuBindingImpl2;
import app.databinding.DynamicMenuGridBindingImpl;
import app.databinding.FingerprintSetupBindingImpl;
import databinding.FragmentActivationCitizenshipBinding;
import databinding.FragmentActivationDobCitizenshipBinding;
import databinding.FragmentCardActivationUsernameBinding;
import databinding.FragmentQuickAccOpeningFormBinding;
import app.databinding.FragmentQuickAccountOtpBinding;
import databinding.FragmentQuickLinksBinding;
import app.databinding.FragmentWalkthroughPage7Binding;
import app.databinding.FullStatementBinding;
import app.databinding.HomeDashboardBindingImpl;
import app.databinding.HomeHeaderBinding;
import app.databinding.InternationalAccountItemBindingImpl;
import app.databinding.LanguageChooserBinding;
import app.databinding.LinearContainerBinding2;
import app.databinding.LoginBindingImpl;
import app.databinding.LoginCountryCodeBottomsheetBinding;
import app.databinding.LoginWelcomeBindingImpl;
import app.databinding.MainToolbarContainerBinding;
import app.databinding.MenuGroupsFragmentBinding;
import app.databinding.MerchantItemBindingImpl;
import app.databinding.MoreServicesBindingImpl;
import app.databinding.MyAccountBindingImpl;
import app.databinding.NbCardActivationBindingImpl;
import app.databinding.NbCardOtpActivationBindingImpl;
import app.databinding.NbCardSetPasswordBinding;
import app.databinding.NbCardTermsActivationBindingImpl;
import app.databinding.ParentChildBindingImpl;
import app.databinding.PaymentMerchantItemBindingImpl;
import app.databinding.PinLayoutBindingImpl;
import app.databinding.PolicyBottomsheetBindingImpl;
import app.databinding.QuickAccountOpenInfoBinding;
import app.databinding.QuickAccountOpenInfoBindingImpl;
import app.databinding.ReceiptBinding;
import app.databinding.RowManagedConstraintsBinding;
import app.databinding.RowMoreMenuGroupItemBinding;
import app.databinding.RowPopularItemBindingImpl;
import app.databinding.SearchResultItemBindingImpl;
import app.databinding.SendMoneyDashboardBinding;
import app.databinding.ServicesFragmentBindingImpl;
import app.databinding.SmartHeaderBinding;
import app.databinding.StatementDateDialogBinding;
import app.databinding.StatementFilterBindingImpl;
import app.databinding.StatementFilterBindingImpl2;
import databinding.StatementFilterToggleBinding;
import app.databinding.StatementGroupRowBinding;
import app.databinding.StatementRowBinding;
import app.databinding.StatementSearchBinding;
import app.databinding.StatusBindingImpl;
import app.databinding.StatusRowBinding;
import app.databinding.StatusRowBindingImpl;
import app.databinding.TermsBottomSheetBindingImpl;
import app.databinding.ToolbarPageBindingImpl;
import app.databinding.WalkthroughActivityBindingImpl;
import app.databinding.WalkthroughFragmentBinding;
import app.databinding.WalkthroughPage3BindingImpl;
import app.databinding.WalkthroughPage4BindingImpl;
import app.databinding.WalkthroughPageBindingImpl;
import app.databinding.WalkthroughSlideBindingImpl;
import app.databinding.WelcomeBannerBindingImpl;

import com.dalbetra.nabilmbank.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 85 layouts listed below. Its public methods are stateless apart from the static
 * tables, so one instance or many behave the same. Adding a layout takes four matching edits: a
 * new constant, a put into layoutIds, a case in the switch method that (n-1)/50 selects, and a tag
 * entry in LayoutTagMap. Leaving out any one of these makes that layout resolve to null, or fail
 * its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 85 without gaps, in the same order as the puts in the static
   * block. No layout is given 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not one of these layouts". Giving a layout the value 0 would make
   * it unreachable.
   */
  private static final int LAYOUT_ACTIVITYNABILACTIVATIONCONTAINER = 1;
  private static final int LAYOUT_ACTIVITYNABILCHANGEPASSWORD = 2;
  private static final int LAYOUT_ACTIVITYNABILCONTAINER = 3;
  private static final int LAYOUT_ACTIVITYNABILCONTAINERWITHOUTTOOLBAR = 4;
  private static final int LAYOUT_ACTIVITYNABILGETINTOUCH = 5;
  private static final int LAYOUT_ACTIVITYNABILMAINSEARCHCONTAINER = 6;
  private static final int LAYOUT_ACTIVITYNABILSMSVALIDATIONACTIVATIONCONTAINER = 7;
  private static final int LAYOUT_ACTIVITYNABILSTATEMENTWITHFILTER = 8;
  private static final int LAYOUT_ACTIVITYSELECTACCOUNTFORINTERNATIONALNUMBER = 9;
  private static final int LAYOUT_FRAGMENTNABILACTIVATIONACCOUNTNUMBER = 10;
  private static final int LAYOUT_FRAGMENTNABILACTIVATIONCARD = 11;
  private static final int LAYOUT_FRAGMENTNABILACTIVATIONCITIZENSHIP = 12;
  private static final int LAYOUT_FRAGMENTNABILACTIVATIONCOMPLETE = 13;
  private static final int LAYOUT_FRAGMENTNABILACTIVATIONDOBCITIZENSHIP = 14;
  private static final int LAYOUT_FRAGMENTNABILACTIVATIONINTERNATIONALSTATUS = 15;
  private static final int LAYOUT_FRAGMENTNABILACTIVATIONMPIN = 16;
  private static final int LAYOUT_FRAGMENTNABILACTIVATIONOTP = 17;
  private static final int LAYOUT_FRAGMENTNABILACTIVATIONSETPASSWORD = 18;
  private static final int LAYOUT_FRAGMENTNABILACTIVATIONSETUPFINGERPRINT = 19;
  private static final int LAYOUT_FRAGMENTNABILACTIVATIONSTATUS = 20;
  private static final int LAYOUT_FRAGMENTNABILAUTHENTICATION = 21;
  private static final int LAYOUT_FRAGMENTNABILCARDACTIVATIONMPIN = 22;
  private static final int LAYOUT_FRAGMENTNABILCARDACTIVATIONPASSWORD = 23;
  private static final int LAYOUT_FRAGMENTNABILCARDACTIVATIONTOKEN = 24;
  private static final int LAYOUT_FRAGMENTNABILCARDACTIVATIONUSERNAME = 25;
  private static final int LAYOUT_FRAGMENTNABILDASHBOARD = 26;
  private static final int LAYOUT_FRAGMENTNABILDASHBOARDWITHSEARCH = 27;
  private static final int LAYOUT_FRAGMENTNABILDATECHOOSER = 28;
  private static final int LAYOUT_FRAGMENTNABILDYNAMICVIEWDASHBOARDMENUGROUP = 29;
  private static final int LAYOUT_FRAGMENTNABILDYNAMICVIEWGRIDMENUTYPE = 30;
  private static final int LAYOUT_FRAGMENTNABILDYNAMICVIEWMENU = 31;
  private static final int LAYOUT_FRAGMENTNABILDYNAMICVIEWNOCARDMENU = 32;
  private static final int LAYOUT_FRAGMENTNABILLOGIN = 33;
  private static final int LAYOUT_FRAGMENTNABILLOGINUSEANYWAY = 34;
  private static final int LAYOUT_FRAGMENTNABILMYACCOUNTMAIN = 35;
  private static final int LAYOUT_FRAGMENTNABILQUICKACCOPENINGFORM = 36;
  private static final int LAYOUT_FRAGMENTNABILQUICKACCTC = 37;
  private static final int LAYOUT_FRAGMENTNABILQUICKLINKS = 38;
  private static final int LAYOUT_FRAGMENTNABILQUICKOPENACCOUNTINTRO = 39;
  private static final int LAYOUT_FRAGMENTNABILSTATEMENTWITHFILTER = 40;
  private static final int LAYOUT_FRAGMENTNABILWALKTHROUGH = 41;
  private static final int LAYOUT_FRAGMENTNABILWALKTHROUGHCHANGELANGUAGE = 42;
  private static final int LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE1 = 43;
  private static final int LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE2 = 44;
  private static final int LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE3 = 45;
  private static final int LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE4 = 46;
  private static final int LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE5 = 47;
  private static final int LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE6 = 48;
  private static final int LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE7 = 49;
  /**
   * The constant with value 50 is the last one handled by internalGetViewDataBinding0, since (50 -
   * 1) / 50 = 49 / 50 = 0 in integer division. Renumbering across this boundary means moving the
   * matching case between the two switch methods as well.
   */
  private static final int LAYOUT_FRAGMENTNABILWLAOSENDMONEYDASHBOARD = 50;
  /**
   * The first number of the second group: (51 - 1) / 50 = 1, so getDataBinder sends this layout to
   * internalGetViewDataBinding1, where its case is the first one listed.
   */
  private static final int LAYOUT_FRAGMENTQUICKACCOUNTOTP = 51;
  private static final int LAYOUT_LAYOUTINTERNATIONALACCOUNTSCHEMECHOOSERPOLICYBOTTOMSHEET = 52;
  private static final int LAYOUT_LAYOUTNABILACTIVATIONGENERICVIEW = 53;
  private static final int LAYOUT_LAYOUTNABILDASHBOARDTOOLBAR = 54;
  private static final int LAYOUT_NABILACTIVITYCONTAINER = 55;
  private static final int LAYOUT_NABILACTIVITYHOME = 56;
  private static final int LAYOUT_NABILACTIVITYWALKTHROUGH = 57;
  private static final int LAYOUT_NABILCHANGEPASSWORDDIALOG = 58;
  private static final int LAYOUT_NABILEMPTYCARDVIEW = 59;
  private static final int LAYOUT_NABILFRAGMENTHTMLTERMSANDCONDITION = 60;
  private static final int LAYOUT_NABILITEMQUICKLINKSGRID = 61;
  private static final int LAYOUT_NABILLOGINCOUNTRYCODEBOTTOMSHEET = 62;
  private static final int LAYOUT_NABILROWSUBMENUHORIZONTAL = 63;
  private static final int LAYOUT_NABILSTATEMENTFILTERTOGGLE = 64;
  private static final int LAYOUT_NABILSTATEMENTSEARCHANDGRAPH = 65;
  private static final int LAYOUT_NABILSTATEMENTSEARCHEDITTEXT = 66;
  private static final int LAYOUT_NABILSTATEMENTTIMEFILTERCHIPGROUP = 67;
  private static final int LAYOUT_NABILTOOLBARMAIN = 68;
  /**
   * Worked lookup: R.layout.row_available_international_accounts maps to 69 in layoutIds. (69 - 1)
   * / 50 = 1 routes it to internalGetViewDataBinding1, which builds
   * InternationalAccountItemBindingImpl once the tag equals
   * "layout/row_available_international_accounts_0".
   */
  private static final int LAYOUT_ROWAVAILABLEINTERNATIONALACCOUNTS = 69;
  private static final int LAYOUT_ROWNABILACTIVATIONSTATUS = 70;
  private static final int LAYOUT_ROWNABILACTIVATIONTHROUGH = 71;
  private static final int LAYOUT_ROWNABILCOUNTRYCODEITEM = 72;
  private static final int LAYOUT_ROWNABILGENERICLINEARVERTICALITEM = 73;
  private static final int LAYOUT_ROWNABILGENERICLINEARVERTICALITEMMULTILINEDESC = 74;
  private static final int LAYOUT_ROWNABILMANAGEDCONSTRAINTS = 75;
  private static final int LAYOUT_ROWNABILMOREITEMARROW = 76;
  private static final int LAYOUT_ROWNABILMOREMENUGROUPITEM = 77;
  private static final int LAYOUT_ROWNABILQUICKACCOUNTBULLETDESCRIPTION = 78;
  private static final int LAYOUT_ROWNABILQUICKOPENACCOUNT = 79;
  private static final int LAYOUT_ROWNABILSTATEMENTGROUP = 80;
  private static final int LAYOUT_ROWNABILSTATEMENTLISTITEM = 81;
  private static final int LAYOUT_ROWPOPULARSEARCHRESULT = 82;
  private static final int LAYOUT_ROWSEARCHCHILD = 83;
  private static final int LAYOUT_ROWSEARCHPARENT = 84;
  /**
   * Highest local number. (85 - 1) / 50 = 1 keeps it in the second method. A future constant of
   * 101 would give (101 - 1) / 50 = 2, for which getDataBinder has no case, so it would silently
   * return null until a third method and case were added.
   */
  private static final int LAYOUT_TOOLBARNABILACTIVATION = 85;

  /**
   * Maps R.layout resource ids to the local numbers above. The keys are resource ids rather than
   * small indexes, which is why a sparse map is used instead of a plain array. The initial
   * capacity of 85 equals the number of puts, so the static block fills it without growing it.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(85);

  static {
    // Each put pairs one resource id with one local number. The same layout must appear under the
    // same number in a switch case and under its "layout/<name>_0" key in LayoutTagMap, or binding
    // and tag lookup disagree about it.
    layoutIds.put(R.layout.activity_nabil_activation_container, LAYOUT_ACTIVITYNABILACTIVATIONCONTAINER);
    layoutIds.put(R.layout.activity_nabil_change_password, LAYOUT_ACTIVITYNABILCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_nabil_container, LAYOUT_ACTIVITYNABILCONTAINER);
    layoutIds.put(R.layout.activity_nabil_container_without_toolbar, LAYOUT_ACTIVITYNABILCONTAINERWITHOUTTOOLBAR);
    layoutIds.put(R.layout.activity_nabil_get_in_touch, LAYOUT_ACTIVITYNABILGETINTOUCH);
    layoutIds.put(R.layout.activity_nabil_main_search_container, LAYOUT_ACTIVITYNABILMAINSEARCHCONTAINER);
    layoutIds.put(R.layout.activity_nabil_sms_validation_activation_container, LAYOUT_ACTIVITYNABILSMSVALIDATIONACTIVATIONCONTAINER);
    layoutIds.put(R.layout.activity_nabil_statement_with_filter, LAYOUT_ACTIVITYNABILSTATEMENTWITHFILTER);
    // The only layouts without a case here are those of other modules. For them layoutIds.get
    // returns 0, and getDataBinder returns null without reading the view's tag.
    layoutIds.put(R.layout.activity_select_account_for_international_number, LAYOUT_ACTIVITYSELECTACCOUNTFORINTERNATIONALNUMBER);
    layoutIds.put(R.layout.fragment_nabil_activation_account_number, LAYOUT_FRAGMENTNABILACTIVATIONACCOUNTNUMBER);
    layoutIds.put(R.layout.fragment_nabil_activation_card, LAYOUT_FRAGMENTNABILACTIVATIONCARD);
    layoutIds.put(R.layout.fragment_nabil_activation_citizenship, LAYOUT_FRAGMENTNABILACTIVATIONCITIZENSHIP);
    layoutIds.put(R.layout.fragment_nabil_activation_complete, LAYOUT_FRAGMENTNABILACTIVATIONCOMPLETE);
    layoutIds.put(R.layout.fragment_nabil_activation_dob_citizenship, LAYOUT_FRAGMENTNABILACTIVATIONDOBCITIZENSHIP);
    layoutIds.put(R.layout.fragment_nabil_activation_international_status, LAYOUT_FRAGMENTNABILACTIVATIONINTERNATIONALSTATUS);
    layoutIds.put(R.layout.fragment_nabil_activation_mpin, LAYOUT_FRAGMENTNABILACTIVATIONMPIN);
    layoutIds.put(R.layout.fragment_nabil_activation_otp, LAYOUT_FRAGMENTNABILACTIVATIONOTP);
    layoutIds.put(R.layout.fragment_nabil_activation_set_password, LAYOUT_FRAGMENTNABILACTIVATIONSETPASSWORD);
    layoutIds.put(R.layout.fragment_nabil_activation_setup_fingerprint, LAYOUT_FRAGMENTNABILACTIVATIONSETUPFINGERPRINT);
    layoutIds.put(R.layout.fragment_nabil_activation_status, LAYOUT_FRAGMENTNABILACTIVATIONSTATUS);
    layoutIds.put(R.layout.fragment_nabil_authentication, LAYOUT_FRAGMENTNABILAUTHENTICATION);
    layoutIds.put(R.layout.fragment_nabil_card_activation_mpin, LAYOUT_FRAGMENTNABILCARDACTIVATIONMPIN);
    layoutIds.put(R.layout.fragment_nabil_card_activation_password, LAYOUT_FRAGMENTNABILCARDACTIVATIONPASSWORD);
    layoutIds.put(R.layout.fragment_nabil_card_activation_token, LAYOUT_FRAGMENTNABILCARDACTIVATIONTOKEN);
    layoutIds.put(R.layout.fragment_nabil_card_activation_username, LAYOUT_FRAGMENTNABILCARDACTIVATIONUSERNAME);
    layoutIds.put(R.layout.fragment_nabil_dashboard, LAYOUT_FRAGMENTNABILDASHBOARD);
    layoutIds.put(R.layout.fragment_nabil_dashboard_with_search, LAYOUT_FRAGMENTNABILDASHBOARDWITHSEARCH);
    layoutIds.put(R.layout.fragment_nabil_date_chooser, LAYOUT_FRAGMENTNABILDATECHOOSER);
    layoutIds.put(R.layout.fragment_nabil_dynamic_view_dashboard_menu_group, LAYOUT_FRAGMENTNABILDYNAMICVIEWDASHBOARDMENUGROUP);
    layoutIds.put(R.layout.fragment_nabil_dynamic_view_grid_menu_type, LAYOUT_FRAGMENTNABILDYNAMICVIEWGRIDMENUTYPE);
    layoutIds.put(R.layout.fragment_nabil_dynamic_view_menu, LAYOUT_FRAGMENTNABILDYNAMICVIEWMENU);
    layoutIds.put(R.layout.fragment_nabil_dynamic_view_no_card_menu, LAYOUT_FRAGMENTNABILDYNAMICVIEWNOCARDMENU);
    layoutIds.put(R.layout.fragment_nabil_login, LAYOUT_FRAGMENTNABILLOGIN);
    layoutIds.put(R.layout.fragment_nabil_login_use_anyway, LAYOUT_FRAGMENTNABILLOGINUSEANYWAY);
    layoutIds.put(R.layout.fragment_nabil_my_account_main, LAYOUT_FRAGMENTNABILMYACCOUNTMAIN);
    layoutIds.put(R.layout.fragment_nabil_quick_acc_opening_form, LAYOUT_FRAGMENTNABILQUICKACCOPENINGFORM);
    layoutIds.put(R.layout.fragment_nabil_quick_acc_tc, LAYOUT_FRAGMENTNABILQUICKACCTC);
    layoutIds.put(R.layout.fragment_nabil_quick_links, LAYOUT_FRAGMENTNABILQUICKLINKS);
    layoutIds.put(R.layout.fragment_nabil_quick_open_account_intro, LAYOUT_FRAGMENTNABILQUICKOPENACCOUNTINTRO);
    layoutIds.put(R.layout.fragment_nabil_statement_with_filter, LAYOUT_FRAGMENTNABILSTATEMENTWITHFILTER);
    layoutIds.put(R.layout.fragment_nabil_walkthrough, LAYOUT_FRAGMENTNABILWALKTHROUGH);
    layoutIds.put(R.layout.fragment_nabil_walkthrough_change_language, LAYOUT_FRAGMENTNABILWALKTHROUGHCHANGELANGUAGE);
    layoutIds.put(R.layout.fragment_nabil_walkthrough_page1, LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE1);
    layoutIds.put(R.layout.fragment_nabil_walkthrough_page2, LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE2);
    layoutIds.put(R.layout.fragment_nabil_walkthrough_page3, LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE3);
    layoutIds.put(R.layout.fragment_nabil_walkthrough_page4, LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE4);
    layoutIds.put(R.layout.fragment_nabil_walkthrough_page5, LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE5);
    layoutIds.put(R.layout.fragment_nabil_walkthrough_page6, LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE6);
    layoutIds.put(R.layout.fragment_nabil_walkthrough_page7, LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE7);
    layoutIds.put(R.layout.fragment_nabil_wlao_send_money_dashboard, LAYOUT_FRAGMENTNABILWLAOSENDMONEYDASHBOARD);
    // From this put on, every layout's number is 51 or more, so each of these resource ids is
    // resolved in internalGetViewDataBinding1 rather than internalGetViewDataBinding0.
    layoutIds.put(R.layout.fragment_quick_account_otp, LAYOUT_FRAGMENTQUICKACCOUNTOTP);
    layoutIds.put(R.layout.layout_international_account_scheme_chooser_policy_bottomsheet, LAYOUT_LAYOUTINTERNATIONALACCOUNTSCHEMECHOOSERPOLICYBOTTOMSHEET);
    layoutIds.put(R.layout.layout_nabil_activation_generic_view, LAYOUT_LAYOUTNABILACTIVATIONGENERICVIEW);
    layoutIds.put(R.layout.layout_nabil_dashboard_toolbar, LAYOUT_LAYOUTNABILDASHBOARDTOOLBAR);
    layoutIds.put(R.layout.nabil_activity_container, LAYOUT_NABILACTIVITYCONTAINER);
    layoutIds.put(R.layout.nabil_activity_home, LAYOUT_NABILACTIVITYHOME);
    layoutIds.put(R.layout.nabil_activity_walkthrough, LAYOUT_NABILACTIVITYWALKTHROUGH);
    layoutIds.put(R.layout.nabil_change_password_dialog, LAYOUT_NABILCHANGEPASSWORDDIALOG);
    layoutIds.put(R.layout.nabil_empty_card_view, LAYOUT_NABILEMPTYCARDVIEW);
    layoutIds.put(R.layout.nabil_fragment_html_terms_and_condition, LAYOUT_NABILFRAGMENTHTMLTERMSANDCONDITION);
    layoutIds.put(R.layout.nabil_item_quick_links_grid, LAYOUT_NABILITEMQUICKLINKSGRID);
    layoutIds.put(R.layout.nabil_login_country_code_bottomsheet, LAYOUT_NABILLOGINCOUNTRYCODEBOTTOMSHEET);
    layoutIds.put(R.layout.nabil_row_sub_menu_horizontal, LAYOUT_NABILROWSUBMENUHORIZONTAL);
    layoutIds.put(R.layout.nabil_statement_filter_toggle, LAYOUT_NABILSTATEMENTFILTERTOGGLE);
    layoutIds.put(R.layout.nabil_statement_search_and_graph, LAYOUT_NABILSTATEMENTSEARCHANDGRAPH);
    layoutIds.put(R.layout.nabil_statement_search_edit_text, LAYOUT_NABILSTATEMENTSEARCHEDITTEXT);
    layoutIds.put(R.layout.nabil_statement_time_filter_chip_group, LAYOUT_NABILSTATEMENTTIMEFILTERCHIPGROUP);
    layoutIds.put(R.layout.nabil_toolbar_main, LAYOUT_NABILTOOLBARMAIN);
    layoutIds.put(R.layout.row_available_international_accounts, LAYOUT_ROWAVAILABLEINTERNATIONALACCOUNTS);
    layoutIds.put(R.layout.row_nabil_activation_status, LAYOUT_ROWNABILACTIVATIONSTATUS);
    layoutIds.put(R.layout.row_nabil_activation_through, LAYOUT_ROWNABILACTIVATIONTHROUGH);
    layoutIds.put(R.layout.row_nabil_country_code_item, LAYOUT_ROWNABILCOUNTRYCODEITEM);
    layoutIds.put(R.layout.row_nabil_generic_linear_vertical_item, LAYOUT_ROWNABILGENERICLINEARVERTICALITEM);
    layoutIds.put(R.layout.row_nabil_generic_linear_vertical_item_multi_line_desc, LAYOUT_ROWNABILGENERICLINEARVERTICALITEMMULTILINEDESC);
    layoutIds.put(R.layout.row_nabil_managed_constraints, LAYOUT_ROWNABILMANAGEDCONSTRAINTS);
    layoutIds.put(R.layout.row_nabil_more_item_arrow, LAYOUT_ROWNABILMOREITEMARROW);
    layoutIds.put(R.layout.row_nabil_more_menu_group_item, LAYOUT_ROWNABILMOREMENUGROUPITEM);
    layoutIds.put(R.layout.row_nabil_quick_account_bullet_description, LAYOUT_ROWNABILQUICKACCOUNTBULLETDESCRIPTION);
    layoutIds.put(R.layout.row_nabil_quick_open_account, LAYOUT_ROWNABILQUICKOPENACCOUNT);
    layoutIds.put(R.layout.row_nabil_statement_group, LAYOUT_ROWNABILSTATEMENTGROUP);
    layoutIds.put(R.layout.row_nabil_statement_list_item, LAYOUT_ROWNABILSTATEMENTLISTITEM);
    layoutIds.put(R.layout.row_popular_search_result, LAYOUT_ROWPOPULARSEARCHRESULT);
    // Worked entry: R.layout.row_search_child maps to 83, and (83 - 1) / 50 = 1.
    // internalGetViewDataBinding1 then builds SearchResultItemBindingImpl for the tag
    // "layout/row_search_child_0".
    layoutIds.put(R.layout.row_search_child, LAYOUT_ROWSEARCHCHILD);
    layoutIds.put(R.layout.row_search_parent, LAYOUT_ROWSEARCHPARENT);
    layoutIds.put(R.layout.toolbar_nabil_activation, LAYOUT_TOOLBARNABILACTIVATION);
  }

  /**
   * Single-root binding lookup. It translates the resource id to a local number, insists that the
   * root view carries a tag, and delegates to one of the two switch methods. A result of null
   * means this mapper has no binding for that resource id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the caller's R.layout id into this class's local number. For example,
    // R.layout.row_popular_search_result yields 82, and an id that was never put yields the
    // SparseIntArray default of 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive numbers belong to this table. Any other value skips the tag read and the
    // dispatch, and falls straight through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never inspected by this method.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any case. Failing here with a
      // RuntimeException keeps the switch methods from receiving null and reporting a misleading
      // "tag is invalid" message instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split into lookup methods of 50 layouts each
      switch((localizedLayoutId-1)/50) {
        // Quotient 0 covers local numbers 1 through 50. For example, number 9 gives (9 - 1) / 50 =
        // 0 and is handled in internalGetViewDataBinding0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers local numbers 51 through 85. For example, number 84 gives (84 - 1) /
        // 50 = 1 and is handled in internalGetViewDataBinding1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown resource id, and also for any local number whose quotient is neither
    // 0 nor 1. With the current constants the second case does not arise, because none exceeds 85.
    return null;
  }

  /**
   * Reverse of the tag check: given the tag found on a root view, it returns the R.layout id that
   * the tag names, or 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutTagMap is touched. Its static table is therefore not built
    // by this call, since a nested class is initialised only on first use of its static field.
    if (tag == null) {
      return 0;
    }
    // Needs the exact key form. For example, "layout/row_search_child_0" yields
    // R.layout.row_search_child, while "row_search_child", lacking the prefix and the suffix, is
    // absent and gives null.
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // The Integer is unboxed only when it is non-null, so a missing key becomes 0 instead of a
    // NullPointerException. The caller cannot tell "unknown tag" from a null tag, since both give
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant of getDataBinder. It applies the same resource-id lookup and tag rule, but
   * to the first view of the array only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. Unknown resource ids give 0 and skip the tag
    // check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. Tags on any later views in the array are not checked here.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, with the same message as the
      // single-view path, so both entry points report a missing tag the same way.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that gets past the checks above ends here. None of the 85 layouts has a switch
    // case on this path, so this method never returns a binding.
    return null;
  }

  /**
   * Maps a bindable property id to its name through BrIdMap. For example, 14 gives "vm" and 0
   * gives "_all". An id outside 0 to 14 is absent, and SparseArray.get returns null for it.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    // The first call to this method loads BrIdMap and runs its static block. Until then the 15
    // names are not built.
    return BrIdMap.brIdNames.get(localizedId);
  }

  /**
   * Returns the mappers of the other modules whose layouts sit alongside these. Every call creates
   * 33 new mapper objects, so the list is not shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 33 equals the number of add calls below, so the list never grows
    // while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(33);
    // The data binding library's own base adapters mapper is listed first. The module mappers that
    // follow are added in the fixed order written here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each entry is a distinct DataBinderMapperImpl from its own package, and only the fully
    // qualified name tells them apart. Importing any of them by simple name would clash with this
    // class's name.
    result.add(new com.dynamix.core.DataBinderMapperImpl());
    result.add(new com.example.recurring_account.DataBinderMapperImpl());
    result.add(new com.dalbetra.banksmart.android.appcore.DataBinderMapperImpl());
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
    result.add(new com.dalbetra.bankxp.android.statement.DataBinderMapperImpl());
    // The list is returned as built. Its size is 33 whenever this method completes.
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the tag with the exact string
   * "layout/<layout name>_0" and builds the binding class that the case names. Because the
   * literal's equals is called with the tag as its argument, a tag of another type, such as an
   * Integer, simply fails the comparison and reaches the throw.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch runs over the local number, not over the resource id. A number outside 1 to 50
    // matches no case here and falls through to the null return at the end.
    switch(localizedLayoutId) {
      // Typical case: the matching tag leads to construction with the caller's component and view,
      // and any other tag leads to an IllegalArgumentException. That exception carries the layout
      // name and the tag actually received, which helps locate a root tagged for a different
      // layout.
      case  LAYOUT_ACTIVITYNABILACTIVATIONCONTAINER: {
        if ("layout/activity_nabil_activation_container_0".equals(tag)) {
          return new ActivationPagerBinding(component, view);
        }
        // The throw also covers a view that is tagged but belongs to another layout. A root
        // inflated from one layout and passed with another's resource id fails here instead of
        // being bound to the wrong class.
        throw new IllegalArgumentException("The tag for activity_nabil_activation_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNABILCHANGEPASSWORD: {
        if ("layout/activity_nabil_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nabil_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNABILCONTAINER: {
        if ("layout/activity_nabil_container_0".equals(tag)) {
          return new LinearContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nabil_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNABILCONTAINERWITHOUTTOOLBAR: {
        if ("layout/activity_nabil_container_without_toolbar_0".equals(tag)) {
          return new ContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nabil_container_without_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNABILGETINTOUCH: {
        if ("layout/activity_nabil_get_in_touch_0".equals(tag)) {
          return new ContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nabil_get_in_touch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNABILMAINSEARCHCONTAINER: {
        if ("layout/activity_nabil_main_search_container_0".equals(tag)) {
          return new ServicesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nabil_main_search_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNABILSMSVALIDATIONACTIVATIONCONTAINER: {
        if ("layout/activity_nabil_sms_validation_activation_container_0".equals(tag)) {
          return new ActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nabil_sms_validation_activation_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNABILSTATEMENTWITHFILTER: {
        if ("layout/activity_nabil_statement_with_filter_0".equals(tag)) {
          return new StatementFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nabil_statement_with_filter is invalid. Received: " + tag);
      }
      // Worked case: local number 9, reached by (9 - 1) / 50 = 0. It builds AccountListBindingImpl
      // only when the tag is exactly "layout/activity_select_account_for_international_number_0".
      case  LAYOUT_ACTIVITYSELECTACCOUNTFORINTERNATIONALNUMBER: {
        if ("layout/activity_select_account_for_international_number_0".equals(tag)) {
          return new AccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_account_for_international_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILACTIVATIONACCOUNTNUMBER: {
        if ("layout/fragment_nabil_activation_account_number_0".equals(tag)) {
          return new ActivationAccountVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_activation_account_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILACTIVATIONCARD: {
        if ("layout/fragment_nabil_activation_card_0".equals(tag)) {
          return new CardActivationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_activation_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILACTIVATIONCITIZENSHIP: {
        if ("layout/fragment_nabil_activation_citizenship_0".equals(tag)) {
          return new FragmentActivationCitizenshipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_activation_citizenship is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILACTIVATIONCOMPLETE: {
        if ("layout/fragment_nabil_activation_complete_0".equals(tag)) {
          return new ActivationCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_activation_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILACTIVATIONDOBCITIZENSHIP: {
        if ("layout/fragment_nabil_activation_dob_citizenship_0".equals(tag)) {
          return new FragmentActivationDobCitizenshipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_activation_dob_citizenship is invalid. Received: " + tag);
      }
      // The binding class name need not resemble the layout name. What a layout gets is exactly
      // the class constructed in its case, so a class here can only be swapped for another that
      // binds the same layout.
      case  LAYOUT_FRAGMENTNABILACTIVATIONINTERNATIONALSTATUS: {
        if ("layout/fragment_nabil_activation_international_status_0".equals(tag)) {
          return new DashboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_activation_international_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILACTIVATIONMPIN: {
        if ("layout/fragment_nabil_activation_mpin_0".equals(tag)) {
          return new ActivationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_activation_mpin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILACTIVATIONOTP: {
        if ("layout/fragment_nabil_activation_otp_0".equals(tag)) {
          return new ActivationOtpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_activation_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILACTIVATIONSETPASSWORD: {
        if ("layout/fragment_nabil_activation_set_password_0".equals(tag)) {
          return new ActivationSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_activation_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILACTIVATIONSETUPFINGERPRINT: {
        if ("layout/fragment_nabil_activation_setup_fingerprint_0".equals(tag)) {
          return new FingerprintSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_activation_setup_fingerprint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILACTIVATIONSTATUS: {
        if ("layout/fragment_nabil_activation_status_0".equals(tag)) {
          return new StatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_activation_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILAUTHENTICATION: {
        if ("layout/fragment_nabil_authentication_0".equals(tag)) {
          return new PinLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILCARDACTIVATIONMPIN: {
        if ("layout/fragment_nabil_card_activation_mpin_0".equals(tag)) {
          return new NbCardActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_card_activation_mpin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILCARDACTIVATIONPASSWORD: {
        if ("layout/fragment_nabil_card_activation_password_0".equals(tag)) {
          return new NbCardSetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_card_activation_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILCARDACTIVATIONTOKEN: {
        if ("layout/fragment_nabil_card_activation_token_0".equals(tag)) {
          return new NbCardOtpActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_card_activation_token is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILCARDACTIVATIONUSERNAME: {
        if ("layout/fragment_nabil_card_activation_username_0".equals(tag)) {
          return new FragmentCardActivationUsernameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_card_activation_username is invalid. Received: " + tag);
      }
      // The two dashboard layouts here, local numbers 26 and 27, build different classes,
      // DashboardBindingImpl and DashboardBinding. These are two separate types, not
      // interchangeable ones.
      case  LAYOUT_FRAGMENTNABILDASHBOARD: {
        if ("layout/fragment_nabil_dashboard_0".equals(tag)) {
          return new DashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILDASHBOARDWITHSEARCH: {
        if ("layout/fragment_nabil_dashboard_with_search_0".equals(tag)) {
          return new DashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_dashboard_with_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILDATECHOOSER: {
        if ("layout/fragment_nabil_date_chooser_0".equals(tag)) {
          return new StatementDateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_date_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILDYNAMICVIEWDASHBOARDMENUGROUP: {
        if ("layout/fragment_nabil_dynamic_view_dashboard_menu_group_0".equals(tag)) {
          return new MenuGroupsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_dynamic_view_dashboard_menu_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILDYNAMICVIEWGRIDMENUTYPE: {
        if ("layout/fragment_nabil_dynamic_view_grid_menu_type_0".equals(tag)) {
          return new DynamicMenuGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_dynamic_view_grid_menu_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILDYNAMICVIEWMENU: {
        if ("layout/fragment_nabil_dynamic_view_menu_0".equals(tag)) {
          return new DhbMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_dynamic_view_menu is invalid. Received: " + tag);
      }
      // Local number 32 builds DhbMenuBindingImpl2, while number 31 above builds
      // DhbMenuBindingImpl. Each layout keeps to its own class.
      case  LAYOUT_FRAGMENTNABILDYNAMICVIEWNOCARDMENU: {
        if ("layout/fragment_nabil_dynamic_view_no_card_menu_0".equals(tag)) {
          return new DhbMenuBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_dynamic_view_no_card_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILLOGIN: {
        if ("layout/fragment_nabil_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILLOGINUSEANYWAY: {
        if ("layout/fragment_nabil_login_use_anyway_0".equals(tag)) {
          return new MoreServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_login_use_anyway is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILMYACCOUNTMAIN: {
        if ("layout/fragment_nabil_my_account_main_0".equals(tag)) {
          return new MyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_my_account_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILQUICKACCOPENINGFORM: {
        if ("layout/fragment_nabil_quick_acc_opening_form_0".equals(tag)) {
          return new FragmentQuickAccOpeningFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_quick_acc_opening_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILQUICKACCTC: {
        if ("layout/fragment_nabil_quick_acc_tc_0".equals(tag)) {
          return new NbCardTermsActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_quick_acc_tc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILQUICKLINKS: {
        if ("layout/fragment_nabil_quick_links_0".equals(tag)) {
          return new FragmentQuickLinksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_quick_links is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILQUICKOPENACCOUNTINTRO: {
        if ("layout/fragment_nabil_quick_open_account_intro_0".equals(tag)) {
          return new AccountActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_quick_open_account_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILSTATEMENTWITHFILTER: {
        if ("layout/fragment_nabil_statement_with_filter_0".equals(tag)) {
          return new FullStatementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_statement_with_filter is invalid. Received: " + tag);
      }
      // Local number 41. The comment inside this case records which concrete class is built, and
      // that class is written with its full package name because it is not among the imports.
      case  LAYOUT_FRAGMENTNABILWALKTHROUGH: {
        if ("layout/fragment_nabil_walkthrough_0".equals(tag)) {
          // WalkthroughFragmentBinding is the abstract base; ImageTitleWidgetBinding binds this layout.
          return new app.databinding.ImageTitleWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_walkthrough is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILWALKTHROUGHCHANGELANGUAGE: {
        if ("layout/fragment_nabil_walkthrough_change_language_0".equals(tag)) {
          return new LanguageChooserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_walkthrough_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE1: {
        if ("layout/fragment_nabil_walkthrough_page1_0".equals(tag)) {
          return new WelcomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_walkthrough_page1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE2: {
        if ("layout/fragment_nabil_walkthrough_page2_0".equals(tag)) {
          return new WalkthroughPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_walkthrough_page2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE3: {
        if ("layout/fragment_nabil_walkthrough_page3_0".equals(tag)) {
          return new WalkthroughPage3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_walkthrough_page3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE4: {
        if ("layout/fragment_nabil_walkthrough_page4_0".equals(tag)) {
          return new WalkthroughPage4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_walkthrough_page4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE5: {
        if ("layout/fragment_nabil_walkthrough_page5_0".equals(tag)) {
          return new WalkthroughSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_walkthrough_page5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE6: {
        if ("layout/fragment_nabil_walkthrough_page6_0".equals(tag)) {
          return new LoginWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_walkthrough_page6 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNABILWALKTHROUGHPAGE7: {
        if ("layout/fragment_nabil_walkthrough_page7_0".equals(tag)) {
          return new FragmentWalkthroughPage7Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_walkthrough_page7 is invalid. Received: " + tag);
      }
      // Local number 50, the last case of this method. Its binding class is also written with its
      // full package name, since the import list does not include it.
      case  LAYOUT_FRAGMENTNABILWLAOSENDMONEYDASHBOARD: {
        if ("layout/fragment_nabil_wlao_send_money_dashboard_0".equals(tag)) {
          // NabilWLAOSendMoneyDashboardFragment reads this layout as FragmentNabilWlaoSendMoneyDashboardBinding.
          return new databinding.FragmentNabilWlaoSendMoneyDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nabil_wlao_send_money_dashboard is invalid. Received: " + tag);
      }
    }
    // Reached only when the local number matches none of the 50 cases. Through getDataBinder this
    // happens only if a number of 1 to 50 lost its case.
    return null;
  }

  /**
   * Handles local numbers 51 to 85 with the same tag check as internalGetViewDataBinding0. Each
   * case either returns a new binding built from the caller's component and view, or throws
   * IllegalArgumentException naming the layout and the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // A number below 51 or above 85 matches no case here and returns null at the end of this
    // method.
    switch(localizedLayoutId) {
      // Local number 51: the tag "layout/fragment_quick_account_otp_0" builds
      // FragmentQuickAccountOtpBinding, and any other tag throws.
      case  LAYOUT_FRAGMENTQUICKACCOUNTOTP: {
        if ("layout/fragment_quick_account_otp_0".equals(tag)) {
          return new FragmentQuickAccountOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_account_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINTERNATIONALACCOUNTSCHEMECHOOSERPOLICYBOTTOMSHEET: {
        if ("layout/layout_international_account_scheme_chooser_policy_bottomsheet_0".equals(tag)) {
          return new PolicyBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_international_account_scheme_chooser_policy_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNABILACTIVATIONGENERICVIEW: {
        if ("layout/layout_nabil_activation_generic_view_0".equals(tag)) {
          return new ActivationGenericViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nabil_activation_generic_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNABILDASHBOARDTOOLBAR: {
        if ("layout/layout_nabil_dashboard_toolbar_0".equals(tag)) {
          return new HomeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nabil_dashboard_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_NABILACTIVITYCONTAINER: {
        if ("layout/nabil_activity_container_0".equals(tag)) {
          return new MainToolbarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nabil_activity_container is invalid. Received: " + tag);
      }
      case  LAYOUT_NABILACTIVITYHOME: {
        if ("layout/nabil_activity_home_0".equals(tag)) {
          return new HomeDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nabil_activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_NABILACTIVITYWALKTHROUGH: {
        if ("layout/nabil_activity_walkthrough_0".equals(tag)) {
          return new WalkthroughActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nabil_activity_walkthrough is invalid. Received: " + tag);
      }
      case  LAYOUT_NABILCHANGEPASSWORDDIALOG: {
        if ("layout/nabil_change_password_dialog_0".equals(tag)) {
          return new ConfirmButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nabil_change_password_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NABILEMPTYCARDVIEW: {
        if ("layout/nabil_empty_card_view_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nabil_empty_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NABILFRAGMENTHTMLTERMSANDCONDITION: {
        if ("layout/nabil_fragment_html_terms_and_condition_0".equals(tag)) {
          return new TermsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nabil_fragment_html_terms_and_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_NABILITEMQUICKLINKSGRID: {
        if ("layout/nabil_item_quick_links_grid_0".equals(tag)) {
          return new DashboardQuickLinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nabil_item_quick_links_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_NABILLOGINCOUNTRYCODEBOTTOMSHEET: {
        if ("layout/nabil_login_country_code_bottomsheet_0".equals(tag)) {
          return new LoginCountryCodeBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nabil_login_country_code_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_NABILROWSUBMENUHORIZONTAL: {
        if ("layout/nabil_row_sub_menu_horizontal_0".equals(tag)) {
          return new SmartHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nabil_row_sub_menu_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_NABILSTATEMENTFILTERTOGGLE: {
        if ("layout/nabil_statement_filter_toggle_0".equals(tag)) {
          return new StatementFilterToggleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nabil_statement_filter_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_NABILSTATEMENTSEARCHANDGRAPH: {
        if ("layout/nabil_statement_search_and_graph_0".equals(tag)) {
          return new StatementFilterBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for nabil_statement_search_and_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_NABILSTATEMENTSEARCHEDITTEXT: {
        if ("layout/nabil_statement_search_edit_text_0".equals(tag)) {
          return new StatementSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nabil_statement_search_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_NABILSTATEMENTTIMEFILTERCHIPGROUP: {
        if ("layout/nabil_statement_time_filter_chip_group_0".equals(tag)) {
          return new DateChipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nabil_statement_time_filter_chip_group is invalid. Received: " + tag);
      }
      // The class built here is ReceiptBinding, whatever the layout's name suggests. Code that
      // casts the result of getDataBinder for this layout must cast to this type.
      case  LAYOUT_NABILTOOLBARMAIN: {
        if ("layout/nabil_toolbar_main_0".equals(tag)) {
          return new ReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nabil_toolbar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAVAILABLEINTERNATIONALACCOUNTS: {
        if ("layout/row_available_international_accounts_0".equals(tag)) {
          return new InternationalAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_available_international_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNABILACTIVATIONSTATUS: {
        if ("layout/row_nabil_activation_status_0".equals(tag)) {
          return new ActivityStatusRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nabil_activation_status is invalid. Received: " + tag);
      }
      // Local number 71 builds StatusRowBindingImpl, while number 76 further down builds
      // StatusRowBinding. Similar class names belong to different layouts, and neither may stand
      // in for the other.
      case  LAYOUT_ROWNABILACTIVATIONTHROUGH: {
        if ("layout/row_nabil_activation_through_0".equals(tag)) {
          return new StatusRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nabil_activation_through is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNABILCOUNTRYCODEITEM: {
        if ("layout/row_nabil_country_code_item_0".equals(tag)) {
          return new CountryCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nabil_country_code_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNABILGENERICLINEARVERTICALITEM: {
        if ("layout/row_nabil_generic_linear_vertical_item_0".equals(tag)) {
          return new MerchantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nabil_generic_linear_vertical_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNABILGENERICLINEARVERTICALITEMMULTILINEDESC: {
        if ("layout/row_nabil_generic_linear_vertical_item_multi_line_desc_0".equals(tag)) {
          return new PaymentMerchantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nabil_generic_linear_vertical_item_multi_line_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNABILMANAGEDCONSTRAINTS: {
        if ("layout/row_nabil_managed_constraints_0".equals(tag)) {
          return new RowManagedConstraintsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nabil_managed_constraints is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNABILMOREITEMARROW: {
        if ("layout/row_nabil_more_item_arrow_0".equals(tag)) {
          return new StatusRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nabil_more_item_arrow is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNABILMOREMENUGROUPITEM: {
        if ("layout/row_nabil_more_menu_group_item_0".equals(tag)) {
          return new RowMoreMenuGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nabil_more_menu_group_item is invalid. Received: " + tag);
      }
      // Local numbers 78 and 79 build QuickAccountOpenInfoBindingImpl and
      // QuickAccountOpenInfoBinding respectively. Each is tied to its own layout tag.
      case  LAYOUT_ROWNABILQUICKACCOUNTBULLETDESCRIPTION: {
        if ("layout/row_nabil_quick_account_bullet_description_0".equals(tag)) {
          return new QuickAccountOpenInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nabil_quick_account_bullet_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNABILQUICKOPENACCOUNT: {
        if ("layout/row_nabil_quick_open_account_0".equals(tag)) {
          return new QuickAccountOpenInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nabil_quick_open_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNABILSTATEMENTGROUP: {
        if ("layout/row_nabil_statement_group_0".equals(tag)) {
          return new StatementGroupRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nabil_statement_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNABILSTATEMENTLISTITEM: {
        if ("layout/row_nabil_statement_list_item_0".equals(tag)) {
          return new StatementRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nabil_statement_list_item is invalid. Received: " + tag);
      }
      // Local number 82, reached by (82 - 1) / 50 = 1. The exact tag
      // "layout/row_popular_search_result_0" builds RowPopularItemBindingImpl.
      case  LAYOUT_ROWPOPULARSEARCHRESULT: {
        if ("layout/row_popular_search_result_0".equals(tag)) {
          return new RowPopularItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_popular_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHCHILD: {
        if ("layout/row_search_child_0".equals(tag)) {
          return new SearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHPARENT: {
        if ("layout/row_search_parent_0".equals(tag)) {
          return new ParentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_parent is invalid. Received: " + tag);
      }
      // Local number 85, the highest one, reached by (85 - 1) / 50 = 1. It is the last case a new
      // layout would be appended after.
      case  LAYOUT_TOOLBARNABILACTIVATION: {
        if ("layout/toolbar_nabil_activation_0".equals(tag)) {
          return new ToolbarPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_nabil_activation is invalid. Received: " + tag);
      }
    }
    // Reached only when the local number matches none of the 35 cases here.
    return null;
  }

  /**
   * Holder for the property-name table, read only by convertBrIdToString. As a nested class, its
   * static block runs on the first read of brIdNames, not when the outer class loads.
   */
  private static class BrIdMap {
    /**
     * The capacity of 15 matches the ids 0 to 14 that the static block puts. Ids are consecutive,
     * so the id equals the position of the name in that list.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(15);

    static {
      // Id 0 is "_all", the data binding property id that stands for every property at once rather
      // than for one field.
      brIdNames.put(0, "_all");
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
      // The names are listed in alphabetical order, which is how the ids 1 to 14 are assigned. For
      // example, "rewardPointVm" sorts after "rVm" and therefore gets 13.
      brIdNames.put(13, "rewardPointVm");
      // 14 is the highest id. convertBrIdToString(15) or any larger value finds no entry and
      // returns null.
      brIdNames.put(14, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table, read only by getLayoutId. Being nested, it is initialised
   * on first access to layoutTags, so apps that never call getLayoutId never build it.
   */
  private static class LayoutTagMap {
    /**
     * One entry per layout, 85 in all, matching the number of puts into layoutIds. Keys are the
     * full tag strings, not bare layout names.
     */
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(85);

    static {
      // Each key must be exactly the literal that the matching switch case compares against. If
      // the two differed, getLayoutId would resolve a tag that getDataBinder then rejects with
      // IllegalArgumentException, or the other way round.
      layoutTags.put("layout/activity_nabil_activation_container_0", R.layout.activity_nabil_activation_container);
      layoutTags.put("layout/activity_nabil_change_password_0", R.layout.activity_nabil_change_password);
      layoutTags.put("layout/activity_nabil_container_0", R.layout.activity_nabil_container);
      layoutTags.put("layout/activity_nabil_container_without_toolbar_0", R.layout.activity_nabil_container_without_toolbar);
      layoutTags.put("layout/activity_nabil_get_in_touch_0", R.layout.activity_nabil_get_in_touch);
      layoutTags.put("layout/activity_nabil_main_search_container_0", R.layout.activity_nabil_main_search_container);
      layoutTags.put("layout/activity_nabil_sms_validation_activation_container_0", R.layout.activity_nabil_sms_validation_activation_container);
      layoutTags.put("layout/activity_nabil_statement_with_filter_0", R.layout.activity_nabil_statement_with_filter);
      layoutTags.put("layout/activity_select_account_for_international_number_0", R.layout.activity_select_account_for_international_number);
      layoutTags.put("layout/fragment_nabil_activation_account_number_0", R.layout.fragment_nabil_activation_account_number);
      layoutTags.put("layout/fragment_nabil_activation_card_0", R.layout.fragment_nabil_activation_card);
      layoutTags.put("layout/fragment_nabil_activation_citizenship_0", R.layout.fragment_nabil_activation_citizenship);
      layoutTags.put("layout/fragment_nabil_activation_complete_0", R.layout.fragment_nabil_activation_complete);
      layoutTags.put("layout/fragment_nabil_activation_dob_citizenship_0", R.layout.fragment_nabil_activation_dob_citizenship);
      layoutTags.put("layout/fragment_nabil_activation_international_status_0", R.layout.fragment_nabil_activation_international_status);
      layoutTags.put("layout/fragment_nabil_activation_mpin_0", R.layout.fragment_nabil_activation_mpin);
      layoutTags.put("layout/fragment_nabil_activation_otp_0", R.layout.fragment_nabil_activation_otp);
      layoutTags.put("layout/fragment_nabil_activation_set_password_0", R.layout.fragment_nabil_activation_set_password);
      layoutTags.put("layout/fragment_nabil_activation_setup_fingerprint_0", R.layout.fragment_nabil_activation_setup_fingerprint);
      layoutTags.put("layout/fragment_nabil_activation_status_0", R.layout.fragment_nabil_activation_status);
      layoutTags.put("layout/fragment_nabil_authentication_0", R.layout.fragment_nabil_authentication);
      layoutTags.put("layout/fragment_nabil_card_activation_mpin_0", R.layout.fragment_nabil_card_activation_mpin);
      layoutTags.put("layout/fragment_nabil_card_activation_password_0", R.layout.fragment_nabil_card_activation_password);
      layoutTags.put("layout/fragment_nabil_card_activation_token_0", R.layout.fragment_nabil_card_activation_token);
      layoutTags.put("layout/fragment_nabil_card_activation_username_0", R.layout.fragment_nabil_card_activation_username);
      layoutTags.put("layout/fragment_nabil_dashboard_0", R.layout.fragment_nabil_dashboard);
      layoutTags.put("layout/fragment_nabil_dashboard_with_search_0", R.layout.fragment_nabil_dashboard_with_search);
      layoutTags.put("layout/fragment_nabil_date_chooser_0", R.layout.fragment_nabil_date_chooser);
      layoutTags.put("layout/fragment_nabil_dynamic_view_dashboard_menu_group_0", R.layout.fragment_nabil_dynamic_view_dashboard_menu_group);
      layoutTags.put("layout/fragment_nabil_dynamic_view_grid_menu_type_0", R.layout.fragment_nabil_dynamic_view_grid_menu_type);
      layoutTags.put("layout/fragment_nabil_dynamic_view_menu_0", R.layout.fragment_nabil_dynamic_view_menu);
      layoutTags.put("layout/fragment_nabil_dynamic_view_no_card_menu_0", R.layout.fragment_nabil_dynamic_view_no_card_menu);
      layoutTags.put("layout/fragment_nabil_login_0", R.layout.fragment_nabil_login);
      layoutTags.put("layout/fragment_nabil_login_use_anyway_0", R.layout.fragment_nabil_login_use_anyway);
      layoutTags.put("layout/fragment_nabil_my_account_main_0", R.layout.fragment_nabil_my_account_main);
      layoutTags.put("layout/fragment_nabil_quick_acc_opening_form_0", R.layout.fragment_nabil_quick_acc_opening_form);
      layoutTags.put("layout/fragment_nabil_quick_acc_tc_0", R.layout.fragment_nabil_quick_acc_tc);
      layoutTags.put("layout/fragment_nabil_quick_links_0", R.layout.fragment_nabil_quick_links);
      layoutTags.put("layout/fragment_nabil_quick_open_account_intro_0", R.layout.fragment_nabil_quick_open_account_intro);
      layoutTags.put("layout/fragment_nabil_statement_with_filter_0", R.layout.fragment_nabil_statement_with_filter);
      layoutTags.put("layout/fragment_nabil_walkthrough_0", R.layout.fragment_nabil_walkthrough);
      layoutTags.put("layout/fragment_nabil_walkthrough_change_language_0", R.layout.fragment_nabil_walkthrough_change_language);
      layoutTags.put("layout/fragment_nabil_walkthrough_page1_0", R.layout.fragment_nabil_walkthrough_page1);
      layoutTags.put("layout/fragment_nabil_walkthrough_page2_0", R.layout.fragment_nabil_walkthrough_page2);
      layoutTags.put("layout/fragment_nabil_walkthrough_page3_0", R.layout.fragment_nabil_walkthrough_page3);
      layoutTags.put("layout/fragment_nabil_walkthrough_page4_0", R.layout.fragment_nabil_walkthrough_page4);
      layoutTags.put("layout/fragment_nabil_walkthrough_page5_0", R.layout.fragment_nabil_walkthrough_page5);
      layoutTags.put("layout/fragment_nabil_walkthrough_page6_0", R.layout.fragment_nabil_walkthrough_page6);
      layoutTags.put("layout/fragment_nabil_walkthrough_page7_0", R.layout.fragment_nabil_walkthrough_page7);
      layoutTags.put("layout/fragment_nabil_wlao_send_money_dashboard_0", R.layout.fragment_nabil_wlao_send_money_dashboard);
      // The tag of the first layout in the second switch method. It resolves to
      // R.layout.fragment_quick_account_otp, which layoutIds maps to 51.
      layoutTags.put("layout/fragment_quick_account_otp_0", R.layout.fragment_quick_account_otp);
      layoutTags.put("layout/layout_international_account_scheme_chooser_policy_bottomsheet_0", R.layout.layout_international_account_scheme_chooser_policy_bottomsheet);
      layoutTags.put("layout/layout_nabil_activation_generic_view_0", R.layout.layout_nabil_activation_generic_view);
      layoutTags.put("layout/layout_nabil_dashboard_toolbar_0", R.layout.layout_nabil_dashboard_toolbar);
      layoutTags.put("layout/nabil_activity_container_0", R.layout.nabil_activity_container);
      layoutTags.put("layout/nabil_activity_home_0", R.layout.nabil_activity_home);
      layoutTags.put("layout/nabil_activity_walkthrough_0", R.layout.nabil_activity_walkthrough);
      layoutTags.put("layout/nabil_change_password_dialog_0", R.layout.nabil_change_password_dialog);
      layoutTags.put("layout/nabil_empty_card_view_0", R.layout.nabil_empty_card_view);
      layoutTags.put("layout/nabil_fragment_html_terms_and_condition_0", R.layout.nabil_fragment_html_terms_and_condition);
      layoutTags.put("layout/nabil_item_quick_links_grid_0", R.layout.nabil_item_quick_links_grid);
      layoutTags.put("layout/nabil_login_country_code_bottomsheet_0", R.layout.nabil_login_country_code_bottomsheet);
      layoutTags.put("layout/nabil_row_sub_menu_horizontal_0", R.layout.nabil_row_sub_menu_horizontal);
      layoutTags.put("layout/nabil_statement_filter_toggle_0", R.layout.nabil_statement_filter_toggle);
      layoutTags.put("layout/nabil_statement_search_and_graph_0", R.layout.nabil_statement_search_and_graph);
      layoutTags.put("layout/nabil_statement_search_edit_text_0", R.layout.nabil_statement_search_edit_text);
      layoutTags.put("layout/nabil_statement_time_filter_chip_group_0", R.layout.nabil_statement_time_filter_chip_group);
      layoutTags.put("layout/nabil_toolbar_main_0", R.layout.nabil_toolbar_main);
      layoutTags.put("layout/row_available_international_accounts_0", R.layout.row_available_international_accounts);
      layoutTags.put("layout/row_nabil_activation_status_0", R.layout.row_nabil_activation_status);
      layoutTags.put("layout/row_nabil_activation_through_0", R.layout.row_nabil_activation_through);
      layoutTags.put("layout/row_nabil_country_code_item_0", R.layout.row_nabil_country_code_item);
      layoutTags.put("layout/row_nabil_generic_linear_vertical_item_0", R.layout.row_nabil_generic_linear_vertical_item);
      layoutTags.put("layout/row_nabil_generic_linear_vertical_item_multi_line_desc_0", R.layout.row_nabil_generic_linear_vertical_item_multi_line_desc);
      layoutTags.put("layout/row_nabil_managed_constraints_0", R.layout.row_nabil_managed_constraints);
      layoutTags.put("layout/row_nabil_more_item_arrow_0", R.layout.row_nabil_more_item_arrow);
      layoutTags.put("layout/row_nabil_more_menu_group_item_0", R.layout.row_nabil_more_menu_group_item);
      layoutTags.put("layout/row_nabil_quick_account_bullet_description_0", R.layout.row_nabil_quick_account_bullet_description);
      layoutTags.put("layout/row_nabil_quick_open_account_0", R.layout.row_nabil_quick_open_account);
      layoutTags.put("layout/row_nabil_statement_group_0", R.layout.row_nabil_statement_group);
      layoutTags.put("layout/row_nabil_statement_list_item_0", R.layout.row_nabil_statement_list_item);
      layoutTags.put("layout/row_popular_search_result_0", R.layout.row_popular_search_result);
      layoutTags.put("layout/row_search_child_0", R.layout.row_search_child);
      layoutTags.put("layout/row_search_parent_0", R.layout.row_search_parent);
      // Last entry. It pairs with local number 85 and the last case of
      // internalGetViewDataBinding1, so the three tables end on the same layout.
      layoutTags.put("layout/toolbar_nabil_activation_0", R.layout.toolbar_nabil_activation);
    }
  }
}
