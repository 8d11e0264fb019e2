package com.dalbetra.banksmart.android.core.vm.transactioncompleted

import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * The transaction receipt's state (the receipt binding's vm): loading is on while its PDF is being
 * written. The rows themselves come from the screen's arguments.
 */
class TransactionCompletedVm : BaseVm()
