package com.dalbetra.banksmart.android.core.domain.interactor.recurringaccount

/**
 * Recurring deposit accounts. The form data (FormData) takes it with its other use cases but calls nothing on it yet, so
 * it has no members.
 */
class RecurringAccountUc
