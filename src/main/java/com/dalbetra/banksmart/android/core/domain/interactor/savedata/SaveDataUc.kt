package com.dalbetra.banksmart.android.core.domain.interactor.savedata

/**
 * Data a flow keeps for a later step (e.g. a loan application that may be tried again). Cleared
 * when the flow ends and on logout.
 */
class SaveDataUc {

    private val savedData = HashMap<String, Any>()

    fun clearData() {
        savedData.clear()
    }
}
