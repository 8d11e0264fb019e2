package com.dalbetra.banksmart.android.core.domain.interactor.location

import com.dalbetra.banksmart.android.core.domain.model.CurrentAddressModel
import com.dalbetra.banksmart.android.core.domain.model.CurrentLocation
import io.reactivex.Observable

/**
 * The device's last known position and its address, saved by the screens that read the location
 * (login, send money, the location-permission page) and sent with cross-border payments. Until
 * one is saved, reading it fails, so callers fall back to empty values.
 */
class LocationUc {

    private var location: CurrentLocation? = null
    private var address: CurrentAddressModel? = null

    fun saveCurrentLocation(latitude: Double, longitude: Double) {
        location = CurrentLocation(latitude, longitude)
    }

    fun saveCurrentAddress(currentAddress: CurrentAddressModel) {
        address = currentAddress
    }

    val currentLocation: Observable<CurrentLocation>
        get() = Observable.fromCallable { location ?: throw IllegalStateException("No location saved") }

    val currentAddress: Observable<CurrentAddressModel>
        get() = Observable.fromCallable { address ?: throw IllegalStateException("No address saved") }
}
