package app.activation

/**
 * A fragment that hosts ActivationTermsDialog and is told when the user agrees to the terms.
 */
interface ActivationTermsHostFragment {
    fun termsAndConditionsAccepted()
}
