/*
 * Follows the same book-then-confirm flow as the other card forms, with one difference: after
 * booking, the confirmation gets an extra charge row when the server returns a charge. The form
 * code and an info-text preset are set in onCreate. The booking id is kept in requestData for the
 * final CARDLESS_WITHDRAW call.
 */
package com.dalbetra.bankxp.android.nb_card.components.card_operations

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.nb_card.R
import com.dalbetra.bankxp.android.nb_card.components.generic_form.NbCardGenericFormActivity
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardVm
import org.koin.android.ext.android.inject

/**
 * Cardless withdrawal (CLW, from the send-money hub and the feature merchants): the CLW form
 * (account, amount within the bank's cardless limits, remarks). Proceed books the withdrawal
 * (CARDLESS_WITHDRAW_BOOK) and shows it with its charge; after the transaction PIN the withdrawal
 * is made (CARDLESS_WITHDRAW) and its message shown.
 */
class NbCardlessWithdrawActivity : NbCardGenericFormActivity() {

    private val cardVm: NbCardVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        formCode = "CLW"
        setFormFields(mapOf("infoText" to getString(R.string.nb_card_cardless_withdraw_info)))
    }

    override fun setupViews() {
        super.setupViews()
        mBinding.toolbarMain.pageTitle.text = getString(R.string.nb_card_title_cardless_withdraw)
    }

    override fun setupObservers() {
        super.setupObservers()
        bookPaymentVm.bookPaymentSuccess.observe(this) { api ->
            requestData["bookingId"] = api.bookingId
            // Works on a copy, so the charge row is never saved into confirmationModelList. For
            // example, two stored rows and chargeAmount 25 show three rows, and a second booking
            // still starts from two.
            val rows = confirmationModelList.toMutableList()
            // An empty charge adds no row, so a charge-free booking shows only the form's rows.
            if (api.chargeAmount.isNotEmpty()) {
                rows.add(ConfirmationModel(getString(R.string.label_charge),
                    AmountFormatUtil.formatAmountWithCurrencyCode(api.chargeAmount)))
            }
            showConfirmation(rows)
        }
        bookPaymentVm.bookPaymentFailure.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        cardVm.loading.observe(this, loadingObs)
        cardVm.cardConfirmApiSuccess.observe(this) { NotificationUtils.successDialogActivityFinish(this, it.message) }
        cardVm.failure.observe(this, failureObs)
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        // Cleared first, so rows from an earlier Proceed are not shown again.
        confirmationModelList.clear()
        confirmationModelList.addAll(listConfirmationData)
        // The bookingId is not in requestData yet; the success observer above adds it.
        bookPaymentVm.bookPayment("CARDLESS_WITHDRAW_BOOK", requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        cardVm.cardConfirm("CARDLESS_WITHDRAW", requestData)
    }
}
