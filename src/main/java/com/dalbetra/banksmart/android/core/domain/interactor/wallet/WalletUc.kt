/*
 * Wallet use case over WalletRepo: loadWallet passes the repository's ApiModel through unchanged
 * but triggers a bank account refresh on success, while requestWalletLoad just forwards.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.wallet

import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.Wallet
import com.dalbetra.banksmart.android.core.domain.repository.WalletRepo
import io.reactivex.Observable

class WalletUc constructor(
    private val walletRepo: WalletRepo,
    private val bankAccountUc: BankAccountUc
) {

    fun loadWallet(requestData: Map<String, Any>): Observable<ApiModel> {
        return walletRepo.loadWallet(requestData).map { model ->
            model.also {
                // Runs inside map, so the refresh happens once per successful emission and only
                // after something subscribes.
                if (it.isSuccess) {
                    bankAccountUc.refresh()
                }
            }
        }
    }

    fun requestWalletLoad(requestData: Map<String, Any>): Observable<Wallet> =
        walletRepo.requestWalletLoad(requestData)

}
