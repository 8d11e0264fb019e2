package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.EditRemitTypeApi;
import com.dalbetra.banksmart.android.core.domain.model.LabelValue;
import com.dalbetra.banksmart.android.core.domain.model.PaymentPurposes;
import com.dalbetra.banksmart.android.core.domain.model.RemitBank;
import com.dalbetra.banksmart.android.core.domain.model.RemitCompany;
import com.dalbetra.banksmart.android.core.domain.model.RemitDistrict;
import com.dalbetra.banksmart.android.core.domain.model.RemitLocation;
import com.dalbetra.banksmart.android.core.domain.model.RemitPurpose;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Declares the remittance contract: list lookups for purposes, relationships, occupations,
 * sub-partners, locations, districts and bank branches, then four write calls that take a params
 * map and one edit-types lookup. Every member returns an RxJava Observable.
 */
public interface RemitRepo {
    /**
     * These three lookups share the List<RemitPurpose> result type, even for relationship and
     * occupation.
     */
    Observable<List<RemitPurpose>> getRemitPurpose();

    Observable<List<RemitPurpose>> getRemitRelationship();

    Observable<List<RemitPurpose>> getRemitOccupation();

    Observable<List<RemitCompany>> getRemitSubPartner();

    Observable<List<RemitLocation>> remitLocation();

    /**
     * Beneficiary types come back as plain strings rather than a model.
     */
    Observable<List<String>> beneficiaryTypes();

    Observable<List<RemitDistrict>> remitDistrict();

    Observable<List<RemitBank>> remitBankBranches();

    /**
     * Returns PaymentPurposes, unlike getRemitPurpose above, which returns RemitPurpose.
     */
    Observable<List<PaymentPurposes>> remitPurpose();

    /**
     * Relationships are offered in two shapes: the RemitPurpose list from getRemitRelationship,
     * and LabelValue lists from this method and getRemitRelationshipType.
     */
    Observable<List<LabelValue>> getRemitRelationshipFromApi();

    Observable<List<LabelValue>> getRemitRelationshipType();

    /**
     * The four write calls each take a wildcard-valued map and return only an ApiModel.
     */
    Observable<ApiModel> remitEditCollector(Map<String, ? extends Object> params);

    Observable<ApiModel> remitPayment(Map<String, ? extends Object> params);

    Observable<ApiModel> collectorTxnConfirmation(Map<String, ? extends Object> params);

    Observable<ApiModel> collectorTxnVerification(Map<String, ? extends Object> params);

    Observable<EditRemitTypeApi> getEditRemitTypes();
}
