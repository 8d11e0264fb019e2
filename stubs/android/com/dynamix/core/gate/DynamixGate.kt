// Stand-in for the Dynamix library's gate (no registry serves the library): only what the app calls.
package com.dynamix.core.gate

/**
 * Stand-in for the server-driven page library's gate (the library is not in the commit): the gate
 * type, and the code, name and object of what it guards.
 */
class DynamixGate(val type: String, val code: String, val name: String, val data: Any?)
