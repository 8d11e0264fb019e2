/*
 * Supplies the platform random by returning what implStorage currently holds.
 */
package random

import java.util.Random

internal class ThreadLocalPlatformRandom : PlatformRandomBase() {

    override fun getRandom(): Random = implStorage.get()
    private val implStorage = ImplStorage()
}
