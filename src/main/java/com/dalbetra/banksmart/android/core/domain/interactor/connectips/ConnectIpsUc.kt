package com.dalbetra.banksmart.android.core.domain.interactor.connectips

/**
 * Connect IPS (interbank) data for the payment screens. The booking view model takes it but does
 * not call it yet; members come with the Connect IPS screens that use them.
 */
class ConnectIpsUc
