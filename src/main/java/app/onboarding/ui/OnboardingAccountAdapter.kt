/*
 * Shows onboarding account schemes as selectable cards, with at most one selected at a time. The
 * selected index is the only state the adapter keeps. A tap on a row or a call to
 * setSelectedPosition changes it, rebinds every row so that only one card shows the selected look,
 * and then calls onAccountSelected. Callers read the choice back through getSelectedItem.
 */
package app.onboarding.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowAvailableInternationalAccountsBinding
import com.dalbetra.banksmart.android.core.domain.model.OnboardingAccountSchemeItem
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.nabilmbank.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class OnboardingAccountAdapter(
    private val accountList: List<OnboardingAccountSchemeItem>,
    private val onAccountSelected: () -> Unit
) : RecyclerView.Adapter<OnboardingAccountAdapter.AccountViewHolder>() {

    /**
     * Holds NO_POSITION until the first tap or valid setSelectedPosition call, and getSelectedItem
     * returns null while it does.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    inner class AccountViewHolder(
        val binding: RowAvailableInternationalAccountsBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AccountViewHolder {
        val binding = RowAvailableInternationalAccountsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AccountViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AccountViewHolder,
        position: Int,
    ) {
        // The listeners below capture this index, so a tap selects the row's index as it was when
        // the row was bound.
        val currentPosition = holder.bindingAdapterPosition
        val item = accountList[currentPosition]
        val binding = holder.binding
        val context = binding.root.context

        with(binding) {
            // An empty field hides its view rather than showing blank text. Recycled rows may keep
            // visibility from earlier items, so both branches set it.
            if (item.name.isNotEmpty()) {
                tvAccountTitle.text = item.name
                tvAccountTitle.isVisible = true
            } else {
                tvAccountTitle.isVisible = false
            }
            if (item.documentRequired.isNotEmpty()) {
                tvRequiredDocument.isVisible = true
                tvRequiredDocument.text =
                    context.getString(R.string.app_label_required_document_var, item.documentRequired)
            } else {
                tvRequiredDocument.isVisible = false
            }
            if (item.description.isNotEmpty()) {
                tvDescription.text = item.description
                tvDescription.isVisible = true
            } else {
                tvDescription.isVisible = false
            }

            // The Learn more view appears only for a non-empty detailLink, but the click listener
            // at the end of this block is set either way.
            if (item.detailLink.isNotEmpty()) {
                tvLearnMore.isVisible = true
            } else {
                tvLearnMore.isVisible = false
            }

            // Glide shows the error drawable if loading fails, and DiskCacheStrategy.ALL keeps
            // both the source and the transformed image on disk.
            if (item.imageUrl.isNotEmpty()) {
                ivIllustration.isVisible = true
                Glide.with(this.root.context)
                    .load(item.imageUrl)
                    .error(R.drawable.ic_server_error)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivIllustration)
            } else {
                ivIllustration.isVisible = false
            }

            tvLearnMore.setOnClickListener {
                Router.getInstance(context).openInWebView(item.detailLink, item.name)
            }

            // With selectedPosition 2, only row 2 is expanded, has its icon turned 180 degrees,
            // gets the selected background and check circle, and shows the large background image.
            // Every other row is collapsed and shows the small image.
            expandableLayout.isVisible = currentPosition == selectedPosition
            expandIcon.rotation = if (currentPosition == selectedPosition) 180f else 0f

            if (currentPosition == selectedPosition) {
                cardContainer.setBackgroundResource(R.drawable.bg_rectangle_corner_selected_account)
                ivCheckCircle.isVisible = true
                bgImageLarge.isVisible = true
                bgImageSmall.isVisible = false
            } else {
                cardContainer.setBackgroundResource(R.drawable.bg_rectangle_corner_unselected_account)
                ivCheckCircle.isVisible = false
                bgImageLarge.isVisible = false
                bgImageSmall.isVisible = true
            }

            // Tapping the row that is already selected does nothing. Otherwise the full rebind
            // puts the previously selected card back to its unselected look before the callback
            // runs.
            root.setOnClickListener {
                if (selectedPosition != currentPosition) {
                    selectedPosition = currentPosition
                    notifyDataSetChanged()
                    onAccountSelected()
                }
            }
        }
    }

    /**
     * Positions outside the list, such as -1 or the list size, are ignored, and the callback is
     * not called for them.
     */
    fun setSelectedPosition(position: Int) {
        if (position in accountList.indices) {
            selectedPosition = position
            notifyDataSetChanged()
            onAccountSelected()
        }
    }

    override fun getItemCount(): Int = accountList.size

    fun getSelectedItem(): OnboardingAccountSchemeItem? =
        if (selectedPosition != RecyclerView.NO_POSITION) accountList[selectedPosition] else null
}
