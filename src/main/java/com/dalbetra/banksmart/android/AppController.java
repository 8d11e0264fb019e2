/*
 * Customizes the shared base application for one bank build. It takes the configuration object the
 * base class returns, switches features on or off, and fills its menu and exclusion lists. It then
 * adds its own request key and dependency modules, and edits the code-to-screen tables that map
 * menu and route codes to activity and fragment classes. Each register hook calls the base version
 * first and then puts or removes entries, so these changes sit on top of what the base registered.
 * setupBankConfiguration fixes the bank's identity, storage names and backend address on the
 * shared ApplicationConfiguration instance, and the last overrides supply the theme and the remote
 * config address.
 */
package com.dalbetra.banksmart.android;

import app.activation.ActivationStatusFragment;
import app.activation.ActivationThroughFragment;

import com.dalbetra.banksmart.android.appcore.BaseApplication;
import com.dalbetra.banksmart.android.components.account.AllBankAccountDetailsActivity;
import com.dalbetra.banksmart.android.components.activation.account.NabilSMSValidationActivationUsernameContainerActivity;
import com.dalbetra.banksmart.android.components.activation.card.NabilSMSCardActivationUsernameContainerActivity;
import com.dalbetra.banksmart.android.components.activation.international_account_chooser.NabilASCForInternationalRegistrationActivity;
import com.dalbetra.banksmart.android.components.activation.quick_account.NabilQuickAccountOpeningContainerActivity;
import com.dalbetra.banksmart.android.components.base.NabilContainerActivityWithoutToolbarActivity;
import com.dalbetra.banksmart.android.components.cards.NabilCardServicesActivity;
import com.dalbetra.banksmart.android.components.dashboard.NabilMainSearchContainerActivity;
import com.dalbetra.banksmart.android.components.fixeddeposit.NabilFixedDepositTransferActivity;
import com.dalbetra.banksmart.android.components.home.CustomHomeActivity;
import com.dalbetra.banksmart.android.components.login.NabilLoginContainerActivity;
import com.dalbetra.banksmart.android.components.login.LoginFragment;
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity;
import com.dalbetra.banksmart.android.components.more_services.NabilGetInTouchActivity;
import com.dalbetra.banksmart.android.components.payment.CustomTopupActivity;
import com.dalbetra.banksmart.android.components.profile.NabilUserProfileActivity;
import com.dalbetra.banksmart.android.components.send_money.NabilWLAOSendMoneyDashboardFragment;
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration;
import com.dalbetra.banksmart.android.core.view.authenticate.AuthenticationCardWithImageFragment;
import com.dalbetra.bankxp.android.accounts.my_accounts_v3.MyAccountsMainFragment;
import com.dalbetra.bankxp.android.activation.ForgotPasswordSMSValidationUsernameActivity;
import com.dalbetra.bankxp.android.activation.recovery.AccountRecoveryFragmentVA;
import com.dalbetra.bankxp.android.dashboard.mobileregistereduser.MobileRegisteredProfileActivity;
import com.dalbetra.bankxp.android.dashboard.more.HomeMoreItemWithSocialLinkFragment;
import com.dalbetra.bankxp.android.dashboard.more.MobRegMoreItemWithSocialLinkFragment;
import com.dalbetra.bankxp.android.fund_transfer.selflinkedaccount.SelfLinkedAccountSupportFCYActivityV6;
import com.dalbetra.bankxp.android.login.login.more.LoginMoreFragmentWithCurveV2;
import com.dalbetra.bankxp.android.login.walkthrough.NabilWalkThroughActivity;
import com.dalbetra.bankxp.android.logs.activitylogwithnotification.ActivityLogWithNotificationContainerActivity;
import com.dalbetra.bankxp.android.nb_card.components.card_activation.NbActivationMainContainerFragment;
import com.dalbetra.bankxp.android.nb_card.components.card_list.NbCardListFragment;
import com.dalbetra.bankxp.android.payment.payment.fonepay.FonepayPublicFragmentWithCurveV2;
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.product.LoginProductFragmentV6WithCurveV2;
import com.dalbetra.bankxp.android.scan_to_pay.Scan2PayLoginFragmentWithCurveV2;
import com.dalbetra.bankxp.android.scan_to_pay.scanorshare.ScanOrShareFragment;
import com.dalbetra.bankxp.android.statement.statement_with_filter.StatementWithFilterActivity;
import com.dalbetra.nabilmbank.R;
import com.facebook.FacebookSdk;

