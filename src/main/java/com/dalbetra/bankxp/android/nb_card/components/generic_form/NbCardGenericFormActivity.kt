package com.dalbetra.bankxp.android.nb_card.components.generic_form

import android.view.View
import android.widget.TextView
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.bankxp.android.nb_card.R
import com.dalbetra.bankxp.android.nb_card.core.form_builder.NbCardFormData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * Base of the own-bank card form screens: the form of the code a subclass sets (setFormCode) is
 * built by NbCardFormData from the preset values given to setFormFields. Its fields may wait on
 * the server (accounts, cardless limits), so the form is drawn when they arrive; a form that
 * cannot be built closes the screen with an error. Info rows (type 41) are not form values: they
 * are shown above the form.
 */
open class NbCardGenericFormActivity : GenericFormActivity() {

    private val nbCardFormData: NbCardFormData by inject()
    private val formDisposables = CompositeDisposable()

    override fun setupViews() {
        mBinding.toolbarMain.myToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setFormFields(data: Map<String, Any>) {
        formDisposables.add(nbCardFormData.getFormByCode(formCode, data)
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fields ->
                showInfoRows(fields.filter { it.fieldType == INFO_ROW })
                buildForm(fields.filter { it.fieldType != INFO_ROW })
            }, { e ->
                Logger.error(e)
                NotificationUtils.errorDialogActivityFinish(this, getString(R.string.error_general))
            }))
    }

    private fun showInfoRows(rows: List<FormField>) {
        if (rows.isEmpty()) return
        rows.forEach { row ->
            mBinding.actGnCtPrefixContainer.addView(TextView(this).apply {
                text = row.displayValue
                if (row.iconRes != 0) setCompoundDrawablesRelativeWithIntrinsicBounds(row.iconRes, 0, 0, 0)
            })
        }
        mBinding.actGnCtPrefixContainer.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        formDisposables.clear()
        super.onDestroy()
    }

    private companion object {
        const val INFO_ROW = 41
    }
}
