package com.dalbetra.banksmart.android.core.vm.cleardata

import com.dalbetra.banksmart.android.core.domain.interactor.cleardata.ClearDataUc
import com.dalbetra.banksmart.android.core.domain.repository.BankAccountsRepo
import com.dalbetra.banksmart.android.core.domain.repository.CreditCardRepo
import com.dalbetra.banksmart.android.core.domain.repository.CustomerInfoRepo
import com.dalbetra.banksmart.android.core.domain.repository.FullStatementRepo
import com.dalbetra.banksmart.android.core.domain.repository.MiniStatementRepo
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * Forgets the logged-in customer on logout: the session (token and user kind) and what the
 * repositories keep in memory for it (customer info, accounts and balances, cards, statements), and
 * every feature's cached data through ClearDataUc (the fund account, SsfUc, among them), so the next
 * login starts clean.
 */
class ClearDataVm(
    private val customerInfoRepo: CustomerInfoRepo,
    private val bankAccountsRepo: BankAccountsRepo,
    private val creditCardRepo: CreditCardRepo,
    private val miniStatementRepo: MiniStatementRepo,
    private val fullStatementRepo: FullStatementRepo,
    private val clearDataUc: ClearDataUc
) : BaseVm() {

    fun clearData() {
        LoginSession.clearSessionData()
        customerInfoRepo.clearData()
        bankAccountsRepo.clearData()
        creditCardRepo.clearData()
        miniStatementRepo.clearData()
        fullStatementRepo.clearData()
        clearDataUc.clearData()
    }
}
