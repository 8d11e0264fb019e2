package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the SchedulePayment route: the shared success flag and message, and the customer's
 * scheduled payments.
 */
class SchedulePaymentApi(
    val schedulePayments: List<SchedulePayment> = emptyList()
) : ApiModel()

/** A scheduled transfer: its receiver, amount, how often it is paid (scheduleType) and when next. */
data class SchedulePayment(
    val receiverName: String = "",
    val receiverAccountNumber: String = "",
    val amount: String = "",
    val scheduleType: String = "",
    val nextPaymentDate: String = "",
    val status: String = ""
)
