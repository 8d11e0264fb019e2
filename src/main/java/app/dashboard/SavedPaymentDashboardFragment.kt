package app.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The dashboard's block under FRAGMENT_SAVED_PAYMENT_DASHBOARD, placed in its savedPaymentContainer. The saved payments reply
 * (SmartPaymentApi, route FAVP) models no rows yet, so the block has
 * nothing to list and reports nothing to PaymentListener: the dashboard keeps the container as laid out.
 */
class SavedPaymentDashboardFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
