package app.menu.repository

import com.dalbetra.banksmart.android.core.config.BaseMenuConfig

/**
 * The menu repository the list screens inject: the built-in menu table (getMenu by code,
 * getFeatureMerchants), which the app module provides as its single BaseMenuConfig.
 */
typealias MenuRepository = BaseMenuConfig
