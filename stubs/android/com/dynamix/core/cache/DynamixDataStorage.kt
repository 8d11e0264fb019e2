// Stand-in for the Dynamix library's data storage (com.dynamix.core.cache.DynamixDataStorage), which
// no registry serves: the session cache of its dynamic forms and pages. Only the called member:
// ClearDataUc empties it on logout. Belongs with the other Dynamix stand-ins in stubs/android.
package com.dynamix.core.cache

class DynamixDataStorage {

    private val values = HashMap<String, Any?>()

    /** Removes every stored value. */
    @Synchronized
    fun clearAll() {
        values.clear()
    }
}
