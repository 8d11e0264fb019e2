package com.dalbetra.banksmart.android.core.domain.model.fonetag

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.LabelValue

/**
 * Reply of a FoneTag link request or its confirmation.
 */
class FoneTagLinkRequestApi(
    /** The linked service's details as label and value rows. */
    val info: List<LabelValue> = emptyList(),
    /** The security details to keep (confirmation). */
    val securityInfo: List<LabelValue> = emptyList(),
    /** "IOTP" when the confirmation's one-time password was wrong. */
    val invalidOtp: String = ""
) : ApiModel()
