package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the IServeBranchList route; only the shared success flag and message are
 * modelled so far.
 */
class IServeBranchListApi : ApiModel()
