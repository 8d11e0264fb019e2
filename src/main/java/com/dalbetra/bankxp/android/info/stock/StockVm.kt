package com.dalbetra.bankxp.android.info.stock

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * The stock detail page (FragmentStockV2Binding, vm): the stock's maximum, minimum, closing and
 * traded rates, and whether a fetch is running (fetchingData shows the refresh button in place of
 * the rates). hasData (BaseVm) switches between the rates and the empty view.
 */
class StockVm : BaseVm() {

    val maximumRate = MutableLiveData<String>()

    val minimumRate = MutableLiveData<String>()

    val closingRate = MutableLiveData<String>()

    val tradedRate = MutableLiveData<String>()

    val fetchingData = MutableLiveData<Boolean>()
}
