/*
 * Declares a Koin module registering five view models, among them the CardVm that the card action
 * screens inject; each get() fills one constructor argument from whatever the Koin graph provides
 * for that type.
 */
package com.dalbetra.bankxp.android.card

import com.dalbetra.bankxp.android.card.bnpl.CardBnplVm
import com.dalbetra.bankxp.android.card.cardlesswithdraw.CardlessWithdrawVm
import com.dalbetra.bankxp.android.card.cardrequest.CardRequestVm
import com.dalbetra.bankxp.android.card.visacard.VisaCardVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun cardModule(): Module = module {

    viewModel {
        CardlessWithdrawVm(get(), get(), get(), get())
    }

    viewModel {
        CardRequestVm(
            get()
        )
    }

    viewModel {
        VisaCardVm(
            get()
        )
    }

    viewModel {
        CardVm(
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        CardBnplVm(
            get()
        )
    }
}
