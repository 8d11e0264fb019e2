/*
 * Fetches reward point data for the signed-in customer, setting the request's mobile number from
 * the customer's user name before calling the repository. One path returns the response as it is.
 * The other also groups the reward history by day into the response's detail list. Both paths fail
 * with a NullPointerException error when the user name is empty, and both write into the caller's
 * JsonObject.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.fonepayrewardpoint

import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.model.FonepayRewardGroup
import com.dalbetra.banksmart.android.core.domain.model.FonepayRewardsApi
import com.dalbetra.banksmart.android.core.domain.model.FonepayRewardsTxnHistory
import com.dalbetra.banksmart.android.core.domain.repository.FonepayRewardsRepo
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.google.gson.JsonObject
import io.reactivex.Observable
import java.util.ArrayList

class FonepayRewardsUc(
    private val fonepayRewardsRepo: FonepayRewardsRepo,
    private val customerInfoUc: CustomerInfoUc
) {

    fun fetchFonepayRewards(requestData: JsonObject): Observable<FonepayRewardsApi> {
        return customerInfoUc.userName.flatMap { username ->
            if (username.equals("", true).not()) {
                // addProperty changes the passed JsonObject, so the caller's object keeps the
                // mobile number afterwards, and a second call overwrites it.
                requestData.addProperty("mobileNumber", username)

                fonepayRewardsRepo.fetchFonepayRewards(requestData)
            } else {
                Observable.error(NullPointerException())
            }
        }
    }

    fun fetchGroupedFonepayRewards(requestData: JsonObject): Observable<FonepayRewardsApi> {
        return customerInfoUc.userName
            .flatMap { username ->
                if (username.equals("", true).not()) {
                    requestData.addProperty("mobileNumber", username)
                    fonepayRewardsRepo.fetchFonepayRewards(requestData)
                        .map { rewardApi ->
                            val details = ArrayList<FonepayRewardGroup>()
                            // On a failed response or an empty history, the detail list stays
                            // empty, so the copied response carries an empty list rather than
                            // grouped data.
                            if (rewardApi.isSuccess && rewardApi.rewardHistory.isNotEmpty()) {
                                try {
                                    val startDateStr = rewardApi.rewardHistory[0].txnDate
                                    val endDateStr =
                                        rewardApi.rewardHistory[rewardApi.rewardHistory.size - 1].txnDate
                                    val startDate = DateUtils.getDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .parse(startDateStr)
                                    val endDate = DateUtils.getDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .parse(endDateStr)
                                    if (startDate!! <= endDate) {
                                    }
                                } catch (e: Exception) {
                                    Logger.error(e)
                                }
                                // The linked set keeps first-seen order and drops repeats. For
                                // example, three transactions whose dates convert to two distinct
                                // keys give two entries.
                                val txnDates = linkedSetOf<String>()
                                for (rewards in rewardApi.rewardHistory) {
                                    val txnDate = DateUtils.convertDate(rewards.txnDate)
                                    txnDates.add(txnDate)
                                }

                                val sortedTxnDate = CommonUtils.sortTxnDate(txnDates)

                                // group the transactions by their converted date
                                for (sortDate in sortedTxnDate) {
                                    val txns = arrayListOf<FonepayRewardsTxnHistory>()
                                    // Each pass rescans the whole history and compares keys
                                    // ignoring case, so a group keeps its transactions in their
                                    // response order. The work grows with days times transactions.
                                    for (reward in rewardApi.rewardHistory) {
                                        val txnDate = reward.txnDate
                                        if (DateUtils.convertDate(txnDate)
                                                .equals(sortDate, true)
                                        ) {
                                            txns.add(reward)
                                        }
                                    }
                                    val fonepayRewardDayWise =
                                        FonepayRewardGroup(
                                            info = sortDate,
                                            txns = txns
                                        )
                                    details.add(fonepayRewardDayWise)
                                }
                            }
                            // copy leaves every other field of the response unchanged and replaces
                            // only the detail list.
                            rewardApi.copy(
                                detail = details
                            )
                        }
                } else {
                    Observable.error(NullPointerException())
                }
            }
    }
}
