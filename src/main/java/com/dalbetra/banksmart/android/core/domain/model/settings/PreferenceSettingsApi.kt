package com.dalbetra.banksmart.android.core.domain.model.settings

import com.dalbetra.banksmart.android.core.domain.model.ApiModel

/**
 * Reply of the PreferenceSettings route; only the shared success flag and message are
 * modelled so far.
 */
class PreferenceSettingsApi : ApiModel()
