/*
 * Turns any Throwable into an empty topup regex list for onErrorReturn.
 */
package app.forms.complain

import com.dalbetra.banksmart.android.core.domain.model.TopupRegex

internal object TopupRegexListFallback : (Throwable) -> List<TopupRegex> {
    override fun invoke(it: Throwable): List<TopupRegex> {
        return emptyList()
    }
}
