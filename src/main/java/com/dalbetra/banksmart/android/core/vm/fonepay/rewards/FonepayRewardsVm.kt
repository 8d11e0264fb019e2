package com.dalbetra.banksmart.android.core.vm.fonepay.rewards

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.fonepayrewardpoint.FonepayRewardsUc
import com.dalbetra.banksmart.android.core.domain.model.FonepayRewardsApi
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's Fonepay reward points. The dashboard hands it to its header binding
 * (rewardPointVm); the reward points page (FonepayRewardsFragment) fetches and shows the data.
 * Without a use case (built with no arguments) it only holds what others set.
 */
class FonepayRewardsVm(private val fonepayRewardsUc: FonepayRewardsUc? = null) : BaseVm() {

    /** The customer's reward points as shown (profile page, reward points pages). */
    val fonepayRewardPoints = MutableLiveData<String>()

    /** The reward points page's reply: the total and the history grouped by day (detail). */
    val fonepayRewardsGroupData = MutableLiveData<FonepayRewardsApi>()

    /** A date range the reward points page refused, as the message to show. */
    val dateValidationMessage = MutableLiveData<String>()

    /**
     * Fetches the customer's Fonepay reward total (FONEPAY_REWARD_POINTS) into fonepayRewardPoints.
     * A failed reply or call leaves it unset and is only logged.
     */
    fun fetchFonepayRewardData() {
        val uc = fonepayRewardsUc ?: return
        loading.value = true
        disposables.add(uc.fetchFonepayRewards(JsonObject())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) fonepayRewardPoints.value = it.totalPoints else Logger.error(it.message)
            }, {
                loading.value = false
                Logger.error(it)
            }))
    }

    /**
     * Fetches the customer's reward history of the range in requestData ("fromDate", "toDate",
     * "dateFilter"), grouped by day, into fonepayRewardsGroupData; a failed call posts a failed
     * reply with the general error message.
     */
    fun fetchFonepayRewardData(requestData: JsonObject) {
        val uc = fonepayRewardsUc ?: return
        showProgress.value = true
        disposables.add(uc.fetchGroupedFonepayRewards(requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgress.value = false
                fonepayRewardsGroupData.value = it
            }, {
                showProgress.value = false
                Logger.error(it)
                fonepayRewardsGroupData.value = FonepayRewardsApi(message = getErrorMessage(it).message)
            }))
    }
}
