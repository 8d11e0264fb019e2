package com.dalbetra.banksmart.android.appcore

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.AppConfig
import com.dalbetra.banksmart.android.core.helper.StandardEncryption
import com.dalbetra.banksmart.android.core.domain.repository.AppConfigProvider
import com.dalbetra.banksmart.android.core.helper.DeviceHelper
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.helper.photopicker.PhotoPickerHandlerActivity
import com.dalbetra.banksmart.android.core.helper.photopicker.PhotoPickerHandlerGalleryOnlyActivity
import com.dalbetra.banksmart.android.core.utils.AppResources
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.splash.RoadBlockActivity
import com.dalbetra.bankxp.android.logs.logsModule
import com.dalbetra.bankxp.android.promotions.promotionsModule
import com.dalbetra.bankxp.android.card.cardModule
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import com.dalbetra.bankxp.android.settings.clear_cache.ClearCacheActivity
import com.dalbetra.banksmart.android.components.changepassword.NabilChangePasswordActivity
import com.dalbetra.bankxp.android.info.customercare.CustomerSupportFragment
import app.dashboard.RecentPaymentDashboardFragment
import com.dalbetra.banksmart.android.core.helper.WebViewActivity
import com.dalbetra.bankxp.android.login.ValidateUserOtpActivity
import com.dalbetra.bankxp.android.accounts.my_accounts_v3.RetirementFundAccountListFragment
import com.dalbetra.bankxp.android.accounts.my_accounts_v3.RecurringDepositAccountListFragment
import com.dalbetra.bankxp.android.dashboard.home.DashboardFragmentVariantWithFoneLoan
import com.dalbetra.banksmart.android.appcore.SmsVerificationDeepLinkContainerActivity
import com.dalbetra.bankxp.android.card.cards.change_card.ActivateCardActivity
import com.dalbetra.bankxp.android.card.cards.change_card.DeActivateCardActivity
import com.dalbetra.bankxp.android.card.cards.change_card.DisplayCVVCardActivity
import com.dalbetra.banksmart.android.ccms.v2.actions.CCMSCardPinRefreshV2Activity
import com.dalbetra.banksmart.android.ccms.v2.actions.CCMSCardRePinRequestV2Activity
import com.dalbetra.banksmart.android.core.view.transaction_completed.ActionSuccessActivity
import com.dalbetra.bankxp.android.card.cards.CardServicesFragment
import com.dalbetra.bankxp.android.card.cards.neps_card.NepsCardServicesFragment
import com.dalbetra.bankxp.android.nb_card.components.card_operations.NbCardRealtimeCreditCardPaymentActivity
import com.dalbetra.bankxp.android.nb_card.components.card_operations.NbCardlessWithdrawActivity
import com.dalbetra.bankxp.android.nb_card.components.card_activation.NbCardActivationTCFragment
import com.dalbetra.bankxp.android.settings.base_settings.cross_border.generic.CrossBorderPreferenceGenericSettingsActivity
import com.dalbetra.bankxp.android.settings.base_settings.cross_border.generic.CrossBorderPreferenceGenericSettingsFromSendMoneyActivity
import com.dalbetra.bankxp.android.settings.complain.afterlogin.ReportProblemActivity
import com.dalbetra.bankxp.android.info.videotutorial.VideoTutorialListFragment
import com.dalbetra.bankxp.android.menu.v3.AllPublicMenuContainerV3
import com.dalbetra.bankxp.android.menu.v3.login.MerchantOfferContainerV3
import com.dalbetra.bankxp.android.login.splash.SplashAlertMessageActivity
import com.dalbetra.bankxp.android.login.terms.LoginTermsAndConditionActivity
import com.dalbetra.bankxp.android.dashboard.p2p.P2PVPAInquiryOnboardingActivity
import com.dalbetra.bankxp.android.fund_transfer.cross_border.CrossBorderFundTransferActivity
import com.dalbetra.bankxp.android.fixed_deposit.TenureLimitInfoActivity
import com.dalbetra.banksmart.android.appcore.components.nettradingasset.NetTradingAssetFormActivity
import com.dalbetra.bankxp.android.digital_banking.moneyrequest.request.MoneyRequestActivity
import com.dalbetra.bankxp.android.digital_banking.loan_against_fixed_deposit.LoanAgainstFixedDepositMenuActivity
import com.dalbetra.bankxp.android.foneloanv2.components.foneloan_qr_apply.LoanEligibilityVerificationForFoneloanQrActivityV2
import com.dalbetra.bankxp.android.card.cardstatement.CardStatementWithFilterActivity
import com.dalbetra.bankxp.android.card.cardstatement.txn_history.CardTxnHistoryWithFilterActivity
import com.dalbetra.banksmart.android.appcore.components.retirement_fund.RetirementFundStatementWithFilterActivity
import com.dalbetra.banksmart.android.appcore.components.list.ListActivity
import com.dalbetra.banksmart.android.appcore.components.list.MerchantListActivity
import com.dalbetra.banksmart.android.core.view.confirmation.ConfirmationActivity
import com.dalbetra.banksmart.android.core.view.transaction_completed.TransactionFailureResultActivity
import com.dalbetra.banksmart.android.core.view.transaction_completed.TransactionResultActivity
import com.dalbetra.bankxp.android.payment.merchant.ConvergentPaymentConfirmationActivity
import com.dalbetra.bankxp.android.activation.termsandcondition.ActivationSMSPermissionActivity
import com.dalbetra.bankxp.android.activation.termsandcondition.ActivationTermsAndConditionFragment
import com.dalbetra.bankxp.android.activation.username.ActivationSMSValidationUsernameActivity
import com.dalbetra.bankxp.android.digital_banking.clr.ClientLiabilityReportActivity
import com.dalbetra.bankxp.android.digital_banking.loan_request.OfflineLoanRequestActivity
import com.dalbetra.bankxp.android.digital_banking.loan_request.OfflineLAFDRepaymentRequestActivity
import com.dalbetra.bankxp.android.digital_banking.agency_banking.AgencyBankingUsingQrActivity
import com.dalbetra.bankxp.android.digital_banking.balance_certificate.BalanceCertificateActivity
import com.dalbetra.bankxp.android.digital_banking.ssf.MainSSFAccountActivity
import com.dalbetra.bankxp.android.digital_banking.ssf.SsfHistoryWithFilterActivity
import com.dalbetra.bankxp.android.digital_banking.ssf.ScheduleSsfDepositActivity
import com.dalbetra.bankxp.android.login.walkthrough.NabilWalkThroughActivity
import app.dashboard.SavedPaymentDashboardFragment
import com.dalbetra.bankxp.android.fund_transfer.linkedaccount.LinkedRecipientListFragment
import com.dalbetra.bankxp.android.settings.complain.afterlogin.ComplainFormActivity
import com.dalbetra.bankxp.android.card.cards.neps_card.actions.NepsCardActivateActivity
import com.dalbetra.bankxp.android.card.cards.neps_card.actions.NepsCardBlockActivity
import com.dalbetra.bankxp.android.card.cards.neps_card.actions.NepsCardGreenPINActivity
import com.dalbetra.bankxp.android.card.cards.neps_card.actions.NepsCardUnblockActivity
import com.dalbetra.bankxp.android.card.cards.neps_card.actions.NepsCardWrongPingResetActivity

