/*
 * Gates a fixed-deposit transfer form on a PAN entry that appears only once the typed amount plus
 * the existing deposit balance reaches a configured limit. When PAN validation is enabled,
 * fetchTenureApi first requests initial deposit data. Its success observer stores the balance, any
 * known PAN and the limit, then makes the tenure call, so those three values are set before the
 * form is built. The PAN field starts hidden, and the amount watcher shows it and makes it
 * required. onFormFieldsValidated adds a 5 to 15 character length check on the shown PAN before
 * handing on to the parent's validation.
 */
package com.dalbetra.bankxp.android.fixed_deposit

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.formbuilder.FormFieldView
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.google.android.material.textfield.TextInputLayout

open class FDTWithAmountAndPanValidationActivity : FixedDepositTransferWithAmountValidationActivity() {

    // PanNumber Validation Start
    private var fdBalance = ""
    /**
     * Known PAN from the initial data; when non-empty it is put into the form data, and it is kept
     * in the field when the field is hidden again.
     */
    protected var panNUmber = ""
    /**
     * Threshold held as text; it is parsed on each amount change and compared against amount plus
     * fdBalance.
     */
    private var panValidationAmountLimit = ""
    private var amountFieldView: FormFieldView? = null
    private var panFieldView: FormFieldView? = null
    private lateinit var amountView: TextInputLayout
    private lateinit var panView: TextInputLayout
    private var panNumberLabel: AppCompatTextView? = null
    // PanNumber Validation End

    @CallSuper
    override fun onFormFieldAdded() {
        super.onFormFieldAdded()
        if (formFieldViewMap.containsKey("amount")) {
            // amountView is assigned only here and addPanValidation reads it, so this lookup must
            // run before that call.
            amountFieldView = formFieldViewMap["amount"] as FormFieldView
            amountFieldView?.let {
                amountView = it.view as TextInputLayout
            }
        }
        if (ApplicationConfiguration.enablePanValidationInFD) {
            addPanValidation()
        }
    }

    @CallSuper
    override fun setupObservers() {
        super.setupObservers()
        fixedDepositTransferVm.fixedDepositInitialDataInformationSuccess.observe(
            this,
            Observer {
                fdBalance = it.fdBalance
                panNUmber = it.panNumber
                panValidationAmountLimit = it.panValidationAmountLimit

                // The tenure request waits for this data so the PAN values are in place before the
                // form is loaded.
                makeTenureApiCall()
            }
        )
        fixedDepositTransferVm.fixedDepositInitialDataInformationFailure.observe(
            this,
            Observer {
                NotificationUtils.errorDialogActivityFinish(this, it.message!!)
            }
        )

    }

    protected open fun addPanValidation() {
        if (formFieldViewMap.containsKey("panNumber")) {
            panFieldView = formFieldViewMap["panNumber"] as FormFieldView
            panFieldView?.let {
                panView = it.view as TextInputLayout
                panNumberLabel = (formFieldViewMap["panNumber__Label"] as FormFieldView).view as AppCompatTextView
                // The PAN field and its label start hidden; only the amount watcher below reveals
                // them.
                panView.visibility = View.GONE
                panNumberLabel?.visibility = View.GONE
                amountView.editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Clearing the amount leaves the PAN field as it was last set.
                        if (!s.isNullOrEmpty()) {

                            // Text that does not parse as a number, such as a lone '.', returns
                            // early and leaves visibility unchanged.
                            val withDrawAmount = s.toString().toDoubleOrNull() ?: return
                            val fdBalanceAmount: Double = if (fdBalance.isNotEmpty())
                                fdBalance.toDouble()
                            else
                                0.0
                            // Amount 30000 with balance 25000 gives 55000, which against a limit
                            // of 50000 shows the PAN field and makes it required; amount 20000
                            // gives 45000 and hides it.
                            val amountTotal = withDrawAmount + fdBalanceAmount
                            if (amountTotal >= panValidationAmountLimit.toDouble()) {
                                panView.visibility = View.VISIBLE
                                panNumberLabel?.visibility = View.VISIBLE
                                panFieldView?.let {
                                    it.formField.isRequired = true
                                }
                            } else {
                                // A PAN the user typed is cleared when the field hides, but a PAN
                                // supplied by the initial data is kept.
                                if (panNUmber.isEmpty()) {
                                    panView.editText?.setText("")
                                }
                                panView.visibility = View.GONE
                                panNumberLabel?.visibility = View.GONE
                                panFieldView?.let {
                                    it.formField.isRequired = false
                                }

                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }

                })

            }
        }
    }


    protected open fun getFixedDepositTypeCode(): String {
        // Type code passed to setFixedDepositForm; subclasses override it to load a different
        // form.
        return "GENERIC"
    }

    override fun fetchTenureApi() {
        // Only starts the initial-data request; the tenure request follows from its success
        // observer.
        fixedDepositTransferVm.fixedDepositInitialData()
    }

    protected open fun makeTenureApiCall() {
        tenureVm.getTenureInformation()
    }

    override fun setFixedDepositFormFieldsAfterTenureFetched() {
        setFormCode("FDT")
        // Prefills from the serializable map under 'data' inside the 'data' bundle extra; a
        // missing extra, bundle or key gives an empty map.
        val map: MutableMap<String, Any> =
            if (intent.hasExtra("data")) intent.getBundleExtra(
                "data"
            )?.run {
                if (containsKey("data")) {
                    return@run getSerializable("data") as MutableMap<String, Any>
                }
                return@run mutableMapOf()
            } ?: mutableMapOf()
            else mutableMapOf()
        if (panNUmber.isNotEmpty()) {
            map["panNumber"] = panNUmber
        }
        loadFixedDepositForm(map)
    }

    override fun loadFixedDepositForm(data: Map<String, Any>) {
        setFixedDepositForm(getFixedDepositTypeCode(), data)
    }

    override fun onFormFieldsValidated() {
        if (ApplicationConfiguration.enablePanValidationInFD) {
            if (formFieldViewMap.containsKey("panNumber")) {
                // The length check applies only while the field is shown; a hidden PAN goes
                // straight to the parent validation.
                if (panView.isVisible) {
                    panFieldView?.let {
                        it.formField.minLength = 5
                        it.formField.maxLength = 15
                        val text = panView.editText!!.text.length
                        // A length outside 5..15 sets an error on the field and skips super, so
                        // the form does not go on.
                        if (text in 5..15) {
                            super.onFormFieldsValidated()
                        } else {
                            panView.error =
                                getString(
                                    R.string.fd_error_pan_number_limit_validation,
                                    "5",
                                    "15"
                                )
                        }
                    }
                } else {
                    super.onFormFieldsValidated()
                }
            } else {
                super.onFormFieldsValidated()
            }
        } else {
            super.onFormFieldsValidated()
        }
    }
}
