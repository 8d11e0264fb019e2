/*
 * Extends the top-up screen so that the phone number field sits in a row with two icons. One icon
 * opens a contact picker, and the other fills in the customer's own number.
 * getPhoneNumberInputLayout builds the row, rebinds the contact icon and observes the phone number
 * from the injected CustomerInfoVm before asking it for the number. Because of that order, the SIM
 * icon gets its fill handler only once a value arrives. Picked contacts are routed by a back tag:
 * tag 1 fills the regular number, and any other tag goes to onEsewaContactNumberSelected.
 */
package com.dalbetra.banksmart.android.components.payment

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.dalbetra.banksmart.android.core.base.ContactPickerBottomSheet
import com.dalbetra.banksmart.android.core.domain.model.Contact
import com.dalbetra.banksmart.android.core.extensions.dp
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.bankxp.android.payment.topup.TopupActivity
import com.dalbetra.nabilmbank.R
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject

class CustomTopupActivity : TopupActivity() {

    /**
     * Tag 1 is the value onContactNumberIconClick passes. Every other value takes the Esewa path.
     */
    private fun onContactPicked(backTag: Int, contact: Contact) {
        if (backTag == 1)
            onContactNumberSelected(contact.number)
        else
            onEsewaContactNumberSelected(contact.number)
    }

    /**
     * Children are added in a fixed order: input at 0, contact icon at 1, SIM icon at 2. Callers
     * rely on these indexes. The input gets width 0 and weight 1, so it fills the space left after
     * two 48dp icons, each with an 8dp left margin. Both icons start with the same
     * onContactIconClick callback, and a null callback makes a tap do nothing. The icons are added
     * to viewsNotInFormFieldList only when a list is given.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun buildPhoneInputRow(
        textInputLayout: View,
        viewsNotInFormFieldList: MutableList<View>? = null,
        onContactIconClick: (() -> Unit)? = null
    ): LinearLayout {

        val context = textInputLayout.context

        textInputLayout.layoutParams = LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
        )

        val ivContact = ImageView(context).apply {
            setImageDrawable(context.getDrawable(R.drawable.app_ic_contact))
            layoutParams = LinearLayout.LayoutParams(
                48.dp(context),
                48.dp(context)
            ).also {
                it.setMargins(8.dp(context), 0, 0, 0)
            }
            setOnClickListener {
                onContactIconClick?.invoke()
            }
        }
        viewsNotInFormFieldList?.add(ivContact)

        val ivSim = ImageView(context).apply {
            setImageDrawable(context.getDrawable(R.drawable.app_ic_sim_card))
            layoutParams = LinearLayout.LayoutParams(
                48.dp(context),
                48.dp(context)
            ).also {
                it.setMargins(8.dp(context), 0, 0, 0)
            }
            setOnClickListener {
                onContactIconClick?.invoke()
            }
        }
        viewsNotInFormFieldList?.add(ivSim)

        return LinearLayout(context).apply {
            addView(textInputLayout)
            addView(ivContact)
            addView(ivSim)
        }

    }

    /**
     * No callback is passed here, so the SIM icon does nothing until phoneNumber emits. The
     * contact icon gets its real handler straight away.
     */
    override fun getPhoneNumberInputLayout(textInputLayout: TextInputLayout): LinearLayout {
        val containerLayout =
            buildPhoneInputRow(textInputLayout, viewsNotInFormFieldList)

        // Child 1 is the contact icon, child 2 the SIM icon
        containerLayout.getChildAt(1)
            .setOnClickListener { onContactNumberIconClick(it) }
        // Each emission builds a new PhoneNumberFillListener and replaces the SIM icon's click
        // handler, so a tap fills the latest value received.
        customerInfoVm.phoneNumber.observe(this, Observer {
            val fillNumberClickListener = PhoneNumberFillListener(containerLayout, textInputLayout)
            fillNumberClickListener(it)
        })
        // Asks the view model for the number that the observer registered just above receives.
        customerInfoVm.requestPhoneNumber()
        return containerLayout
    }

    /**
     * Shows the picker immediately with showNow, using contactFetcher. The chosen contact and the
     * caller's backTag are then passed to onContactPicked.
     */
    override fun selectContactNumber(backTag: Int) {
        ContactPickerBottomSheet(contactFetcher) {
            onContactPicked(backTag, it)
        }.showNow(supportFragmentManager, null)
    }

    private fun onContactNumberIconClick(it: View) {
        selectContactNumber(1)
    }

    /** Lets the SIM icon fill the customer's own phone number into the input. */
    class PhoneNumberFillListener(
        private val layout: LinearLayout,
        private val textInputLayout: TextInputLayout
    ) : (String?) -> Unit {

        /**
         * Runs once per emitted number. It only installs the click handler, and the text is
         * written when the icon is tapped.
         */
        override fun invoke(phoneNumber: String?) {
            layout.getChildAt(2).setOnClickListener { fillTextOnClick(textInputLayout, phoneNumber, it) }
        }

        /**
         * editText is nullable on TextInputLayout, so if the layout has no edit text the tap does
         * nothing.
         */
        private fun fillTextOnClick(textInputLayout: TextInputLayout, phoneNumber: String?, it: View) {
            textInputLayout.editText?.setText(phoneNumber)
        }
    }

    /**
     * Injected lazily by Koin and first used in getPhoneNumberInputLayout.
     */
    private val customerInfoVm: CustomerInfoVm by inject()

}
