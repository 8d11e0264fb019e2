package com.dalbetra.banksmart.android.core.formbuilder.dynamicform.dynamix

import com.dalbetra.banksmart.android.core.domain.model.ApiModel

/**
 * Reply of the dynamic form's option lists (Endpoint.optionsDataNew); no caller reads more than
 * the shared success flag and message yet.
 */
class DynamixKeyValueDataApi : ApiModel()
