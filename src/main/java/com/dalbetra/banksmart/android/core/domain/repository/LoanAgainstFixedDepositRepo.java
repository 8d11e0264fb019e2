package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.LoanAgainstFixedDeposit;

import io.reactivex.l_2;

import java.util.Map;

public interface LoanAgainstFixedDepositRepo {

    l_2<LoanAgainstFixedDeposit> getFDEligibleLoanInquiry();

    l_2<LoanAgainstFixedDeposit> getFDLoanRepaymentAccountInquiry();

    /**
     * inquiry returns the same model as the two parameterless inquiries, while request yields only
     * an ApiModel.
     */
    l_2<LoanAgainstFixedDeposit> inquiry(Map<String, ? extends Object> params);

    l_2<ApiModel> request(Map<String, ? extends Object> params);
}
