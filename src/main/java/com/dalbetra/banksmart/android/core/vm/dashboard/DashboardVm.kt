package com.dalbetra.banksmart.android.core.vm.dashboard

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/**
 * The home header: the logged-in customer's name, a greeting for the time of day and the time of
 * the previous login, all from the LOGIN answer.
 */
class DashboardVm(private val customerInfoUc: CustomerInfoUc) : BaseVm() {

    val customerFullName = MutableLiveData<String>()
    /** The first word of the full name. */
    val customerName = MutableLiveData<String>()
    val greetingMessage = MutableLiveData<String>()
    val greetingMessageEndWithComma = MutableLiveData<String>()
    /** Set only when the server sent a previous login time. */
    val lastLoginTime = MutableLiveData<String>()

    /** A failure is only logged, so the header keeps what it showed. */
    fun getCustomerName() {
        val greeting = greetingFor(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
        greetingMessage.value = greeting
        greetingMessageEndWithComma.value = "$greeting,"
        disposables.add(customerInfoUc.customerInfo.take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loginApi ->
                customerFullName.value = loginApi.customerName
                customerName.value = loginApi.customerName.substringBefore(" ")
                if (loginApi.lastLoginTime.isNotEmpty()) lastLoginTime.value = loginApi.lastLoginTime
            }, {
                Logger.error(it)
            }))
    }

    /** Morning until noon, afternoon until 17:00, evening after that. */
    private fun greetingFor(hourOfDay: Int): String = when {
        hourOfDay < 12 -> "Good Morning"
        hourOfDay < 17 -> "Good Afternoon"
        else -> "Good Evening"
    }
}