import app.account.ActivationInternationalStatusFragment;
import app.account.QuickAccountOpenIntroFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.dashboard.DashboardFragment;

import app.di.SecondaryModuleFactory;
import app.di.AppModule;
import app.menu.config.MenuConfig;
import com.dalbetra.banksmart.android.core.domain.model.Menu;
import java.util.HashMap;

/**
 * Application subclass whose overrides each extend the base hook of the same name; apart from the
 * flag values, most of its work is choosing which class answers each menu or route code.
 */
public final class AppController extends BaseApplication {

    @Override
    protected ApplicationConfiguration getApplicationConfiguration() {
        // Starts from the base configuration and changes it in place, so any setting not touched
        // below keeps the value the base gave it.
        ApplicationConfiguration applicationConfiguration = super.getApplicationConfiguration();

        applicationConfiguration.setEnableLoanAccounts(true);
        applicationConfiguration.setEnableFdOpenInAccounts(true);
        applicationConfiguration.setEnableFixedDepositAccounts(true);
        applicationConfiguration.setEnableNbCardModule(true);
        applicationConfiguration.setEnableDefaultEmailInForms(true);
        applicationConfiguration.setEnableExitApplicationOnTheINternetError(true);
        applicationConfiguration.setEnableFoneloanV2(true);
        applicationConfiguration.setEnableFoneloanPrepay(true);
        applicationConfiguration.setEnableFDOpenInAccountsAllCase(true);
        applicationConfiguration.setEnableIconTint(false);
        applicationConfiguration.setLoadQuickLinkIconsRemotely(true);
        applicationConfiguration.setEnableActivationKYC(true);
        applicationConfiguration.setEnableScheduleTransfer(true);
        // A value of 120 seconds gives the OTP countdown two minutes.
        applicationConfiguration.setOtpTimerInSeconds(120);
        applicationConfiguration.setEnableRewardPoints(false);
        applicationConfiguration.setDashboardCompleteKycDownloadWebView(true);
        applicationConfiguration.setDisableFoneloanV2cardInMyAccount(true);
        applicationConfiguration.setDashboardGraphMode(4);
        // Codes are kept in the order they are added here.
        List<String> list = new ArrayList<>();
        list.add("MBTOPUP");
        list.add("MY_ACCOUNT_CARDS");
        list.add("FDT");
        list.add("GET_IN_TOUCH");
        list.add("PAYMENT_HISTORY");
        list.add("INTEREST_RATE");
        applicationConfiguration.setPopularSearchMenuList(list);
        // The network card actions open only with the card their services hand over: not in the search nor
        // the quick links. Nor are the send-money, bottom-bar and profile rows those screens handle in place,
        // and the deposit vouchers, which no screen opens.
        List<String> cardActions = Arrays.asList("NEPS_CARD_BLOCK", "NEPS_CARD_UNBLOCK",
                "NEPS_CARD_GREEN_PIN", "NEPS_CARD_PIN_RESET");
        // Copies the card actions into a new ArrayList because Arrays.asList gives a fixed-size
        // list and addAll on it would throw UnsupportedOperationException; the copy can grow while
        // cardActions stays at the four card codes.
        List<String> notInSearch = new ArrayList<>(cardActions);
        notInSearch.addAll(Arrays.asList("SBFT", "OBFT", "OBFTCIPS", "OBFTNPS", "SCAN2PAY",
                "SETUP_BIOMETRICS", "SETUP_FONETAG", "CASH_EVOUCHER", "CHEQUE_EVOUCHER"));
        applicationConfiguration.setSearchMenuCodeExclusionList(notInSearch);
        // Only the four card codes are kept out of the quick links, so SBFT, SCAN2PAY and the
        // other extra codes stay eligible as quick links while being hidden from search.
        applicationConfiguration.setQuickLinkExclusionList(cardActions);
        applicationConfiguration.setFormAmountCardEnabled(false);
        applicationConfiguration.setEnableFcyLcyInOwnAccountTransfer(true);
        applicationConfiguration.setEnableConsentInOwnAccountTransfer(true);
        applicationConfiguration.setDisableReportProblemInTxnFailed(true);
        applicationConfiguration.setEnableRetirementFundAccounts(true);
        applicationConfiguration.setEnableStepByStepBackOnWebViewPage(true);
        applicationConfiguration.setEnableTellerQrScanFromGallery(false);
        // My accounts' action grid (MyAccountsMainFragment, which reads the list with !!): the
        // statement and share actions that the grid handles itself.
        List<Menu> accountOperations = new ArrayList<>();
        // Each Menu gets its own new empty HashMap, so no two entries share one mutable map.
        accountOperations.add(new Menu("D", R.drawable.ic_statement, "Statement",
                "View your account statement", "STVIEW", new HashMap<>()));
        // This share entry must stay second: the retirement-fund list takes it by index 1, so
        // putting another item before it would give that list the wrong action.
        accountOperations.add(new Menu("D", R.drawable.ic_account_share, "Share",
                "Share your account details", "SHARE_ACCOUNT_INFO", new HashMap<>()));
        applicationConfiguration.setBankAccountOperations(accountOperations);
        // A loan's details (LoanAccountDetailsFragment): its settlement, kept or dropped by the loan's
        // allowLoanSettlement.
        List<Menu> loanOperations = new ArrayList<>();
        loanOperations.add(new Menu("D", R.drawable.acc_ic_debt_rupees_outline, "Settle loan",
                "Pay your loan off", "SETTLE_LOAN", new HashMap<>()));
        applicationConfiguration.setLoanAccountOperations(loanOperations);
        // A retirement fund's details: its statement (RETIREMENT_FUND_STATEMENT) and the share action.
        List<Menu> fundOperations = new ArrayList<>();
        fundOperations.add(new Menu("D", R.drawable.ic_statement, "Statements",
                "View Statements", "RETIREMENT_FUND_STATEMENT", new HashMap<>()));
        // Reuses the same share Menu object rather than a copy, so both the bank-account list and
        // the retirement-fund list hold one shared instance.
        fundOperations.add(accountOperations.get(1));
        applicationConfiguration.setRetirementFundAccountOperations(fundOperations);
        return applicationConfiguration;
    }

