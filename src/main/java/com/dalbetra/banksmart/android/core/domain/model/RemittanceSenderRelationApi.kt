package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the RemittanceSenderRelation route; the app reads only its success flag and message so
 * far.
 */
class RemittanceSenderRelationApi : ApiModel()
