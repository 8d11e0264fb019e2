/*
 * Keeps the parent screen but turns on a plain toolbar with its curved style switched off.
 */
package com.dalbetra.bankxp.android.dashboard.more;

public final class HomeMoreItemWithSocialLinkNoTbCvFragment extends HomeMoreItemWithSocialLinkFragment {

    public HomeMoreItemWithSocialLinkNoTbCvFragment() {
        setHasToolbar(true);
        setCurvedToolbarSupported(false);
    }

}
