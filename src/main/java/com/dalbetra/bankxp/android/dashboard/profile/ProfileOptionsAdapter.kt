/*
 * Fills a RecyclerView of profile settings rows from a mixed list, giving EmailMenuModel entries
 * an email row and every other entry a generic option row. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item and calls
 * that holder's bind. Option rows reset their recycled state first, then renderMenu decides
 * whether the SETUP_FONETAG row shows an unlink switch, is collapsed out of view, or renders like
 * any other menu. Clicks are forwarded to the ClickListener, and enrollment state is read from
 * SharedPreferences each time a row binds.
 */
package com.dalbetra.bankxp.android.dashboard.profile

import android.content.SharedPreferences
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.ResourceUtils
import com.dalbetra.banksmart.android.core.utils.UserSubscriptionRenderer
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.DashboardRowProfileEmailBinding
import com.dalbetra.bankxp.android.dashboard.databinding.DashboardRowProfileOptionsBinding

class ProfileOptionsAdapter(
    private val menus: List<Any>,
    private val renderer: UserSubscriptionRenderer,
    private val isBiometricAvailable: Boolean,
    private val sharedPreferences: SharedPreferences,
    private val listener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ProfileOptionViewHolder(private val binding: DashboardRowProfileOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once when the holder is created, so a row that renderMenu collapsed to 0x0 can
         * get its original size back when the holder is reused for another item.
         */
        private val containerLayoutParams = binding.feDaSecurityOptionContainer.layoutParams

        fun bind(item: Menu, listener: ClickListener) {
            // Recycled holders may still carry the hidden or collapsed state from a FONETAG row,
            // so visibility and layout params are restored before rendering.
            binding.root.visibility = View.VISIBLE
            binding.feDaSecurityOptionContainer.layoutParams = containerLayoutParams
            // Dropping the old listener first keeps the isChecked changes made in renderMenu from
            // firing a callback left over from a previously bound item.
            binding.unlinkSwitch.setOnCheckedChangeListener(null)
            binding.unlinkSwitch.visibility = View.GONE
            binding.feDaSecurityOptionIcon.visibility = View.VISIBLE
            renderMenu(item, binding)
            binding.feDaSecurityOptionContainer.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    private inner class EmailOptionViewHolder(private val binding: DashboardRowProfileEmailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EmailMenuModel, listener: ClickListener) {
            this.binding.dhbRwPfeTitle.text = item.menu.name
            with(ViewUtils) {
                loadImageFromMenu(item.menu, this@EmailOptionViewHolder.binding.dhbRwPfeImage)
            }

            // An unverified address shows the resend button, a warning icon at the end of the
            // title, and a details line that includes the email address.
            if (!item.userData.isEmailVerified) {
                ViewUtils.setVisible(this.binding.dhbRwPfeResendVerification, true)
                ViewUtils.setTextViewDrawable(
                    this.binding.dhbRwPfeTitle,
                    R.drawable.ic_exclamation_triangle_line_fill,
                    24,
                    24,
                    ResourceUtils.getColor(this.binding.root.context, R.color.color_e8ae3f),
                    Gravity.END
                )
                with(this.binding) {
                    dhbRwPfeDetails.text = root.context.getString(
                        R.string.dhb_email_not_verified_info,
                        item.userData.emailAddress
                    )
                }
                ViewUtils.setVisible(this.binding.dhbRwPfeDetails, true)
            } else {
                // Clears any warning icon left on the title by a recycled row that was previously
                // unverified.
                this.binding.dhbRwPfeTitle.setCompoundDrawables(null, null, null, null)
                this.binding.dhbRwPfeDetails.text = item.menu.description
                ViewUtils.setVisible(this.binding.dhbRwPfeResendVerification, false)
                ViewUtils.setVisible(this.binding.dhbRwPfeDetails, false)
            }

            this.binding.dhbRwPfeChangeEmail.setOnClickListener {
                listener.onItemClick(item.menu)
            }

            this.binding.dhbRwPfeResendVerification.setOnClickListener {
                listener.onResendEmailVerification()
            }
        }
    }

    companion object {
        private const val OPTIONS_VIEW = 0
        private const val EMAIL_VIEW = 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileOptionViewHolder -> {
                // The holder type comes from getItemViewType, so this branch only sees a non-Menu
                // item when the item is neither a Menu nor an EmailMenuModel. Such an item is
                // logged and the row keeps its stale content.
                if (menus[position] is Menu) {
                    (holder as ProfileOptionViewHolder).bind(menus[position] as Menu, listener)
                } else {
                    Logger.warning("invalid object provided!")
                }
            }
            is EmailOptionViewHolder -> {
                if (menus[position] is EmailMenuModel) {
                    holder.bind(menus[position] as EmailMenuModel, listener)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Every viewType other than EMAIL_VIEW falls through to the option row.
        return when (viewType) {
            EMAIL_VIEW -> {
                val binding = DashboardRowProfileEmailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmailOptionViewHolder(binding)
            }

            else -> {
                val binding = DashboardRowProfileOptionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProfileOptionViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = menus.size

    override fun getItemViewType(position: Int): Int {
        // For example, the list [Menu, EmailMenuModel, Menu] yields the types 0, 1, 0.
        return if (menus[position] is EmailMenuModel) EMAIL_VIEW else OPTIONS_VIEW
    }

    private fun renderMenu(menu: Menu, binding: DashboardRowProfileOptionsBinding) {
        // The menu code is matched case-insensitively, so "setup_fonetag" also takes this path.
        if (menu.code.equals("SETUP_FONETAG", ignoreCase = true)) {
            // If the feature is disabled or biometrics are unavailable, the row is hidden and its
            // params are set to 0x0 so it takes no space in the list. The reset in bind undoes
            // this on reuse.
            if (ApplicationConfiguration.enableFonetag && isBiometricAvailable) {
                if (ApplicationConfiguration.enableUnlinkFonetag) {
                    // A missing key counts as not enrolled.
                    if (sharedPreferences.getBoolean("fonetagEnrollmentStatus", false)) {
                        binding.unlinkSwitch.visibility = View.VISIBLE
                        binding.unlinkSwitch.isChecked = true
                        binding.feDaSecurityOptionIcon.visibility = View.GONE
                        // Unchecking keeps the switch on and lets the listener handle the unlink
                        binding.unlinkSwitch.setOnCheckedChangeListener { _, isChecked ->
                            if (!isChecked) {
                                // Setting the switch back to checked re-enters this listener with
                                // isChecked true, which does nothing, so the switch stays on. The
                                // callback fires only while the stored status still reads
                                // enrolled.
                                binding.unlinkSwitch.isChecked = true
                                if (sharedPreferences.getBoolean(
                                        "fonetagEnrollmentStatus",
                                        false
                                    )
                                ) {
                                    listener.onFonetagSetupSwitchClick(menu)
                                }
                            }
                        }
                    } else {
                        // A user who is not enrolled sees the regular icon instead of a switch.
                        binding.unlinkSwitch.visibility = View.GONE
                        binding.unlinkSwitch.isChecked = false
                        binding.feDaSecurityOptionIcon.visibility = View.VISIBLE
                    }
                    // Both branches still fill in the title, description and icon.
                    setupMenuView(menu, binding)
                } else {
                    setupMenuView(menu, binding)
                }
            } else {
                // Hiding the view alone would leave a blank gap in the list, so the container is
                // also shrunk to 0x0.
                binding.root.visibility = View.GONE
                binding.feDaSecurityOptionContainer.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
        } else {
            setupMenuView(menu, binding)
        }
    }

    private fun setupMenuView(menu: Menu, binding: DashboardRowProfileOptionsBinding) {
        binding.feDaSecurityOptionTitle.text = menu.name
        // An empty description falls back to the name, so the second line is never blank.
        if (menu.description.isNotEmpty()) {
            binding.feDaSecurityOptionDesc.text = menu.description
        } else {
            binding.feDaSecurityOptionDesc.text = menu.name
        }
        binding.ivSecurity.loadMenu(menu)
    }

    /**
     * Implemented by the host screen: onItemClick receives row taps and the change-email button,
     * onFonetagSetupSwitchClick receives unlink requests from an enrolled switch, and
     * onResendEmailVerification receives taps on the resend button.
     */
    interface ClickListener {
        fun onItemClick(item: Menu)
        fun onFonetagSetupSwitchClick(item: Menu)
        fun onResendEmailVerification()
    }
}