/**
 * The application base: bank configuration, the key-to-screen registries, Koin and the theme,
 * in that order, in onCreate. A bank's application class overrides the hooks; each register
 * method of a subclass calls super first, so its puts replace base entries under the same key.
 *
 * The registries are handed to ApplicationConfiguration, where getActivityFromCode and
 * getFragmentFromCode (and so the Router) read them.
 */
abstract class BaseApplication : Application(), AppConfigProvider {

    /** Koin modules started in onCreate; registerInitializers adds to it. */
    protected val modules: MutableList<Module> = ArrayList()

    protected val activities: MutableMap<String, Class<out AppCompatActivity>> = HashMap()

    protected val fragments: MutableMap<String, Class<out Fragment>> = HashMap()

    override var applicationState: Boolean = false

    override lateinit var koinProvider: KoinApplication
        protected set

    abstract fun getAppTheme(): Int

    override fun onCreate() {
        super.onCreate()
        AppResources.resources = resources
        setupBankConfiguration()
        getApplicationConfiguration()
        registerActivities()
        registerUserActivities()
        registerFragments()
        registerAccountFragments()
        // Card screens last: a subclass may move a key between the two maps here.
        registerCardActivities()
        ApplicationConfiguration.setActivityMap(activities)
        ApplicationConfiguration.setFragmentMap(fragments)
        registerInitializers()
        koinProvider = startKoin {
            androidContext(this@BaseApplication)
            modules(modules)
        }
        setTheme(getAppTheme())
    }

    /** The configuration object the subclass adjusts; the bank settings are already in it. */
    protected open fun getApplicationConfiguration(): ApplicationConfiguration = ApplicationConfiguration

    /** Keys a bank adds to the base list; the base has none. */
    protected open fun getRequestKeys(): List<String> = emptyList()

    /** Subclasses add their Koin modules after the base ones. */
    protected open fun registerInitializers() {
        // The feature modules the base carries; the bank's own modules come after them.
        modules.add(logsModule())
        modules.add(promotionsModule())
        modules.add(cardModule())
    }

    /** Subclasses call initApplicationConfiguration with their bank's settings. */
    protected open fun setupBankConfiguration() {
        initApplicationConfiguration(ApplicationConfiguration)
    }

    /** Completes the bank's settings: a device id left empty is this device's. */
    protected fun initApplicationConfiguration(applicationConfiguration: ApplicationConfiguration) {
        if (applicationConfiguration.deviceId.isEmpty()) {
            applicationConfiguration.setDeviceId(DeviceHelper(this).deviceIdString)
        }
    }

