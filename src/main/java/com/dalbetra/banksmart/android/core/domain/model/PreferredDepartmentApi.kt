package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the PreferredDepartment route; only the shared success flag and message are
 * modelled so far.
 */
class PreferredDepartmentApi : ApiModel()
