/*
 * Fetches fixed-deposit tenure data through TenureUc and publishes it to LiveData fields for the
 * screen to observe. Network calls run on the RxJava IO scheduler and deliver on the Android main
 * thread. Each call sets the inherited loading flag to true first and clears it on the first item,
 * on error or on completion. Its subscription is added to the inherited disposables. Several
 * methods pick one tenure by id, interval or duration and turn it into label/value rows, driven by
 * the field list in ApplicationConfiguration. Those methods all write the shared tenureData and
 * tenureInfoData, so the most recent result overwrites the earlier one.
 */
package com.dalbetra.bankxp.android.fixed_deposit

import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.interactor.fixeddeposit.tenure.TenureUc
import com.dalbetra.banksmart.android.core.domain.model.LabelValue
import com.dalbetra.banksmart.android.core.domain.model.Tenure
import com.dalbetra.banksmart.android.core.domain.model.TenureApi
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.AppResources
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * mGson parses the JSON field map that decides which detail rows exist, and
 * mApplicationConfiguration supplies the ordered field names to show.
 */
class TenureVm(
        private val mTenureUc: TenureUc,
        private val mGson: Gson,
        private val mApplicationConfiguration: ApplicationConfiguration
) : BaseVm() {

    /**
     * Rows for the selected tenure, in the order of tenureInfoFields, filled by
     * getFilteredTenureDetail and by the getTenureDetail variants.
     */
    val tenureInfoData = MutableLiveData<List<LabelValue>>()
    /**
     * The Tenure whose rows were last published to tenureInfoData.
     */
    val tenureData = MutableLiveData<Tenure>()
    /**
     * Result of getInterestAmount as text, or "N/A" when the request or the number parsing fails.
     */
    val interestAmount = MutableLiveData<String>()
    /**
     * Full tenure list from getTenureInformation, or an empty list on error.
     */
    val tenureInformation = MutableLiveData<List<Tenure>>()
    /**
     * Whole response from getTenures or getV3Tenures, replaced by a TenureApi with false and an
     * empty tenure list when the call fails.
     */
    val tenureInformationApi = MutableLiveData<TenureApi>()
    /**
     * Two entries per matched tenure: index 0 is interestRate and index 1 is interval, so
     * observers depend on that order.
     */
    val tenureApiData = MutableLiveData<List<String>>()

    /**
     * Returns the use case's result unchanged; nothing is subscribed here and loading is not
     * touched.
     */
    fun tenureApi() = mTenureUc.saveTenureApi()

    /**
     * Works synchronously on the caller's list, so no loading flag and no subscription are
     * involved; find keeps only the first tenure that matches.
     */
    fun getFilteredTenureDetail(tenureId: String, tenures: List<Tenure>) {
        tenures.find {
            // Match on id, falling back to interval and then interval label
            var id = it.id
            if (id.isEmpty()) {
                id = it.interval
                if (id.isEmpty()) {
                    id = it.intervalLabel
                }
            }
            // Comparison ignores case, so a tenure with an empty id and interval "12M" matches
            // tenureId "12m".
            id.equals(tenureId, true)
        }?.let {
            // The JSON round trip yields a map keyed by the names Gson writes for Tenure, so a
            // configured field counts only if it equals one of those names exactly, because
            // containsKey is case-sensitive while the checks below ignore case.
            val tenureMap = mGson.fromJson(Gson().toJson(it), Map::class.java)

            val tenureList = arrayListOf<LabelValue>()
            // Rows follow the configuration order, and unknown keys add nothing; with fields
            // ["interestRate", "minAmount"], interestRate "7.5" and minAmount "1000", the rows are
            // the interest-rate label with "7.5%" and then the minimum-amount label with the
            // formatted amount.
            mApplicationConfiguration.tenureInfoFields.forEach { key ->
                if (tenureMap.containsKey(key)) {
                    if (key.equals("minAmount", true) && it.minAmount.isNotEmpty()) {
                        tenureList.add(
                                LabelValue(AppResources.resources.getString(R.string.cr_label_minimum_amount),
                                        AmountFormatUtil.formatAmount(it.minAmount)))
                    }
                    if (key.equals("maxAmount", true) && it.maxAmount.isNotEmpty()) {
                        tenureList.add(
                                LabelValue(AppResources.resources.getString(R.string.cr_label_maximum_amount),
                                        AmountFormatUtil.formatAmount(it.maxAmount)))
                    }
                    if (key.equals("interval", true) && it.interval.isNotEmpty()) {
                        tenureList.add(
                                LabelValue(AppResources.resources.getString(R.string.cr_label_duration_or_tenure), it.interval))
                    }
                    // "interest" and "interestRate" share one label, so configuring both gives two
                    // rows with the same label: the raw interest and the rate with "%" appended.
                    if (key.equals("interest", true) && it.interest.isNotEmpty()) {
                        tenureList.add(LabelValue(AppResources.resources.getString(R.string.label_interest_rate), it.interest))
                    }

                    if (key.equals("interestRate", true) && it.interestRate.isNotEmpty()) {
                        tenureList.add(LabelValue(AppResources.resources.getString(R.string.label_interest_rate), "${it.interestRate}%"))
                    }
                }
            }


            // LiveData setValue on the main thread notifies observers at once, so tenureData
            // already holds the tenure when tenureInfoData observers run.
            tenureData.value = it
            tenureInfoData.value = tenureList
        } ?: kotlin.run {
            // When nothing matches, both LiveData fields keep their previous values.
            Logger.error("No tenure found for ID: $tenureId")
        }
    }

    /**
     * Loads the list without an account number and flattens it so each tenure is filtered
     * separately by id, ignoring case. Each match reaches onNext, so with duplicate ids the last
     * one wins. With no match only onComplete runs and the detail fields stay as they were.
     */
    fun getTenureDetail(tenureId: String) {
        loading.value = true
        disposables.add(mTenureUc.getTenureApi()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map { it.tenures }
            .flatMap { Observable.fromIterable(it) }

            .filter { it.id.equals(tenureId, true) }
            .subscribe({
                // Cleared on the first match because onComplete arrives only after the whole list
                // has been checked.
                loading.value = false
                // Builds the same configuration-driven rows as getFilteredTenureDetail.
                val tenureMap = mGson.fromJson(Gson().toJson(it), Map::class.java)

                val tenureList = arrayListOf<LabelValue>()
                mApplicationConfiguration.tenureInfoFields.forEach { key ->
                    if (tenureMap.containsKey(key)) {
                        if (key.equals("minAmount", true) && it.minAmount.isNotEmpty()) {
                            tenureList.add(LabelValue(AppResources.resources.getString(R.string.cr_label_minimum_amount), AmountFormatUtil.formatAmount(it.minAmount)))
                        }
                        if (key.equals("maxAmount", true) && it.maxAmount.isNotEmpty()) {
                            tenureList.add(LabelValue(AppResources.resources.getString(R.string.cr_label_maximum_amount), AmountFormatUtil.formatAmount(it.maxAmount)))
                        }
                        if (key.equals("interval", true) && it.interval.isNotEmpty()) {
                            tenureList.add(LabelValue(AppResources.resources.getString(R.string.cr_label_duration_or_tenure), it.interval))
                        }
                        if (key.equals("interest", true) && it.interest.isNotEmpty()) {
                            tenureList.add(LabelValue(AppResources.resources.getString(R.string.label_interest_rate), it.interest))
                        }
                        if (key.equals("interestRate", true) && it.interestRate.isNotEmpty()) {
                            tenureList.add(LabelValue(AppResources.resources.getString(R.string.label_interest_rate), "${it.interestRate}%"))
                        }
                    }
                }

                tenureData.value = it
                tenureInfoData.value = tenureList
            }, {
                // An error leaves tenureData and tenureInfoData unchanged.
                Logger.error(it)
                loading.value = false
            }, {
                loading.value = false
            }))
    }

    /**
     * Matches on duration instead of id and always publishes four rows in a fixed order, ignoring
     * tenureInfoFields.
     */
    fun getTenureDetailWithDurationId(durationId: String) {
        loading.value = true
        disposables.add(mTenureUc.getTenureApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.tenures }
                .flatMap { Observable.fromIterable(it) }

                .filter { it.duration.equals(durationId, true) }
                .subscribe({
                    loading.value = false
                    val tenureList = arrayListOf<LabelValue>()
                    // Values are not checked for emptiness, so an empty interestRate is shown as
                    // "%" in the last row.
                    tenureList.add(LabelValue(AppResources.resources.getString(R.string.cr_label_minimum_amount), AmountFormatUtil.formatAmount(it.minAmount)))
                    tenureList.add(LabelValue(AppResources.resources.getString(R.string.cr_label_maximum_amount), AmountFormatUtil.formatAmount(it.maxAmount)))
                    // The tenure row shows duration here, where the other methods show interval.
                    tenureList.add(LabelValue(AppResources.resources.getString(R.string.cr_label_duration_or_tenure), it.duration))
                    tenureList.add(LabelValue(AppResources.resources.getString(R.string.label_interest_rate), "${it.interestRate}%"))
                    tenureData.value = it
                    tenureInfoData.value = tenureList
                }, {
                    Logger.error(it)
                    loading.value = false
                }, {
                    loading.value = false
                }))
    }

    /**
     * The argument is compared only with interval, ignoring case, despite the parameter name.
     */
    fun getTenureDetailWithIntervalId(tenureId: String) {
        loading.value = true
        disposables.add(mTenureUc.getTenureApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.tenures }
                .flatMap { Observable.fromIterable(it) }

                .filter { it.interval.equals(tenureId, true) }
                .subscribe({
                    loading.value = false
                    val tenureMap = mGson.fromJson(Gson().toJson(it), Map::class.java)

                    val tenureList = arrayListOf<LabelValue>()
                    mApplicationConfiguration.tenureInfoFields.forEach { key ->
                        if (tenureMap.containsKey(key)) {
                            if (key.equals("minAmount", true) && it.minAmount.isNotEmpty()) {
                                tenureList.add(LabelValue(AppResources.resources.getString(R.string.cr_label_minimum_amount), AmountFormatUtil.formatAmount(it.minAmount)))
                            }
                            if (key.equals("maxAmount", true) && it.maxAmount.isNotEmpty()) {
                                tenureList.add(LabelValue(AppResources.resources.getString(R.string.cr_label_maximum_amount), AmountFormatUtil.formatAmount(it.maxAmount)))
                            }
                            if (key.equals("interval", true) && it.interval.isNotEmpty()) {
                                tenureList.add(LabelValue(AppResources.resources.getString(R.string.cr_label_duration_or_tenure), it.interval))
                            }
                            if (key.equals("interest", true) && it.interest.isNotEmpty()) {
                                tenureList.add(LabelValue(AppResources.resources.getString(R.string.label_interest_rate), it.interest))
                            }
                            if (key.equals("interestRate", true) && it.interestRate.isNotEmpty()) {
                                tenureList.add(LabelValue(AppResources.resources.getString(R.string.label_interest_rate), "${it.interestRate}%"))
                            }
                        }
                    }
                    tenureData.value = it
                    tenureInfoData.value = tenureList
                }, {
                    Logger.error(it)
                    loading.value = false
                }, {
                    loading.value = false
                }))
    }

    /**
     * Maps each tenure with a matching id to its [interestRate, interval] pair; with no match only
     * onComplete runs and tenureApiData keeps its old value.
     */
    fun getTenureInfoList(tenureId: String) {
        loading.value = true
        disposables.add(mTenureUc.getTenureApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.tenures }
                .flatMap { Observable.fromIterable(it) }

                .filter { it.id.equals(tenureId, true) }
                .map {
                    val tenureInterestRateAndIntervalList = arrayListOf<String>()
                    tenureInterestRateAndIntervalList.add(it.interestRate)
                    tenureInterestRateAndIntervalList.add(it.interval)
                    tenureInterestRateAndIntervalList
                }
                .subscribe({
                    loading.value = false
                    tenureApiData.value = it
                }, {
                    Logger.error(it)
                    loading.value = false
                    // An empty list tells observers the lookup failed, as distinct from no
                    // emission at all.
                    tenureApiData.value = arrayListOf()
                }, {
                    loading.value = false
                }))
    }

    /**
     * Fetches the tenures for one account; there is no completion callback, so loading is cleared
     * only in the success or error handler.
     */
    fun getTenures(accountNumber: String) {
        loading.value = true
        disposables.add(mTenureUc.getTenureApi(accountNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        // Only successful responses are published as received.
                        tenureInformationApi.value = it
                    } else {
                        // An unsuccessful response is swapped for a bare failure object, so any
                        // other content it carried is dropped.
                        tenureInformationApi.value = TenureApi(false, tenures = emptyList())
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    tenureInformationApi.value = TenureApi(false, tenures = emptyList())
                }))
    }
    
    /**
     * Unlike getTenures, it publishes the response as received whether or not isSuccess is true,
     * so observers must check isSuccess themselves.
     */
    fun getV3Tenures(requestData: Map<String, Any>, routeCode: String) {
        loading.value = true
        disposables.add(mTenureUc.getTenureV3Api(requestData, routeCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) {
                    tenureInformationApi.value = it
                } else {
                    tenureInformationApi.value = it
                }
            }, {
                Logger.error(it)
                loading.value = false
                // A throwable without a message becomes the text "null", because toString on a
                // null String? returns "null".
                tenureInformationApi.value = TenureApi(false, it.message.toString(), tenures = emptyList())
            }))
    }

    /**
     * Computes amount × interestRate / 400 for each tenure whose id matches; amount "10000" with
     * rate "8" gives 200.0, published as "200.0".
     */
    fun getInterestAmount(tenureId: String, amount: String) {
        loading.value = true
        disposables.add(mTenureUc.getTenureApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .map { it.tenures }
            .flatMap { Observable.fromIterable(it) }

            .filter { it.id.equals(tenureId, true) }
            .map { amount.toDouble() * it.interestRate.toDouble() / 400 }
            .subscribe({
                loading.value = false
                interestAmount.value = it.toString()
            }, {
                Logger.error(it)
                loading.value = false
                interestAmount.value = "N/A"
            }, {
                // With no matching id only this runs, so interestAmount keeps its previous value.
                loading.value = false
            }))
    }

    /**
     * Publishes the unfiltered tenure list; there is no completion callback, so loading is cleared
     * only in the handlers below.
     */
    fun getTenureInformation() {
        loading.value = true
        disposables.add(mTenureUc.getTenureApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.tenures }
                .subscribe({
                    loading.value = false
                    tenureInformation.value = it
                }, {
                    Logger.error(it)
                    loading.value = false
                    tenureInformation.value = emptyList()
                }))
    }

    /**
     * An account-specific variant of getTenureDetail that falls back from id to interval, but not
     * to intervalLabel as getFilteredTenureDetail does.
     */
    fun getTenureDetail(tenureId: String, accountNumber: String) {
        loading.value = true
        disposables.add(mTenureUc.getTenureApi(accountNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.tenures }
            .flatMap { Observable.fromIterable(it) }
            .filter {
                // ifEmpty returns interval only when id is the empty string, so a tenure with id
                // "" and interval "6M" matches tenureId "6m".
                val id = it.id.ifEmpty { it.interval }
                id.equals(tenureId, true)
            }
            .subscribe({
                // Produces the same rows as the other id-based lookups, and with several matches
                // the last one wins.
                loading.value = false
                val tenureMap = mGson.fromJson(Gson().toJson(it), Map::class.java)

                val tenureList = arrayListOf<LabelValue>()
                mApplicationConfiguration.tenureInfoFields.forEach { key ->
                    if (tenureMap.containsKey(key)) {
                        if (key.equals("minAmount", true) && it.minAmount.isNotEmpty()) {
                            tenureList.add(LabelValue(AppResources.resources.getString(R.string.cr_label_minimum_amount), AmountFormatUtil.formatAmount(it.minAmount)))
                        }
                        if (key.equals("maxAmount", true) && it.maxAmount.isNotEmpty()) {
                            tenureList.add(LabelValue(AppResources.resources.getString(R.string.cr_label_maximum_amount), AmountFormatUtil.formatAmount(it.maxAmount)))
                        }
                        if (key.equals("interval", true) && it.interval.isNotEmpty()) {
                            tenureList.add(LabelValue(AppResources.resources.getString(R.string.cr_label_duration_or_tenure), it.interval))
                        }
                        if (key.equals("interest", true) && it.interest.isNotEmpty()) {
                            tenureList.add(LabelValue(AppResources.resources.getString(R.string.label_interest_rate), it.interest))
                        }
                        if (key.equals("interestRate", true) && it.interestRate.isNotEmpty()) {
                            tenureList.add(LabelValue(AppResources.resources.getString(R.string.label_interest_rate), "${it.interestRate}%"))
                        }
                    }
                }

                tenureData.value = it
                tenureInfoData.value = tenureList
            }, {
                // An error leaves the detail fields unchanged and only clears loading.
                Logger.error(it)
                loading.value = false
            }, {
                loading.value = false
            }))
    }
}
