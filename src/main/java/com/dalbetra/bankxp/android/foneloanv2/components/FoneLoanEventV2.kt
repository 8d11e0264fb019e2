package com.dalbetra.bankxp.android.foneloanv2.components

/**
 * Marks a logged-in host activity that takes FoneCredit (FoneLoan v2) deep links and menus (the
 * home activities). The first commit's hosts implement no members of it.
 */
interface FoneLoanEventV2
