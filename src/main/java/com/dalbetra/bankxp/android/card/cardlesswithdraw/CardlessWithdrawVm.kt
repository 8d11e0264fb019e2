package com.dalbetra.bankxp.android.card.cardlesswithdraw

import com.dalbetra.banksmart.android.core.domain.interactor.bookpayment.BookPaymentUc
import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.domain.repository.CardlessWithdrawRepo
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * The cardless withdrawal's view model (cardModule): the withdrawal's limits and the withdrawal
 * itself (CardlessWithdrawRepo), the accounts to withdraw from, the booking and the customer.
 * Nothing in the app calls it yet, so it only holds these.
 */
class CardlessWithdrawVm(
    private val cardlessWithdrawRepo: CardlessWithdrawRepo,
    private val bankAccountUc: BankAccountUc,
    private val bookPaymentUc: BookPaymentUc,
    private val customerInfoUc: CustomerInfoUc
) : BaseVm()