    protected open fun registerActivities() {
        activities[Router.CONTAINER_ACTIVITY] = ContainerActivity::class.java
        activities["ROADBLOCK_ACTIVITY"] = RoadBlockActivity::class.java
        activities[Router.WEB_VIEW] = WebViewActivity::class.java
        activities["LIST_ACTIVITY"] = ListActivity::class.java
        activities["FONECREDIT_BNPL_QR_DEEP_LINK_HANDLER"] = FoneloanBNPLQrDeepLinkActivity::class.java
        activities["FONECREDIT_LOAN_ELIGIBILITY_VERIFY_FOR_FONELOAN_QR"] = LoanEligibilityVerificationForFoneloanQrActivityV2::class.java
        activities[Router.MERCHANT_LIST_ACTIVITY] = MerchantListActivity::class.java
        // Router.openImagePickerWithCamera / openImagePickerWithGalleryOnly (the profile picture's source)
        activities[Router.IMAGE_PICKER] = PhotoPickerHandlerActivity::class.java
        activities[Router.IMAGE_PICKER_GALLERY_ONLY] = PhotoPickerHandlerGalleryOnlyActivity::class.java
        // The login forms open it under request 9 and read back "otpCode": the login OTP screen's contract.
        activities["RESET_DEVICE_OTP"] = ValidateUserOtpActivity::class.java
        // The walkthrough's first page is the language choice.
        activities["LOCALIZATION_ACTIIVTY_AFTER_SPLASH"] = NabilWalkThroughActivity::class.java
        activities["CLEAR_CACHE"] = ClearCacheActivity::class.java
        activities["CP"] = NabilChangePasswordActivity::class.java
        activities["CMP"] = ComplainFormActivity::class.java
        activities["CONFIRMATION_ACTIVITY"] = ConfirmationActivity::class.java
        activities["CONVERGENT_PAYMENT_CONFIRMATION"] = ConvergentPaymentConfirmationActivity::class.java
        activities["TRANSACTION_SUCCESS"] = TransactionResultActivity::class.java
        activities["TRANSACTION_FAILURE"] = TransactionFailureResultActivity::class.java
        activities["TRANSACTION_SUCCESS_LOGGED_OUT"] = TransactionResultActivity::class.java
        activities["TRANSACTION_FAILURE_LOGGED_OUT"] = TransactionFailureResultActivity::class.java
        activities["ACTIVATION_SMS_PERMISSION"] = ActivationSMSPermissionActivity::class.java
        activities["ACTIVATION_SMS_VERIFICATION_USERNAME"] = ActivationSMSValidationUsernameActivity::class.java
        activities["CLIENT_LIABILITY_REPORT"] = ClientLiabilityReportActivity::class.java
        activities["LOAN_REQUEST"] = OfflineLoanRequestActivity::class.java
        activities["LAFD_REPAYMENT_REQUEST"] = OfflineLAFDRepaymentRequestActivity::class.java
        activities["QR_AGENCY_BANKING"] = AgencyBankingUsingQrActivity::class.java
        activities["BAL_CERT"] = BalanceCertificateActivity::class.java
        activities["SSF_MENU"] = MainSSFAccountActivity::class.java
        activities["SSF_HISTORY"] = SsfHistoryWithFilterActivity::class.java
        activities["SCHEDULE_SSF_DEPOSIT"] = ScheduleSsfDepositActivity::class.java
        // The splash sends a link whose url holds "verify" here.
        activities["SMS_AUTO_READ_REDIRECTION"] = SmsVerificationDeepLinkContainerActivity::class.java
        // the login's policy step (LoginFragment opens it under 9999) and the splash's push message
        activities["LOGIN_TERMS_AND_CONDITION"] = LoginTermsAndConditionActivity::class.java
        activities["DIGIPASS"] = com.dalbetra.bankxp.android.digital_banking.digipass.DigipassActionActivity::class.java
        activities["SET_SECURITY_QUESTION_DIALOG"] = com.dalbetra.bankxp.android.login.securityquestion.SetSecurityQuestionActivity::class.java
        activities["SET_SECURITY_IMAGE_DIALOG"] = com.dalbetra.bankxp.android.login.securityquestion.SetSecurityImageDialogActivity::class.java
        activities["SPLASH_ALERT_MESSAGE_ACTIVITY"] = SplashAlertMessageActivity::class.java
        activities["CROSS_BORDER"] = CrossBorderPreferenceGenericSettingsActivity::class.java
        activities["CROSS_BORDER_FROM_SEND_MONEY_SETTINGS"] = CrossBorderPreferenceGenericSettingsFromSendMoneyActivity::class.java
        activities["REPORT_PROBLEM"] = ReportProblemActivity::class.java
        // BaseMenuConfig's dispute report code: the dispute reports by date
        activities["DISPUTE_REPORTS"] = com.dalbetra.bankxp.android.settings.dispute.DisputeReportsActivity::class.java
        activities["P2P_VPA_INQUIRY"] = P2PVPAInquiryOnboardingActivity::class.java
        activities["CROSS_BORDER_FT"] = CrossBorderFundTransferActivity::class.java
        activities["TENURE_LIMIT_INFO"] = TenureLimitInfoActivity::class.java
        activities["NET_TRADING_ASSET"] = NetTradingAssetFormActivity::class.java
        activities["money_request"] = MoneyRequestActivity::class.java
        activities["LAFD_MENU"] = LoanAgainstFixedDepositMenuActivity::class.java
        activities["ADVANCE_MB_RENEW"] = com.dalbetra.bankxp.android.digital_banking.advance_mb_renew.AdvanceMobileBankingRenewActivity::class.java
        activities["MR"] = com.dalbetra.bankxp.android.digital_banking.moneyrequest.details.MoneyRequestDetailsActivity::class.java
        activities["MRD"] = com.dalbetra.bankxp.android.digital_banking.moneyrequest.details.MoneyRequestDetailsActivity::class.java
        activities["MRH"] = com.dalbetra.bankxp.android.digital_banking.moneyrequest.history.MoneyRequestHistoryActivity::class.java
        activities[Router.REQUEST_LOCATION_PERMISSION] = com.dalbetra.banksmart.android.appcore.components.permission.RequestLocationPermissionActivity::class.java
        // Foneloan v2: the EMI loan confirmation, and the early settlement's outcome pages
        activities["FONECREDIT_EMI_APPLY_FOR_LOAN"] = com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.applyforloan.EMIApplyForLoanActivityV2::class.java
        activities["FONECREDIT_APPLY_FOR_LOAN_CVV"] = com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.cvv.ApplyForLoanCvvActivityV2::class.java
        activities["FONECREDIT_APPLY_FOR_LOAN_TECHNICAL_FAILURE"] = com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.technical_failure.LoanApplyTechnicalFailureActivityV2::class.java
        activities["FONECREDIT_PREPAYMENT_SETTLEMENT_SUCCESS"] = com.dalbetra.bankxp.android.foneloanv2.components.prepayment.PrepaymentSettlementCompleteActivityV2::class.java
        activities["FONECREDIT_PREPAYMENT_SETTLEMENT_FAILURE"] = com.dalbetra.bankxp.android.foneloanv2.components.prepayment.PrepaymentSettlementCompleteActivityV2::class.java
        activities["FONECREDIT_PREPAYMENT_SETTLEMENT_INSUFFICIENT_BALANCE"] = com.dalbetra.bankxp.android.foneloanv2.components.prepayment.PrepaymentSettlementCompleteActivityV2::class.java
        activities["FONECREDIT_PREPAYMENT_SETTLEMENT_TIMEOUT"] = com.dalbetra.bankxp.android.foneloanv2.components.prepayment.PrepaymentSettlementCompleteActivityV2::class.java
        // a new customer's registration
        activities["CUSTOMER_REGISTRATION"] = app.customerregistration.CustomerRegistrationActivity::class.java
        // linked services: enable or disable, and link a new wallet
        activities["LINK_ACCOUNT_ENABLE_DISABLE"] = com.dalbetra.bankxp.android.fund_transfer.linkedaccount.action.LinkedAccountEnableDisableActivity::class.java
        activities["LINK_ACCOUNT_REQUEST"] = com.dalbetra.bankxp.android.fund_transfer.linkedaccount.action.LinkAccountRequestActivity::class.java
        // the renewal of an expired subscription booked at login (the login screens and ADVANCE_MB_RENEW open it)
        activities["ACCOUNT_RENEWAL_CONFIRMATION"] = com.dalbetra.bankxp.android.login.renewal.AccountRenewalConfirmationActivity::class.java
        // payments and QR: a merchant's payment form, the dish-home codes, the data packs, send money to a
        // saved recipient's mobile (Fonepay Direct) or a scanned account QR, an offline QR's amount, the web-login QR
        activities["MERCHANT_PAYMENT"] = com.dalbetra.bankxp.android.payment.merchant.MerchantPaymentActivity::class.java
        activities["DISH_HOME"] = com.dalbetra.bankxp.android.payment.merchant.DishHomePaymentActivity::class.java
        activities["DISH_HOME_TV"] = com.dalbetra.bankxp.android.payment.merchant.DishHomeTvPaymentActivity::class.java
        activities["DATA_PACK_LIST"] = com.dalbetra.bankxp.android.payment.merchant.DataPackListActivity::class.java
        activities["FONEPAY_DIRECT"] = com.dalbetra.bankxp.android.fund_transfer.fundtransfer.MobileFundTransferActivity::class.java
        activities["FTSTP"] = com.dalbetra.bankxp.android.fund_transfer.fundtransfer.FundTransferActivity::class.java
        activities["COFF"] = com.dalbetra.bankxp.android.payment.merchant.ConvergentOfflinePaymentActivity::class.java
        activities["QR_LOGIN_WEB_VERIFY"] = com.dalbetra.bankxp.android.scan_to_pay.QrLoginWebVerifyActivity::class.java
        // send money to others: by account number in the bank or to another bank, by mobile number,
        // through connectIPS; and the send-money hub's add button, saving a recipient
        activities["FT"] = com.dalbetra.bankxp.android.fund_transfer.fundtransfer.FundTransferActivity::class.java
        activities["FUND_TRANSFER_SAME_BANK_NEW"] = com.dalbetra.bankxp.android.fund_transfer.fundtransfer.FundTransferActivity::class.java
        activities["FUND_TRANSFER_SAME_BANK_ACCOUNT_TRANSFER"] = com.dalbetra.bankxp.android.fund_transfer.fundtransfer.FundTransferActivity::class.java
        activities["FUND_TRANSFER_DIFF_BANK_ACCOUNT_TRANSFER"] = com.dalbetra.bankxp.android.fund_transfer.fundtransfer.FundTransferActivity::class.java
        activities["FUND_TRANSFER_SAME_BANK_MOBILE_NUMBER"] = com.dalbetra.bankxp.android.fund_transfer.fundtransfer.MobileFundTransferActivity::class.java
        activities["FUND_TRANSFER_DIFF_BANK_MOBILE_NUMBER"] = com.dalbetra.bankxp.android.fund_transfer.fundtransfer.MobileFundTransferActivity::class.java
        activities["CONNECT_IPS"] = com.dalbetra.bankxp.android.fund_transfer.fundtransfer.ConnectIpsTransferActivity::class.java
        activities["SAVE_RECIPIENT_MENU"] = com.dalbetra.bankxp.android.fund_transfer.linkedaccount.SaveRecipientActivity::class.java
        // contact page (CONTACT_US), push authorization, Foneloan link pages, eligibility refusal
        activities["CONTACT_US"] = com.dalbetra.banksmart.android.components.more_services.NabilGetInTouchActivity::class.java
        activities["TRANSACTION_CONFIRMATION"] = com.dalbetra.banksmart.android.appcore.components.transaction_confirmation.SocketTransactionConfirmationActivity::class.java
        activities["FONECREDIT_REGISTRATION"] = com.dalbetra.bankxp.android.foneloanv2.components.register.FoneCreditRegisterActivityV2::class.java
        activities["FONECREDIT_EMI_VERIFY_ELIGIBILITY"] = com.dalbetra.bankxp.android.foneloanv2.components.eligibility.VerifyEligibilityForLoanActivityV2::class.java
        activities["FONECREDIT_VERIFY_LOAN_ELIGIBILITY_FAILURE"] = com.dalbetra.bankxp.android.foneloanv2.components.eligibility.LoanEligibilityFailureActivityV2::class.java
        // My accounts' rows (BANK_ACCOUNTS), a loan's settlement and opening a recurring deposit
        activities["BANK_ACCOUNTS"] = com.dalbetra.bankxp.android.accounts.my_accounts_v3.BankAccountsActivity::class.java
        activities["SETTLE_LOAN"] = com.dalbetra.banksmart.android.components.account.LoanSettlementActivity::class.java
        activities["RCAO"] = com.dalbetra.bankxp.android.accounts.my_accounts_v3.RecurringDepositOpenActivity::class.java
        // fingerprint transactions, and the transaction PIN change (CTP's route is FLCTP's path)
        activities["FPST"] = com.dalbetra.banksmart.android.components.biometric.TxnFingerprintSetupActivity::class.java
        activities["CTP"] = com.dalbetra.bankxp.android.login.firstlogin.transaction.ChangeFirstTxnPasswordActivity::class.java
        // login and activation: language choice, chatbot, login, assistance page, account recovery, first PIN
        activities["CHANGE_LANGUAGE"] = NabilWalkThroughActivity::class.java
        activities["CHATBOT"] = com.dalbetra.bankxp.android.login.ChatBotActivity::class.java
        activities["LOGIN_DYNAMIC_ACTIVITY"] = com.dalbetra.banksmart.android.components.login.NabilLoginContainerActivity::class.java
        activities["NABIL_GET_ASSISTANCE"] = com.dalbetra.banksmart.android.components.activation.account.GetAssistanceActivity::class.java
        activities["NABIL_HAVING_TROUBLE_LOGGING_IN"] = com.dalbetra.bankxp.android.activation.recovery.AccountRecoveryActivity::class.java
        activities["SET_TXN_PIN"] = com.dalbetra.bankxp.android.login.firstlogin.transaction.SetFirstTxnPasswordActivity::class.java
        // the transfer menus: account transfer and to a mobile number, to a wallet (a wallet QR), through
        // NPS (the hub's NPS card); the remittance menu's send, collect and edit pages
        activities["ATAT"] = com.dalbetra.bankxp.android.fund_transfer.fundtransfer.FundTransferActivity::class.java
        activities["FTM"] = com.dalbetra.bankxp.android.fund_transfer.fundtransfer.MobileFundTransferActivity::class.java
        activities["WT"] = com.dalbetra.bankxp.android.fund_transfer.fundtransfer.WalletTransferActivity::class.java
        activities["NPS_TRANSFER"] = com.dalbetra.bankxp.android.fund_transfer.fundtransfer.NpsTransferActivity::class.java
        activities["SEND_IREMIT"] = com.dalbetra.bankxp.android.remit.iremit.SendRemittanceActivity::class.java
        activities["VERIFY_IREMIT"] = com.dalbetra.bankxp.android.remit.iremit.VerifyRemittanceActivity::class.java
        activities["EDIT_REMITTANCE_CASH_PICKUP"] = com.dalbetra.bankxp.android.remit.iremit.EditRemittanceActivity::class.java
        activities["EDIT_REMITTANCE_BANK_TRANSFER"] = com.dalbetra.bankxp.android.remit.iremit.EditRemittanceBankTransferActivity::class.java
        // the profile's e-mail row: change the e-mail address with the code the bank sends
        activities["CHANGE_EMAIL_ADDRESS"] = com.dalbetra.bankxp.android.dashboard.profile.ChangeEmailAddressActivity::class.java
        // scan to pay and the featured bills: an account QR's recipient saved and its NPS transfer, the
        // smart, NEPS and teller QRs' payments, the wallet QRs' loads, a logged-out offline QR, the NEA and water bills
        activities["ADD_LA"] = com.dalbetra.bankxp.android.fund_transfer.linkedaccount.SaveRecipientActivity::class.java
        activities["NPS_USING_ACCOUNT_NUMBER"] = com.dalbetra.bankxp.android.fund_transfer.fundtransfer.NpsTransferActivity::class.java
        activities["SMART_QR_PAYMENT"] = com.dalbetra.bankxp.android.scan_to_pay.SmartQrPaymentActivity::class.java
        activities["NEPS_QR_PAYMENT"] = com.dalbetra.bankxp.android.scan_to_pay.NepsQrPaymentActivity::class.java
        activities["QR_TYPE_FUND_TRANSFER"] = com.dalbetra.bankxp.android.scan_to_pay.TellerQrTransferActivity::class.java
        activities["LOAD_ESEWA_THROUGH_QR"] = com.dalbetra.bankxp.android.payment.merchant.LoadEsewaActivity::class.java
        activities["LOAD_KHALTI_THROUGH_QR"] = com.dalbetra.bankxp.android.payment.merchant.LoadKhaltiActivity::class.java
        activities["COFF_LOGGED_OUT"] = com.dalbetra.bankxp.android.payment.merchant.ConvergentOfflineLoggedOutPaymentActivity::class.java
        activities["NEA"] = com.dalbetra.bankxp.android.payment.bill.NeaBillPaymentActivity::class.java
        activities["KHANEPANI"] = com.dalbetra.bankxp.android.payment.bill.KhanepaniBillPaymentActivity::class.java
    }

