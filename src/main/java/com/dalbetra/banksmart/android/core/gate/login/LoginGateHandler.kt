package com.dalbetra.banksmart.android.core.gate.login

import android.app.Activity
import com.dalbetra.banksmart.android.core.router.Router
import com.dynamix.core.gate.DynamixGate

/** The login gate: a logged-out user who picks a gated menu is sent to the login screen ("LOGIN"). */
class LoginGateHandler {

    fun handle(activity: Activity, gate: DynamixGate) {
        Router.getInstance(activity).route("LOGIN")
    }
}