    @Override
    protected List<String> getRequestKeys() {
        // Builds a new list from the base keys instead of adding to the base's own list, which
        // stays unchanged; the result is the base keys in order, then REQUESTS.
        List<String> keys = new ArrayList<>();
        keys.addAll(super.getRequestKeys());
        keys.add("REQUESTS");
        return keys;
    }

    @Override
    protected void registerInitializers() {
        // The base initializers run first, so the two modules below are added after whatever the
        // base placed in getModules().
        super.registerInitializers();
        // Kotlin default-argument bridge: mask 2 leaves the second argument at its default
        getModules().add(AppModule.createAppModule(this, false, 2, null));
        getModules().add(SecondaryModuleFactory.create());
    }

    @Override
    protected void registerActivities() {
        // Calling the base first lets the puts below replace base entries for the same codes, and
        // lets the remove below drop an entry the base added.
        super.registerActivities();
        getActivities().put("HOME_ACTIVITY", CustomHomeActivity.class);
        getActivities().put("MOBILE_REGISTERED_USER", MobileRegisteredProfileActivity.class);
        getActivities().put("STVIEW", StatementWithFilterActivity.class);
        // LOGIN and LOGIN_FORM_ACTIVITY both open the same container activity.
        getActivities().put("LOGIN", NabilLoginContainerActivity.class);
        getActivities().put("LOGIN_FORM_ACTIVITY", NabilLoginContainerActivity.class);
        getActivities().put("FORGOT_PASSWORD", ForgotPasswordSMSValidationUsernameActivity.class);
        getActivities().put("FDT", NabilFixedDepositTransferActivity.class);
        // Drops any EXCHANGE entry, so that code no longer resolves to an activity from this
        // table.
        getActivities().remove("EXCHANGE");
        getActivities().put("NB_ACCOUNT_NOT_ACTIVATED_YET", NabilSMSValidationActivationUsernameContainerActivity.class);
        getActivities().put("CONTAINER_ACTIVITY_WITHOUT_TOOLBAR", NabilContainerActivityWithoutToolbarActivity.class);
        getActivities().put("NABIL_CARD_ACTIVATION", NabilSMSCardActivationUsernameContainerActivity.class);
        getActivities().put("NABIL_ACTIVATION_QUICK_ACCOUNT", NabilQuickAccountOpeningContainerActivity.class);
        getActivities().put("WALKTHROUGH", NabilWalkThroughActivity.class);
        getActivities().put("SPLASH_ACTIVITY", NabilSplashActivity.class);
        getActivities().put("GET_IN_TOUCH", NabilGetInTouchActivity.class);
        getActivities().put("ALL_BANK_ACCOUNT_DETAILS", AllBankAccountDetailsActivity.class);
        getActivities().put("MBTOPUP", CustomTopupActivity.class);
        getActivities().put("GLOBAL_SEARCH", NabilMainSearchContainerActivity.class);
        // LOG and ALERT_LOG share one container activity.
        getActivities().put("LOG", ActivityLogWithNotificationContainerActivity.class);
        getActivities().put("ALERT_LOG", ActivityLogWithNotificationContainerActivity.class);
        getActivities().put("FT_SELF", SelfLinkedAccountSupportFCYActivityV6.class);
        getActivities().put("NABIL_INTERNATIONAL_ACCOUNT_SCHEME_CHOOSE",
                NabilASCForInternationalRegistrationActivity.class);

    }

