/*
 * Presents an activation status screen with a username, a country flag image and a short menu of
 * account options, and routes every tap to another screen. The username comes from shared
 * preferences, can be replaced by fragment arguments, and is then put into each menu route's
 * bundle. An arguments flag marks international users: it picks the activation description and
 * sends the full-account option to a scheme chooser instead of a web form. Subclasses can replace
 * the menu list or its rendering through the open setup and show methods.
 */
package app.activation

import android.content.SharedPreferences
import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityStatusRowBinding
import app.databinding.ListContentBinding
import app.util.bitmap.textToBitmap
import com.bumptech.glide.Glide
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.extensions.makeLinks
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

open class ActivationStatusFragment : BaseFragment<ListContentBinding>() {

    private val menuVm: MenuVm by inject()
    /**
     * Holds the raw arguments value and stays empty unless setupViews finds the key, which makes
     * isInternationalUser false.
     */
    private var internationalFlag: String = ""

    private val activationUsernameKey = "activationUsername"

    /**
     * Resolved username, shown in the description text and sent with every menu route; it stays
     * empty when neither preferences nor arguments supply one.
     */
    private var username: String = ""
    private val sharedPreferences: SharedPreferences by inject()

    init {
        setHasToolbar(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nabil_activation_status
    }

    override fun setupObservers() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A stored empty string is ignored, so username keeps its previous value instead of being
        // blanked.
        if (sharedPreferences.contains(activationUsernameKey)) {
            val savedUsername = sharedPreferences.getString(activationUsernameKey, "")
            if (!savedUsername.isNullOrEmpty()) {
                username = savedUsername
            }
        }
        // A username passed in the arguments replaces the saved one
        arguments?.let {
            // getString yields null when the key is missing, so the elvis keeps the saved value in
            // that case.
            username = it.getString("username") ?: username
        }
        mBinding.descriptionText.text = username
    }

    override fun setupEventListeners() {
        mBinding.toolbarInclude.myToolbar.setNavigationOnClickListener { onBackPressed(requireActivity()) }
        // The bottom container and the three header views all open login; only the toolbar
        // navigation goes back.
        mBinding.bottomContainer.setOnClickListener { openLoginScreen() }
        mBinding.trailingImage.setOnClickListener { openLoginScreen() }
        mBinding.descriptionText.setOnClickListener { openLoginScreen() }
        mBinding.leadingImage.setOnClickListener { openLoginScreen() }
    }

    override fun setupViews() {
        // The flag is read before setupMenus runs below, because both the menu description and the
        // routing check it.
        arguments?.let {
            if (it.containsKey("NABIL_IS_USER_INTERNATIONAL")) {
                // toString turns a null value into the text "null", which isInternationalUser then
                // treats as not international.
                internationalFlag = it.getString("NABIL_IS_USER_INTERNATIONAL").toString()
            }
        }

        mBinding.actStatusRvContainer.setHasFixedSize(true)
        mBinding.actStatusRvContainer.layoutManager = LinearLayoutManager(requireContext())

        setupMenus()

        setupAlreadyAccountLink()

        val countryCode = sharedPreferences.getString("COUNTRY_CODE", "+977")!!
        // A non-empty code that differs from the default loads the image made from the stored flag
        // text; an empty or default code uses the bundled drawable.
        if (countryCode.isNotEmpty() && countryCode != "+977") {
            val countryFlagUrl =
                sharedPreferences.getString("COUNTRY_FLAG", "")!!
            Glide.with(requireContext())
                .load(countryFlagUrl.textToBitmap())
                .into(mBinding.trailingImage)
        } else {
            Glide.with(requireContext())
                .load(R.drawable.nabil_username_nepal)
                .into(mBinding.trailingImage)
        }
    }

    private fun setupAlreadyAccountLink() {
        // Only this phrase within the existing text gets the secondary colour and a click handler
        // that opens login.
        val alreadyText = "Click here"
        mBinding.actStatusAlreadyAccount.makeLinks(
            Triple(
                alreadyText,
                ContextCompat.getColor(requireContext(), R.color.color_secondary),
                View.OnClickListener { openLoginScreen() }
            )
        )
    }

