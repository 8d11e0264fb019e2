package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the NpsBankBranches route; only the shared success flag and message are
 * modelled so far.
 */
class NpsBankBranchesApi : ApiModel()
