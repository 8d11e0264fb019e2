/*
 * Builds the field lists for two forms on top of FormData: the problem report and the mobile
 * topup. reportProblem zips the complaint categories, the statement default option and an email
 * field, then hands them to ComplainFieldsBuilder, which reads the caller's data map and calls
 * back into this class for the remarks field. topup zips the payable accounts, topup merchants,
 * merchant regexes and user name. A failure of any of the first three becomes an empty list
 * through the fallback objects, and any empty list is then rejected before the fixed fields,
 * merchant selector and per-merchant inputs are laid out in a set order.
 */
package app.forms.complain

import android.view.inputmethod.EditorInfo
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
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.Field
import com.dalbetra.banksmart.android.core.domain.model.Merchant
import com.dalbetra.banksmart.android.core.domain.model.TopupRegex
import com.dalbetra.banksmart.android.core.formbuilder.FormData
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.AppResources
import io.reactivex.Observable

/**
 * Takes every use case FormData needs and passes each straight through. The superclass call orders
 * them differently from this parameter list: currenciesUc comes after linkedAccountUc there. A new
 * parameter must therefore be placed by the superclass signature, not by its position here.
 */
class ComplainTopupFormData(
    bankAccountUc: BankAccountUc,
    customerInfoUc: CustomerInfoUc,
    fonepayBankListUc: FonepayBankListUc,
    complainUc: ComplainUc,
    paymentUc: PaymentUc,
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
    topupUc: TopupUc,
    sendMoneyDataUc: SendMoneyDataUc,
    schemeChangeUc: SchemeChangeUc,
    currenciesUc: CurrenciesUc,
    contentPolicyUc: ContentPolicyUc,
    linkedAccountUc: LinkedAccountUc,
    loanAgainstFixedDepositUc: LoanAgainstFixedDepositUc,
    cmssUc: CCMSCardUc,
    digipassUc: DigipassUc,
    nepsQRUc: NepsQRUc,
    fundTransferUc: FundTransferUc
) : FormData(
    bankAccountUc, customerInfoUc, fonepayBankListUc, complainUc, paymentUc, passwordPolicyUc,
    securityQuestionsUc, forgotPasswordUc, deviceDetailUc, connectIpsUc, mobileIBFTBankUc,
    biometricUc, khanepaniUc, credentialUc, remitUc, neaUc, recurringAccountUc, disputeLodgeUc,
    creditCardAccountUc, cardRequestUc, remittanceTransferUc, appointmentUc, branchesUc, menuUc,
    eVoucherUc, utilityDataUc, initialDataUc, visaCardUc, topupUc, sendMoneyDataUc, schemeChangeUc,
    contentPolicyUc, linkedAccountUc, currenciesUc, loanAgainstFixedDepositUc, cmssUc, digipassUc,
    nepsQRUc, fundTransferUc
) {
    // Exposes the protected remarks field to ComplainFieldsBuilder
    internal fun remarksField(): FormField = addRemarksField()

    // Observable.zip emits one list once each of the three sources has emitted, pairing their
    // emissions in order. A source that errors, or completes without emitting, ends the result
    // without a list, and none of these sources has an error fallback, unlike those in topup.
    override fun reportProblem(data: Map<String, Any>): Observable<List<FormField>> {
        // The zipper is a bound reference to buildComplainFields on a builder made from data and
        // this form when this method runs. Its three parameters receive the category map, the
        // default option and the email field in that order, so the source order here must match.
        return Observable.zip(complainUc.complainCategories,
            complainUc.statementComplainDefaultOption,
            addEmailAddressField(
                AppResources.resources.getString(com.dalbetra.nabilmbank.R.string.label_email_address),
                "email"
            ),
            data.let { ComplainFieldsBuilder(data, this) }::buildComplainFields
        )
    }

    // onErrorReturn turns a failure of the account, merchant or regex source into an empty list. A
    // failure of the user name source still fails the whole result.
    override fun topup(data: Map<String, Any>): Observable<List<FormField>> {
        return Observable.zip(
            bankAccountUc.getPayableBankList().onErrorReturn(BankAccountListFallback::invoke),
            paymentUc.topupMerchants.onErrorReturn(MerchantListFallback::invoke),
            topUpUc.topupRegexes().onErrorReturn(TopupRegexListFallback::invoke),
            customerInfoUc.userName
        ) { payableBankList: List<BankAccountInformation>, topupMerchants: List<Merchant>, topupRegexList: List<TopupRegex>, username: String ->
            if (payableBankList.isEmpty() || topupMerchants.isEmpty() || topupRegexList.isEmpty()) {
                // Any empty list ends here, including one produced by a fallback. An exception
                // thrown inside the zip function reaches subscribers through onError, so callers
                // see this message on their error path.
                throw NullPointerException("Error processing request. Try again!")
            } else {
                // Fields are appended in this order: account, phone, image slot, merchant
                // selector, per-merchant inputs, transaction-detail slot, the optional promo
                // fields, then username.
                return@zip ArrayList<FormField>().apply {

                    // Accounts
                    FormField().apply {
                        label =
                            AppResources.resources.getString(com.dalbetra.nabilmbank.R.string.label_from_account)
                        tag = "accountNumber"
                        fieldType = 23
                        // toMutableList makes a new list, so the field does not hold the list
                        // emitted by getPayableBankList.
                        fieldDataValues = payableBankList.toMutableList()
                        add(this)
                    }

                    // Phone number
                    FormField().apply {
                        label =
                            AppResources.resources.getString(com.dalbetra.nabilmbank.R.string.label_mobile_number)
                        fieldType = 8
                        selfPhoneNumberEntry = true
                        isRequired = true
                        imeOptions = EditorInfo.IME_ACTION_DONE
                        tag = "phoneNumber"
                        isPhoneContactPickerEnabled = false
                        add(this)
                    }

                    // Empty image container
                    FormField().apply {
                        fieldType = 29
                        tag = "emptyImage"
                        add(this)
                    }

                    // Topup services
                    val topupRegexImageMap = arrayListOf<TopupRegex>()
                    // Pairs every merchant with every regex whose merchantCode matches its code,
                    // ignoring case; for example, merchant code abc matches regex code ABC. A
                    // merchant with two matching regexes yields two entries, and one with no match
                    // yields none.
                    topupMerchants.forEach { topupMerchant: Merchant ->
                        topupRegexList.forEach { topupRegex: TopupRegex ->
                            if (topupMerchant.code.equals(topupRegex.merchantCode, ignoreCase = true)) {
                                // copy is called positionally. merchantCode and regex are kept
                                // from the regex entry, and the next three positions take the
                                // merchant's name, icon and featureCode, so the arguments must
                                // follow the order of TopupRegex's constructor.
                                topupRegexImageMap.add(
                                    topupRegex.copy(
                                        topupRegex.merchantCode,
                                        topupRegex.regex,
                                        topupMerchant.name,
                                        topupMerchant.icon,
                                        topupMerchant.featureCode
                                    )
                                )
                            }
                        }
                    }
                    // Holds the merged merchant entries built above and starts with an empty
                    // default value. Its tag is the visibilityParent that every dynamic merchant
                    // field names below, so the two strings must stay equal.
                    FormField().apply {
                        tag = "merchantFieldContainer"
                        fieldDataValues = topupRegexImageMap
                        fieldType = 10
                        isIgnoreField = true
                        defaultValue = ""
                        add(this)
                    }

                    // Dynamic fields
                    topupMerchants.forEach { topupMerchant: Merchant ->
                        for (topupRegex in topupRegexImageMap) {
                            // Only the first matching entry is used, and the break below stops the
                            // search after it. A merchant with several matching regexes therefore
                            // gets its fields once, and a merchant with no matching regex gets
                            // none.
                            if (topupRegex.merchantCode.equals(topupMerchant.code, ignoreCase = true)) {
                                // Fields whose inputType is LANDLINE or MOBILE, in any case, get
                                // no form field here; phoneNumber above is the form's only phone
                                // input.
                                topupMerchant.fields.forEach { field: Field ->
                                    if (!(field.inputType.equals("LANDLINE", ignoreCase = true) || field.inputType.equals("MOBILE", ignoreCase = true))) {
                                        FormField().apply {
                                            label = field.label
                                            maxLength = field.maxLength
                                            pattern = field.regex
                                            // The tag is the field's paramOrder as text, so
                                            // paramOrder 2 gives tag "2". Two merchants with the
                                            // same paramOrder produce fields with the same tag.
                                            tag = "${field.paramOrder}"
                                            // With paramOrder 0 and payableLimitType R, in any
                                            // case, the field takes the min and max of the first
                                            // limit entry. Otherwise it gets a choice list of
                                            // fixed amounts.
                                            if (field.paramOrder == 0) {
                                                if (topupMerchant.payableLimitType.equals("R", ignoreCase = true)) {
                                                    fieldType = 26
                                                    // An empty payableLimit leaves minValue and maxValue
                                                    // unset. Only the first entry counts: entries
                                                    // 10..5000 and 20..100 give 10 and 5000.
                                                    if (topupMerchant.payableLimit.isNotEmpty()) {
                                                        minValue =
                                                            topupMerchant.payableLimit[0].minAmount
                                                        maxValue =
                                                            topupMerchant.payableLimit[0].maxAmount
                                                    }
                                                    imeOptions =
                                                        EditorInfo.IME_ACTION_DONE
                                                } else {
                                                    // Each limit's third component becomes both key and
                                                    // value, in insertion order. Limits of 100, 200 and
                                                    // 100 give just the two options 100 and 200.
                                                    options = linkedMapOf<String, String>().apply {
                                                        topupMerchant.payableLimit.forEach { (_, _, amount) ->
                                                            put(
                                                                "$amount",
                                                                "$amount"
                                                            )
                                                        }
                                                    }
                                                    fieldType = 27
                                                }
                                            } else {
                                                // Other paramOrders take their type from inputType
                                                // by exact, case-sensitive match, and any value not
                                                // listed falls to 2.
                                                fieldType = when (field.inputType) {
                                                    "ESEWAID" -> 18
                                                    "DROPDOWN" -> {
                                                        options =
                                                            linkedMapOf<String, String>().apply {
                                                                // Each option is destructured as (value, label) and
                                                                // stored with the label as key, so the map reverses
                                                                // the components of field.options. Two options with
                                                                // the same label keep only the later value.
                                                                field.options.forEach { (value, label) ->
                                                                    put(label, value)
                                                                }
                                                            }
                                                        11
                                                    }
                                                    "NUMERIC" -> 9
                                                    else -> 2
                                                }
                                            }
                                            // required must be Y, in any case, to mark the field
                                            // required; any other value leaves it optional.
                                            isRequired =
                                                field.required.equals("Y", ignoreCase = true)
                                            // Links the field to the merchant selector by that
                                            // selector's tag, with this merchant's code as the
                                            // value it depends on.
                                            visibilityParent = "merchantFieldContainer"
                                            visibilityValues = arrayListOf(topupMerchant.code)
                                            add(this)
                                        }
                                    }
                                }

                                break
                            }
                        }
                    }

                    FormField().apply {
                        fieldType = 29
                        tag = "emptyTransactionDetails"
                        add(this)
                    }

                    // The three promo fields are added only when this configuration flag is on;
                    // when it is off, username directly follows emptyTransactionDetails.
                    if (applicationConfiguration.isEnabledPromoCodeInMerchantPayment) {
                        FormField().apply {
                            label = AppResources.resources.getString(com.dalbetra.nabilmbank.R.string.cr_label_have_a_promo_code)
                            tag = "promoCodeButton"
                            fieldType = 12
                            isFullWidth = true
                            iconRes = com.dalbetra.nabilmbank.R.drawable.ic_gift
                            add(this)
                        }

                        FormField().apply {
                            fieldType = 29
                            tag = "emptyPromoBookingContainer"
                            add(this)
                        }

                        FormField().apply {
                            fieldType = 29
                            tag = "emptyPromoBookingDetails"
                            add(this)
                        }
                    }

                    // Added last, it carries the user name from customerInfoUc as its default
                    // value and has no label.
                    FormField().apply {
                        tag = "username"
                        defaultValue = username
                        fieldType = 10
                        add(this)
                    }
                }
            }
        }
    }
}
