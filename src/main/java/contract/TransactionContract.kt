package contract

/**
 * What the screen hosting a transaction receipt (TransactionCompletedFragment) does for it: the
 * receipt casts its context to this.
 */
interface TransactionContract {

    /** The receipt's action button was tapped. */
    fun performAction()

    /** The user came back from the PDF viewer the receipt opened. */
    fun onReceiptViewed()
}