    protected open fun registerUserActivities() {
        // the base's own profile screen (its cross-border row returns up to USER_PROFILE); a bank puts its own
        // over it, as AppController does
        activities["USER_PROFILE"] = com.dalbetra.bankxp.android.dashboard.profile.UserProfileActivity::class.java
    }

    protected open fun registerCardActivities() {
        // the network card actions the card services grid routes by their menu codes
        activities["NEPS_CARD_ACTIVATE"] = NepsCardActivateActivity::class.java
        activities["NEPS_CARD_GREEN_PIN"] = NepsCardGreenPINActivity::class.java
        activities["NEPS_CARD_BLOCK"] = NepsCardBlockActivity::class.java
        activities["NEPS_CARD_UNBLOCK"] = NepsCardUnblockActivity::class.java
        activities["NEPS_CARD_PIN_RESET"] = NepsCardWrongPingResetActivity::class.java
        // the card services grid's statement and history codes, and the retirement-fund statement
        activities["CREDIT_CARD_STATEMENT"] = CardStatementWithFilterActivity::class.java
        activities["CREDIT_CARD_TXN_HISTORY"] = CardTxnHistoryWithFilterActivity::class.java
        activities["RETIREMENT_FUND_STATEMENT"] = RetirementFundStatementWithFilterActivity::class.java
        // the card services grid's activate, deactivate and CVV codes
        activities["CARD_WEB_PIN_ACTIVATE"] = ActivateCardActivity::class.java
        activities["CREDIT_CARD_DEACTIVATE"] = DeActivateCardActivity::class.java
        activities["CARD_CVV"] = DisplayCVVCardActivity::class.java
        // the debit card (CCMS) menu's PIN refresh and re-PIN request, and the action success screen they route to
        activities["CCMS_V2_CARD_PIN_REFRESH"] = CCMSCardPinRefreshV2Activity::class.java
        activities["CCMS_V2_CARD_RE_PIN"] = CCMSCardRePinRequestV2Activity::class.java
        activities["ACTION_SUCCESS"] = ActionSuccessActivity::class.java
        // the own-bank card services' real-time credit card payment, and cash without a card
        activities["NB_CARD_REALTIME_PAYMENT"] = NbCardRealtimeCreditCardPaymentActivity::class.java
        activities["CLW"] = NbCardlessWithdrawActivity::class.java
        // the card request, and the debit card (CCMS) menu's block, unblock and statement
        activities["CARD_REQUEST"] = com.dalbetra.bankxp.android.card.cards.actions.CardRequestActivity::class.java
        activities["CCMS_V2_CARD_BLOCK"] = com.dalbetra.banksmart.android.ccms.v2.actions.CCMSCardBlockV2Activity::class.java
        activities["CCMS_V2_CARD_UNBLOCK"] = com.dalbetra.banksmart.android.ccms.v2.actions.CCMSCardUnBlockV2Activity::class.java
        activities["CCMS_V2_CARD_STATEMENT"] = com.dalbetra.banksmart.android.ccms.v2.actions.CCMSCardStatementWithFilterActivity::class.java
        // the own-bank card services' green PIN, deactivation and activation (NbCardServicesFragment routes the
        // grid's code with the card's cardId)
        activities["NB_CARD_GREEN_PIN"] = com.dalbetra.bankxp.android.nb_card.components.card_operations.NbCardGreenPinActivity::class.java
        activities["NB_DEACTIVATE_CARD"] = com.dalbetra.bankxp.android.nb_card.components.card_operations.NbCardDeactivateActivity::class.java
        activities["NB_ACTIVATE_CARD"] = com.dalbetra.bankxp.android.nb_card.components.card_operations.NbCardActivateActivity::class.java
        // the card services grid's PIN reset (routed with the card's cardId), the add-card and the virtual card apply codes
        activities["NB_RESET_PIN_CARD"] = com.dalbetra.bankxp.android.nb_card.components.card_operations.NbCardResetPinActivity::class.java
        activities["NB_ADD_CARD"] = com.dalbetra.bankxp.android.nb_card.components.card_operations.NbCardAddActivity::class.java
        activities["NB_VIRTUAL_CARD_APPLY"] = com.dalbetra.bankxp.android.nb_card.components.virtual_card.NbVirtualCardApplyActivity::class.java
        // the card services grid's card removal and virtual card top-up (routed with the card's cardId)
        activities["NB_REMOVE_CARD"] = com.dalbetra.bankxp.android.nb_card.components.card_operations.NbCardRemoveActivity::class.java
        activities["NB_VIRTUAL_CARD_TOPUP"] = com.dalbetra.bankxp.android.nb_card.components.virtual_card.NbVirtualCardTopupActivity::class.java
        // the own card services' statements and virtual card details; the card settings' actions and pay now (CCP)
        activities["NB_CARD_STATEMENT"] = CardStatementWithFilterActivity::class.java
        activities["NB_CARD_MINI_STATEMENT"] = CardTxnHistoryWithFilterActivity::class.java
        activities["NB_VIRTUAL_CARD_DETAILS"] = com.dalbetra.bankxp.android.nb_card.components.virtual_card.NbVirtualCardDetailsActivity::class.java
        activities["CCP"] = NbCardRealtimeCreditCardPaymentActivity::class.java
        activities["CREDIT_CARD_RESET_PIN_COUNT"] = com.dalbetra.bankxp.android.nb_card.components.card_operations.NbCardResetPinActivity::class.java
        activities["CARD_WEB_BLOCK"] = com.dalbetra.bankxp.android.card.cards.change_card.CardWebBlockActivity::class.java
        activities["CARD_WEB_UNBLOCK"] = com.dalbetra.bankxp.android.card.cards.change_card.CardWebUnblockActivity::class.java
        activities["CARD_WEB_PIN_RESET"] = com.dalbetra.bankxp.android.card.cards.change_card.CardWebPinResetActivity::class.java
        activities["DEBIT_CARD_RENEWAL_REQUEST"] = com.dalbetra.bankxp.android.card.cards.change_card.CardRenewalRequestActivity::class.java
        activities["ATM_CARD_CAPTURE_REQUEST"] = com.dalbetra.bankxp.android.card.cards.change_card.AtmCardCaptureRequestActivity::class.java
        // the card services' last ten transactions, the network cards' stop (CCS, their block), the card
        // list's add button, and the card request menu's Visa card and PIN re-issue requests
        activities["CARD_LAST_TEN_TRANSACTIONS"] = com.dalbetra.bankxp.android.card.cardstatement.last_ten.CardLastTenTransactionsActivity::class.java
        activities["CCS"] = NepsCardBlockActivity::class.java
        activities["NEPS_ADD_CARD"] = com.dalbetra.bankxp.android.nb_card.components.card_operations.NbCardAddActivity::class.java
        activities["VISA_CARD_REQUEST"] = com.dalbetra.bankxp.android.card.visacard.VisaCardRequestActivity::class.java
        activities["RE_PIN_REQUEST"] = com.dalbetra.bankxp.android.card.cards.actions.CardRePinRequestActivity::class.java
    }

