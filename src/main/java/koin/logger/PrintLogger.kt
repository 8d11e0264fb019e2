package koin.logger

import org.koin.core.logger.Level

/**
 * Writes messages that pass the threshold to the console.
 */
class PrintLogger(level: Level) : Logger(level) {
    override fun log(level: Level, msg: String) {
        // Errors go to stderr, everything else to stdout
        val stream = if (level >= Level.ERROR) System.err else System.out
        // Same test as isEnabled: messages ordered below this logger's threshold are dropped.
        if (this.level <= level)
            stream.println("[$level] [Koin] $msg")
    }
}
