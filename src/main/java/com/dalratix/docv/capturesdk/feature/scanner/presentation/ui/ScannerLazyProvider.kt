package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.J3
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalratix.docv.capturesdk.common.logger.logVerbose
import com.dalratix.docv.capturesdk.common.session.SessionHolder
import com.dalratix.docv.capturesdk.common.utils.HelpPreviewUtils
import com.dalratix.docv.capturesdk.common.utils.OPEN_CV_SUPPORTED
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.isNotVisible
import com.dalratix.docv.capturesdk.common.utils.isOldOs
import com.dalratix.docv.capturesdk.common.utils.lowRamDevice
import com.dalratix.docv.capturesdk.common.utils.show
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.di.scanner.ScannerDependencies
import com.dalratix.docv.capturesdk.feature.help.presentation.ui.HelpView
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.SaveConsentAction
import com.dalratix.docv.capturesdk.feature.scanner.data.TimeOutKeeper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Supplies values by kind, each of a different type. Callers must cast the result to the type
 * their kind returns.
 */
internal class ScannerLazyProvider(fragment: ScannerFragment, kind: Int) : Function0<Any> {
    private var fragmentButton: Int
    private val fragment : ScannerFragment

    init{
        fragmentButton =kind
        this.fragment = fragment
    }

    override fun invoke(): Any {
        return when(fragmentButton){
            0 -> BottomSheetBehavior.from(fragment.binding!!.helpSheet.sheetContainer as ConstraintLayout)
            1-> ScannerEventForwarder(fragment)
            2-> {
                val isAutomation = Utils.isAutomationFlavor
                // CoroutineStart.LAZY is passed, and the context adds the scanner coroutine
                // context on the main dispatcher.
                fragment.viewLifecycleOwner.lifecycleScope.async(
                    Dispatchers.Main.plus(fragment.scannerCoroutineContext), CoroutineStart.LAZY ,
                    SaveConsentAction(
                        fragment,
                        isAutomation,
                        null,
                        1
                    )
                )
            }
            3-> {
                // The timeout stays 0 for selfies, old OS versions, low-RAM devices, or when
                // OpenCV is unsupported. Otherwise it is 20000 ms.
                var openCvResultTimeOutInMillis = 0L
                if ((fragment.scannerDependencies() as ScannerDependencies)
                        .scanType != ScanType.SELFIE && !isOldOs() && !lowRamDevice() && OPEN_CV_SUPPORTED
                ) {
                    openCvResultTimeOutInMillis = 20000L
                }
                openCvResultTimeOutInMillis
            }
            4 -> {
                logVerbose(
                    "SDLT_SF",
                    "Disable the analysis when dialog is visible"
                )
                fragment.trackEvent(
                    Utils.replacePlaceholders(
                        "[Document_Type]_[Capture_Type]_help", (fragment.scannerDependencies() as ScannerDependencies)
                            .scanType, SessionHolder.documentType
                    )
                )
                fragment.disableAnalysis("help shown")
                // Analysis is disabled whether or not the sheet is showing. Pausing and showing
                // the sheet happen only when it is not visible.
                if (fragment.bottomSheetBehavior.isNotVisible()) {
                    HelpPreviewUtils.setVisibilityFocus(fragment.binding!!.helpSheet.helpView as HelpView, fragment.binding!!)
                    val helpView = fragment.binding!!.helpSheet.helpView as HelpView
                    // The tag marks the help view as set up, so setup runs only the first time
                    // help is shown.
                    if (helpView.tag != true) {
                        helpView.tag = true
                        helpView.setup(HelpPreviewUtils.getHelpViewUiData(fragment.helpScreenData()) { bool: Boolean ->
                            (fragment.resumeAnalysis(bool))
                        }, J3(fragment))
                    } else {
                        logVerbose(
                            "SDLT_SF",
                            "helpView is already initiated"
                        )
                    }
                    logVerbose(
                        "SDLT_SF",
                        "pauseManualButtonVisibilityJob called - cause: help shown"
                    )
                    // The timer and capture are paused before the sheet is shown.
                    fragment.timeOutKeeper.pause()
                    fragment.pauseCapture("help shown")
                    fragment.bottomSheetBehavior.show()
                }
                Unit
            }
            // Adds 2000 ms to the OpenCV timeout. For example, 20000 gives 22000 and 0 gives 2000.
            5-> TimeOutKeeper(((fragment.openCvTimeoutDelegate.value) as Long + 2_000L))
            else -> {
                // Any other kind resumes analysis with false and returns Unit.
                fragment.resumeAnalysis(false)
                Unit
            }
        }
    }
}
