package random

import platform.Platforms
import java.io.Serializable

/**
 * Base class for random number generators.
 *
 * The companion object [Default] is itself a generator that delegates to the platform random.
 */
abstract class Random2 {

    /**
     * Sole abstract member; Default forwards it to the platform generator.
     */
    abstract fun nextBits(): Int

    /**
     * Default random number generator, backed by the platform random.
     */
    companion object Default : Random2(), Serializable {

        /**
         * Platform random, obtained once and reused for every call.
         */
        private val platformRandom: Random2 = Platforms.implementations.defaultRandom()

        override fun nextBits(): Int = platformRandom.nextBits()

        // Serialized as a placeholder that resolves back to this singleton.
        private fun writeReplace(): Any = SerializedDefaultRandom

        /**
         * Stands in for Default during serialization; readResolve returns Default, so
         * deserializing yields the same singleton rather than a second instance.
         */
        private object SerializedDefaultRandom : Serializable {
            private const val serialVersionUID: Long = 0L

            private fun readResolve(): Any = Default
        }
    }
}
