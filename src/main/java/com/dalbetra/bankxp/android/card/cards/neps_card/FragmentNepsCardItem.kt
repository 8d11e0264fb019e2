/*
 * Shows one card from a CreditCardInformation in the row_neps_card_v3 layout.
 * NepsCardsPagerAdapter uses it for any card it does not sort as debit or prepaid. All the visible
 * work happens in setupViews. That method fills the number, holder, expiry and type text, then
 * shows or hides a status badge and picks its background. The observer and listener hooks are left
 * empty.
 */
package com.dalbetra.bankxp.android.card.cards.neps_card

import android.view.View
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.RowNepsCardV3Binding
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.utils.AndroidUtils
import com.dalbetra.bankxp.android.card.R

class FragmentNepsCardItem(private val creditCardInformation: CreditCardInformation) :
    BaseFragment<RowNepsCardV3Binding>() {


    private var settingsIconRemove = true

    constructor(creditCardInformation: CreditCardInformation, settingsIconRemove: Boolean) : this(
        creditCardInformation
    ) {
        this.settingsIconRemove = settingsIconRemove
    }

    override fun getLayoutId() = R.layout.row_neps_card_v3

    override fun setupObservers() {

    }

    override fun setupEventListeners() {

    }

    /**
     * cardNo is used first. cardNumber is shown only when cardNo is empty, even if cardNumber is
     * also empty. Expiry is assigned to the view directly, while the other text fields go through
     * AndroidUtils.handleAndSetEmptyText.
     */
    override fun setupViews() {
        if (creditCardInformation.cardNo.isNotEmpty()) {
            AndroidUtils.handleAndSetEmptyText(mBinding.csRdcCardNumber, creditCardInformation.cardNo)
        } else {
            AndroidUtils.handleAndSetEmptyText(mBinding.csRdcCardNumber, creditCardInformation.cardNumber)
        }
        AndroidUtils.handleAndSetEmptyText(mBinding.csRdcHolderName, creditCardInformation.cardHolderName)
        mBinding.csRdcExpiryValue.text = creditCardInformation.expiryDate
        AndroidUtils.handleAndSetEmptyText(mBinding.csRdcCardType, creditCardInformation.cardType)

        // An empty status hides the whole badge. Otherwise the active check is made before the
        // inactive one, so a card with both flags true gets the active background. Any non-empty
        // status with both flags false gets the warning background.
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
