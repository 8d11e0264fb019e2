/*
 * Shows one debit card in row_neps_debit_card_v3. NepsCardsPagerAdapter picks it when cardType or
 * cardTypeCode equals DEBIT, ignoring case. The text fields and status badge are filled the same
 * way as in the generic card fragment. The one difference is a fixed debit background on the card
 * content container. That background is set in setupObservers, while setupViews fills the data, so
 * both hooks have to run for a complete card.
 */
package com.dalbetra.bankxp.android.card.cards.neps_card

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.RowNepsDebitCardV3Binding
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.utils.AndroidUtils
import com.dalbetra.bankxp.android.card.R

class FragmentNepsDebitCardItem(private val creditCardInformation: CreditCardInformation) :
    BaseFragment<RowNepsDebitCardV3Binding>() {

    private var settingsIconRemove = true

    constructor(creditCardInformation: CreditCardInformation, settingsIconRemove: Boolean) : this(
        creditCardInformation
    ) {
        this.settingsIconRemove = settingsIconRemove
    }

    override fun getLayoutId() = R.layout.row_neps_debit_card_v3

    /**
     * Every debit card gets this same background, whatever its data. requireContext throws if the
     * fragment is not attached to a context, so this call needs an attached fragment.
     */
    override fun setupObservers() {
        mBinding.cardContentContainer.background = AppCompatResources.getDrawable(
            requireContext(), R.drawable.ic_debit_card_account_bg
        )
    }

    override fun setupEventListeners() {

    }

    override fun setupViews() {
        // The number comes from cardNo, or from cardNumber when cardNo is empty. Expiry is set
        // directly instead of through the empty-text helper.
        if (creditCardInformation.cardNo.isNotEmpty()) {
            AndroidUtils.handleAndSetEmptyText(mBinding.csRdcCardNumber, creditCardInformation.cardNo)
        } else {
            AndroidUtils.handleAndSetEmptyText(mBinding.csRdcCardNumber, creditCardInformation.cardNumber)
        }
        AndroidUtils.handleAndSetEmptyText(mBinding.csRdcHolderName, creditCardInformation.cardHolderName)
        mBinding.csRdcExpiryValue.text = creditCardInformation.expiryDate
        AndroidUtils.handleAndSetEmptyText(mBinding.csRdcCardType, creditCardInformation.cardType)

        // An empty status hides the badge. A non-empty status gets the active background when
        // isCardStatusActive is true, because that flag is checked first. It gets the block
        // background when only isCardStatusInactive is true, and the warning background when both
        // flags are false.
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
