/*
 * Turns any Throwable into an empty merchant list for onErrorReturn.
 */
package app.forms.complain

import com.dalbetra.banksmart.android.core.domain.model.Merchant

internal object MerchantListFallback : (Throwable) -> List<Merchant> {
    override fun invoke(it: Throwable): List<Merchant> {
        return emptyList()
    }
}
