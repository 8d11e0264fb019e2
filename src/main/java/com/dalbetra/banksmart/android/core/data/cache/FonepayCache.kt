package com.dalbetra.banksmart.android.core.data.cache

/**
 * The Fonepay values a repository keeps (RepoImpl.fonepayCache). No caller reads or writes one
 * yet, so it holds nothing.
 */
class FonepayCache
