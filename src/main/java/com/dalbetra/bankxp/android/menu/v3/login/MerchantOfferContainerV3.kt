/*
 * Shows a server-defined layout through DynamixFragment, read from fonepay.json under the
 * configured modSignUrl.
 */
package com.dalbetra.bankxp.android.menu.v3.login

import android.os.Bundle
import android.view.View
import com.dynamix.modsign.core.components.DynamixFragment
import com.dynamix.modsign.core.components.recyclerview.RvAdapter
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration

open class MerchantOfferContainerV3 : DynamixFragment() {

    companion object {
        /**
         * Puts the same URL that getLayoutUrl returns into the arguments under "layoutUrl".
         */
        fun getInstance(title: String) = MerchantOfferContainerV3().apply {
            arguments = Bundle().apply {
                putString(
                    "layoutUrl",
                    ApplicationConfiguration.modSignUrl + "fonepay.json"
                )
            }
        }
    }

    override fun onAdapterSet(adapter: RvAdapter) {
        super.onAdapterSet(adapter)
    }

    override fun getLayoutUrl(): String {
        return ApplicationConfiguration.modSignUrl + "fonepay.json"
    }

    /**
     * Adds nothing to the binding of each row.
     */
    override fun onBindViewHolder(itemView: View, data: Any) {}
}
