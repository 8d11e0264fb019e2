/*
 * Reuses the card block screen for unblocking by overriding its hooks with unblock values: the
 * form code, the booking and card action codes, the request title and one terms key used for both
 * check and dialog. setupViews runs the parent setup first, so the unblock title set afterward
 * wins.
 */
package com.dalbetra.banksmart.android.ccms.v2.actions

import com.dalbetra.nabilmbank.R

class CCMSCardUnBlockV2Activity : CCMSCardBlockV2Activity() {

    init {
        formCode = "CCMS_V2_CARD_UNBLOCK"
    }

    override fun getBookPaymentCode(): String {
        return "CARD_BOOK_CARD_UNBLOCK"
    }

    override fun getCardActionCode(): String {
        return "CARD_CARD_UNBLOCK"
    }

    override fun getRequestTitle(): String {
        return getString(R.string.ccms_card_unblock_request)
    }

    override fun getTermsCheckKey(): String {
        return "DEBIT_CARD_UNBLOCK_CARD"
    }

    override fun getTermsDialogKey(): String {
        return "DEBIT_CARD_UNBLOCK_CARD"
    }

    override fun setupViews() {
        super.setupViews()
        mBinding.toolbarMain.pageTitle.text = getString(R.string.ccms_card_unblock_request)
    }

}
