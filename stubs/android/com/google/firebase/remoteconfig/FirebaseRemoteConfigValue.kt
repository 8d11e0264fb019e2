// Stand-in for Firebase Remote Config's value type (com.google.firebase:firebase-config), which no
// registry here serves. Only the members the app calls are present.
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    /** One of FirebaseRemoteConfig.VALUE_SOURCE_STATIC, _DEFAULT or _REMOTE. */
    val source: Int

    fun asString(): String

    fun asBoolean(): Boolean
}
