package com.dalbetra.banksmart.android.core.domain.model

/**
 * A loan shown on the loan pages; loanType() names which kind it is (e.g. "FONELOAN_ACTIVE_LOAN").
 */
interface LoanInformationDetails {
    fun loanType(): String
}
