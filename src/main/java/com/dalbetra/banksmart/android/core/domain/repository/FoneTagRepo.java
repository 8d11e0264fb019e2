package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagAllServicesApi;
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkDetailApi;
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkRequestApi;
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagStatusApi;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Every call except clearData returns its result wrapped in Observable. The params maps use a wildcard
 * value type, so callers may pass Map<String, String>, but implementations cannot put entries into
 * them.
 */
public interface FoneTagRepo {

    void clearData();

    Observable<FoneTagAllServicesApi> foneTagAllServices();

    Observable<FoneTagStatusApi> foneTagStatus(Map<String, ? extends Object> params);

    Observable<FoneTagLinkRequestApi> foneTagLinkRequest(Map<String, ? extends Object> params);

    Observable<ApiModel> foneTagUnlinkRequest(Map<String, ? extends Object> params);

    /**
     * Confirm returns the same FoneTagLinkRequestApi type as foneTagLinkRequest, while unlink
     * yields only an ApiModel.
     */
    Observable<FoneTagLinkRequestApi> foneTagConfirmRequest(Map<String, ? extends Object> params);

    Observable<FoneTagLinkDetailApi> foneTagLinkDetails(Map<String, ? extends Object> params);
}
