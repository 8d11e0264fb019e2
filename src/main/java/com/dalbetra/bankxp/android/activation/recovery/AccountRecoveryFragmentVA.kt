/*
 * Reads the menu list from the arguments in setupViews and binds the forgot-password and register
 * cards to the entries with codes FORGOT_PASSWORD and NOT_ACTIVATED_YET. A card whose entry is
 * absent is hidden. The list is kept in menus so the click handlers can look an entry up again by
 * code and route to it. The need-help, branches and video tutorial cards route to fixed
 * BaseMenuConfig destinations, and the chat button opens the configured URL.
 */
package com.dalbetra.bankxp.android.activation.recovery

import android.view.View
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.activation.R
import com.dalbetra.bankxp.android.activation.databinding.FragmentAccountRecoveryVaBinding

/**
 * Account recovery (ACCOUNT_RECOVERY), opened from the login screens with "menuList" (the
 * FORGOT_PASSWORD entry when enabled, then NOT_ACTIVATED_YET) and "title". Each card routes to its
 * screen; the video tutorial and the chat button show only when configured.
 */
class AccountRecoveryFragmentVA : BaseFragment<FragmentAccountRecoveryVaBinding>() {

    /**
     * Empty until setupViews reads the arguments, so routeToMenu finds nothing before then. With
     * no arguments or no list, both menu cards stay hidden.
     */
    private var menus: List<Menu> = emptyList()

    override fun getLayoutId(): Int = R.layout.fragment_account_recovery_va

    override fun onToolbarReady(toolbarMainBinding: ToolbarMainBinding) {
        super.onToolbarReady(toolbarMainBinding)
        // With no "title" argument, the account recovery string is used.
        toolbarMainBinding.pageTitle.text =
            arguments?.getString("title") ?: getString(R.string.act_label_account_recovery)
    }

    override fun setupViews() {
        // An absent list gives an empty list rather than null.
        menus = arguments?.getParcelableArrayList<Menu>("menuList") ?: emptyList()

        // The forgot-password and register cards come from the menus the caller passed.
        bindMenuCard(mBinding.avtFgArVaForgotPassword, menus.firstOrNull { it.code == "FORGOT_PASSWORD" })
        // firstOrNull keeps the first match, so if a code appears twice only the first entry is
        // shown and routed.
        bindMenuCard(mBinding.avtFgArVaRegister, menus.firstOrNull { it.code == "NOT_ACTIVATED_YET" })
        bindCard(mBinding.avtFgArVaNeedHelp, getString(R.string.act_label_need_help))
        bindCard(mBinding.avtFgArVaBranchesAtms, getString(R.string.act_label_branches_atms))
        bindCard(mBinding.accountRecoveryVideoTutorial, getString(R.string.act_label_video_tutorial))
        // Only visibility depends on configuration; the title and the click handler are set either
        // way.
        mBinding.accountRecoveryVideoTutorial.root.visibility =
            if (ApplicationConfiguration.getEnableVideoTutorialInAccountRecovery()) View.VISIBLE else View.GONE

        // No customer-care details are loaded here, so the details card stays hidden.
        mBinding.avtFgArVaCardRoot.visibility = View.GONE
        // Shown only for a non-empty chat bot URL, which the click handler then opens.
        mBinding.chatAnimationView.visibility =
            if (ApplicationConfiguration.chatBotUrl.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun bindMenuCard(card: LayoutMenuCardItemBinding, menu: Menu?) {
        if (menu == null) {
            card.root.visibility = View.GONE
            return
        }
        bindCard(card, menu.name)
        // An iconId of 0 leaves the image the card layout already has.
        if (menu.iconId != 0) card.menuCardIcon.setImageResource(menu.iconId)
    }

    private fun bindCard(card: LayoutMenuCardItemBinding, title: String) {
        // Only the title is set; a card bound this way keeps its layout's icon.
        card.menuCardTitle.text = title
    }

    override fun setupEventListeners() {
        mBinding.avtFgArVaForgotPassword.root.setOnClickListener { routeToMenu("FORGOT_PASSWORD") }
        mBinding.avtFgArVaRegister.root.setOnClickListener { routeToMenu("NOT_ACTIVATED_YET") }
        mBinding.avtFgArVaNeedHelp.root.setOnClickListener {
            Router.getInstance(requireContext()).route(BaseMenuConfig.CONTACT_US)
        }
        mBinding.avtFgArVaBranchesAtms.root.setOnClickListener {
            Router.getInstance(requireContext()).route(BaseMenuConfig.LOGIN_BRANCHES_ATM)
        }
        mBinding.accountRecoveryVideoTutorial.root.setOnClickListener {
            Router.getInstance(requireContext()).route(BaseMenuConfig.VIDEO_TUTORIAL)
        }
        mBinding.chatAnimationView.setOnClickListener {
            // The URL opens in a web view titled with the need-help string.
            Router.getInstance(requireContext())
                .openInWebView(ApplicationConfiguration.chatBotUrl, getString(R.string.act_label_need_help))
        }
    }

    private fun routeToMenu(code: String) {
        // Returns without routing when the code is not in menus; the matching card is hidden in
        // that case.
        val menu = menus.firstOrNull { it.code == code } ?: return
        Router.getInstance(requireContext()).route(menu)
    }

    /**
     * Nothing to observe: the screen's data comes from its arguments and ApplicationConfiguration.
     */
    override fun setupObservers() {
    }
}
