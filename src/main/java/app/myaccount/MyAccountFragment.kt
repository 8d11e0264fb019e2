/*
 * Fills the account page from the login session's data and wires its three actions, all at view
 * creation. Password and PIN changes go straight to the router by code. Logout runs in order: a
 * confirmation dialog, then HomeVm.logOut, and only in its callback the data clear and the return
 * to the login screen.
 */
package app.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.vm.cleardata.ClearDataVm
import com.dalbetra.banksmart.android.core.vm.home.HomeVm
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

/**
 * The USER_PROFILE page: the logged-in customer's name, login id and bank, the password (CP) and
 * transaction PIN (CTP) changes, and logout, which asks first, then ends the session on the server
 * (LOUT) and here (ClearDataVm) and returns to LOGIN, as the home's Back does.
 */
class MyAccountFragment : Fragment() {

    private val loginSession: LoginSession by inject()
    private val homeVm: HomeVm by inject()
    private val clearDataVm: ClearDataVm by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_my_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The name, login id and bank all come from this one login API object read once here, so
        // the page shows the session as it stood when the view was created.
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
            val dialogView = AlertDialogUtils.getDialogViewBinding(requireActivity()).apply {
                tvTitle.setText(R.string.app_name)
                tvMessage.setText(R.string.msg_logout)
            }
            // With cancelling off, Back or a tap outside cannot dismiss the dialog, so the user
            // must choose. No has a null listener and just closes it, leaving the session as it
            // was.
            AlertDialog.Builder(requireContext()).setCancelable(false).setView(dialogView.root)
                .setPositiveButton(R.string.action_yes) { _, _ ->
                    val router = Router.getInstance(requireContext())
                    // Clearing data and navigating sit inside the logOut callback, so neither
                    // happens unless HomeVm calls it back.
                    homeVm.logOut {
                        clearDataVm.clearData()
                        // The target activity is looked up by the code LOGIN in
                        // ApplicationConfiguration rather than named directly.
                        router.upToClearTask(ApplicationConfiguration.getActivityFromCode("LOGIN"))
                    }
                }.setNegativeButton(R.string.action_no, null).show()
        }
    }
}