    @Override
    protected void setupBankConfiguration() {
        // Chains setters on the shared INSTANCE and passes the result to
        // initApplicationConfiguration, so each setter must return the configuration for the chain
        // to compile.
        initApplicationConfiguration(ApplicationConfiguration.INSTANCE.setBankCode("NARBNPKA").setShortCode("12345")
                .setDatabaseName("NARBNPKA").setNotificationGroupKey("NARBNPKA")
                .setNotificationGroupTitle("nBank").setVersionCode("3.0.0")
                .setDirectoryName("NARBNPKA").setAppId("com.dalbetra.nabilmbank")
                .setPackageName("com.dalbetra.nabilmbank").setDeviceId("")
                .setBuildNumber("6.8.54").setDebugMode(false)
                .setPreferenceName("NARBNPKA")
                .setBanksmartUrl("https://mobile.bank.example/webbackend/")
                .setmBaseMenuConfig(new MenuConfig()));
    }

    @Override
    protected void registerUserActivities() {
        super.registerUserActivities();
        // Added after the base user activities, so this class replaces any base activity for
        // USER_PROFILE.
        getActivities().put("USER_PROFILE", NabilUserProfileActivity.class);
    }

    @Override
    protected void registerAccountFragments() {
        super.registerAccountFragments();
        // registerFragments puts the same DashboardFragment under ACCOUNT_HOME, so whichever of
        // the two hooks runs last, the mapping ends up the same.
        getFragments().put("ACCOUNT_HOME", DashboardFragment.class);
    }