    protected open fun registerFragments() {
        fragments["CUSTOMER_SUPPORT"] = CustomerSupportFragment::class.java
        fragments["NOT_ACTIVATED_YET_TC"] = ActivationTermsAndConditionFragment::class.java
        // the dashboard's payment and recipient blocks
        fragments["FRAGMENT_SAVED_PAYMENT_DASHBOARD"] = SavedPaymentDashboardFragment::class.java
        fragments["FRAGMENT_RECENT_PAYMENT_DASHBOARD"] = RecentPaymentDashboardFragment::class.java
        fragments["FRAGMENT_LINKED_RECIPIENT"] = LinkedRecipientListFragment::class.java
        // card services, and the network card services the card list opens at a card's position
        fragments["CARD_SERVICES"] = CardServicesFragment::class.java
        fragments["NEPS_CARD_SERVICES"] = NepsCardServicesFragment::class.java
        // the "not activated yet" chooser's card choice: the card's terms, then its activation
        fragments["NB_CARD_NOT_ACTIVATED_YET"] = NbCardActivationTCFragment::class.java
        // the login screens' help link
        fragments["VIDEO_TUTORIAL"] = VideoTutorialListFragment::class.java
        fragments["STOCK"] = com.dalbetra.bankxp.android.info.stock.StockFragmentV2::class.java
        fragments["FOREX"] = com.dalbetra.bankxp.android.info.forex.ForexFragment::class.java
        // PublicMenuContainerV3's "all" link, and the dashboards' and login form's merchant offers block
        fragments["ALL_PUBLIC_MENU_V3"] = AllPublicMenuContainerV3::class.java
        fragments["MERCHANT_OFFER"] = MerchantOfferContainerV3::class.java
        // The base's send-money menu; the bank's AppController puts its own hub over SEND_MONEY after super.
        fragments["SEND_MONEY"] = com.dalbetra.bankxp.android.fund_transfer.sendmoney.SendMoneyOperationFragment::class.java
        // the curved login forms' get-started block (public menus of one group)
        fragments["MG_CONTAINER_PUBLIC"] = com.dalbetra.bankxp.android.login.login.more.PublicMenuGroupContainerFragment::class.java
        // GenericFormActivity.openTxnLimit's limits page, and the loyalty cards' Fonepay reward points
        fragments["TRANSACTION_LIMIT"] = app.taltatix.TxnLimitFragment::class.java
        fragments["FONEPAY_REWARD"] = com.dalbetra.bankxp.android.fonepay.fonepay.rewards.FonepayRewardsFragment::class.java
        // Foneloan v2 early settlement
        fragments["FONECREDIT_PREPAYMENT_SETTLEMENT"] = com.dalbetra.bankxp.android.foneloanv2.components.prepayment.PrepaymentSettlementFragmentV2::class.java
        // the interbank transfer charges
        fragments["CIPS_CHARGE"] = com.dalbetra.banksmart.android.core.view.chargeslab.ChargeSlabFragment::class.java
        // the dashboards' offers button (its badge counts the offers not yet opened): the bank's offers by group
        fragments["OFFER_PROMO"] = com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.product.ProductFragmentV6::class.java
        // the send-money hub's saved and scheduled transfers
        fragments["MY_SAVED_SCHEDULE_TRANSFERS"] = com.dalbetra.bankxp.android.fund_transfer.schedule.SavedScheduleTransfersFragment::class.java
        // the bank's contacts (CUSTOMER_CARE), branches and ATMs, loyalty statement
        fragments["CUSTOMER_CARE"] = CustomerSupportFragment::class.java
        fragments["LOGIN_BRANCHES_ATM"] = com.dalbetra.banksmart.android.appcore.components.branches.BranchesAtmFragment::class.java
        fragments["LOYALTY_STATEMENT"] = com.dalbetra.bankxp.android.dashboard.reward_points.LoyaltyPointStatementFragment::class.java
        // the profile's My info, and the payments page the dashboards' payment buttons open
        fragments["USER_BASIC_INFORMATION"] = com.dalbetra.bankxp.android.dashboard.profile.MyInformationFragment::class.java
        fragments["ACCOUNT_PAYMENTS"] = com.dalbetra.bankxp.android.menu.AccountPaymentsFragment::class.java
        // the scheduled transfers from the menu (SP_FT) and the dashboard's two view-all buttons; the hub's history
        fragments["SP_FT"] = com.dalbetra.bankxp.android.fund_transfer.schedule.SavedScheduleTransfersFragment::class.java
        fragments["SAVED_SCHEDULE_TRANSFER"] = com.dalbetra.bankxp.android.fund_transfer.schedule.SavedScheduleTransfersFragment::class.java
        fragments["SAVED_SCHEDULE_PAYMENTS"] = com.dalbetra.bankxp.android.fund_transfer.schedule.SavedScheduleTransfersFragment::class.java
        fragments["TRANSFER_HISTORY"] = com.dalbetra.bankxp.android.fund_transfer.history.TransferHistoryFragment::class.java
        // the pre-login payments block's "more" (LoginMenuContainerV3): the public payment menus, as the LOGIN_PAYMENT tab
        fragments["MERGED_PAYMENT"] = com.dalbetra.bankxp.android.payment.payment.fonepay.FonepayPublicFragmentWithCurveV2::class.java
        // the dashboards' payments button where the home can't switch to its payments page (MER, the payments menu)
        fragments["MER"] = com.dalbetra.bankxp.android.menu.AccountPaymentsFragment::class.java
        // home and profile: fingerprint login set up after login (FPSL), the profile's details as the bank
        // composes them, and the dashboards' e-mail card
        fragments["FPSL"] = com.dalbetra.banksmart.android.components.activation.account.BiometricSetupFragment::class.java
        fragments["DYNAMIC_USER_BASIC_INFORMATION"] = com.dalbetra.bankxp.android.dashboard.profile.MyInformationFragment::class.java
        fragments["EMAIL_VERIFIED_STATUS"] = com.dalbetra.bankxp.android.dashboard.home.email.EmailStatusFragment::class.java
    }

