package com.dalbetra.banksmart.android.core.domain.model

/**
 * A branch of a connectIPS bank; no field of it is read by the app so far.
 */
class ConnectIpsBranch
