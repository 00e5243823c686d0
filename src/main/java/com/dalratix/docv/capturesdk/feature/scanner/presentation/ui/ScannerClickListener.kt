package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.view.View
import com.dalratix.docv.capturesdk.common.logger.logVerbose
import com.dalratix.docv.capturesdk.common.session.SessionHolder
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.getCurrentScreenForScanner
import com.dalratix.docv.capturesdk.core.pipeline.model.CaptureType
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.di.scanner.ScannerDependencies

/**
 * Kind 0 handles the manual capture button. Any other kind handles cancelling the scan.
 */
internal class ScannerClickListener(fragment: ScannerFragment, kind: Int) : View.OnClickListener {
    private var fragmentButton: Int
    val fragment : ScannerFragment
    init{
        fragmentButton =kind
        this.fragment = fragment
    }
    override fun onClick(view: View) {
        when(fragmentButton){
            0 ->{

                logVerbose("SDLT_SF", "Manual button clicked - calling capture and hiding manual button")
                fragment.handleManualCapture(true)
                fragment.trackEvent("clicked",
                    Pair("type", "manual_button"),
                    Pair("facet_type",Utils.docSelFacet))
                fragment.trackEvent("auto_capture_failed",
                    Pair("type", fragment.captureTypeLabel(fragment.captureSource)),
                    Pair("facet_type",Utils.docSelFacet))
                // Selfie and single-capture scans ask for one capture. All other scans ask for
                // two.
                fragment.viewModel.startCapture(
                    if (fragment.viewModel.scanType == ScanType.SELFIE || fragment.viewModel.isSingleCapture) 1 else 2,
                    CaptureType.MANUAL
                )
            }
            else -> {
                val scannerViewDependencies = fragment.scannerDependencies() as ScannerDependencies
                val currentScreen =  getCurrentScreenForScanner(scannerViewDependencies.scanType).screenName()
                // The abort event name is built from the document type, so it is only sent when a
                // type is set.
                if (SessionHolder.documentType != null) {
                    val abortEventName = Utils.replacePlaceholders(
                        "[Document_Type]_[Capture_Type]_capture_abort",
                        scannerViewDependencies.scanType,
                        SessionHolder.documentType
                    )
                    fragment.trackEvent(
                        abortEventName,
                        Pair("screen",currentScreen),
                        fragment.sessionEventParam()
                    )
                }
                // The error event is sent whether or not a document type is set.
                fragment.trackEvent(
                    "error",
                    Pair("type", "document_scan_cancel"),
                    Pair("screen",currentScreen),
                    Pair(
                        "facet_type",
                        Utils.docSelFacet
                    )
                )
                // The callback is told of the cancel only after both events are tracked.
                fragment.scannerCallback().onScanCancelled()
            }
        }
    }
}
