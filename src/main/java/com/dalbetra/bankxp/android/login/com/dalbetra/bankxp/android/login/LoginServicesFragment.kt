package com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login

import androidx.fragment.app.Fragment
import com.dalbetra.bankxp.android.login.R

/** The online services block under the curved login forms (layout fragment_login_services). */
class LoginServicesFragment : Fragment(R.layout.fragment_login_services)
