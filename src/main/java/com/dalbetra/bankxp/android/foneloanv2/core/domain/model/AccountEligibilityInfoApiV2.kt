package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

/**
 * The account eligibility the apply and confirmation screens observe: the FONECREDIT_STATUS answer
 * (LoanVerificationVmV2.accountEligibility), with its customer and account details.
 */
typealias AccountEligibilityInfoApiV2 = FoneloanStatusApiV2
