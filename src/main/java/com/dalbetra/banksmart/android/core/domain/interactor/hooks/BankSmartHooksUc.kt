package com.dalbetra.banksmart.android.core.domain.interactor.hooks

/**
 * The bank's hooks into the app's common flows. ClearDataUc calls updateClearDataHooks on logout,
 * before the remaining feature data is cleared; no hook is registered yet, so there is none to run.
 */
class BankSmartHooksUc {

    fun updateClearDataHooks() {
    }
}
