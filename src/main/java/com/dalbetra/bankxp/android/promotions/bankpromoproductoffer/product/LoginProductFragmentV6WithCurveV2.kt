package com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.product

/**
 * The LOGIN_PRODUCTS tab of the pre-login home: the curved login products screen
 * (LoginProductFragmentV6WithCurve) under the key AppController registers.
 */
class LoginProductFragmentV6WithCurveV2 : LoginProductFragmentV6WithCurve()
