/*
 * Supplies the selfie capture screen of the shared scanner fragment with its text, read from a
 * SelfieModel in the fragment arguments under "model". Besides static labels, it turns each
 * face-detection result reported by the scanner into user guidance: detectionHint gives a short
 * hint and detectionMessage a fuller direction. The application component comes from the hosting
 * OrchestratorActivity and is resolved lazily. Every text override decodes the model again from
 * the arguments.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.os.Build
import android.os.Parcelable
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorComponentImpl
import com.dalratix.docv.capturesdk.di.scanner.ApplicationComponent
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import com.dalratix.docv.capturesdk.models.SelfieModel

class SelfieScannerFragment : ScannerFragment() {
    /**
     * Lazy so the activity is only looked up after attachment; the casts throw if the host or its
     * component is of a different type.
     */
    val appComponent: Lazy<ApplicationComponent> = lazy {
        ((requireActivity() as OrchestratorActivity).orchestratorComponent() as OrchestratorComponentImpl)
            .activityComponent
            .applicationComponent
    }

    override fun scannerComponent() = appComponent.value

    /**
     * Uses the typed lookup on API 33 and later and the untyped lookup with a safe cast before
     * that. requireNotNull raises IllegalArgumentException when the model is missing or of another
     * type.
     */
    fun model(): SelfieModel {
        val arguments = requireArguments()
        val model = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("model", SelfieModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("model") as? SelfieModel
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
    override fun uploadLabel() = model().documentLabels.secondaryUploadLabel
    override fun timeoutText() = model().timeoutText
    /**
     * When the captured image is available the captured text is shown, otherwise the processing
     * text. For example, false yields the same string that processingText() returns.
     */
    override fun captureStatusText(checkImageAvailable: Boolean) = if (checkImageAvailable) {
        model().capturedText
    } else {
        model().processingText
    }
    override fun processingText() = model().processingText
    override fun completedText() = model().completedText
    override fun extraTitleText() = model().extraLabels.titleText
    override fun extraSubtitleText() = model().extraLabels.subtitleText
    override fun extraDescriptionText() = model().extraLabels.descriptionText
    override fun extraCancelText() = model().extraLabels.cancelText
    override fun retryText() = model().extraLabels.cancelText

    override fun frameDrawable() = 2131233674

    override fun instructionTexts() = listOf(
        model().documentLabels.instructionText,
        model().documentLabels.uploadLabel,
        model().documentLabels.captureHint
    )

    override fun headerSubtitleText() = model().pageLabels.subtitleText

    /**
     * All four off-center directions collapse into one off-center hint, unlike detectionMessage,
     * which names the direction. A null callback, or any value not listed, falls to the else
     * branch and yields the hold-still text.
     */
    override fun detectionHint(detectionCallback: DetectionCallback?): String {
        return when (detectionCallback) {
            DetectionCallback.FACE_NOT_FOUND -> model().faceNotFoundText
            DetectionCallback.FACE_AT_LEFT -> model().faceOffCenterText
            DetectionCallback.FACE_AT_UP -> model().faceOffCenterText
            DetectionCallback.FACE_AT_DOWN -> model().faceOffCenterText
            DetectionCallback.FACE_AT_RIGHT -> model().faceOffCenterText
            DetectionCallback.FACE_IS_BIG -> model().faceTooBigText
            DetectionCallback.FACE_TOO_SMALL -> model().faceTooSmallText
            DetectionCallback.FACE_ORIENTATION_WRONG -> model().frontLabels.orientationText
            else -> model().holdStillText
        }
    }

    /**
     * A missing face is answered with the general instruction text, while each off-center
     * direction gets its own movement text. Any other callback value gives the align-face text.
     * The parameter is non-null here, unlike in detectionHint.
     */
    override fun detectionMessage(detectionCallback: DetectionCallback): String {
        return when (detectionCallback) {
            DetectionCallback.FACE_NOT_FOUND -> model().documentLabels.instructionText
            DetectionCallback.FACE_AT_LEFT -> model().faceAtLeftText
            DetectionCallback.FACE_AT_UP -> model().faceAtUpText
            DetectionCallback.FACE_AT_DOWN -> model().faceAtDownText
            DetectionCallback.FACE_AT_RIGHT -> model().faceAtRightText
            DetectionCallback.FACE_IS_BIG -> model().faceTooBigText
            DetectionCallback.FACE_TOO_SMALL -> model().faceTooSmallText
            DetectionCallback.FACE_ORIENTATION_WRONG -> model().frontLabels.orientationText
            else -> model().alignFaceText
        }
    }

    /**
     * Null tells the base class that selfies have no side hints.
     */
    override fun sideHints(): Pair<String, String>? {
        return null
    }

    override fun finishText() = model().finishText

    override fun hintText() = ""

    /**
     * The four move texts reuse the direction strings that detectionMessage returns for the
     * matching FACE_AT value.
     */
    override fun moveDownText() = model().faceAtDownText

    override fun helpText() = model().helpText

    override fun moveUpText() = model().faceAtUpText

    override fun moveLeftText() = model().faceAtLeftText

    override fun moveRightText() = model().faceAtRightText

    override fun frontLabelText() = model().frontLabels.frontLabelText
    override fun docTypeHint() = model().docTypeHint
    override fun overlayText() = ""

    override fun footerText() = model().footerText

    override fun scanHintText() = ""

    override fun tipText() = ""

    override fun errorText() = model().errorText

    override fun pageDescriptionText() = model().pageLabels.descriptionText
}
