/*
 * Shows the form for linking an SSF membership. onCreate fixes the form code and places a
 * card-wrapped info panel above the form, and getFormFields supplies the SSF ID and date-of-birth
 * fields. When the base form reports its parameters managed, the collected requestData goes to
 * SsfVm's link check, and the observers registered in setupObservers react to the result. An
 * eligible result opens the activity registered for SCHEDULE_SSF_DEPOSIT with the same ID and
 * date, while an ineligible result or a failure shows an error dialog. Leaving by back or cancel
 * always returns RESULT_OK.
 */
package com.dalbetra.bankxp.android.digital_banking.ssf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dalbetra.banksmart.android.core.databinding.ActivityGenericContainerBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.ResourceUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.bankxp.android.digital_banking.databinding.LayoutSsfLinkAccountTopContainerBinding
import com.google.android.material.card.MaterialCardView
import org.koin.android.ext.android.inject

class SSFLinkAccountActivity : GenericFormActivity() {

    private val ssfVm: SsfVm by inject()

    /**
     * Assigned in onCreate before setupTopInfoContainer reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutSsfLinkAccountTopContainerBinding: LayoutSsfLinkAccountTopContainerBinding

    /**
     * Wraps the inflated top panel in a card inside a vertical LinearLayout, adds it to the prefix
     * container and forces that container VISIBLE. The side margins come from the theme's
     * insetStart and insetEnd attributes, and the top and bottom margins are 4 dp each.
     */
    private fun setupTopInfoContainer() {
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }
        val card = MaterialCardView(this)
        card.addView(layoutSsfLinkAccountTopContainerBinding.root)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        layoutParams.setMargins(
            ResourceUtils.getDimenFromThemeAttribute(this, R.attr.insetStart),
            Converter.dpToPx(this, 4),
            ResourceUtils.getDimenFromThemeAttribute(this, R.attr.insetEnd),
            Converter.dpToPx(this, 4),
        )
        layout.addView(card, layoutParams)
        mBinding.actGnCtPrefixContainer.addView(layout)
        mBinding.actGnCtPrefixContainer.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Gives the same result as a back press, but first closes the soft keyboard when it is open.
     */
    override fun onCancelButtonClick() {
        if (isKeyboardOpened())
            hideKeyboard()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        formCode = "SSF_LINK_ACCOUNT"
        formFields = hashMapOf()
        layoutSsfLinkAccountTopContainerBinding = LayoutSsfLinkAccountTopContainerBinding.inflate(
            LayoutInflater.from(mBinding.actGnCtPrefixContainer.context)
        )
        // Must follow the inflate above, because the helper adds that binding's root.
        setupTopInfoContainer()
    }

    /** The fund membership to link: the SSF ID and the member's date of birth (BS). */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> = listOf(
        FormField().apply {
            label = getString(R.string.fe_di_label_ssf_id)
            // The tags ssfId and dob are the keys the success observer later reads from
            // requestData.
            tag = "ssfId"
            isRequired = true
        },
        FormField().apply {
            label = getString(R.string.fe_di_label_dob)
            tag = "dob"
            isRequired = true
            // The shape is four digits, a hyphen, two digits, a hyphen and two digits: as a full
            // match 2080-05-15 fits and 2080-5-15 does not.
            pattern = "[0-9]{4}-[0-9]{2}-[0-9]{2}"
        }
    )

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        // Sends the base class's requestData; the confirmation list passed in is not read here.
        ssfVm.ssfLinkCheckRequest(requestData)
    }

    override fun setupEventListeners() {

    }

    override fun setupObservers() {
        ssfVm.loading.observe(this, loadingObs)
        ssfVm.ssfLinkCheckSuccess.observe(this) {
            // Eligibility is compared ignoring case, so "y" also counts as eligible; any other
            // value, including an empty one, shows the server's message in an error dialog.
            if (it.linkEligibility.equals("Y", true)) {
                val intent = Intent(
                    this,
                    ApplicationConfiguration.getActivityFromCode("SCHEDULE_SSF_DEPOSIT")
                )
                intent.putExtra("ssfId", requestData["ssfId"].toString())
                intent.putExtra("dob", requestData["dob"].toString())
                startActivity(intent)
            } else {
                NotificationUtils.errorDialog(
                    this,
                    it.message
                )
            }
        }

        ssfVm.ssfLinkCheckFailure.observe(this) {
            NotificationUtils.errorDialog(
                this,
                it
            )
        }
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text =
            getString(R.string.fe_di_link_ssf_account)
    }
}
