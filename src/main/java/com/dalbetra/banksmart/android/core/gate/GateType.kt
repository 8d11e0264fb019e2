package com.dalbetra.banksmart.android.core.gate

/** The gates a screen can put in front of a menu; type is the code a DynamixGate carries. */
enum class GateType(val type: String) {
    LOGIN("LOGIN")
}
