package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the FonepayCategory route: the shared success flag and message, and the categories.
 */
class FonepayCategoryApi(
    val categories: List<FonepayCategory> = emptyList()
) : ApiModel()
