/*
 * Shows the account group and makes the inherited spinner preselect filteredAccNumber, or
 * accountNumber when that is empty. It sets the shared fields after the base view setup.
 */
package datechooser

import android.os.Bundle
import android.view.View

class PresetAccountDateChooserFragment(
    private val accountNumber: String = "",
    private val filteredAccNumber: String = ""
) : DateChooserFragment() {

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.crDtChFromAccountGroup.visibility = View.VISIBLE
        selectedAccountNumber = accountNumber
        filteredAccountNumber = filteredAccNumber
    }
}