    protected open fun registerAccountFragments() {
        // the base's own account dashboard: HOME_ACTIVITY's home page loads ACCOUNT_HOME (the first
        // ACCOUNT_BOTTOM menu); a bank puts its own over it, as AppController does
        fragments["ACCOUNT_HOME"] = DashboardFragmentVariantWithFoneLoan::class.java
        // the lists My accounts' rows open in BANK_ACCOUNTS by the row's code
        fragments["RETIREMENT_FUND_ACCOUNT"] = RetirementFundAccountListFragment::class.java
        fragments["RECURRING_DEPOSIT"] = RecurringDepositAccountListFragment::class.java
        // the other rows' lists: the accounts (the grid of them), the fixed deposits and the loans
        fragments["DEPOSIT"] = com.dalbetra.bankxp.android.accounts.my_account_curve_bg.grid_only.MyAccountsGridOnlyFragment::class.java
        fragments["FIXED_DEPOSIT"] = com.dalbetra.bankxp.android.accounts.my_accounts_v3.BankAccountListFragment::class.java
        fragments["LOAN"] = com.dalbetra.bankxp.android.accounts.my_accounts_v3.BankAccountListFragment::class.java
        // the dashboards' "view all" accounts link opens My accounts (as FRAGMENT_MY_ACCOUNT)
        fragments["MYACC"] = com.dalbetra.bankxp.android.accounts.my_accounts_v3.MyAccountsMainFragment::class.java
    }

