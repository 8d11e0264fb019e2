/*
 * Defines a base logger with a threshold level. info, debug and error forward to the subclass's
 * log method, and isEnabled compares a level with the threshold.
 */
package koin.logger

import org.koin.core.logger.Level

abstract class Logger {
    var level: Level
        private set

    constructor(level: Level) {
        this.level = level
    }


    fun info(msg: String) {
        log(Level.INFO, msg)
    }

    fun debug(msg: String) {
        log(Level.DEBUG, msg)
    }

    fun error(msg: String) {
        log(Level.ERROR, msg)
    }

    abstract fun log(level: Level, msg: String)

    // True when messages at lvl pass this logger's threshold
    fun isEnabled(lvl: Level): Boolean {
        return level <= lvl
    }
}
