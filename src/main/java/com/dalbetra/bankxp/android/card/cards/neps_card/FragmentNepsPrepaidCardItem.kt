/*
 * Shows a prepaid-style card in row_neps_prepaid_card_v3. NepsCardsPagerAdapter sends here cards
 * whose cardType is PREPAID, or whose cardTypeCode is PREPAID_DOLLAR or DOLLAR_CREDIT. setupViews
 * first picks the content background from cardTypeCode. It then fills the number, holder, expiry
 * and type text and the status badge, the same way as the other card fragments. The observer and
 * listener hooks are empty.
 */
package com.dalbetra.bankxp.android.card.cards.neps_card

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.RowNepsPrepaidCardV3Binding
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.utils.AndroidUtils
import com.dalbetra.bankxp.android.card.R

class FragmentNepsPrepaidCardItem(private val creditCardInformation: CreditCardInformation) :
    BaseFragment<RowNepsPrepaidCardV3Binding>() {

    private var settingsIconRemove = true

    constructor(creditCardInformation: CreditCardInformation, settingsIconRemove: Boolean) : this(
        creditCardInformation
    ) {
        this.settingsIconRemove = settingsIconRemove
    }

    override fun getLayoutId() = R.layout.row_neps_prepaid_card_v3

    override fun setupObservers() {

    }

    override fun setupEventListeners() {

    }

    override fun setupViews() {
        // Only cardTypeCode DOLLAR_CREDIT gets the dollar credit background, matched ignoring
        // case, so "dollar_credit" also matches. A card the adapter routed here through
        // PREPAID_DOLLAR or cardType PREPAID gets the prepaid background. requireContext needs the
        // fragment to be attached.
        if (creditCardInformation.cardTypeCode.equals("DOLLAR_CREDIT", true)) {
            mBinding.cardContentContainer.background = AppCompatResources.getDrawable(
                requireContext(), R.drawable.ic_credit_dollar_card_account_bg
            )
        } else {

            mBinding.cardContentContainer.background = AppCompatResources.getDrawable(
                requireContext(), R.drawable.ic_prepaid_card_account_bg
            )
        }

        // cardNo is preferred. cardNumber is used only when cardNo is empty, so an empty cardNo
        // with a cardNumber still shows a number.
        if (creditCardInformation.cardNo.isNotEmpty()) {
            AndroidUtils.handleAndSetEmptyText(mBinding.csRdcCardNumber, creditCardInformation.cardNo)
        } else {
            AndroidUtils.handleAndSetEmptyText(mBinding.csRdcCardNumber, creditCardInformation.cardNumber)
        }
        AndroidUtils.handleAndSetEmptyText(mBinding.csRdcHolderName, creditCardInformation.cardHolderName)
        mBinding.csRdcExpiryValue.text = creditCardInformation.expiryDate
        AndroidUtils.handleAndSetEmptyText(mBinding.csRdcCardType, creditCardInformation.cardType)

        // An empty status hides the badge. Otherwise the active flag is checked before the
        // inactive flag. A non-empty status with neither flag true falls to the warning
        // background.
        if (creditCardInformation.status.isNotEmpty()) {
            mBinding.csRdcStatusContainer.visibility = View.VISIBLE
            mBinding.csRdcCardStatus.text = creditCardInformation.status
            if (creditCardInformation.isCardStatusActive) {
                mBinding.csRdcStatusContainer.background =
                    ContextCompat.getDrawable(ctx, R.drawable.cr_bg_card_active_status)
            } else if (creditCardInformation.isCardStatusInactive) {
                mBinding.csRdcStatusContainer.background =
                    ContextCompat.getDrawable(ctx, R.drawable.cr_bg_card_block_status)
            } else {
                mBinding.csRdcStatusContainer.background =
                    ContextCompat.getDrawable(ctx, R.drawable.cr_bg_card_warning_status)
            }
        } else {
            mBinding.csRdcStatusContainer.visibility = View.GONE
        }
    }
}
