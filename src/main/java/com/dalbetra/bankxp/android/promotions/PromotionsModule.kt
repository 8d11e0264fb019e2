/*
 * Registers the two promotion view models with Koin, each built from one dependency resolved by
 * get().
 */
package com.dalbetra.bankxp.android.promotions

import com.dalbetra.bankxp.android.promotions.vm.OfferPromoVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun promotionsModule() = module {
    viewModel(definition = { PromoProductOfferVm(get()) })
    viewModel { OfferPromoVm(get()) }
}
