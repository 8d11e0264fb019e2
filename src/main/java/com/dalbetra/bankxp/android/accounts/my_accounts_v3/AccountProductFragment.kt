package com.dalbetra.bankxp.android.accounts.my_accounts_v3

import androidx.fragment.app.Fragment

/**
 * Stands in an account list's place when the customer holds no account of the list's kind
 * (productType: "RECURRING_DEPOSIT", "PRODUCT_TYPE_RETIREMENT_FUND", "CREDIT"). The commit has no
 * product catalogue or layout for it, so it shows no view of its own.
 */
class AccountProductFragment(val productType: String) : Fragment()
