/*
 * One feature entry; its enabled and bottom-sheet flags are strings, not booleans.
 */
package com.dalbetra.banksmart.android.core.domain

data class FeatureModel(
        val featureCode: String = "",
        val featureName: String = "",
        val featureEnabled: String = "",
        val showBottomSheet: String = ""
)
