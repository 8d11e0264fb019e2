package com.dalbetra.bankxp.android.scan_to_pay

/**
 * The LOGIN_SCANTO_PAY tab of the pre-login home: the logged-out scan-and-pay screen
 * (Scan2PayLoginFragment, the fullest copy) under the key AppController registers.
 */
class Scan2PayLoginFragmentWithCurveV2 : Scan2PayLoginFragment()
