// Stand-in for the Dynamix library's app environment (com.dynamix.core.cache.AppEnvironment), which
// no registry serves: a process-wide key/value store of session values (KycUc keeps KYC_STATUS in it).
// Only the called members. Belongs with the other Dynamix stand-ins in stubs/android.
package com.dynamix.core.cache

class AppEnvironment private constructor() {

    private val values = HashMap<String, Any?>()

    /** Stores the value under the key, replacing any earlier value. */
    @Synchronized
    fun insertOrUpdate(key: String, value: Any?) {
        values[key] = value
    }

    companion object {
        private val instance = AppEnvironment()

        @JvmStatic
        fun getInstance(): AppEnvironment = instance
    }
}
