/*
 * Configures the shared card form for a re-PIN request and puts a terms gate in front of the form
 * fields. If the configured list names the debit PIN request key, a bottom sheet shows the terms.
 * Only acceptance builds the form, and rejection leaves through back. Authentication then sends
 * the card action under its own code, and booking adds cardType from the card group first.
 */
package com.dalbetra.banksmart.android.ccms.v2.actions

import app.ccms.CcmsCardFormActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.nabilmbank.R
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog

class CCMSCardRePinRequestV2Activity : CcmsCardFormActivity() {

    init {
        formCode = "CCMS_V2_CARD_RE_PIN"
    }

    override fun checkTermsAndConditions() {
        // When the configured list is empty or lacks the key, the form is built straight away and
        // no dialog is shown.
        if (ApplicationConfiguration.enableTermsAndConditionInCCmsCardServices
                .isNotEmpty()
            && ApplicationConfiguration.enableTermsAndConditionInCCmsCardServices
                .contains(
                    "DEBIT_CARD_PIN_REQUEST"
                )
        )
            // showNow attaches the sheet at once, tagged with the dialog's class name.
            HtmlTermsAndConditionsBottomSheetDialog(
                "DEBIT_CARD_PIN_REQUEST",
                object : HtmlTermsAndConditionsBottomSheetDialog.StatusListener {
                    override fun accept() {
                        setFormFields()
                    }

                    override fun reject() {
                        onBackPressed()
                    }
                }).showNow(
                supportFragmentManager,
                HtmlTermsAndConditionsBottomSheetDialog::class.java.name
            )
        else
            setFormFields()
    }

    override fun getBlockRequestTitle(): String {
        return getString(R.string.ccms_card_repin_request)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        ccmsCardVm.cardActionWithPreprocessResponse(
            "CARD_CARD_RE_PIN_REQUEST",
            requestData
        )
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        requestData["cardType"] = card.card.cardGroup
        bookPaymentVm.bookPayment("CARD_BOOK_CARD_RE_PIN_REQUEST", requestData)
    }

}
