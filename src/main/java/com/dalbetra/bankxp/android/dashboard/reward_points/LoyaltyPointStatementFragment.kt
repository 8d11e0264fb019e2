/*
 * Builds its screen in code with no layout file: a ScrollView around a vertical column of rows,
 * filled from LoyaltyPointsVm. onViewCreated sets the page title and registers the success and
 * failure observers, and only then requests LOYALTY_POINT_STATEMENT. Each success answer clears
 * the column and rebuilds it, so a repeated answer replaces the rows instead of adding to them. A
 * failure shows an error dialog and leaves the rows as they were.
 */
package com.dalbetra.bankxp.android.dashboard.reward_points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.AppActivityManager
import com.dalbetra.bankxp.android.dashboard.R
import org.koin.android.ext.android.inject

/**
 * LOYALTY_STATEMENT, opened from the bank loyalty points card: the points balance, then each entry
 * (LOYALTY_POINT_STATEMENT) newest first, with the points earned or redeemed and the balance after it.
 */
class LoyaltyPointStatementFragment : Fragment() {

    /**
     * Koin resolves this lazily on first use, so the view model is looked up when onViewCreated
     * first touches it.
     */
    private val loyaltyPointsVm: LoyaltyPointsVm by inject()

    /**
     * Assigned in onCreateView; only the observers write to it, and they are registered after the
     * view exists.
     */
    private lateinit var rows: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Turns 16 dp into pixels for the padding on all four sides; for example, a density of
        // 2.75 gives (16 × 2.75).toInt() = 44 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        rows = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        return ScrollView(requireContext()).apply { addView(rows) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppActivityManager)?.setPageTitle(getString(R.string.title_loyalty_statement))
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and rows is
        // never written after that.
        loyaltyPointsVm.loyaltyRewardPointsSuccess.observe(viewLifecycleOwner) { answer ->
            val entries = answer.loyaltyStatements
            // Clears earlier rows first so that a second answer does not stack a second header and
            // a second copy of the entries.
            rows.removeAllViews()
            rows.addView(TextView(requireContext()).apply {
                // With no entries the header shows the server's message. Otherwise it shows the
                // first entry's balance, which is the balance as of the newest entry.
                text = if (entries.isEmpty()) answer.message
                else getString(R.string.label_loyalty_points_balance, entries.first().balance)
                setTextAppearance(android.R.style.TextAppearance_Material_Title)
            })
            entries.forEach { entry ->
                val row = layoutInflater.inflate(android.R.layout.simple_list_item_2, rows, false)
                row.findViewById<TextView>(android.R.id.text1).text = entry.remarks
                row.findViewById<TextView>(android.R.id.text2).text =
                    getString(R.string.label_loyalty_statement_entry, entry.date, entry.points, entry.balance)
                rows.addView(row)
            }
        }
        // The failure value goes straight into the error dialog. The rows from an earlier success
        // stay on screen.
        loyaltyPointsVm.loyaltyRewardPointsFailure.observe(viewLifecycleOwner) {
            NotificationUtils.errorDialog(requireContext(), it)
        }
        // Called after both observers are registered, so whichever answer arrives is picked up.
        loyaltyPointsVm.getCustomizedLoyaltypoints("LOYALTY_POINT_STATEMENT")
    }
}
