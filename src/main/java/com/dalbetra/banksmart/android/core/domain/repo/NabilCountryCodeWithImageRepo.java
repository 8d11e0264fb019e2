package com.dalbetra.banksmart.android.core.domain.repo;

import com.dalbetra.banksmart.android.core.domain.model.NabilCountryCodeWithImage;

import io.reactivex.l_2;

import java.util.ArrayList;

public interface NabilCountryCodeWithImageRepo {

    /**
     * Declared as ArrayList rather than List, so implementations must supply that concrete type.
     */
    l_2<ArrayList<NabilCountryCodeWithImage>> countryCodeWithImage();

}
