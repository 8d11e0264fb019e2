package koin.logger

/** The loggers' levels are Koin's. */
typealias Level = org.koin.core.logger.Level