    override fun reloadKoinModules(featureModules: List<Module>) {
        koinProvider.koin.loadModules(featureModules)
    }

    /**
     * Takes the base URLs and bank pages from the app config. ifUpdateAPI says the config's API
     * URLs are to be used; disabledStateStored marks a start without server data (an empty config),
     * which leaves applicationState off. Keys the config leaves empty keep their current values.
     */
    override fun postInitialize(appConfig: AppConfig, disabledStateStored: Boolean, ifUpdateAPI: Boolean) {
        applicationState = !disabledStateStored
        with(ApplicationConfiguration) {
            if (ifUpdateAPI) {
                appConfig.baseUrl.ifSet { baseUrl = it }
                appConfig.banksmartUrl.ifSet { setBanksmartUrl(it) }
                appConfig.middlewareUrl.ifSet { setMiddlewareUrl(it) }
                appConfig.cardUrl.ifSet { cardUrl = it }
                appConfig.casbaUrl.ifSet { casbaUrl = it }
                appConfig.nbCardUrl.ifSet { setNbCardUrl(it) }
                appConfig.quickMerchantUrl.ifSet { setQuickMerchantUrl(it) }
                appConfig.modSignUrl.ifSet { setModSignUrl(it) }
                appConfig.foneLoanBaseUrl.ifSet { setFoneLoanBaseUrl(it) }
                appConfig.fonepayRewardUrl.ifSet { setFonepayRewardUrl(it) }
            }
            appConfig.roadBlockUrl.ifSet { setRoadBlockUrl(it) }
            appConfig.merchantOfferUrl.ifSet { setMerchantOfferUrl(it) }
            appConfig.chatBotUrl.ifSet { setChatBotUrl(it) }
            appConfig.bankName.ifSet { setBankName(it) }
            if (appConfig.urlList.isNotEmpty()) setUrlList(appConfig.urlList)
            appConfig.crossBorderConsentMode.ifSet { setCrossBorderConsentMode(it) }
            appConfig.publicKey.ifSet { StandardEncryption.publicKey = it }
        }
    }

    /** Applies the locale to the given context and to the application's own resources. */
    override fun updateLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        for (res in listOf(context.resources, resources)) {
            val configuration = Configuration(res.configuration)
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            res.updateConfiguration(configuration, res.displayMetrics)
        }
    }

    private inline fun String?.ifSet(block: (String) -> Unit) {
        if (!isNullOrEmpty()) block(this)
    }
}
