package transferreceipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.RowConfirmationBinding
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.Invoice
import com.dalbetra.banksmart.android.core.view.common.FragmentNavigatorInterface
import com.dalbetra.banksmart.android.core.vm.confirmation.RowConfirmationVm
import databinding.FragmentTransferReceiptBinding

/**
 * The page shown after a transfer: a success image and title, the "invoice_description" message and
 * the "invoiceList" rows (paramKey: paramValue) of the arguments, and an action button that goes
 * back. Subclasses change the image, the title and the buttons.
 */
abstract class BaseTransferReceiptFragment : BaseFragment<FragmentTransferReceiptBinding>() {

    /** The receipt rows; filled from the arguments before the subclasses read them. */
    protected val invoiceList: MutableList<Invoice> = mutableListOf()

    protected var invoiceId = ""

    override fun getLayoutId() = com.dalbetra.nabilmbank.R.layout.fragment_transfer_receipt

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound here: no data-binding mapper knows this layout.
        mBinding = FragmentTransferReceiptBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun setupViews() {
        invoiceList.clear()
        invoiceList.addAll(arguments?.getParcelableArrayList<Invoice>("invoiceList").orEmpty())
        val message = arguments?.getString("invoice_description").orEmpty()
        mBinding.tvMessage.text = message
        if (message.isEmpty()) mBinding.tvMessage.visibility = View.GONE
        mBinding.rvTransactionCompleted.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvTransactionCompleted.adapter = GenericRecyclerAdapter(
            invoiceList, R.layout.row_confirmation
        ) { rowBinding: RowConfirmationBinding, invoice, _ ->
            rowBinding.vm = RowConfirmationVm(ConfirmationModel(invoice.paramKey, invoice.paramValue))
        }
        // The caller's CONFIRM_BUTTON_TEXT names the Done button (an SSF schedule's "View details").
        mBinding.actionButton.text = arguments?.getString("CONFIRM_BUTTON_TEXT").takeUnless { it.isNullOrEmpty() }
            ?: getString(com.dalbetra.nabilmbank.R.string.receipts_done)
    }

    override fun setupEventListeners() {
        mBinding.actionButton.setOnClickListener { backNavigator().navigateBack() }
    }

    override fun setupObservers() {
    }

    /**
     * Going back from this page: through the host when it switches its own content, else the host's
     * own back (a success activity closes).
     */
    protected fun backNavigator(): FragmentNavigatorInterface =
        activity as? FragmentNavigatorInterface ?: object : FragmentNavigatorInterface {
            override fun navigateWith(menuCode: String) = route(menuCode)

            override fun navigateBack() = requireActivity().onBackPressed()
        }
}
