/*
 * Contract with one method that emits the NabilCountryCodeWithImage entries as an ArrayList
 * through an Observable.
 */
package com.dalbetra.banksmart.android.core.domain.repo;

import com.dalbetra.banksmart.android.core.domain.model.NabilCountryCodeWithImage;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface NabilCountryCodeWithImageRepo {

    Observable<ArrayList<NabilCountryCodeWithImage>> countryCodeWithImage();

}
