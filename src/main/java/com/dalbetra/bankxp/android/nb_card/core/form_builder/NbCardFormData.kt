/*
 * Builds the field lists for card-related input forms, chosen by a string code, and emits each
 * list through an RxJava Observable. getFormByCode is the only public entry: it dispatches to one
 * private builder per code, and any other code goes to a form handler resolved from Koin. Builders
 * that need account choices fetch them from BankAccountUc, and the cardless one also reads limits
 * from NbCardlessWithdrawUc. The rest fill fields from the caller's data map or from string
 * resources. Most lists emit once with the fields in display order, so the order of the add calls
 * sets the screen order.
 */
package com.dalbetra.bankxp.android.nb_card.core.form_builder

import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.formbuilder.AbstractFormData
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.formbuilder.InputFilters
import com.dalbetra.banksmart.android.core.utils.AppResources
import com.dalbetra.bankxp.android.nb_card.core.domain.interactor.NbCardlessWithdrawUc
import io.reactivex.Observable
import org.koin.java.KoinJavaComponent

class NbCardFormData(
    private val bankAccountUc: BankAccountUc,
    private val nbCardlessWithdrawUc: NbCardlessWithdrawUc
) {

    /**
     * Picks the form builder by exact, case-sensitive code; the four reset, remove, activate and
     * deactivate codes share one card-id form, so they differ only in the code the caller keeps,
     * not in the fields they get.
     */
    fun getFormByCode(code: String, data: Map<String, Any?>): Observable<List<FormField>> {
        return when (code) {
            "NB_CARD_GREEN_PIN" -> greenPinRequestForm(data)
            "NB_CARD_REALTIME_PAYMENT" -> realtimeCreditCardPayment(data)
            "NB_RESET_PIN_CARD",
            "NB_REMOVE_CARD",
            "NB_ACTIVATE_CARD",
            "NB_DEACTIVATE_CARD" -> nbCardAction(data)
            "NB_ADD_CARD" -> nbAddCard()
            "CLW" -> cardlessWithdraw(data)

            // virtual card form
            "NB_VIRTUAL_CARD_APPLY" -> virtualCardApplyForm()
            "NB_VIRTUAL_CARD_TOPUP" -> virtualCardTopupForm(data)
            "NB_VIRTUAL_CARD_RELOAD" -> virtualCardReloadForm(data)

            else -> delegateToHandler(code, data)
        }

    }

    /**
     * Observable.zip pairs the first emission of the account list with the first emission of the
     * cardless limits, so the form is built only after both sources have emitted, and an error
     * from either ends the stream without a form.
     */
    private fun cardlessWithdraw(data: Map<String, Any?>): Observable<List<FormField>> {
        return Observable.zip(
            bankAccountUc.getPrimaryPayableBankList(),
            nbCardlessWithdrawUc.cardlessInitialData(),
            { primaryBanks, initialData ->
                val formFieldList = mutableListOf<FormField>()

                FormField().apply {
                    fieldType = 41
                    isRequired = true
                    // Kotlin's toString on a missing or null map value gives the text "null", so
                    // the banner shows that text when the caller passes no infoText.
                    displayValue = data.get("infoText").toString()
                    iconRes = R.drawable.ic_info_24dp
                    isIgnoreField = true
                    formFieldList.add(this)
                }

                FormField().apply {
                    label = AppResources.resources.getString(R.string.label_account_number)
                    tag = "accountNumber"
                    fieldType = 23
                    isRequired = true
                    // Copies the fetched accounts into a new mutable list that the field owns.
                    fieldDataValues = primaryBanks.toMutableList()
                    formFieldList.add(this)
                }

                FormField().apply {
                    tag = "amount"
                    fieldType = 9
                    label = AppResources.resources.getString(R.string.label_amount)
                    maxLength = 9
                    // The amount bounds come from the server-side cardless limits, not from the
                    // data map; for example limits of 500 and 25000 give a range of 500.0 to
                    // 25000.0.
                    minValue = initialData.cardlessMinAmount.toDouble()
                    maxValue = initialData.cardlessMaxAmount.toDouble()
                    isRequired = true
                    inputFilters = InputFilters.restrictMoreThanTwoDecimalDigitsAmountInputFilter()
                    options = this.getAmountPayableOrDefaultOption("CLW")
                    formFieldList.add(this)
                }

                FormField().apply {
                    // Fixed value that matches the dispatch code, so the submitted form carries
                    // which flow produced it.
                    this.defaultValue = "CLW"
                    tag = "merchantCode"
                    fieldType = 10
                    formFieldList.add(this)
                }

                FormField().apply {
                    fieldType = 3
                    isRequired = true
                    label = AppResources.resources.getString(R.string.label_remarks)
                    tag = "remarks"
                    // Only ASCII letters, digits, slash, backslash, hyphen, dot and space are
                    // listed here.
                    inputDigits = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz/\\-. "
                    maxLength = 255
                    formFieldList.add(this)
                }

                return@zip formFieldList
            }
        )
    }


    /**
     * The data map is not read here; the form is a single PIN field.
     */
    private fun greenPinRequestForm(data: Map<String, Any?>): Observable<List<FormField>> {
        val formFieldList = mutableListOf<FormField>()

        // new green pin
        FormField().apply {
            fieldType = 9
            label = AppResources.resources.getString(com.dalbetra.bankxp.android.nb_card.R.string.cr_label_new_pin)
            isRequired = true
            maxLength = 4
            // The pattern and maxLength together need exactly four digits, so "123" fails the
            // pattern and a fifth digit is blocked by the length.
            pattern = "^\\d{4}$"
            tag = "greenPin"
            formFieldList.add(this)
        }
        return Observable.just(formFieldList)
    }

    private fun nbCardAction(data: Map<String, Any?>): Observable<List<FormField>> {
        val formFieldList = mutableListOf<FormField>()

        FormField().apply {
            fieldType = 2
            label = AppResources.resources.getString(com.dalbetra.bankxp.android.nb_card.R.string.label_card_id)
            isRequired = true
            isNonEditable = true
            // Prefills the card id from the caller and locks it; a missing cardId key shows as the
            // text "null".
            defaultValue = data["cardId"].toString()
            tag = "cardId"
            formFieldList.add(this)
        }
        return Observable.just(formFieldList)
    }

    private fun nbAddCard(): Observable<List<FormField>> {
        val formFieldList = mutableListOf<FormField>()

        FormField().apply {
            fieldType = 9
            label = AppResources.resources.getString(com.dalbetra.bankxp.android.nb_card.R.string.label_card_number)
            isRequired = true
            maxLength = 16
            // Exactly sixteen digits, matching maxLength 16.
            pattern = "^\\d{16}$"
            tag = "cardNumber"
            formFieldList.add(this)
        }

        FormField().apply {
            fieldType = 4
            label = AppResources.resources.getString(com.dalbetra.bankxp.android.nb_card.R.string.label_card_expiry_date)
            placeholder = AppResources.resources.getString(com.dalbetra.bankxp.android.nb_card.R.string.label_card_expiry_date)
            isRequired = true
            tag = "expiryDate"
            // Past dates are turned off and the month-year picker is on for the expiry entry.
            isDisablePastDates = true
            enableMonthYearDatePicker = true
            formFieldList.add(this)
        }

        return Observable.just(formFieldList)
    }

    protected fun realtimeCreditCardPayment(data: Map<String, Any?>): Observable<List<FormField>> {
        // Builds the form inside map, so any exception thrown here, including the one for an empty
        // account list, reaches the subscriber as onError instead of a form.
        return bankAccountUc.getNepaleseCurrencyPayableBankList().map { payableAccounts ->
            if (payableAccounts.isEmpty()) {
                throw NullPointerException("Error Processing Request")
            }
            val formFieldList = mutableListOf<FormField>()

            FormField().apply {
                label = AppResources.resources.getString(R.string.label_from_account)
                tag = "accountNumber"
                fieldType = 23
                fieldDataValues = payableAccounts.toMutableList()
                formFieldList.add(this)
            }

            FormField().apply {
                label = AppResources.resources.getString(R.string.label_amount)

                val minAmount =
                    if (data.containsKey("minimumAmount") && data["minimumAmount"].toString().isNotEmpty()
                    ) data["minimumAmount"].toString()
                        .toDouble() else 1.0
                minValue = minAmount
                // Same rule for the upper bound from TPA, falling back to 1.0E8, which is
                // 100,000,000.
                val maxAmt =
                    if (data.containsKey("TPA") && data["TPA"].toString().isNotEmpty()) data["TPA"].toString()
                        .toDouble() else 1.0E8
                maxValue = maxAmt
                tag = "amount"
                fieldType = 9
                inputFilters = InputFilters.restrictMoreThanTwoDecimalDigitsAmountInputFilter()
                isRequired = true
                formFieldList.add(this)

            }

            // Hidden, optional field that carries the bill's total due amount with the submission;
            // with no usable totalDueAmount its default stays unset.
            FormField().apply {
                label = AppResources.resources.getString(R.string.cr_label_bill_amount)
                tag = "depositAmount"
                if (data.containsKey("totalDueAmount") && data["totalDueAmount"].toString().isNotEmpty()) {
                    defaultValue = data["totalDueAmount"].toString()
                }
                isHidden = true
                isRequired = false
                fieldType = 2
                formFieldList.add(this)
            }

            return@map formFieldList
        }
    }

    private fun delegateToHandler(code: String, data: Map<String, Any?>): Observable<List<FormField>> {
        // Resolves the handler from Koin on each call rather than keeping it in a field, so
        // whichever AbstractFormData is bound at that moment builds the form.
        val formData = KoinJavaComponent.get<AbstractFormData>(AbstractFormData::class.java)
        return formData.getForm(code, data)
    }

    // virtual card form
    private fun virtualCardApplyForm(): Observable<List<FormField>> {
        // Uses the full payable account list, unlike the cardless and reload forms, which use the
        // primary payable list.
        return bankAccountUc.getPayableBankList()
            .map {
                val formFieldList = mutableListOf<FormField>()

                FormField().apply {
                    label = AppResources.resources.getString(com.dalbetra.bankxp.android.nb_card.R.string.label_account_number)
                    tag = "accountNumber"
                    fieldType = 23
                    fieldDataValues = it.toMutableList()
                    isRequired = true
                    formFieldList.add(this)
                }

                FormField().apply {
                    label = AppResources.resources.getString(com.dalbetra.bankxp.android.nb_card.R.string.label_pan_number)
                    tag = "panNumber"
                    fieldType = 9
                    // Up to ten characters, limited to the digits in inputDigits.
                    maxLength = 10
                    inputDigits = "0123456789"
                    isRequired = true
                    formFieldList.add(this)
                }

                FormField().apply {
                    fieldType = 38
                    isRequired = true
                    label = AppResources.resources.getString(com.dalbetra.bankxp.android.nb_card.R.string.label_pan_document_upload)
                    displayValue = AppResources.resources.getString(
                        com.dalbetra.bankxp.android.nb_card.R.string.cr_label_pan_card_upload_info,
                        "2"
                    )
                    // Message shown when the required PAN image is not provided.
                    validatorMessage =
                        AppResources.resources.getString(com.dalbetra.bankxp.android.nb_card.R.string.error_please_upload_your_pan_document)
                    tag = "panImage"
                    this.iconRes = com.dalbetra.bankxp.android.nb_card.R.drawable.cr_ic_customer_identity
                    this.imageDrawableSample = com.dalbetra.bankxp.android.nb_card.R.drawable.pan_card_sample
                    formFieldList.add(this)
                }

                FormField().apply {
                    fieldType = 41
                    isRequired = true
                    displayValue =
                        AppResources.resources.getString(com.dalbetra.bankxp.android.nb_card.R.string.vc_apply_form_info_text_a_pan_card_is_an_identification)
                    iconRes = com.dalbetra.bankxp.android.nb_card.R.drawable.ic_nb_card_info
                    formFieldList.add(this)
                }

                formFieldList
            }
    }

    private fun virtualCardTopupForm(data: Map<String, Any?>): Observable<List<FormField>> {
        // Emits one form for each emission of the payable account list.
        return bankAccountUc.getPayableBankList()
            .map {
                val formFieldList = mutableListOf<FormField>()

                FormField().apply {
                    fieldType = 41
                    isRequired = true
                    // Info banner text comes straight from the caller; a missing infoText shows as
                    // "null".
                    displayValue = data["infoText"].toString()
                    iconRes = com.dalbetra.bankxp.android.nb_card.R.drawable.ic_nb_card_info
                    formFieldList.add(this)
                }

                FormField().apply {
                    label =
                        AppResources.resources.getString(com.dalbetra.bankxp.android.nb_card.R.string.label_topup_amount_in_usd)
                    tag = "amount"
                    fieldType = 9
                    isRequired = true
                    maxLength = 15
                    maxValue = data["maxAmount"].toString().toDouble()
                    minValue = data["minAmount"].toString().toDouble()
                    inputFilters = InputFilters.restrictMoreThanTwoDecimalDigitsAmountInputFilter()
                    formFieldList.add(this)
                }

                FormField().apply {
                    label = AppResources.resources.getString(com.dalbetra.bankxp.android.nb_card.R.string.label_account_number)
                    tag = "accountNumber"
                    fieldType = 23
                    // Fresh mutable copy of the emitted account list for the dropdown.
                    fieldDataValues = it.toMutableList()
                    isRequired = true
                    formFieldList.add(this)
                }

                // Second info banner, placed after the account field, with no icon set.
                FormField().apply {
                    fieldType = 41
                    isRequired = true
                    displayValue =
                        AppResources.resources.getString(
                            com.dalbetra.bankxp.android.nb_card.R.string.vc_topup_form_info_required_amount_will_withdrawn_from_this_account
                        )
                    formFieldList.add(this)
                }

                formFieldList
            }
    }

    private fun virtualCardReloadForm(data: Map<String, Any?>): Observable<List<FormField>> {
        // Reload uses the primary payable accounts, the same source as the cardless withdrawal
        // form.
        return bankAccountUc.getPrimaryPayableBankList()
            .map {
                val formFieldList = mutableListOf<FormField>()

                // An absent availableBalance becomes an empty string, which both leaves the info
                // text with no figure and skips the maximum below.
                val availableReloadLimit = if (data.containsKey("availableBalance")) {
                    data["availableBalance"].toString()
                } else {
                    ""
                }

                // Joins the resource text and the limit with one space; for example a limit of
                // "1,250.50" is shown as written, commas included.
                val infoText =
                    AppResources.resources.getString(com.dalbetra.bankxp.android.nb_card.R.string.nb_vc_reload_info_your_available_reload_limit_is_usd) + " " + availableReloadLimit
                FormField().apply {
                    fieldType = 41
                    isRequired = true
                    displayValue = infoText
                    iconRes = com.dalbetra.bankxp.android.nb_card.R.drawable.ic_nb_card_info
                    formFieldList.add(this)
                }

                FormField().apply {
                    label =
                        AppResources.resources.getString(R.string.label_credit_account_number)
                    tag = "accountNumber"
                    fieldType = 23
                    isRequired = true
                    // The emitted account list becomes this dropdown's choices.
                    fieldDataValues = it.toMutableList()
                    formFieldList.add(this)

                }

                FormField().apply {
                    tag = "amount"
                    fieldType = 9
                    label =
                        AppResources.resources.getString(R.string.cr_label_amount_in_usd)
                    maxLength = 9
                    if (availableReloadLimit.isNotEmpty()) {
                        maxValue = availableReloadLimit.replace(",", "")
                            .toDouble()
                    }
                    isRequired = true
                    // Shared filter that blocks more than two decimal places, as on the other
                    // amount fields.
                    inputFilters = InputFilters.restrictMoreThanTwoDecimalDigitsAmountInputFilter()
                    formFieldList.add(this)
                }

                formFieldList
            }
    }
}
