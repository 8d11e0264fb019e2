package com.dalbetra.bankxp.android.scan_to_pay.scanorshare

import android.view.View
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.scan_to_pay.BaseScan2PayFragment
import com.dalbetra.bankxp.android.scan_to_pay.R
import com.dalbetra.bankxp.android.scan_to_pay.databinding.FragmentScan2PayLoginBinding
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * The scan page of the logged-in home (pager index 2 of HomeActivity, SCAN_OR_SHARE): the
 * scanner of BaseScan2PayFragment with its logged-in outcomes (CONVERGENT_PAYMENT_CONFIRMATION,
 * COFF and the routes by QR type). It uses the scanner layout of the logged-out page.
 *
 * A home pager host starts and stops the camera by page (resumeCamera/stopCamera) once viewLoaded
 * has fired; the page itself takes the camera in onResume and gives it up in onPause (a pager that
 * resumes only its current fragment resumes this page only while it shows).
 */
class ScanOrShareFragment : BaseScan2PayFragment<FragmentScan2PayLoginBinding>() {

    companion object {
        fun getInstance(): ScanOrShareFragment = ScanOrShareFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_scan_2_pay_login

    override val permissionContainer: View get() = mBinding.containerPermission

    override val scannerContainer: View get() = mBinding.containerScanner

    override val scannerView: ZXingScannerView get() = mBinding.scanner

    override fun onPause() {
        super.onPause()
        stopCamera()
    }

    override fun onResume() {
        super.onResume()
        resumeCamera()
    }

    override fun setupEventListeners() {
        mBinding.btnPermission.setOnClickListener {
            // Request code 12 is the one the base checks in onRequestPermissionsResult.
            requestPermissions(
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_PHONE_STATE,
                ),
                12
            )
        }
        // Request code 678: the base decodes the picked image with its barcode detector.
        mBinding.ivSelectImage.setOnClickListener {
            Router.getInstance(requireContext()).openImagePickerWithGalleryOnly(this, IntegerConstants.REQUEST_CODE_IMAGE_PICKER_ACTIVITY)
        }
        mBinding.ivSelectImageNew.setOnClickListener {
            Router.getInstance(requireContext()).openImagePickerWithGalleryOnly(this, IntegerConstants.REQUEST_CODE_IMAGE_PICKER_ACTIVITY)
        }
        mBinding.ivFlashLight.setOnClickListener {
            mBinding.scanner.flash = !mBinding.scanner.flash
            mBinding.ivFlashLight.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (mBinding.scanner.flash) R.drawable.ic_flash_on else R.drawable.ic_flash_off
                )
            )
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Each payment-network logo shows only when its payment is enabled.
        mBinding.ivNqr.visibility = if (ApplicationConfiguration.enableNQRPayment) View.VISIBLE else View.GONE
        mBinding.ivSmartQr.visibility = if (ApplicationConfiguration.enableSmartQrPayment) View.VISIBLE else View.GONE
        mBinding.ivNpci.visibility = if (ApplicationConfiguration.enableNPCIPayment) View.VISIBLE else View.GONE
        mBinding.ivFoneloanQr.visibility = if (ApplicationConfiguration.enableFoneloanQrPayment) View.VISIBLE else View.GONE
    }
}
