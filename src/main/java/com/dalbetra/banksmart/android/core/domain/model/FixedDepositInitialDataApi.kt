package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the FixedDepositInitialData route: besides success and message, the customer's
 * fixed-deposit balance, the PAN on record and the total (balance plus the new amount) from which
 * the deposit forms ask for a PAN.
 */
class FixedDepositInitialDataApi : ApiModel() {
    val fdBalance: String = ""
    val panNumber: String = ""
    val panValidationAmountLimit: String = ""
}
