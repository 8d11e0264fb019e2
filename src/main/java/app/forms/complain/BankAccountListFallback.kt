/*
 * Turns any failure into an empty payable account list, for use with onErrorReturn.
 */
package app.forms.complain

import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation

internal object BankAccountListFallback : (Throwable) -> List<BankAccountInformation> {
    override fun invoke(it: Throwable): List<BankAccountInformation> {
        return emptyList()
    }
}
