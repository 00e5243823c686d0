/*
 * Supplies the passport capture screen of the shared scanner fragment with its text, all taken
 * from a PassportModel passed in the fragment arguments under the key "model". The base
 * ScannerFragment calls these overrides, and each one reads the model again from the arguments.
 * scannerComponent hands the base class the application-level component, found through the hosting
 * OrchestratorActivity. The detection hint, detection message and overlay text are always empty
 * for this document, while side hints and a three-item instruction list come from the model.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.os.Build
import android.os.Parcelable
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorComponentImpl
import com.dalratix.docv.capturesdk.di.scanner.ApplicationComponent
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import com.dalratix.docv.capturesdk.models.PassportModel

class PassportScannerFragment : ScannerFragment() {
    /**
     * Resolved on first access only, because requireActivity fails before the fragment is
     * attached. The casts assume the host is an OrchestratorActivity whose component is an
     * OrchestratorComponentImpl, and a ClassCastException is thrown otherwise.
     */
    val appComponent: Lazy<ApplicationComponent> = lazy {
        ((requireActivity() as OrchestratorActivity).orchestratorComponent() as OrchestratorComponentImpl)
            .activityComponent
            .applicationComponent
    }

    override fun scannerComponent() = appComponent.value

    /**
     * Decodes the model on every call rather than caching it. On API 33 and later the type-checked
     * getParcelable overload is used; older releases use the untyped overload with a safe cast, so
     * a value of another type becomes null. requireArguments throws when no arguments were set,
     * and requireNotNull throws IllegalArgumentException when the key is absent or mistyped.
     */
    fun model(): PassportModel {
        val arguments = requireArguments()
        val model = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("model", PassportModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("model") as? PassportModel
        }
        return requireNotNull(model)
    }

    override fun captureTitle() = model().captureTitle
    override fun captureDescription() = model().captureDescription
    override fun screenTitle() = model().screenTitle
    override fun readyText() = model().readyText
    override fun subtitleText() = model().pageLabels.subtitleText
    override fun readyButtonText() = model().readyText
    override fun cancelText() = model().pageLabels.cancelText
    override fun documentFooterText() = model().documentLabels.footerText
    override fun pageTitleText() = model().pageLabels.titleText
    override fun pageName() = model().pageName
    override fun documentTitleText() = model().documentLabels.titleText
    override fun uploadLabel() = model().documentLabels.uploadLabel
    override fun timeoutText() = model().timeoutText
    /**
     * The flag is ignored, so passports show the model's capture hint whether or not the image is
     * available.
     */
    override fun captureStatusText(checkImageAvailable: Boolean) = model().documentLabels.captureHint
    override fun processingText() = model().processingText
    override fun completedText() = model().completedText
    override fun detectionHint(detectionCallback: DetectionCallback?): String = ""
    override fun frameDrawable() = 2131233673
    /**
     * The left hint comes first in the pair and the right hint second, which is the order the base
     * class receives them in.
     */
    override fun sideHints() = Pair(
        model().leftHint,
        model().rightHint
    )
    override fun instructionTexts() = listOf(
        model().documentLabels.instructionText,
        model().documentLabels.uploadLabel,
        model().documentLabels.captureHint
    )
    override fun helpText() = model().helpText
    override fun finishText() = model().finishText
    override fun overlayText() = ""
    override fun hintText() = model().hint
    override fun tipText() = model().tipText
    override fun errorText() = model().errorText
    override fun retryText() = model().retryText
    override fun extraCancelText() = model().extraLabels.cancelText
    override fun extraTitleText() = model().extraLabels.titleText
    override fun scanHintText() = model().scanHintText
    override fun extraDescriptionText() = model().extraLabels.descriptionText
    override fun extraSubtitleText() = model().extraLabels.subtitleText
    override fun moveDownText() = model().stepText
    override fun headerSubtitleText() = model().pageLabels.subtitleText
    override fun detectionMessage(detectionCallback: DetectionCallback): String = ""
    override fun moveLeftText() = model().passportLabel
    override fun footerText() = model().footerText
    override fun pageDescriptionText() = model().pageLabels.descriptionText
    override fun frontLabelText() = model().frontLabels.frontLabelText
    override fun docTypeHint() = model().docTypeHint
    override fun moveRightText() = model().backLabel
    override fun moveUpText() = model().frontLabel
}
