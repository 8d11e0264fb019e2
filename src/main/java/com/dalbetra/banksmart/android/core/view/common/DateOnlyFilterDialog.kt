package com.dalbetra.banksmart.android.core.view.common

/**
 * The date range sheet with only the from and to dates: it adds nothing to the request, so
 * requestParamsMutableLiveData carries fromDate and toDate (yyyy-MM-dd) alone.
 */
class DateOnlyFilterDialog : DateFilterDialog() {

    companion object {
        fun getInstance(): DateOnlyFilterDialog = DateOnlyFilterDialog()
    }
}
