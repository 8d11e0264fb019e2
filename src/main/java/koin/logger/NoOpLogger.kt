/*
 * Logger set to ERROR level whose log method discards every message.
 */
package koin.logger

import org.koin.core.logger.Level

class NoOpLogger : Logger(Level.ERROR) {
    override fun log(level: Level, msg: String) {}
}
