/*
 * Builds the list of FormField descriptions for a fixed-deposit transfer screen, choosing one of
 * several layouts from a string key. getFixedDepositTransferForm dispatches to a layout builder.
 * Most builders zip several single-field Observables fetched through the injected use cases, then
 * assemble the fields in a fixed order inside the zip function, adding synchronous fields such as
 * amount or PAN number along the way. Several layouts read toggles from ApplicationConfiguration,
 * and some read pre-fetched values from the caller's data map. Because zip errors as soon as any
 * source errors, helpers that recover with onErrorReturn keep the form loading, while helpers that
 * throw on missing data make the whole form emit an error.
 */
package com.dalbetra.banksmart.android.core.formbuilder

import android.annotation.SuppressLint

import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.interactor.fixeddeposit.nomineerelation.NomineeRelationUc
import com.dalbetra.banksmart.android.core.domain.interactor.fixeddeposit.tenure.TenureUc
import com.dalbetra.banksmart.android.core.domain.interactor.fixeddeposit.transfer.FixedDepositTransferUc
import com.dalbetra.banksmart.android.core.domain.interactor.location.branches.BranchesUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import com.dalbetra.banksmart.android.core.domain.model.TenureApi
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.utils.AppResources

import io.reactivex.Observable

/**
 * Every builder is protected and open, so a subclass can replace one layout or one field helper
 * and keep the dispatch in getFixedDepositTransferForm. The six use cases,
 * ApplicationConfiguration and the caller's data map are the only inputs.
 */
