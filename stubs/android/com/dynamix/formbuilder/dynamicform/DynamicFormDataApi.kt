// Stand-in for a model of the Dynamix form library (com.dynamix.formbuilder), which no registry serves.
package com.dynamix.formbuilder.dynamicform

import com.dalbetra.banksmart.android.core.domain.model.ApiModel

/**
 * Reply of the Dynamix form definition call (Endpoint.dynamicFormDataNew); no caller reads more
 * than the shared success flag and message yet.
 */
class DynamicFormDataApi : ApiModel()
