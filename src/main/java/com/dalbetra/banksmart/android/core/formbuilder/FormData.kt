/*
 * Builds reusable form pieces for the app's form-data subclasses, which return each form as an
 * Observable of a FormField list. The constructor takes the whole set of use cases in one fixed
 * order, but only bankAccountUc, customerInfoUc, complainUc, paymentUc and topUpUc stay reachable
 * by subclasses; the rest are accepted and dropped. reportProblem and topup emit an
 * UnsupportedOperationException error unless overridden, so a caller subscribing to them gets
 * onError rather than an empty list. The email field waits on the customer's data, while the
 * remarks field is built at once and returned directly.
 */
package com.dalbetra.banksmart.android.core.formbuilder

import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.interactor.appointment.AppointmentUc
import com.dalbetra.banksmart.android.core.domain.interactor.biometrics.BiometricUc
import com.dalbetra.banksmart.android.core.domain.interactor.cardrequest.CardRequestUc
import com.dalbetra.banksmart.android.core.domain.interactor.ccms.CCMSCardUc
import com.dalbetra.banksmart.android.core.domain.interactor.complain.ComplainUc
import com.dalbetra.banksmart.android.core.domain.interactor.connectips.ConnectIpsUc
import com.dalbetra.banksmart.android.core.domain.interactor.content_policy.ContentPolicyUc
import com.dalbetra.banksmart.android.core.domain.interactor.credential.CredentialUc
import com.dalbetra.banksmart.android.core.domain.interactor.currency.CurrenciesUc
import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.interactor.devicedetail.DeviceDetailUc
import com.dalbetra.banksmart.android.core.domain.interactor.digipass.DigipassUc
import com.dalbetra.banksmart.android.core.domain.interactor.disputelodge.DisputeLodgeUc
import com.dalbetra.banksmart.android.core.domain.interactor.evoucher.EVoucherUc
import com.dalbetra.banksmart.android.core.domain.interactor.fonepaybank.FonepayBankListUc
import com.dalbetra.banksmart.android.core.domain.interactor.forgotpassword.ForgotPasswordUc
import com.dalbetra.banksmart.android.core.domain.interactor.fundtransfer.FundTransferUc
import com.dalbetra.banksmart.android.core.domain.interactor.initialdata.InitialDataUc
import com.dalbetra.banksmart.android.core.domain.interactor.khanepani.KhanepaniUc
import com.dalbetra.banksmart.android.core.domain.interactor.linkedaccounts.LinkedAccountUc
import com.dalbetra.banksmart.android.core.domain.interactor.loanagainstfixeddeposit.LoanAgainstFixedDepositUc
import com.dalbetra.banksmart.android.core.domain.interactor.location.branches.BranchesUc
import com.dalbetra.banksmart.android.core.domain.interactor.menu.MenuUc
import com.dalbetra.banksmart.android.core.domain.interactor.mobileibftbanks.MobileIBFTBankUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.CreditCardAccountUc
import com.dalbetra.banksmart.android.core.domain.interactor.nea.NeaUc
import com.dalbetra.banksmart.android.core.domain.interactor.passwordpolicy.PasswordPolicyUc
import com.dalbetra.banksmart.android.core.domain.interactor.payment.PaymentUc
import com.dalbetra.banksmart.android.core.domain.interactor.recurringaccount.RecurringAccountUc
import com.dalbetra.banksmart.android.core.domain.interactor.remit.RemitUc
import com.dalbetra.banksmart.android.core.domain.interactor.remittancetransfer.RemittanceTransferUc
import com.dalbetra.banksmart.android.core.domain.interactor.scan2pay.NepsQRUc
import com.dalbetra.banksmart.android.core.domain.interactor.scheme_change.SchemeChangeUc
import com.dalbetra.banksmart.android.core.domain.interactor.securityquestions.SecurityQuestionsUc
import com.dalbetra.banksmart.android.core.domain.interactor.send_money_data.SendMoneyDataUc
import com.dalbetra.banksmart.android.core.domain.interactor.topup.TopupUc
import com.dalbetra.banksmart.android.core.domain.interactor.utilitydata.UtilityDataUc
import com.dalbetra.banksmart.android.core.domain.interactor.visacard.VisaCardUc
import com.dalbetra.banksmart.android.core.utils.AppResources

import io.reactivex.Observable

/**
 * Base of the app's form-data classes: builds the ordered FormField lists of the shared forms from
 * the use cases' results. The use cases come in the order the subclasses pass them; only those a
 * form reads are kept as protected fields. A form this class does not build fails with an error.
 */
