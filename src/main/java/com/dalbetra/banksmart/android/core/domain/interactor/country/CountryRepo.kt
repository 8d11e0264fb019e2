package com.dalbetra.banksmart.android.core.domain.interactor.country

import com.dalbetra.banksmart.android.core.domain.model.CountryApi
import io.reactivex.Observable

interface CountryRepo {

    /** The countries (COUNTRIES); a successful, non-empty reply is kept and answered again. */
    fun countryApi(): Observable<CountryApi>
}
