/*
 * Mutable Digipass activation response; only code, success and message carry @Expose, so a Gson
 * that requires it skips activationCode and serialKey.
 */
package com.dalbetra.banksmart.android.core.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DigipassActivationDetail {
    var activationCode: String? = null

    @Expose
    var code: String? = null

    @Expose
    @SerializedName("success")
    var isSuccess = false

    @Expose
    var message = ""
    var serialKey: String? = null
}
