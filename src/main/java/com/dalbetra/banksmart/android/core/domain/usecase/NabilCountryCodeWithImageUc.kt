/*
 * Exposes the repository's list of country codes with images as an RxJava Observable, returning
 * the repository's stream unchanged so subscription and threading are left to the caller.
 */
package com.dalbetra.banksmart.android.core.domain.usecase

import com.dalbetra.banksmart.android.core.domain.model.NabilCountryCodeWithImage
import com.dalbetra.banksmart.android.core.domain.repo.NabilCountryCodeWithImageRepo

import io.reactivex.Observable

class NabilCountryCodeWithImageUc(
    private val repo: NabilCountryCodeWithImageRepo,
) {
    fun countryCodeWithImage(): Observable<ArrayList<NabilCountryCodeWithImage>> =
        repo.countryCodeWithImage()
}
