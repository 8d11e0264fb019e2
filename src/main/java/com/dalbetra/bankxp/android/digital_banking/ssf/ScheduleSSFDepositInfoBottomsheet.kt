/*
 * Shows a bottom sheet that explains how to schedule an SSF deposit. getLayoutView inflates the
 * sheet, builds a fixed list of three Menu entries (contribution amount, start date and deposit
 * frequency) and binds them into a vertical RecyclerView through a GenericRecyclerAdapter. The
 * only interaction is a button that dismisses the sheet. getTitleRes supplies the heading text
 * from a string resource.
 */
package com.dalbetra.bankxp.android.digital_banking.ssf

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseBottomSheet
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.bankxp.android.digital_banking.databinding.LayoutScheduleSsfDepositBottomsheetBinding
import com.dalbetra.bankxp.android.digital_banking.databinding.RowScheduleSsfInfoSheetBinding

class ScheduleSSFDepositInfoBottomsheet : BaseBottomSheet() {

    /**
     * Assigned in getLayoutView and read again only there; it stays null until that method runs.
     */
    private var binding: LayoutScheduleSsfDepositBottomsheetBinding? = null
    /**
     * Built anew on each getLayoutView call from the local menu list; being lateinit, reading it
     * before that call throws.
     */
    private lateinit var actionAdapter: GenericRecyclerAdapter<Menu, RowScheduleSsfInfoSheetBinding>


    override fun getLayoutView(): View {
        // Inflated with a null parent and attachToRoot false; the root view reaches
        // BaseBottomSheet as getLayoutView's return value rather than being attached here.
        binding = LayoutScheduleSsfDepositBottomsheetBinding.inflate(
            LayoutInflater.from(
                requireContext()
            ), null, false
        )
        // The button bound as unlinkBtn only closes the sheet and triggers nothing else.
        binding?.unlinkBtn?.setOnClickListener { dismiss() }

        // Rows appear in the order entries are added: contribution amount, start date, then
        // deposit frequency.
        val menuList = ArrayList<Menu>()
        val menu1Name = "Contribution Amount"
        val menu1Desc =
            "The amount you wish to contribute to your SSF Account from mobile banking application"
        // attributeMap keeps "en" and "np" texts under the keys "name" and "description", but the
        // row binder below reads only the plain name and description fields.
        val menu1 = Menu(
            name = menu1Name,
            description = menu1Desc,
            iconId = R.drawable.cr_ic_load_item,
            attributeMap = mutableMapOf(
                "name" to mutableMapOf(
                    "en" to menu1Name,
                    "np" to "योगदान रकम"
                ),
                "description" to mutableMapOf(
                    "en" to menu1Desc,
                    "np" to "तपाईंले मोबाइल बैंकिङ एपबाट आफ्नो SSF खातामा योगदान गर्न चाहेको रकम"
                )
            )
        )
        menuList.add(menu1)

        val menu2Name = "Start Date"
        val menu2Desc =
            "Choose when to start your SSF contribution. Select your preferred date within the next 30 days."
        val menu2 = Menu(
            name = menu2Name,
            description = menu2Desc,
            iconId = R.drawable.ic_sm_calendar,
            attributeMap = mutableMapOf(
                "name" to mutableMapOf(
                    "en" to menu2Name,
                    "np" to "सुरू मिति"
                ),
                "description" to mutableMapOf(
                    "en" to menu2Desc,
                    "np" to "आफ्नो SSF योगदान कहिले सुरु गर्ने छनोट गर्नुहोस्। अर्को 30 दिन भित्र आफ्नो मनपर्ने मिति चयन गर्नुहोस्।"
                )
            )
        )
        menuList.add(menu2)

        val menu3Name = "Deposit Frequency"
        val menu3Desc = "You can select how often you want to deposit in your SSF account."
        val menu3 = Menu(
            name = menu3Name,
            description = menu3Desc,
            iconId = R.drawable.cr_ic_clock_timer,
            attributeMap = mutableMapOf(
                "name" to mutableMapOf(
                    "en" to menu3Name,
                    "np" to "निक्षेप आवृत्ति"
                ),
                "description" to mutableMapOf(
                    "en" to menu3Desc,
                    "np" to "तपाईं आफ्नो SSF खातामा कति पटक जम्मा गर्न चाहनुहुन्छ चयन गर्न सक्नुहुन्छ।"
                )
            )
        )
        menuList.add(menu3)

        // For each row, the binder sets the icon from iconId and fills in the name and
        // description; the third lambda argument is ignored.
        actionAdapter =
            GenericRecyclerAdapter(
                menuList,
                com.dalbetra.bankxp.android.digital_banking.R.layout.row_schedule_ssf_info_sheet
            ) { currentBinding, currentItem, _ ->
                currentBinding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        currentItem.iconId
                    )
                )
                currentBinding.menuName.text = currentItem.name
                currentBinding.menuDesc.text = currentItem.description
            }

        val actionLayoutManager = LinearLayoutManager(requireContext())
        binding?.infoRv?.adapter = actionAdapter
        binding?.infoRv?.layoutManager = actionLayoutManager
        // Non-null here because it was assigned at the top of this method.
        return binding!!.root

    }

    /**
     * Returns the resolved title string rather than a resource id.
     */
    override fun getTitleRes(): String = getString(com.dalbetra.bankxp.android.digital_banking.R.string.fe_di_label_scheduling_your_ssf)

}
