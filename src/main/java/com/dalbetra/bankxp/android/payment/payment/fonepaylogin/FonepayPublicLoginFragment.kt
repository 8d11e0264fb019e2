package com.dalbetra.bankxp.android.payment.payment.fonepaylogin

import androidx.fragment.app.Fragment
import com.dalbetra.bankxp.android.payment.R

/**
 * The public Fonepay block of the curved login forms (layout fragment_fonepay_public_login); the
 * form shows its container only when the Fonepay categories are not empty.
 */
class FonepayPublicLoginFragment : Fragment(R.layout.fragment_fonepay_public_login) {

    companion object {
        @JvmStatic
        fun getInstance(): FonepayPublicLoginFragment = FonepayPublicLoginFragment()
    }
}
