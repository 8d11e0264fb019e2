/*
 * Builds the activity-type filter list from the stored customer info: an entry with code 999
 * labelled All comes first, followed by the customer's own types in label order.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.customeractivitytype

import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.model.CustomerActivityType
import io.reactivex.Observable

class CustomerActivityTypeUc(private val customerInfoUc: CustomerInfoUc) {

    fun execute(): Observable<List<CustomerActivityType>> =
        customerInfoUc.customerInfo.take(1).flatMap { loginApi ->
            val customerActivityTypes = mutableListOf<CustomerActivityType>()
            customerActivityTypes.add(CustomerActivityType(999, "All"))

            val activityTypes = loginApi.customerActivityTypes.toMutableList()
            if (activityTypes.isNotEmpty()) {
                // Sorting is by the second component, ignoring case, and inserting at index 1
                // keeps All first; for example Savings and atm become All, atm, Savings.
                activityTypes.sortWith { (_, first), (_, second) -> first.compareTo(second, true) }
                customerActivityTypes.addAll(1, activityTypes)
            }
            Observable.just(customerActivityTypes)
        }
}