    @Override
    protected void registerFragments() {
        super.registerFragments();
        getFragments().put("ACCOUNT_HOME", DashboardFragment.class);
        getFragments().put("ACCOUNT_MORE", HomeMoreItemWithSocialLinkFragment.class);
        getFragments().put("NON_ACCOUNT_MORE",
                MobRegMoreItemWithSocialLinkFragment.class);
        // The My accounts fragment reads the account-operations list set in
        // getApplicationConfiguration.
        getFragments().put("FRAGMENT_MY_ACCOUNT", MyAccountsMainFragment.class);
        getFragments().put("LOGGED_IN_HOME", LoginFragment.class);
        getFragments().put("LOGIN_HOME", LoginFragment.class);
        getFragments().put("LOGIN_PAYMENT", FonepayPublicFragmentWithCurveV2.class);
        getFragments().put("LOGIN_SCANTO_PAY", Scan2PayLoginFragmentWithCurveV2.class);
        getFragments().put("LOGIN_PRODUCTS", LoginProductFragmentV6WithCurveV2.class);
        getFragments().put("LOGIN_MORE", LoginMoreFragmentWithCurveV2.class);
        getFragments().put("NOT_ACTIVATED_YET", NbActivationMainContainerFragment.class);
        getFragments().put("ACCOUNT_RECOVERY", AccountRecoveryFragmentVA.class);
        // CARD_LIST, NEPS_CARD_LIST and MY_ACCOUNT_CARDS all map to the one card-list fragment.
        getFragments().put("CARD_LIST", NbCardListFragment.class);
        getFragments().put("NEPS_CARD_LIST", NbCardListFragment.class);
        getFragments().put("NABIL_ACTIVATION_STATUS", ActivationStatusFragment.class);
        getFragments().put("NABIL_ACTIVATION_STATUS_INTERNATIONAL_NUMBER",
                ActivationInternationalStatusFragment.class);
        getFragments().put("NABIL_ACTIVATION_THROUGH", ActivationThroughFragment.class);
        getFragments().put("NABIL_ACTIVATION_QUICK_ACCOUNT_INTRO", QuickAccountOpenIntroFragment.class);
        getFragments().put("GPRS_AUTHENTICATION", AuthenticationCardWithImageFragment.class);
        getFragments().put("SCAN_OR_SHARE", ScanOrShareFragment.class);
        // Raw map: the send-money fragment is registered without the map's generic bound
        Map map = getFragments();
        // SEND_MONEY, SEND_MONEY_DASHBOARD and LINKED_RECIPIENT_MENU all open the same send-money
        // fragment; the puts go into the same map that getFragments() returns.
        map.put("SEND_MONEY", NabilWLAOSendMoneyDashboardFragment.class);
        map.put("SEND_MONEY_DASHBOARD", NabilWLAOSendMoneyDashboardFragment.class);
        map.put("LINKED_RECIPIENT_MENU", NabilWLAOSendMoneyDashboardFragment.class);
        getFragments().put("MY_ACCOUNT_CARDS", NbCardListFragment.class);
        // Drops any fragment for this code; registerActivities keeps the code mapped to
        // AllBankAccountDetailsActivity.
        getFragments().remove("ALL_BANK_ACCOUNT_DETAILS");
    }

    @Override
    protected void registerCardActivities() {
        super.registerCardActivities();
        // Moves NB_CARD_SERVICES from the fragment table to the activity table; removing it first
        // keeps the code from being registered in both.
        getFragments().remove("NB_CARD_SERVICES");
        getActivities().put("NB_CARD_SERVICES", NabilCardServicesActivity.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the base onCreate and turns on advertiser ID collection in the Facebook SDK.
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
    }

    @Override
    public int getAppTheme() {
        return R.style.Theme_App_DayNight;
    }

    @Override
    public String getConfigUrl() {
        return "https://mobile.bank.example/smartstatic/appconfig-v2.json";
    }
}
