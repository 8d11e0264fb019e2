/*
 * Gives Koin a module that builds ActivityLogVm as a ViewModel, taking its ActivityLogUc from the
 * container.
 */
package com.dalbetra.bankxp.android.logs

import com.dalbetra.banksmart.android.core.domain.interactor.activitylog.ActivityLogUc
import com.dalbetra.bankxp.android.logs.activitylog.ActivityLogVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun logsModule(): Module = module {
    viewModel {
        ActivityLogVm(
            get(ActivityLogUc::class)
        )
    }
}
