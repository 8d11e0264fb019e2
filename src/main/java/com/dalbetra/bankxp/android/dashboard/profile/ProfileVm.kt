package com.dalbetra.bankxp.android.dashboard.profile

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.repository.MenuRepo
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The profile page's status chip (ActivityUserProfileBinding, profileVm): the status text, whether
 * the chip is shown at all, and whether the profile is a financial one (which picks the chip's
 * background). Also the profile's option rows and its subscription row.
 */
class ProfileVm(
    private val customerInfoUc: CustomerInfoUc? = null,
    private val menuRepo: MenuRepo? = null
) : BaseVm() {

    val profileStatus = MutableLiveData<String>()

    val displayProfileStatus = MutableLiveData<Boolean>()

    val financialProfile = MutableLiveData<Boolean>()

    /** The option rows: Menu items, with the CHANGE_EMAIL_ADDRESS entry as an EmailMenuModel. */
    val profileMenus = MutableLiveData<List<Any>>()

    val subscriptionModel = MutableLiveData<SubscriptionItemModel>()

    /** The chip shows the customer's profile (subscription) name; without one it stays hidden. */
    fun getProfileData() {
        val uc = customerInfoUc ?: return
        disposables.add(uc.fetchCustomerProfileDetail()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    profileStatus.value = it.profileName
                    displayProfileStatus.value = it.profileName.isNotEmpty()
                }
            }, { Logger.error(it) }))
    }

    /**
     * The customer's menus of menuGroup; the one coded parentCode stands for its submenus. The
     * e-mail entry carries the user data, so its row can tell whether the address is verified.
     */
    fun fetchProfileMenus(menuGroup: String, parentCode: String) {
        val repo = menuRepo ?: return
        val uc = customerInfoUc ?: return
        disposables.add(Observable.zip(repo.menus().take(1), uc.userData.take(1)) { menus, userData ->
            menus.filter { it.menuGroup == menuGroup }
                .flatMap { if (it.code == parentCode && it.submenus.isNotEmpty()) it.submenus else listOf(it) }
                .map<Menu, Any> { if (it.code == "CHANGE_EMAIL_ADDRESS") EmailMenuModel(it, userData) else it }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profileMenus.value = it }, { Logger.error(it) }))
    }

    /** The subscription row of menu, from the customer's profile detail. */
    fun fetchSubscriptionModel(menu: Menu) {
        val uc = customerInfoUc ?: return
        disposables.add(uc.fetchCustomerProfileDetail()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) subscriptionModel.value = SubscriptionItemModel(menu, it)
            }, { Logger.error(it) }))
    }
}
