/*
 * Checks an activation username and shows the result to observers. checkUsername raises loading
 * and may swap in a test endpoint binding. It then runs the use case off the main thread and
 * publishes either apiResult or errorMessage. If the username equals the configured Play Store
 * test username, the Koin modules are reloaded with NabilEndpointTester and uc is fetched again.
 * That new uc stays in place for later calls on this instance, including getUsername and
 * saveActivationUsername.
 */
package com.dalbetra.banksmart.android.components.vm

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ActivationCheckUsernameApi
import com.dalbetra.banksmart.android.core.domain.repository.AppConfigProvider
import com.dalbetra.banksmart.android.core.domain.usecase.ActivationCheckUsernameUc
import com.dalbetra.banksmart.android.core.endpoint.NabilEndpoint
import com.dalbetra.banksmart.android.core.endpoint.NabilEndpointTester
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.dsl.module

class ActivationCheckUsernameVm(
    private var uc: ActivationCheckUsernameUc,
    private val appConfigProvider: AppConfigProvider
) :
    BaseVm() {

    val apiResult = MutableLiveData<ActivationCheckUsernameApi>()
    private val errorMessage = MutableLiveData<String>()

    fun getErrorMessageLiveData(): MutableLiveData<String> = errorMessage

    fun getUsername(): String = uc.getActivationUsername()

    // Checks whether the entered username is the configured Play Store test account
    private fun isPlayStoreTestUser(userName: String): Boolean {
        return with(ApplicationConfiguration) {
            // If either configured value is empty there is no test account, so an empty username
            // can never match an empty setting.
            if (playStoreTestUsername.isEmpty() || playStoreTestPassword.isEmpty()) {
                return false
            }

            return userName == playStoreTestUsername
        }
    }

    fun checkUsername(requestData: Map<String, Any?>) {
        loading.value = true
        // A missing key gives the text "null" here, because toString on a null Any? returns that
        // string.
        val userName = requestData["username"].toString()

        if (isPlayStoreTestUser(userName)) {
            loadEndpointTester()

            // This must come after the reload, so the use case is taken from Koin only once the
            // override is in place.
            uc = appConfigProvider.koinProvider.koin.get<ActivationCheckUsernameUc>()
        }

        Logger.setUserIdentifier(userName)

        // The work runs on the io scheduler and results arrive on the main thread, where LiveData
        // values can be set directly.
        val subscribe = uc.checkUsername(requestData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                loading.value = false

                if (it.isSuccess) {
                    apiResult.value = it
                } else {
                    errorMessage.value = it.message
                }
            }, {
                loading.value = false

                this.errorMessage.value = it.localizedMessage
                val localizedMessage: String = it.localizedMessage ?: it.toString()
                Logger.error(localizedMessage)
            })

        // The subscription is kept in the base view model's disposables rather than dropped.
        disposables.add(subscribe)
    }

    // Replaces the endpoint binding with the tester implementation
    private fun loadEndpointTester() {
        appConfigProvider.reloadKoinModules(
            listOf(
                module(override = true) {
                    single<NabilEndpoint> {
                        NabilEndpointTester()
                    }
                }
            )
        )
    }

    fun saveActivationUsername(username: String?) {
        uc.saveActivationUserName(username)
    }

}
