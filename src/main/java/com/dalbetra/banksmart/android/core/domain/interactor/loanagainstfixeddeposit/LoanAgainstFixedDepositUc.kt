package com.dalbetra.banksmart.android.core.domain.interactor.loanagainstfixeddeposit

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.LoanAgainstFixedDeposit
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * Loan against a fixed deposit: the deposits a loan can be taken against (FDI), the loan limits and
 * rate of one deposit (LOAN_AGAINST_FIXED_DEPOSIT_INQUIRY), the booked request after authentication
 * (LOAN_AGAINST_FIXED_DEPOSIT_REQUEST), and the loan-account inquiries of the eligible-loan and
 * repayment screens.
 */
class LoanAgainstFixedDepositUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    fun getFDEligibleLoanInquiry(): Observable<LoanAgainstFixedDeposit> =
        routeProvider.getUrl("FD_ELIGIBLE_LOAN_INQUIRY").take(1)
            .flatMap { endpoint.loanAgainstFixedDepositInquiry(it.url, emptyMap()) }

    fun getFDLoanRepaymentAccountInquiry(): Observable<LoanAgainstFixedDeposit> =
        routeProvider.getUrl("FIXED_DEPOSIT_LOAN_REPAYMENT_ACCOUNT_INQUIRY").take(1)
            .flatMap { endpoint.loanAgainstFixedDepositInquiry(it.url, emptyMap()) }

    fun getLoanAllowedFixedDepositInformation(): Observable<MyAccounts> =
        routeProvider.getUrl("FDI").take(1)
            .flatMap { endpoint.myAccounts(it.url) }

    fun inquiry(data: Map<String, Any>): Observable<LoanAgainstFixedDeposit> =
        routeProvider.getUrl("LOAN_AGAINST_FIXED_DEPOSIT_INQUIRY").take(1)
            .flatMap { endpoint.loanAgainstFixedDepositInquiry(it.url, data) }

    fun request(data: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl("LOAN_AGAINST_FIXED_DEPOSIT_REQUEST").take(1)
            .flatMap { endpoint.makePayment(it.url, data) }
}
