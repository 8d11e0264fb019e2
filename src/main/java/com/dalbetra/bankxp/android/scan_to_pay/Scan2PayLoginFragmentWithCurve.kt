/*
 * Runs the same logged-out QR scan-to-pay flow as Scan2PayLoginFragment, but with the curved
 * layout and its own binding class. BaseScan2PayFragment uses the permission container, scanner
 * container and scanner view given here. It calls makePayment to build a confirmation list,
 * openConvergentOffline to route the raw map, and transactionSuccess or transactionFailure to open
 * a result screen. Camera start and stop follow onResume and onPause. Unlike the non-curved
 * screen, setupViews here manages only three scheme badges.
 */
package com.dalbetra.bankxp.android.scan_to_pay

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.QRInfo
import com.dalbetra.banksmart.android.core.helper.firstLetterCapitalize
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.scan_to_pay.databinding.FragmentScan2PayLoginWithCurveBinding
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * The class is final, unlike Scan2PayLoginFragment, so its protected flash helpers are reachable
 * only from this class.
 */
class Scan2PayLoginFragmentWithCurve :
    BaseScan2PayFragment<FragmentScan2PayLoginWithCurveBinding>() {

    companion object {
        fun getInstance(): Scan2PayLoginFragmentWithCurve = Scan2PayLoginFragmentWithCurve()
    }

    override fun getLayoutId(): Int = R.layout.fragment_scan_2_pay_login_with_curve

    override val permissionContainer: View get() = mBinding.containerPermission

    override val scannerContainer: View get() = mBinding.containerScanner

    override val scannerView: ZXingScannerView get() = mBinding.scanner

    /**
     * Builds confirmation rows in display order. Merchant, account and remarks are unconditional,
     * while amount, commission and payable amount appear only when present. For example, if every
     * QRInfo field is set, there are 6 rows.
     */
    override fun makePayment(qrInfo: QRInfo) {
        val confirmationList: ArrayList<ConfirmationModel> = ArrayList()
        confirmationList.add(
            ConfirmationModel(
                getString(R.string.label_merchant_name),
                convergentPayment.paymentName
            )
        )
        qrInfo.amount?.apply {
            confirmationList.add(ConfirmationModel(getString(R.string.label_amount), this))
        }
        // Inside apply, the receiver is commissionType, which firstLetterCapitalize turns into the
        // row label. commissionAmount is asserted non-null whenever a type exists, and the call
        // throws if it is missing.
        qrInfo.commissionType?.apply {
            confirmationList.add(
                ConfirmationModel(
                    firstLetterCapitalize(),
                    qrInfo.commissionAmount!!
                )
            )
        }
        qrInfo.totalCalculatedAmount?.apply {
            confirmationList.add(
                ConfirmationModel(
                    getString(R.string.label_payable_amount),
                    this
                )
            )
        }
        confirmationList.add(
            ConfirmationModel(
                getString(R.string.label_account_number),
                convergentPayment.accountNumber
            )
        )
        confirmationList.add(
            ConfirmationModel(
                getString(R.string.label_remarks),
                convergentPayment.remark1
            )
        )

        // The confirmation activity class is resolved from a configuration code. The result comes
        // back under request code 1.
        val intent = Intent(
            requireContext(),
            ApplicationConfiguration.getActivityFromCode("CONFIRMATION_ACTIVITY")
        )
        intent.putParcelableArrayListExtra("data", ArrayList(confirmationList))
        // Uses startActivityForResult, so the confirmation screen's outcome returns to this
        // fragment rather than ending the flow here.
        startActivityForResult(intent, 1)
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera when the fragment leaves the foreground. resumeCamera in onResume
        // restarts it.
        stopCamera()
    }

    override fun onResume() {
        super.onResume()
        resumeCamera()
    }

    override fun openConvergentOffline(hashMap: HashMap<String, Any>) {
        val bundle = Bundle()
        // The map is stored whole as a Serializable extra named "data" before routing to
        // "COFF_LOGGED_OUT".
        bundle.putSerializable("data", hashMap)
        Router.getInstance(requireContext(), bundle).route("COFF_LOGGED_OUT")
    }

    override fun setupEventListeners() {
        mBinding.btnPermission.setOnClickListener {
            // Requests the camera and phone-state permissions together under request code 12.
            requestPermissions(
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_PHONE_STATE,
                ),
                12
            )
        }
        // Both image icons open the same gallery-only picker with one request code, so results
        // cannot tell which icon was tapped.
        mBinding.ivSelectImage.setOnClickListener {
            Router.getInstance(requireContext()).openImagePickerWithGalleryOnly(this, IntegerConstants.REQUEST_CODE_IMAGE_PICKER_ACTIVITY)
        }
        mBinding.ivSelectImageNew.setOnClickListener {
            Router.getInstance(requireContext()).openImagePickerWithGalleryOnly(this, IntegerConstants.REQUEST_CODE_IMAGE_PICKER_ACTIVITY)
        }
        mBinding.ivFlashLight.setOnClickListener {
            // Toggles the torch from the scanner's own flash flag rather than keeping a separate
            // field.
            if (mBinding.scanner.flash) {
                stopFlash()
            } else {
                startFlash()
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // This layout has no Foneloan badge, so only the NQR, Smart QR and NPCI flags are applied
        // here.
        mBinding.ivNqr.visibility = if (ApplicationConfiguration.enableNQRPayment) View.VISIBLE else View.GONE
        mBinding.ivSmartQr.visibility =
            if (ApplicationConfiguration.enableSmartQrPayment) View.VISIBLE else View.GONE
        mBinding.ivNpci.visibility = if (ApplicationConfiguration.enableNPCIPayment) View.VISIBLE else View.GONE
    }

    protected fun startFlash() {
        // The flag is set before the icon changes, so the icon always reflects the state just
        // requested.
        mBinding.scanner.flash = true
        mBinding.ivFlashLight.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_flash_on
            )
        )
    }

    protected fun stopFlash() {
        mBinding.scanner.flash = false
        mBinding.ivFlashLight.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_flash_off
            )
        )
    }

    /**
     * Opens the logged-out failure screen with the invoices copied into an ArrayList and the API
     * message.
     */
    override fun transactionFailure(apiModel: ApiModel) {
        val intent = Intent(
            requireContext(),
            ApplicationConfiguration.getActivityFromCode("TRANSACTION_FAILURE_LOGGED_OUT")
        )
        intent.putParcelableArrayListExtra("invoiceList", ArrayList(apiModel.invoice))
        intent.putExtra("intent_message", apiModel.message)
        startActivity(intent)
    }

    /**
     * Mirrors transactionFailure but targets the logged-out success activity with the same extras.
     */
    override fun transactionSuccess(apiModel: ApiModel) {
        val intent = Intent(
            requireContext(),
            ApplicationConfiguration.getActivityFromCode("TRANSACTION_SUCCESS_LOGGED_OUT")
        )
        intent.putParcelableArrayListExtra("invoiceList", ArrayList(apiModel.invoice))
        intent.putExtra("intent_message", apiModel.message)
        startActivity(intent)
    }
}
