/*
 * Holds the payment details of a booking as a single record; every field has a default, so an
 * instance can be built with no arguments or with only some fields given.
 */
package com.dalbetra.banksmart.android.core.domain.model

import java.util.ArrayList

/**
 * Missing text fields default to empty strings, except charge, which starts as "0", while
 * otpVerificationRequired starts false. The nested objects and the confirmationDetails list are
 * built anew on each construction, so default instances never share one list.
 */
data class BookPaymentDetailsApi(
        val payableAmount: String = "",
        val bookingId: String = "",
        val bookingDate: String = "",
        val chargeInfo: ChargeInfo = ChargeInfo(),
        val expiryTime: String = "",
        val policy: String = "",
        val cashback: String = "",
        val offerBookingId: String = "",
        val charge: String = "0",
        val totalTickets: String = "",
        val offerAmount: String = "",
        val offerType: String = "",
        val dob: String = "",
        val chargeAmount: String = "",
        val interestRate: String = "",
        val confirmationDetails: ArrayList<ConfirmationDetails> = arrayListOf(),
        val amountInLocalCurrency: String = "",
        val pinValidationMode: String = "",
        val odMinorAccountDetail: OdMinorAccountDetail = OdMinorAccountDetail(),
        val senderVPAId: String = "",
        val conversionRate: String = "",
        val otpVerificationRequired: Boolean = false,
) : ApiModel()
