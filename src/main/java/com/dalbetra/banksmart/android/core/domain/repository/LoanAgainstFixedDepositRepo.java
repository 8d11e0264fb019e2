/*
 * Declares the loan-against-fixed-deposit calls: two parameterless inquiries, a parameterised
 * inquiry and a request.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.LoanAgainstFixedDeposit;

import io.reactivex.Observable;

import java.util.Map;

public interface LoanAgainstFixedDepositRepo {

    Observable<LoanAgainstFixedDeposit> getFDEligibleLoanInquiry();

    Observable<LoanAgainstFixedDeposit> getFDLoanRepaymentAccountInquiry();

    /**
     * Returns the same LoanAgainstFixedDeposit model as the two parameterless inquiries, while
     * request returns only an ApiModel.
     */
    Observable<LoanAgainstFixedDeposit> inquiry(Map<String, ? extends Object> params);

    Observable<ApiModel> request(Map<String, ? extends Object> params);
}