abstract class BaseFixedDepositFormData(
    protected val customerInfoUc: CustomerInfoUc,
    protected val bankAccountUc: BankAccountUc,
    protected val tenureUc: TenureUc,
    protected val nomineeRelationUc: NomineeRelationUc,
    protected val fixedDepositTransferUc: FixedDepositTransferUc,
    protected val branchesUc: BranchesUc,
) {

    /**
     * Holds the ApplicationConfiguration object itself rather than copies of its flags, so each
     * flag is read when a form is built and a change shows up in the next form.
     */
    protected val applicationConfiguration = ApplicationConfiguration

    /**
     * The key must match exactly, including case, and any unlisted key falls through to generic.
     * The scheme inquiry branch takes no data, so the map is not used there.
     */
    open fun getFixedDepositTransferForm(fixedDepositType: String, data: Map<String, Any?>): Observable<List<FormField>> = when (fixedDepositType) {
        "GLOBAL" -> global(data)
        "SIDDHARHTA" -> siddhartha(data)
        "NABIL" -> nabil(data)
        "KUMARI" -> kumari(data)
        "NIC_ASIA" -> nicAsia(data)
        "SANIMA" -> sanima(data)
        "MBL" -> mbl(data)
        "MAHALAXMI" -> mahalaxmi(data)
        "SUNRISE" -> sunrise(data)
        "FIXED_DEPOSIT_SCHEME" -> fixedDepositSchemeInquiry()
        "GENERIC_V3" -> genericFixedDepositV3Form(data)
        "CITIZEN" -> citizenFixedDeposit(data)
        "FD_WITH_TENURE_VISIBILITY" -> fixedDepositWithTenureVisibility(data)
        else -> generic(data)
    }

    /**
     * Five sources are combined, and the list is built only after all of them have emitted. An
     * error from any of them, including userData inside emailAddressField, fails the whole form.
     * The deposit type options and the tenure choices come from the single
     * fixedDepositTypesWithTenureId result. The email field is fetched even when the configuration
     * flag leaves it out of the list.
     */
    protected open fun fixedDepositWithTenureVisibility(data: Map<String, Any?>): Observable<List<FormField>> = Observable.zip(
        accountNameField(),
        accountNumberField(null),
        fixedDepositTransferUc.fixedDepositTypesWithTenureId(),
        emailAddressField(),
        fixedDepositTransferUc.bankBranchList
    ) { customerName, fromAccountItems, types, emailAddress, branchMap ->
        val formFields = mutableListOf<FormField>()

        // List order is display order: source account first, then the read-only customer name,
        // then a fresh amount field.
        formFields.add(fromAccountItems)
        formFields.add(customerName)
        formFields.add(amountField(null))

        //deposit type
        FormField().apply {
            // The deposit type options are taken as they are from the fetched types. This field's
            // tag is the one the tenure field below names as its parent.
            label = AppResources.resources.getString(R.string.label_deposit_type)
            tag = "depositRequestType"
            fieldType = 11
            isRequired = true
            options = types.requestTypeMap
        }.apply { formFields.add(this) }

        // toMutableList makes a new list, so the tenure field does not share the schemeCodes list
        // held by the fetched types object.
        val visibilityValues = types.schemeCodes.toMutableList()

        formFields.add(FormField().apply {
            label = AppResources.resources.getString(R.string.label_tenure)
            tag = "tenure"
            fieldType = 11
            isRequired = true
            // visibilityParent and parentSpinner both name the depositRequestType tag. That links
            // this field to the deposit type selection, through the scheme codes as visibility
            // values and the items in tenureListMapMultiItems.
            visibilityParent = "depositRequestType"
            this.visibilityValues = visibilityValues
            spinnerMultiItems = types.tenureListMapMultiItems
            parentSpinner = "depositRequestType"
        })

        //branch
        formFields.add(FormField().apply {
            label = AppResources.resources.getString(R.string.label_branch)
            tag = "branchId"
            fieldType = 11
            isRequired = true
            // toMap makes a separate map, so later changes to the fetched branch map do not reach
            // the field's options.
            options = branchMap.toMap()
        })

        // Email goes last and only when isEnableEmailAddressInFDT is on.
        if (applicationConfiguration.isEnableEmailAddressInFDT) formFields.add(emailAddress)

        formFields
    }

    /**
     * Field set and order come from applicationConfiguration.genericFdV3Fields. Each entry adds
     * its field in list order, unknown entries add nothing, and a repeated entry adds its field
     * again. For example, the list accountNumber, amount, tenure yields the source account, a new
     * amount field and then, if data holds tenures, the tenure dropdown.
     */
    protected open fun genericFixedDepositV3Form(data: Map<String, Any?>): Observable<List<FormField>> {
        // Branches are requested only when the configuration lists branch. Otherwise
        // Observable.just(FormField()) fills the fourth zip slot, and since the branch case cannot
        // then run, that empty field is never added. When requested, an empty branch list fails
        // the whole form.
        return Observable.zip(
            accountNameField(),
            accountNumberField(null),
            emailAddressField(),
            if (applicationConfiguration.genericFdV3Fields.contains("branch")) branchField("branchId") else Observable.just(FormField()),
        ) { customerNameField, fromAccount, emailAddress, branch ->
            ArrayList<FormField>().apply {
                // The order of the configured list is the display order of the fields.
                applicationConfiguration.genericFdV3Fields.forEach {
                    when (it) {
                        "accountNumber" -> add(fromAccount)
                        "amount" -> add(amountField(null))
                        "branch" -> {
                            add(branch)
                        }

                        "panNumber" -> {
                            FormField().apply {
                                label = AppResources.resources.getString(R.string.label_pan_number)
                                tag = "panNumber"
                                fieldType = 9
                                // A non-null panNumber in data pre-fills the field and locks it;
                                // otherwise the field is empty and editable. The value is cast
                                // directly, so it must be a String.
                                if (data.containsKey("panNumber") && data["panNumber"] != null) {
                                    defaultValue = data["panNumber"] as String
                                    isNonEditable = true
                                }
                            }.apply { add(this) }
                        }

                        "tenure" -> {
                            // This runs only when the caller put something under tenure, and the
                            // cast requires a non-null TenureApi. An empty tenures list adds no
                            // field, so the form can lack a tenure field even when it is
                            // configured.
                            if (data.containsKey("tenure")) {
                                val tenureApi = data["tenure"] as TenureApi
                                FormField().apply tenureField@{
                                    label = AppResources.resources.getString(R.string.cr_label_fd_tenure)
                                    tag = "tenure"
                                    fieldType = 30
                                    isRequired = true
                                    val map = mutableMapOf<String, String>()
                                    tenureApi.tenures.apply {
                                        if (this.isNotEmpty()) {
                                            this.forEach {
                                                // Options are keyed by tenure id with intervalLabel
                                                // as text; tenures sharing an id leave only the last
                                                // label.
                                                map[it.id] = it.intervalLabel
                                            }
                                            options = map.toMap()
                                            add(this@tenureField)
                                        }
                                    }

                                }
                            }
                        }

                        "interestRate" -> {
                            // The rate is taken from the first tenure at build time and formatted
                            // with a percent sign, so an interestRate of 7.5 shows as "7.5%".
                            // Nothing here updates it when another tenure is chosen.
                            if (data.containsKey("tenure")) {
                                val tenureApi = data["tenure"] as TenureApi
                                tenureApi.tenures.apply tenureList@{
                                    if(this.isNotEmpty()){
                                        FormField().apply {
                                            this.fieldType = 2
                                            this.label = AppResources.resources.getString(R.string.label_interest_rate)
                                            this.defaultValue = "${this@tenureList[0].interestRate}%"
                                            this.tag = "interestRate"
                                            this.isRequired = true
                                            this.isNonEditable = true
                                        }.apply {
                                            add(this)
                                        }
                                    }
                                }
                            }
                        }

                        "accountName" -> add(customerNameField)
                        "emailAddress" -> add(emailAddress)
                        "remarks" -> add(
                            remarksField()
                        )
                        "remarksOptional" -> add(
                            remarksField(AppResources.resources.getString(R.string.cr_label_remarks_optional), false)
                        )
                    }
                }
            }
        }
    }

    /**
     * The caller must put a non-null TenureApi under apiData, since it is cast without a check
     * inside the zip function. The amount limits and the displayed rate come from that object, not
     * from tenureUc. SCHEME_TYPE is shown as locked text through toString.
     */
    protected open fun citizenFixedDeposit(data: Map<String, Any?>): Observable<List<FormField>> {
        return Observable.zip(
            accountNameField(),
            accountNumberField(null),
            emailAddressField(),
        ) { customerNameField, fromAccount, emailAddress ->
            val tenureApi = data["apiData"] as TenureApi
            ArrayList<FormField>().apply {
                add(fromAccount)
                add(customerNameField)

                FormField().apply {
                    label = AppResources.resources.getString(R.string.co_label_scheme_type)
                    defaultValue = data["SCHEME_TYPE"].toString()
                    isNonEditable = true
                    tag = "schemeCode"
                    fieldType = 2
                    isRequired = true
                }.apply { add(this) }

                FormField().apply {
                    // The tenure field here gets only its type, label, tag and required flag; no
                    // options are set on it.
                    fieldType = 42
                    isRequired = true
                    label = AppResources.resources.getString(R.string.label_tenure)
                    tag = "tenure"
                }.apply { add(this) }

                FormField().apply {
                    label = AppResources.resources.getString(R.string.label_amount)
                    maxLength = 9
                    tag = "amount"
                    fieldType = 9
                    maxValue = tenureApi.maxAmount.toDouble()
                    minValue = tenureApi.minAmount.toDouble()
                    inputFilters = InputFilters.restrictMoreThanTwoDecimalDigitsAmountInputFilter()
                    isRequired = true
                }.apply { add(this) }


                FormField().apply {
                    label = AppResources.resources.getString(R.string.co_label_interest_rate)
                    defaultValue = "${tenureApi.interestRate}%"
                    isNonEditable = true
                    tag = "interestRate"
                    fieldType = 2
                    isRequired = true
                }.apply { add(this) }

                // Email is added last and only when isEnableEmailAddressInFDT is on.
                if (applicationConfiguration.isEnableEmailAddressInFDT) {
                    add(emailAddress)
                }
            }
        }
    }

    /**
     * Errors from getPayableBankList become an empty list. The field is still built, with no
     * accounts to pick, and it does not fail the surrounding zip. A null label selects the default
     * from-account text.
     */
    protected open fun accountNumberField(label: String?): Observable<FormField> {
        return bankAccountUc.getPayableBankList().onErrorReturn {
            mutableListOf()
        }.map { fdAccounts ->
            FormField().apply {
                this.label = label ?: AppResources.resources.getString(R.string.cr_label_from_account)
                tag = "accountNumber"
                this.fieldType = 23
                isRequired = true
                fieldDataValues = fdAccounts.toMutableList()
            }
        }
    }

    /**
     * An empty branch list fails the Observable with IllegalStateException, which fails any zip it
     * feeds. Options map branchId to branchName, and a repeated id keeps the last name. The
     * default tag is branchCode; the V3 form passes branchId instead.
     */
    private fun branchField(tag: String = "branchCode"): Observable<FormField> {
        return branchesUc.getPublicBranches().map { branchDetails ->
            if (branchDetails.isEmpty()) {
                throw IllegalStateException("Error obtaining branches data for loading form")
            } else {
                val branchMap = mutableMapOf<String, String>()
                branchDetails.forEach {
                    branchMap[it.branchId] = it.branchName
                }
                FormField().apply {
                    fieldType = 17
                    label = AppResources.resources.getString(R.string.label_branch)
                    placeholder = AppResources.resources.getString(R.string.placeholder_select_branch)
                    options = branchMap
                    this.tag = tag
                    isRequired = true
                }
            }
        }
    }

    /**
     * Builds the same field as branchField but subscribes on its own and passes the result to
     * callBack. callBack runs only on success: errors, including the empty-list case, go to an
     * empty handler. The returned Disposable is discarded, which is what the CheckResult lint
     * suppression covers.
     */
    @SuppressLint("CheckResult")
    private fun branchFieldWithCallBacks(tag: String = "branchId", callBack: (FormField) -> (Unit)) {
        branchesUc.getPublicBranches().map { branchDetails ->
            if (branchDetails.isEmpty()) {
                throw IllegalStateException("Error obtaining branches data for loading form")
            } else {
                val branchMap = mutableMapOf<String, String>()
                branchDetails.forEach {
                    branchMap[it.branchId] = it.branchName
                }
                FormField().apply {
                    fieldType = 17
                    label = AppResources.resources.getString(R.string.label_branch)
                    placeholder = AppResources.resources.getString(R.string.placeholder_select_branch)
                    this.options = branchMap
                    this.tag = tag
                    isRequired = true
                }
            }
        }.subscribe({ form ->
            callBack(form)
        }, {})
    }

    /**
     * enableDefaultEmailInForms is read once, when this method is called, and wrapped with
     * Observable.just; each userData emission then builds a new field. The address is pre-filled
     * only when the flag is on, the stored address is non-empty and isEmailVerified is true.
     * Errors from userData are not caught, so they fail any form that zips this field.
     */
    protected open fun emailAddressField(
        label: String = AppResources.resources.getString(R.string.label_email_address),
        tag: String = "emailAddress"
    ): Observable<FormField> {
        return Observable.just(ApplicationConfiguration.enableDefaultEmailInForms).flatMap {
            customerInfoUc.userData.map { userData ->
                FormField().apply {
                    this.label = label
                    this.tag = tag
                    isRequired = true
                    fieldType = 2
                    // The pattern allows one to 256 letters, digits or + . _ % - before the @.
                    // After it comes a domain label that starts with a letter or digit and has up
                    // to 65 characters, then one or more dot-led labels of up to 26 characters
                    // each.
                    this.pattern = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
                    if (it && !userData.emailAddress.isNullOrEmpty() && userData.isEmailVerified) {
                        defaultValue = userData.emailAddress
                    }
                }
            }
        }
    }

    /**
     * The form holds the source account, name, amount, a tenure dropdown whose labels include the
     * rate, optional email and a PAN field. customInterestRate is one of the zipped sources, so
     * its NullPointerException for a missing custom rate also fails this form.
     */
    protected open fun siddhartha(data: Map<String, Any?>): Observable<List<FormField>> {
        return Observable.zip(
            accountNameField(),
            accountNumberField(null),
            tenureIdIntervalWithInterestRateField(null),
            customInterestRate(null),
            emailAddressField()
        ) { customerNameField, fromAccountItems, tenures, interestRate, emailAddress ->
            ArrayList<FormField>().apply {
                add(fromAccountItems)
                add(customerNameField)
                add(amountField(null))
                add(tenures)
                if (applicationConfiguration.isEnableEmailAddressInFDT) add(emailAddress)
                add(FormField().apply {
                    label = AppResources.resources.getString(R.string.label_pan_number)
                    tag = "panNumber"
                    fieldType = 9
                    // Same PAN rule as in the V3 form: a non-null String in data fills the field
                    // and locks it.
                    if (data.containsKey("panNumber") && data["panNumber"] != null) {
                        defaultValue = data["panNumber"] as String
                        isNonEditable = true
                    }
                })
            }
        }
    }

    /**
     * isEnableDepositTypeInFDT picks the layout. With it on, a required deposit type dropdown sits
     * between amount and tenure; with it off, that dropdown is left out.
     */
    protected open fun generic(data: Map<String, Any?>): Observable<List<FormField>> {
        return if (applicationConfiguration.isEnableDepositTypeInFDT) {
            genericWithDepositType(
                data
            )
        } else {
            genericWithOutDepositType(
                data
            )
        }
    }

    /**
     * This layout has no account name field and always includes email, whatever the configuration
     * says. It adds nominee name, nominee relation and required remarks. Nominee relation errors
     * are absorbed, but tenure errors fail the form.
     */
    protected open fun global(data: Map<String, Any?>): Observable<List<FormField>> {
        return Observable.zip(
            accountNumberField(null),
            tenureIdIntervalField(null),
            nomineeRelationField(),
            emailAddressField()
        ) { accountLabelField, tenures,
            nomineeRelation, emailAddress ->
            mutableListOf<FormField>().apply {

                add(accountLabelField)
                add(amountField(null))
                add(tenures)
                add(emailAddress)
                add(nomineeNameField())
                add(nomineeRelation)
                add(remarksField())
            }
        }
    }

    /**
     * fixedDepositTypeField turns a failed fetch into an empty map and then throws, so both a
     * fetch failure and an empty type list fail this whole form.
     */
    protected open fun genericWithDepositType(data: Map<String, Any?>): Observable<List<FormField>> {
        return Observable.zip(
            accountNameField(),
            accountNumberField(null),
            tenureIdIntervalField(null),
            fixedDepositTypeField(null),
            emailAddressField()
        ) { customerNameField, fromAccountItems, tenures, depositRequestTypes, emailAddress ->
            ArrayList<FormField>().apply {
                add(customerNameField)
                add(fromAccountItems)
                add(amountField(null))
                add(depositRequestTypes)
                add(tenures)
                if (applicationConfiguration.isEnableEmailAddressInFDT) add(emailAddress)
            }
        }
    }

    /**
     * Same as the deposit-type variant without the deposit type source; tenure or userData errors
     * still fail the form.
     */
    protected open fun genericWithOutDepositType(data: Map<String, Any?>): Observable<List<FormField>> {
        return Observable.zip(
            accountNameField(),
            accountNumberField(null),
            tenureIdIntervalField(null),
            emailAddressField()
        ) { customerNameField, fromAccountItems, tenures, emailAddress ->
            ArrayList<FormField>().apply {
                add(customerNameField)
                add(fromAccountItems)
                add(amountField(null))
                add(tenures)
                if (applicationConfiguration.isEnableEmailAddressInFDT) add(emailAddress)
            }
        }
    }

    /**
     * Adds a checkbox tagged customDate that is marked isIgnoreField. The maturity date and custom
     * rate fields name customDate as their visibilityParent, which links them to that box. Both of
     * those fields come from getTenureApi and throw when startDay, endDay or customInterestRate is
     * empty, failing the whole form.
     */
    protected open fun kumari(data: Map<String, Any?>): Observable<List<FormField>> {
        return Observable.zip(
            accountNameField(),
            accountNumberField(null),
            tenureIdIntervalWithInterestRateField(null),
            maturityDateWithStartAndEndDay(null),
            customInterestRate(null)
        ) { customerNameField, fromAccount,
            tenures, maturityDate, interestRate ->
            ArrayList<FormField>().apply {
                add(customerNameField)
                add(fromAccount)
                add(amountField(null))
                add(tenures)

                add(FormField().apply {
                    label = AppResources.resources.getString(R.string.label_use_custom_date_instead)
                    this.tag = "customDate"
                    isIgnoreField = true
                    fieldType = 13
                    // The option key customDate matches the tag, and its text is a literal rather
                    // than a string resource.
                    options = mutableMapOf("customDate" to "Use Custom Date Instead").toMap()

                })
                add(maturityDate)
                add(interestRate)
                // The map overload is used here, so the checkbox option is keyed by the I-agree
                // text and shows the terms text.
                add(agreeTermsField(mutableMapOf(AppResources.resources.getString(R.string.label_i_agree) to AppResources.resources.getString(R.string.label_i_understand_fixed_deposit_terms))))
            }
        }
    }

    /**
     * Relabels the account, tenure and amount fields and caps the amount at 8 characters instead
     * of 9. The cap changes only this instance, because amountField returns a new field on each
     * call.
     */
    protected open fun sunrise(data: Map<String, Any?>): Observable<List<FormField>> {
        return Observable.zip(
            accountNameField(),
            accountNumberField(AppResources.resources.getString(R.string.label_saving_account_number)),
            tenureIdIntervalField(AppResources.resources.getString(R.string.label_duration)),
            emailAddressField()
        ) { customerNameField, fromAccountItems, tenureIntervalItems, emailAddress ->
            ArrayList<FormField>().apply {
                add(customerNameField)
                add(fromAccountItems)
                add(
                    amountField(AppResources.resources.getString(R.string.label_fixed_deposit_amount)).apply {
                        this.maxLength = 8
                    }
                )
                add(tenureIntervalItems)
                // The rate field starts with an empty, locked value; nothing in this class fills
                // it.
                add(interestRateField())
                add(nomineeDetailField())
                add(needDigitalReceipt())

                // The email field is linked to the needDigitalReceipt radio, whose Yes option key
                // matches the visibility value. Here it is added regardless of
                // isEnableEmailAddressInFDT.
                emailAddress.visibilityParent = "needDigitalReceipt"
                emailAddress.visibilityValues = mutableListOf("Yes")

                add(emailAddress)
            }
        }
    }

    /**
     * Keys are tenure intervals, not ids, so interval 12 becomes key 12 with text "12 months", and
     * two tenures with the same interval collapse into one option. An unsuccessful response or an
     * empty list throws NullPointerException, so the Observable errors.
     */
    protected open fun tenureIdField(label: String?): Observable<FormField> {
        return tenureUc.getTenureApi().map { tenureApi ->
            val tenureMap = mutableMapOf<String, String>()
            if (tenureApi.isSuccess && tenureApi.tenures.isNotEmpty()) {
                tenureApi.tenures.forEach {
                    tenureMap[it.interval] = "${it.interval} months"
                }

                FormField().apply {
                    this.label = label ?: AppResources.resources.getString(R.string.label_tenure)
                    fieldDataValues = tenureApi.tenures.toMutableList()
                    tag = "tenure"
                    fieldType = 30
                    isRequired = true
                    options = tenureMap.toMap()
                }
            } else {
                throw NullPointerException("Tenure Data Not Obtained.")
            }

        }
    }

    /**
     * Unlike the other tenure helpers, this one checks only that tenures is non-empty, not
     * isSuccess. Keys are ids and the text is the raw interval.
     */
    protected open fun tenureIntervalTenureField(): Observable<FormField> {
        return tenureUc.getTenureApi().map { tenureApi ->
            val tenureMap = mutableMapOf<String, String>()
            if (tenureApi.tenures.isNotEmpty()) {
                tenureApi.tenures.forEach {
                    tenureMap[it.id] = it.interval
                }


                FormField().apply {
                    label = AppResources.resources.getString(R.string.label_tenure)
                    tag = "tenure"
                    fieldType = 11
                    isRequired = true
                    options = tenureMap.toMap()
                }
            } else {
                throw NullPointerException("Tenure Data Not Obtained.")
            }

        }
    }

    /**
     * Keys are tenure ids. With showIntervalLabelInFd on, the text is intervalLabel; otherwise an
     * interval of 6 becomes "6 months". The full tenure list also goes into fieldDataValues
     * alongside the options.
     */
    protected open fun tenureIdIntervalField(label: String?): Observable<FormField> {
        return tenureUc.getTenureApi().map { tenureApi ->
            val tenureMap = mutableMapOf<String, String>()
            if (tenureApi.isSuccess && tenureApi.tenures.isNotEmpty()) {
                tenureApi.tenures.forEach {
                    if (ApplicationConfiguration.showIntervalLabelInFd)
                        tenureMap[it.id] = it.intervalLabel
                    else
                        tenureMap[it.id] = "${it.interval} months"
                }

                FormField().apply {
                    this.label = label ?: AppResources.resources.getString(R.string.label_tenure)
                    fieldDataValues = tenureApi.tenures.toMutableList()
                    tag = "tenure"
                    fieldType = 30
                    isRequired = true
                    options = tenureMap.toMap()
                }
            } else {
                throw NullPointerException("Tenure Data Not Obtained.")
            }

        }
    }

    /**
     * The text shows interval and rate, so interval 12 with rate 8.5 gives "12 months (8.5%)".
     * Unlike tenureIdIntervalField, fieldDataValues is not set.
     */
    protected open fun tenureIdIntervalWithInterestRateField(label: String?): Observable<FormField> {
        return tenureUc.getTenureApi().map { tenureApi ->
            val tenureMap = mutableMapOf<String, String>()
            if (tenureApi.isSuccess && tenureApi.tenures.isNotEmpty()) {
                tenureApi.tenures.forEach {
                    tenureMap[it.id] = "${it.interval} months (${it.interestRate}%)"
                }

                FormField().apply {
                    this.label = label ?: AppResources.resources.getString(R.string.label_tenure)
                    tag = "tenure"
                    fieldType = 30
                    isRequired = true
                    options = tenureMap.toMap()
                }
            } else {
                throw NullPointerException("Tenure Data Not Obtained.")
            }

        }
    }

    /**
     * labelValue and displayValue both come from the same DateUtils call made at build time, so
     * the shown date stays fixed until the form is rebuilt.
     */
    protected open fun maturityDateField(): FormField {
        return FormField().apply {
            label = AppResources.resources.getString(R.string.label_maturity_date)
            tag = "maturityDate"
            isIgnoreField = true
            labelValue = DateUtils.getFormattedDate("MMM dd, yyyy", 0)
            displayValue = DateUtils.getFormattedDate("MMM dd, yyyy", 0)
            fieldType = 15
        }
    }

    /**
     * Built the same way as maturityDateField, with the value-date label and tag.
     */
    protected open fun valueDateField(): FormField {
        return FormField().apply {
            label = AppResources.resources.getString(R.string.label_value_date)
            tag = "valueDate"
            isIgnoreField = true
            labelValue = DateUtils.getFormattedDate("MMM dd, yyyy", 0)
            displayValue = DateUtils.getFormattedDate("MMM dd, yyyy", 0)
            fieldType = 15
        }
    }

    /**
     * startDay and endDay are day counts, parsed with toLong and turned into milliseconds after
     * the current time. For example, startDay 7 and endDay 365 give a minDate 604,800,000 ms and a
     * maxDate 31,536,000,000 ms after now. Non-numeric counts throw NumberFormatException; empty
     * counts or an unsuccessful response throw NullPointerException.
     */
    protected open fun maturityDateWithStartAndEndDay(label: String?): Observable<FormField> {
        return tenureUc.getTenureApi().map { tenureApi ->
            if (tenureApi.isSuccess && tenureApi.startDay.isNotEmpty() && tenureApi.endDay.isNotEmpty()) {
                FormField().apply {
                    this.label = label ?: AppResources.resources.getString(R.string.label_maturity_date)
                    tag = "maturityDate"
                    fieldType = 4
                    visibilityParent = "customDate"
                    isRequired = true

                    // Both bounds use this one clock reading, so the allowed window is exactly
                    // endDay minus startDay days long.
                    val myTime = System.currentTimeMillis()
                    //Set Appropriate Min Date
                    minDate = myTime + tenureApi.startDay.toLong() * 86400L * 1000L
                    maxDate = myTime + tenureApi.endDay.toLong() * 86400L * 1000L
                }
            } else {
                throw NullPointerException("No Tenure Data Found")
            }
        }
    }

    /**
     * The field is locked, marked isIgnoreField and tied to customDate. Its value is
     * customInterestRate with a percent sign appended, and an empty rate or unsuccessful response
     * errors the Observable.
     */
    protected open fun customInterestRate(label: String?): Observable<FormField> {
        return tenureUc.getTenureApi().map { tenureApi ->
            if (tenureApi.isSuccess && tenureApi.customInterestRate.isNotEmpty()) {
                FormField().apply {
                    this.label = label ?: AppResources.resources.getString(R.string.label_interest_rate_without_percentage)
                    this.tag = "interestRate"
                    fieldType = 2
                    isNonEditable = true
                    visibilityParent = "customDate"
                    defaultValue = "${tenureApi.customInterestRate}%"
                    isIgnoreField = true
                }
            } else {
                throw NullPointerException("No Tenure Data Found")
            }

        }
    }

    /**
     * A failed fetch becomes an empty map that is then rejected with NullPointerException. A fetch
     * failure and an empty result therefore end the same way: the Observable errors.
     */
    protected open fun fixedDepositInterestTypeField(label: String?): Observable<FormField> {
        return fixedDepositTransferUc.fixedDepositInterestTypes()
            .onErrorReturn { mutableMapOf() }
            .map {
                if (it.isEmpty()) throw NullPointerException("Request Types not obtained!")
                FormField().apply {
                    this.label = label ?: AppResources.resources.getString(R.string.label_interest_payment_type)
                    tag = "interestPayment"
                    fieldType = 11
                    isRequired = true
                    options = it.toMap()
                }
            }
    }

    /**
     * This builder is not open, and the fetch has no error handling, so an error from
     * fixedDepositSchemeInquiryMap reaches the subscriber directly. On success the list holds
     * exactly one required scheme dropdown.
     */
    protected fun fixedDepositSchemeInquiry(): Observable<List<FormField>> {
        return fixedDepositTransferUc.fixedDepositSchemeInquiryMap()
            .map {
                val items = mutableListOf<FormField>()
                FormField().apply {
                    this.label = AppResources.resources.getString(R.string.co_label_scheme_type)
                    this.tag = "schemeCode"
                    this.fieldType = 11
                    this.isRequired = true
                    this.options = it.toMap()
                }.run {
                    items.add(this)
                }

                items
            }
    }

    /**
     * Tenure is read from data, not fetched. When data holds a TenureApi under tenure with at
     * least one entry, a dropdown keyed by interval and showing intervalLabel goes between the
     * name and amount fields.
     */
    protected open fun nicAsia(data: Map<String, Any?>): Observable<List<FormField>> {
        return Observable.zip(
            accountNameField(),
            accountNumberField(null),
            emailAddressField(),
        ) { customerNameField, fromAccount, emailAddress ->
            ArrayList<FormField>().apply {
                add(fromAccount)
                add(customerNameField)

                if (data.containsKey("tenure")) {
                    val tenureApi = data["tenure"] as TenureApi
                    val tenureItems = mutableMapOf<String, String>()
                    tenureApi.tenures.apply {
                        if (this.isNotEmpty()) {
                            this.forEach {
                                tenureItems[it.interval] = it.intervalLabel
                            }
                            FormField().apply {
                                label = AppResources.resources.getString(R.string.label_tenure)
                                tag = "tenure"
                                fieldType = 30
                                isRequired = true
                                options = tenureItems.toMap()
                                add(this)
                            }
                        }
                    }
                }

                add(amountField(null))

                // Email is optional by configuration; the PAN field after it follows the same
                // locked-when-present rule as the other layouts.
                if (applicationConfiguration.isEnableEmailAddressInFDT) {
                    add(emailAddress)
                }
                add(FormField().apply {
                    label = AppResources.resources.getString(R.string.label_pan_number)
                    tag = "panNumber"
                    fieldType = 9
                    if (data.containsKey("panNumber") && data["panNumber"] != null) {
                        defaultValue = data["panNumber"] as String
                        isNonEditable = true
                    }
                })
            }
        }
    }

    /**
     * Same failure handling as fixedDepositInterestTypeField: a failed fetch and an empty type map
     * both end in NullPointerException.
     */
    protected open fun fixedDepositTypeField(label: String?): Observable<FormField> {
        return fixedDepositTransferUc.fixedDepositTypes()
            .onErrorReturn { mutableMapOf() }
            .map {
                if (it.isEmpty()) throw NullPointerException("Request Types not obtained!")
                FormField().apply {
                    this.label = label ?: AppResources.resources.getString(R.string.label_deposit_type)
                    tag = "depositRequestType"
                    fieldType = 11
                    isRequired = true
                    options = it.toMap()
                }
            }
    }

    /**
     * Errors become an empty map, and unlike the deposit type helpers an empty map is not
     * rejected. The field is then built with no options and the form still loads.
     */
    protected open fun nomineeRelationField(): Observable<FormField> = nomineeRelationUc.getNomineeRelationMap()
        .onErrorReturn { mutableMapOf() }
        .map {
            FormField().apply {
                label =
                    AppResources.resources.getString(R.string.label_nominee_relation)
                tag = "nomineeRelationId"
                fieldType = 11
                isRequired = true
                options = it.toMap()
            }
        }

    /**
     * Same as accountNumberField, but the accounts come from getPrimaryPayableBankList; errors
     * leave an empty account list.
     */
    protected open fun primaryAccountNumberField(label: String?): Observable<FormField> = bankAccountUc.getPrimaryPayableBankList()
        .onErrorReturn { mutableListOf() }
        .map { fdAccounts ->
            FormField().apply {
                this.label = label ?: AppResources.resources.getString(R.string.cr_label_from_account)
                tag = "accountNumber"
                this.fieldType = 23
                isRequired = true
                fieldDataValues = fdAccounts.toMutableList()
            }
        }

    /**
     * The option keys are fixed strings that do not change with locale, while their texts come
     * from resources. mutableMapOf and toMap keep the put order, which is the order
     * defaultItemPosition indexes into.
     */
    protected open fun nomineeDetailField(): FormField {
        val nomineeDetailRadiosMap = mutableMapOf<String, String>().apply {
            put(
                "Same as saving account",
                AppResources.resources.getString(
                    R.string.cr_same_as_saving_account
                )
            )
            put(
                "No nominee",
                AppResources.resources.getString(
                    R.string.cr_no_nominee
                )
            )
        }

        return FormField().apply {
            label = AppResources.resources.getString(R.string.label_nominee_detail)
            fieldType = 14
            options = nomineeDetailRadiosMap.toMap()
            defaultItemPosition = 1
            tag = "nominee"
            isRequired = true
        }
    }

    /**
     * The keys Yes and No are fixed. The layout that adds this radio uses the Yes key as the email
     * field's visibility value, so a change to a key here must be matched there. The radio is
     * marked isIgnoreField.
     */
    private fun needDigitalReceipt(): FormField {
        val radiosMap = mutableMapOf<String, String>()
        radiosMap["Yes"] = AppResources.resources.getString(R.string.label_yes)
        radiosMap["No"] = AppResources.resources.getString(R.string.label_no)

        return FormField().apply {
            label = AppResources.resources.getString(R.string.cr_label_do_you_need_an_digital_receipt)
            fieldType = 14
            options = radiosMap.toMap()
            isOrientationHorizontal = true

            //For functional use
            tag = "needDigitalReceipt"
            isRequired = true
            isIgnoreField = true

            defaultItemPosition = 1
        }
    }

    /**
     * The value starts empty and is locked; the field is still marked required.
     */
    private fun interestRateField(): FormField {
        return FormField().apply {
            label = AppResources.resources.getString(R.string.label_interest_rate_without_percentage)
            tag = "interestRate"
            defaultValue = ""
            isNonEditable = true
            fieldType = 2
            isRequired = true
        }
    }

    /**
     * isRequired is assigned only when true; with false, the field keeps FormField's own default.
     * Input is limited to letters, digits, slash, backslash, hyphen, dot and space, from 3 to 255
     * characters.
     */
    protected open fun remarksField(
        label: String = AppResources.resources.getString(R.string.label_remarks),
        isRequired: Boolean = true
    ): FormField {
        return FormField().apply {
            this.label = label
            tag = "remarks"
            if (isRequired)
                this.isRequired = isRequired
            fieldType = 3
            inputDigits = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz/\\-. "
            maxLength = 255
            minLength = 3
        }
    }

    /**
     * Only a label and field type are set; there is no tag.
     */
    protected open fun termsOfConditionField(): FormField {
        return FormField().apply {
            label = AppResources.resources.getString(R.string.label_i_understand_fixed_deposit_terms)
            fieldType = 19
        }
    }

    /**
     * Plain required text field with no pre-filled value.
     */
    protected open fun nomineeNameField(): FormField {
        return FormField().apply {
            label = AppResources.resources.getString(R.string.label_nominee_name)
            tag = "nomineeName"
            fieldType = 2
            isRequired = true
        }
    }

    /**
     * On error a default LoginApi is used, and the name is pre-filled only when customerName is
     * non-empty. A failed lookup therefore gives a locked field without a default value rather
     * than failing the form.
     */
    protected open fun accountNameField(): Observable<FormField> {
        return customerInfoUc.customerInfo.onErrorReturn {
            LoginApi()
        }.map { it.customerName }.map { customerName ->
            FormField().apply {
                label = AppResources.resources.getString(R.string.label_account_name)
                tag = "accountName"
                if (customerName.isNotEmpty())
                    defaultValue = customerName
                fieldType = 2
                isNonEditable = true
            }
        }
    }

    /**
     * Errors fall back to a default TenureApi, so this source never fails the form. The currency
     * becomes the locked default only when it is non-empty.
     */
    protected open fun currencyField(): Observable<FormField> {
        return tenureUc.getTenureApi().onErrorReturn {
            TenureApi()
        }.map {
            FormField().apply {
                fieldType = 2
                if (it.currency.isNotEmpty())
                    defaultValue = it.currency
                label = AppResources.resources.getString(R.string.label_currency)
                tag = "currency"
                isRequired = true
                isNonEditable = true
            }
        }
    }

    /**
     * Needs a successful response with tenures and a non-empty currency; otherwise
     * NullPointerException is thrown while the map is being filled. Options are keyed by duration,
     * so duration 6 becomes "6 Month", and repeated durations collapse into one option.
     */
    protected open fun tenureDurationField(): Observable<FormField> {
        return tenureUc.getTenureApi().map {
            val tenureMap = mutableMapOf<String, String>().apply {
                if (it.isSuccess && it.tenures.isNotEmpty() && it.currency.isNotEmpty()) {
                    for (tenure in it.tenures) {
                        put(tenure.duration, "${tenure.duration} Month")
                    }
                } else {
                    throw NullPointerException("Tenure Data Not Obtained.")
                }
            }
            FormField().apply {
                label = AppResources.resources.getString(R.string.label_duration)
                tag = "duration"
                fieldType = 30
                isRequired = true
                options = tenureMap.toMap()
            }
        }
    }

    /**
     * Differs from accountNumberField in its tag, its default label resource and an optional
     * defaultValue, which is set only when the argument is non-null. Fetch errors still leave an
     * empty account list.
     */
    protected open fun fromAccountNumberField(label: String?, defaultValue: String?): Observable<FormField> = bankAccountUc.getPayableBankList()
        .onErrorReturn {
            mutableListOf()
        }
        .map { model ->
            FormField().apply {
                this.label = label ?: AppResources.resources.getString(R.string.label_from_account)
                tag = "fromAccount"
                fieldType = 23
                isRequired = true
                defaultValue?.let { this.defaultValue = it }
                fieldDataValues = model.toMutableList()
            }
        }

    /**
     * Returns a new instance on each call, so a caller can change it, for example to an
     * 8-character cap, without affecting other forms. maxLength 9 limits the typed length.
     */
    protected open fun amountField(label: String?): FormField {
        return FormField().apply {
            this.label = label ?: AppResources.resources.getString(R.string.label_amount)
            maxLength = 9
            tag = "amount"
            fieldType = 9
            inputFilters = InputFilters.restrictMoreThanTwoDecimalDigitsAmountInputFilter()
            isRequired = true
        }
    }

    /**
     * Three sources feed this form. The amount field comes from minAmountField, so its minimum is
     * taken from getTenureApi when minAmount is non-empty. The value date and maturity date fields
     * are synchronous and show the date formatted at build time.
     */
    protected open fun mbl(data: Map<String, Any?>): Observable<List<FormField>> {

        return Observable.zip(
            accountNumberField(AppResources.resources.getString(R.string.label_drawdown_amount)),
            tenureIdIntervalWithInterestRateField(null),
            minAmountField(AppResources.resources.getString(R.string.label_principle_amount))
        ) { accountLabelField, tenures, drawdownAmountField ->

            mutableListOf<FormField>().apply {
                add(accountLabelField)
                add(drawdownAmountField)
                add(valueDateField())
                add(tenures)
                add(maturityDateField())
            }
        }
    }

    /**
     * The option key and its text are the same terms string; the field is required and marked
     * isIgnoreField.
     */
    protected open fun agreeTermsField(): FormField {
        val agreeTermsMap = mutableMapOf<String, String>()
        agreeTermsMap[AppResources.resources.getString(R.string.label_i_understand_fixed_deposit_terms)] =
            AppResources.resources.getString(R.string.label_i_understand_fixed_deposit_terms)

        return FormField().apply {
            this.label = AppResources.resources.getString(R.string.label_i_agree)
            this.tag = ""
            isIgnoreField = true
            this.fieldType = 13
            this.options = agreeTermsMap.toMap()
            isRequired = true
        }
    }

    /**
     * Same as the no-argument overload, except that the caller supplies the option map, which is
     * copied with toMap.
     */
    protected open fun agreeTermsField(agreeTermsMap: Map<String, String>): FormField {
        return FormField().apply {
            this.label = AppResources.resources.getString(R.string.label_i_agree)
            this.tag = ""
            isIgnoreField = true
            this.fieldType = 13
            this.options = agreeTermsMap.toMap()
            isRequired = true
        }
    }

    protected open fun minAmountField(label: String?): Observable<FormField> {
        return tenureUc.getTenureApi().onErrorReturn {
            TenureApi()
        }.map { tenureApi ->
            amountField(label).apply { if (tenureApi.minAmount.isNotEmpty()) minValue = tenureApi.minAmount.toDouble() }
        }
    }

    /**
     * Uses tenureIdField, so tenure options are keyed by interval rather than id; a missing or
     * unsuccessful tenure response fails the form.
     */
    protected open fun nabil(data: Map<String, Any?>): Observable<List<FormField>> {
        return Observable.zip(
            this.accountNameField(),
            this.accountNumberField(null),
            this.tenureIdField(null),
            emailAddressField()
        ) { customerNameField, fromAccountItems,
            tenureItems, emailAddress ->
            ArrayList<FormField>().apply {
                add(customerNameField)
                add(fromAccountItems)
                add(amountField(null))
                add(tenureItems)
                if (applicationConfiguration.isEnableEmailAddressInFDT) add(emailAddress)
            }
        }
    }

    /**
     * data["accountNumber"] goes through toString and becomes the default source account. Both
     * tenureDurationField and currencyField call getTenureApi; only the duration helper fails on
     * missing data, while the currency helper falls back to a default.
     */
    protected open fun sanima(data: Map<String, Any?>): Observable<List<FormField>> {
        return Observable.zip(
            this.fromAccountNumberField(null, data["accountNumber"].toString()),
            this.tenureDurationField(), currencyField()
        ) { fromAccountItems,
            tenureDurationItems, currencyItems ->
            ArrayList<FormField>().apply {
                add(fromAccountItems)
                add(amountField(null))
                add(tenureDurationItems)
                add(currencyItems)
            }
        }
    }

    /**
     * With isEnableDepositTypeInFDT on, the builder that includes fixedDepositTypeField runs; with
     * it off, the one without a deposit type. Both end with a required branch dropdown tagged
     * branchCode.
     */
    protected open fun mahalaxmi(data: Map<String, Any?>): Observable<List<FormField>> {
        return if (applicationConfiguration.isEnableDepositTypeInFDT) {
            mahalaxiWithOutDepositType(data)
        } else {
            mahalaxiWithDepositType(data)
        }
    }

    /**
     * No deposit type field here. A branch fetch error or an empty branch list fails the form, as
     * does a tenure error.
     */
    private fun mahalaxiWithDepositType(data: Map<String, Any?>): Observable<List<FormField>> {
        return Observable.zip(
            accountNameField(),
            accountNumberField(null),
            tenureIdIntervalField(null),
            emailAddressField(),
            branchField(),
        ) { customerNameField, fromAccountItems, tenure, emailAddress, branchField ->
            mutableListOf<FormField>().apply {
                add(fromAccountItems)
                add(customerNameField)
                add(amountField(null))
                add(tenure)
                if (applicationConfiguration.isEnableEmailAddressInFDT) add(emailAddress)
                add(branchField)
            }
        }
    }

    /**
     * Adds the deposit type dropdown between amount and tenure. All six sources must emit before
     * the list is built, and an error from the type, tenure, userData or branch source fails it.
     */
    private fun mahalaxiWithOutDepositType(data: Map<String, Any?>): Observable<List<FormField>> {
        return Observable.zip(
            accountNameField(),
            accountNumberField(null),
            tenureIdIntervalField(null),
            fixedDepositTypeField(null),
            emailAddressField(),
            branchField(),
        ) { customerNameField, fromAccountItems, tenure, depositType, emailAddress, branchField ->
            mutableListOf<FormField>().apply {
                add(fromAccountItems)
                add(customerNameField)
                add(amountField(null))
                add(depositType)
                add(tenure)
                if (applicationConfiguration.isEnableEmailAddressInFDT) add(emailAddress)
                add(branchField)
            }
        }
    }

}
