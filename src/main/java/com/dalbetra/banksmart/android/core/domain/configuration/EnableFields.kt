package com.dalbetra.banksmart.android.core.domain.configuration

/**
 * Per-field on/off switches that ApplicationConfiguration.getEnableField reads by field name. A
 * name with no entry counts as off.
 */
class EnableFields(private val fields: Map<String, Boolean> = emptyMap()) {

    fun getEnable(field: String): Boolean = fields[field] ?: false
}