abstract class FormData(
    protected val bankAccountUc: BankAccountUc,
    protected val customerInfoUc: CustomerInfoUc,
    fonepayBankListUc: FonepayBankListUc,
    protected val complainUc: ComplainUc,
    protected val paymentUc: PaymentUc,
    passwordPolicyUc: PasswordPolicyUc,
    securityQuestionsUc: SecurityQuestionsUc,
    forgotPasswordUc: ForgotPasswordUc,
    deviceDetailUc: DeviceDetailUc,
    connectIpsUc: ConnectIpsUc,
    mobileIBFTBankUc: MobileIBFTBankUc,
    biometricUc: BiometricUc,
    khanepaniUc: KhanepaniUc,
    credentialUc: CredentialUc,
    remitUc: RemitUc,
    neaUc: NeaUc,
    recurringAccountUc: RecurringAccountUc,
    disputeLodgeUc: DisputeLodgeUc,
    creditCardAccountUc: CreditCardAccountUc,
    cardRequestUc: CardRequestUc,
    remittanceTransferUc: RemittanceTransferUc,
    appointmentUc: AppointmentUc,
    branchesUc: BranchesUc,
    menuUc: MenuUc,
    eVoucherUc: EVoucherUc,
    utilityDataUc: UtilityDataUc,
    initialDataUc: InitialDataUc,
    visaCardUc: VisaCardUc,
    protected val topUpUc: TopupUc,
    sendMoneyDataUc: SendMoneyDataUc,
    schemeChangeUc: SchemeChangeUc,
    contentPolicyUc: ContentPolicyUc,
    linkedAccountUc: LinkedAccountUc,
    currenciesUc: CurrenciesUc,
    loanAgainstFixedDepositUc: LoanAgainstFixedDepositUc,
    cmssUc: CCMSCardUc,
    digipassUc: DigipassUc,
    nepsQRUc: NepsQRUc,
    fundTransferUc: FundTransferUc
) {

    /**
     * Lets subclasses read the app configuration through this field; the e-mail flag is read
     * inside the map below, so its value is taken when the user data arrives, not when this object
     * is built.
     */
    protected val applicationConfiguration = ApplicationConfiguration

    /** The report-a-problem form; a subclass that offers it overrides this. */
    open fun reportProblem(data: Map<String, Any>): Observable<List<FormField>> =
        Observable.error(UnsupportedOperationException("No report-a-problem form"))

    /** The mobile top-up form; a subclass that offers it overrides this. */
    open fun topup(data: Map<String, Any>): Observable<List<FormField>> =
        Observable.error(UnsupportedOperationException("No top-up form"))

    /**
     * Required e-mail field (tag given). It is prefilled with the customer's address only when
     * enableDefaultEmailInForms is on and the address is set and verified.
     */
    protected open fun addEmailAddressField(
        label: String = AppResources.resources.getString(R.string.label_email_address),
        tag: String = "emailAddress"
    ): Observable<FormField> {
        // The field is made inside map, so it appears only when userData emits, one new field per
        // emission, and an error from userData reaches the subscriber in place of the field.
        return customerInfoUc.userData.map { userData ->
            FormField().apply {
                // The label and tag on the right are the parameters; "this." is needed because
                // FormField has properties of the same names inside apply.
                this.label = label
                this.tag = tag
                isRequired = true
                fieldType = 2
                // Accepts a local part of 1 to 256 letters, digits or + . _ % -, then an @, a
                // first domain label of 1 to 65 characters starting with a letter or digit, then
                // one or more dot-led labels of 1 to 26 characters; an address with no dot after
                // the @ fails.
                pattern = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
                // All three must hold: with the flag off, or an address that is null, empty or not
                // verified, defaultValue stays null and the user types the address.
                if (applicationConfiguration.enableDefaultEmailInForms && !userData.emailAddress.isNullOrEmpty() && userData.isEmailVerified) {
                    defaultValue = userData.emailAddress
                }
            }
        }
    }

    /** Required remarks (tag "remarks"): 3 to 255 letters, digits, '/', '\', '-', '.' or spaces. */
    protected open fun addRemarksField(): FormField {
        // A new FormField on each call, so a subclass may change the returned field without
        // touching the remarks field of any other form.
        return FormField().apply {
            label = AppResources.resources.getString(R.string.label_remarks)
            tag = "remarks"
            isRequired = true
            fieldType = 3
            // Only these characters can be typed: letters, digits, slash, backslash, hyphen, dot
            // and space; the escaped pair in the source stands for one backslash.
            inputDigits = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz/\\-. "
            maxLength = 255
            // Together with maxLength, a value of 2 or of 256 characters is out of range, while
            // anything from 3 to 255 passes.
            minLength = 3
        }
    }
}
