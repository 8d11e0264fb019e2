package com.dalbetra.bankxp.android.dashboard.home.dynamic_menus.dynamic_menu_group_two

/**
 * The dashboard's upper menu group (the MENU_GROUP_TYPE argument names it, e.g.
 * ACCOUNT_DASHBOARD_SERVICES), shown as DynamicMenuGroupTwoFragment shows its group.
 */
class DashboardGridMenuGroupTwoFragment : DynamicMenuGroupTwoFragment()
