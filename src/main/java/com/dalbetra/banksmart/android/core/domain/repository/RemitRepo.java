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

import io.reactivex.l_2;

import java.util.List;
import java.util.Map;

/**
 * Lookup calls take no parameters and return whole lists. Calls that take a params map return only
 * an ApiModel.
 */
public interface RemitRepo {
    l_2<List<RemitPurpose>> getRemitPurpose();

    l_2<List<RemitPurpose>> getRemitRelationship();

    l_2<List<RemitPurpose>> getRemitOccupation();

    l_2<List<RemitCompany>> getRemitSubPartner();

    l_2<List<RemitLocation>> remitLocation();

    /**
     * Beneficiary types come back as bare strings, not model objects.
     */
    l_2<List<String>> beneficiaryTypes();

    l_2<List<RemitDistrict>> remitDistrict();

    l_2<List<RemitBank>> remitBankBranches();

    l_2<List<PaymentPurposes>> remitPurpose();

    /**
     * Relationships have three accessors: getRemitRelationship returns RemitPurpose items, while
     * this one and getRemitRelationshipType return LabelValue items.
     */
    l_2<List<LabelValue>> getRemitRelationshipFromApi();

    l_2<List<LabelValue>> getRemitRelationshipType();

    l_2<ApiModel> remitEditCollector(Map<String, ? extends Object> params);

    l_2<ApiModel> remitPayment(Map<String, ? extends Object> params);

    l_2<ApiModel> collectorTxnConfirmation(Map<String, ? extends Object> params);

    l_2<ApiModel> collectorTxnVerification(Map<String, ? extends Object> params);

    l_2<EditRemitTypeApi> getEditRemitTypes();
}
