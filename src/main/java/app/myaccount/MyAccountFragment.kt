package app.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

/**
 * The USER_PROFILE page: the logged-in customer's name, login id and bank, the password (CP) and
 * transaction PIN (CTP) changes, and logout, which ends the session and returns to LOGIN.
 */
class MyAccountFragment : Fragment() {

    private val loginSession: LoginSession by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_my_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val loginApi = loginSession.getLoginApi()
        view.findViewById<TextView>(R.id.my_account_name)!!.text = loginApi.customerName
        view.findViewById<TextView>(R.id.my_account_login_id)!!.text = loginApi.customerLoginId
        view.findViewById<TextView>(R.id.my_account_bank)!!.text = loginApi.bankName
        view.findViewById<View>(R.id.my_account_change_password)!!.setOnClickListener {
            Router.getInstance(requireContext()).route("CP")
        }
        view.findViewById<View>(R.id.my_account_change_pin)!!.setOnClickListener {
            Router.getInstance(requireContext()).route("CTP")
        }
        view.findViewById<View>(R.id.my_account_logout)!!.setOnClickListener {
            loginSession.clearSessionData()
            Router.getInstance(requireContext())
                .upToClearTask(ApplicationConfiguration.getActivityFromCode("LOGIN"))
        }
    }
}
