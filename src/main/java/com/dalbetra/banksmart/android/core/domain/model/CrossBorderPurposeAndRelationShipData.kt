package com.dalbetra.banksmart.android.core.domain.model

/**
 * Purposes and relationships of the selected cross-border country, each as code to name.
 */
data class CrossBorderPurposeAndRelationShipData(
    val purposeList: Map<String, String> = emptyMap(),
    val relationshipList: Map<String, String> = emptyMap()
)
