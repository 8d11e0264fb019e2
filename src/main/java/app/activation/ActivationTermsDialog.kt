/*
 * Terms dialog that notifies its parent fragment when the user agrees.
 */
package app.activation

import com.dalbetra.bankxp.android.activation.termsandcondition.TermsAndConditionsDialogV6

class ActivationTermsDialog : TermsAndConditionsDialogV6() {
    override fun afterOnAgreeButtonClick() {
        // The parent must be an ActivationTermsHostFragment or the cast throws; without a parent
        // the agreement is dropped.
        if (parentFragment != null) (parentFragment as ActivationTermsHostFragment?)!!.termsAndConditionsAccepted()
    }

    companion object {
        private val TAG: String = ActivationTermsDialog::class.java.name

        fun newInstance(): ActivationTermsDialog {
            return ActivationTermsDialog()
        }

        fun getTag(): String {
            return TAG
        }
    }
}
