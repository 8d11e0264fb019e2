package com.dalbetra.bankxp.android.login.login.more

/**
 * The public (pre-login) menu group container, fragment code MG_CONTAINER_PUBLIC: the public
 * menus of the group named by the MENU_GROUP_TYPE argument (the curved login forms' get-started
 * block, LOGIN_GET_STARTED), listed and routed like the LOGIN_MORE tab.
 */
class PublicMenuGroupContainerFragment : LoginMoreFragmentWithCurveV2() {

    override val menuGroup: String
        get() = requireArguments().getString("MENU_GROUP_TYPE", "")
}
