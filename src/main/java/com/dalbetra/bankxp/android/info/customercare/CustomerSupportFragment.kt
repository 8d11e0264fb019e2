/*
 * Shows the customer support screen as a list of bank contacts that open the matching app on tap
 * and copy their value on long press. The fragment asks CustomerCareVm to fetch once its view
 * exists. The observers registered in setupObservers react to loading, error and bankContacts.
 * Each non-empty bankContacts emission replaces the RecyclerView adapter, and an empty list hides
 * the list instead.
 */
package com.dalbetra.bankxp.android.info.customercare

import android.os.Bundle
import android.view.View

import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.banksmart.android.core.extensions.tintMenuCompat
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.info.R
import com.dalbetra.bankxp.android.info.databinding.FragmentCustomerSupportBinding
import com.dalbetra.bankxp.android.info.databinding.RowCustomerSupportItemBinding

import org.koin.android.ext.android.inject

class CustomerSupportFragment : BaseFragment<FragmentCustomerSupportBinding>() {

    /**
     * Koin's inject is lazy, so the view model is resolved on first use in onViewCreated or
     * setupObservers.
     */
    private val customerCareVm: CustomerCareVm by inject()

    override fun getLayoutId(): Int = R.layout.fragment_customer_support

    override fun setupViews() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fetch starts every time the view is created, so coming back to this screen reloads the
        // contacts.
        customerCareVm.fetchCustomerCareDetails()
    }

    override fun setupObservers() {
        customerCareVm.loading.observe(this, loadingObs)
        // Errors arrive as the view model's error value and are shown in a dialog using its
        // message.
        customerCareVm.error.observe(viewLifecycleOwner) {
            NotificationUtils.errorDialog(requireContext(), it.message)
        }
        customerCareVm.bankContacts.observe(viewLifecycleOwner) {
            // A non-empty list makes the RecyclerView visible and attaches a brand-new adapter;
            // the previous adapter is not reused or updated.
            if (it.isNotEmpty()) {
                mBinding.contactDetailsRv.visibility = View.VISIBLE
                mBinding.contactDetailsRv.adapter = GenericRecyclerAdapter(
                    data = it,
                    layout = R.layout.row_customer_support_item,
                ) { binding: RowCustomerSupportItemBinding, t, _ ->
                    with(binding) {
                        // Wraps the contact's icon and tint flag in a Menu so the shared image
                        // extensions can load and tint it the same way as menu icons.
                        val menu = Menu(
                            icon = t.icon,
                            hasTint = t.tint
                        )
                        contactItemImage.loadMenu(menu)
                        contactItemImage.tintMenuCompat(menu)
                        contactItemLabel.text = t.label
                        contactItemValue.text = t.value
                        // Long press copies the value, under its label, to the clipboard and
                        // confirms with an info message; returning true consumes the press so the
                        // click listener below does not also fire.
                        rowContainer.setOnLongClickListener {
                            CommonUtils.copyTextToClipboard(
                                label = t.label,
                                copyText = t.value,
                                context = requireContext()
                            )
                            NotificationUtils.showInfo(
                                context = requireContext(),
                                message = getString(R.string.cr_label_copied_to_clipboard)
                            )
                            true
                        }
                        rowContainer.setOnClickListener {
                            // type must equal one of these exact upper-case strings; for example
                            // "PHONE" opens the dialer with value, while "phone" or any unknown
                            // type only logs an error and nothing happens on screen.
                            when (t.type) {
                                "PHONE" -> {
                                    CommonUtils.openDialerApp(
                                        requireContext(),
                                        t.value
                                    )
                                }

                                "EMAIL" -> {
                                    CommonUtils.openEmailApp(
                                        requireContext(),
                                        t.value
                                    )
                                }

                                "SMS" -> {
                                    CommonUtils.openSmsApp(
                                        requireContext(),
                                        t.value
                                    )
                                }

                                "VIBER" -> {
                                    CommonUtils.dispatchViberIntent(
                                        requireContext(),
                                        t.value
                                    )
                                }

                                "WHATSAPP" -> {
                                    CommonUtils.dispatchWhatsAppIntent(
                                        requireContext(),
                                        t.value
                                    )
                                }

                                else -> {
                                    Logger.error("Customer care detail type is not found")
                                }
                            }
                        }
                    }
                }
            } else {
                // An empty list only hides the RecyclerView; any adapter set earlier stays
                // attached but unseen.
                mBinding.contactDetailsRv.visibility = View.GONE
            }
        }
    }

    override fun setupEventListeners() {

    }

    companion object {
        /**
         * Each read builds a new fragment, so callers get a fresh instance rather than a shared
         * one.
         */
        val instance: CustomerSupportFragment
            get() {
                return CustomerSupportFragment()
            }
    }

}
