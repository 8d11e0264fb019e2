package com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.walkthrough

import android.content.SharedPreferences
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageChooserBaseBinding
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.config.Preferences
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.bankxp.android.login.walkthrough.NabilWalkThroughActivity
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

/**
 * First page of the walkthrough when localization is on: the user picks the app language. The
 * choice applies at once, and the walkthrough pages already shown are redrawn in it.
 */
class WalkthroughChangeLanguageFragment : BaseFragment<LanguageChooserBaseBinding>() {

    private val sharedPreferences: SharedPreferences by inject()

    /** Language codes as the server's labels use them ("en", "np"), with their own names. */
    private val languages = listOf("en" to "English", "np" to "नेपाली")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LanguageChooserBaseBinding.inflate(
            LayoutInflater.from(ContextThemeWrapper(requireContext(), R.style.ThemeOverlay_Login_WalkThrough)),
            container,
            false
        )
        return mBinding.root
    }

    override fun getLayoutId(): Int = R.layout.fragment_nabil_walkthrough_change_language

    override fun setupViews() {
        mBinding.lgFgWtTitle.setText(R.string.title_choose_language)
        mBinding.rvLanguageChooser.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvLanguageChooser.adapter = LanguageAdapter()
    }

    override fun setupEventListeners() {}

    override fun setupObservers() {}

    private fun onLanguageChosen(code: String) {
        // Kept where the app reads it (ApplicationConfiguration.locale, the appLocale preference); the
        // JVM's default locale stays, so the dates the app formats and sends keep their digits.
        ApplicationConfiguration.setLocale(code)
        sharedPreferences.edit().putString(Preferences.APP_LOCALE, code).apply()
        mBinding.rvLanguageChooser.adapter?.notifyDataSetChanged()
        (activity as? NabilWalkThroughActivity)?.updateViewPager()
    }

    private inner class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.Holder>() {

        inner class Holder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(
                LayoutInflater.from(parent.context).inflate(
                    android.R.layout.simple_list_item_single_choice, parent, false
                ) as CheckedTextView
            )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (code, name) = languages[position]
            holder.text.text = name
            holder.text.isChecked = ApplicationConfiguration.locale == code
            holder.text.setOnClickListener { onLanguageChosen(code) }
        }

        override fun getItemCount(): Int = languages.size
    }
}
