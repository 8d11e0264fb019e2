package com.dalbetra.bankxp.android.foneloan.components

/**
 * Marks a logged-in host activity that takes FoneLoan deep links and menus (the home activities).
 * The first commit's hosts implement no members of it.
 */
interface FoneLoanEvent
