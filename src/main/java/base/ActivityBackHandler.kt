package base

/**
 * A host screen whose back step its fragments can take themselves (the fragment's own back
 * button): the host goes back as the system back button would.
 */
interface ActivityBackHandler {
    fun onBackPressed()
}
