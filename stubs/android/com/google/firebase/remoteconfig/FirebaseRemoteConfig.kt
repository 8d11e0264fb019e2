// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
// here serves. It never fetches: only in-app defaults exist, and this app sets none, so every key
// reads with source VALUE_SOURCE_STATIC. Only the members the app calls are present.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {

    /** In-app default values by key; a key found here reads with source VALUE_SOURCE_DEFAULT. */
    private val defaults = HashMap<String, String>()

    fun getValue(key: String): FirebaseRemoteConfigValue =
        defaults[key]?.let { Value(it, VALUE_SOURCE_DEFAULT) } ?: Value("", VALUE_SOURCE_STATIC)

    fun getString(key: String): String = getValue(key).asString()

    private class Value(private val value: String, override val source: Int) : FirebaseRemoteConfigValue {
        override fun asString(): String = value

        override fun asBoolean(): Boolean {
            if (source == VALUE_SOURCE_STATIC) return DEFAULT_VALUE_FOR_BOOLEAN
            return when (value.lowercase()) {
                "1", "true", "t", "yes", "y", "on" -> true
                "0", "false", "f", "no", "n", "off", "" -> false
                else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
            }
        }
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
