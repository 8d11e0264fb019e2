package com.dalbetra.banksmart.android.core.vm.localization

import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * Injected by the splash, which calls nothing on it yet.
 */
class LocalizationVm : BaseVm()