    protected open fun setupMenus() {
        val menus = ArrayList<Menu>()

        // International users get a different description string; the name, type and icon stay the
        // same.
        val desc1 = if (isInternationalUser()) getString(R.string.nabil_register_activate_nbank_desc_without_card) else getString(R.string.nabil_register_activate_nbank_desc)
        menus.add(
            Menu(
                name = getString(R.string.nabil_register_activate_nbank),
                description = desc1,
                menuType = "ACTIVATE",
                iconId = R.drawable.nabil_ic_quick_account,
            )
        )

        // The full-account entry is always added, and openMenuItem decides where it leads from the
        // international flag.
        menus.add(
            Menu(
                name = getString(R.string.nabil_label_open_full_account),
                description = getString(R.string.nabil_label_fill_out_the_complete_form_to_use_your_acc_to_max),
                menuType = "FULL_ACCOUNT",
                iconId = R.drawable.nabil_ic_full_account,
            )
        )
        showMenus(menus)
    }

    protected open fun showMenus(listMenu: List<Menu>) {
        // An empty list hides the list view instead of installing an adapter.
        if (listMenu.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mBinding.actStatusRvContainer.layoutManager = layoutManager
            mBinding.actStatusRvContainer.adapter = GenericRecyclerAdapter(
                listMenu,
                R.layout.row_nabil_activation_status,
                { binding: ActivityStatusRowBinding, item: Menu, _ ->
                    var title: Spanned = SpannedString.valueOf(item.name)
                    // Titles for these two types are rebuilt as two coloured HTML fragments joined
                    // into one Spanned; other types keep the plain name.
                    if (item.menuType == "QUICK_ACCOUNT") {
                        title =
                            CommonUtils.getConvertedTextByFromHtml(
                                CommonUtils.getColoredSpanned(
                                    "Quick Account",
                                    "#00b259"
                                ),
                                CommonUtils.getColoredSpanned("under 30 sec", "#5C5F5B")
                            )
                    }
                    if (item.menuType == "FULL_ACCOUNT") {
                        title =
                            CommonUtils.getConvertedTextByFromHtml(
                                CommonUtils.getColoredSpanned("Open", "#5C5F5B"),
                                CommonUtils.getColoredSpanned("Full Account", "#00b259")
                            )
                    }
                    binding.title.setText(title)
                    binding.description.setText(item.description)
                    binding.image.setImageResource(item.iconId)
                    binding.root.setOnClickListener { openMenuItem(item) }
                }
            )
        } else mBinding.actStatusRvContainer.visibility = View.GONE
    }

    private fun openMenuItem(item: Menu) {
        val bundle = Bundle()
        bundle.putString("username", username)
        // For example, an international user tapping the activation entry sends a bundle with the
        // username and the flag "Y", and a domestic user sends only the username.
        if (item.menuType == "ACTIVATE") {
            if (isInternationalUser()) {
                bundle.putString("NABIL_IS_USER_INTERNATIONAL", "Y")
            }
            Router.getInstance(requireContext(), bundle).route(
                "NABIL_ACTIVATION_THROUGH"
            )
        } else if (item.menuType == "QUICK_ACCOUNT") {
            Router.getInstance(requireContext(), bundle).route(
                "NABIL_ACTIVATION_QUICK_ACCOUNT_INTRO"
            )
        } else if (item.menuType == "FULL_ACCOUNT" && isInternationalUser()) {
            // International users choosing the full account go to a scheme chooser, while domestic
            // users fall through to the web form below.
            Router.getInstance(requireContext(), bundle).route(
                "NABIL_INTERNATIONAL_ACCOUNT_SCHEME_CHOOSE"
            )
        } else {
            // Every other menu type opens the full account form in a web view
            Router.getInstance(requireContext(), bundle).openInWebView(
                ApplicationConfiguration.urlList[4],
                getString(R.string.nabil_label_open_full_account)
            )
        }
    }

    private fun openLoginScreen() {
        // No bundle is passed, so the username is not forwarded to login.
        Router.getInstance(requireContext()).route("LOGIN")
    }

    open fun isInternationalUser(): Boolean {
        // Only "Y" in either case counts, so values such as "N" or the text "null" give false.
        return internationalFlag.isNotEmpty() && internationalFlag.equals("Y", ignoreCase = true)
    }

    /**
     * Returns the username resolved in onViewCreated, which is empty before then.
     */
    fun getUsername(): String = username

    companion object
}
