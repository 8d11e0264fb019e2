/*
 * Makes the back action on this cross-border settings screen open the account holder dashboard
 * through the shared Router, and it skips the default back behaviour because super is never
 * called.
 */
package com.dalbetra.bankxp.android.settings.base_settings.cross_border.generic;

import com.dalbetra.banksmart.android.core.router.Router;

public final class CrossBorderPreferenceGenericSettingsFromSendMoneyActivity
        extends CrossBorderPreferenceGenericSettingsActivity {

    @Override
    public void onBackPressed() {
        Router.Companion.getInstance(this).openAccountHolderDashboard();
    }

}
