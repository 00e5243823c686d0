/*
 * Supplies the shared ScannerFragment with the text, overlay drawable and dependency component for
 * the back-of-ID capture screen. Each text getter calls getModel, which pulls a BackModuleModel
 * out of the fragment arguments on every call. Nothing from the model is cached, so the arguments
 * must be set before any getter runs. The component comes from the hosting application and is
 * resolved once through a lazy. Both analysis-text getters return empty strings whatever detection
 * callback they receive.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.os.Build
import android.os.Parcelable
import com.ralvorio.savingsv2.SavingsV2ParcelExtras
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.di.scanner.ApplicationComponent
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import com.dalratix.docv.capturesdk.models.BackModuleModel

class BackIDScannerFragment : ScannerFragment() {

    /**
     * Being lazy, this first touches the activity and application when getScannerComponent is
     * called. Before the fragment is attached, requireActivity throws IllegalStateException, and
     * an application of another type than MainApplication throws ClassCastException. The first
     * result is kept for later calls.
     */
    val scannerComponent = lazy {
        (requireActivity().application as MainApplication).getAppComponent()
    }

    override fun getScannerComponent(): ApplicationComponent {
        return scannerComponent.value
    }

    override fun getCaptureLabel(): String {
        return getModel().cardNotFound
    }

    override fun getDocumentHint(): String {
        return getModel().defaultIvsError
    }

    override fun getTitleHint(): String {
        return getModel().helpMessages.titleHint
    }

    override fun getCancelLabel(): String {
        return getModel().ensureIdFocus
    }

    override fun getRetryLabel(): String {
        return getModel().captureSuccess
    }

    override fun getHelpText(): String {
        return getModel().nativeMessages.helpText
    }

    /**
     * The scaned flag is not read, so the scanned and unscanned states get the same flipIdBarcode
     * text.
     */
    override fun getPreviewLabel(scaned: Boolean): String {
        return getModel().flipIdBarcode
    }

    override fun getActionLabel(): String {
        return getModel().submitButtonMessages.actionLabel
    }

    override fun getTipText(): String {
        return getModel().toGetStarted
    }

    override fun getBottomLabel(): String {
        return getModel().helpMessages.bottomLabel
    }

    override fun getBannerText(): String {
        return getModel().helpMessages.bannerText
    }

    override fun getSkipLabel(): String {
        return getModel().darkImageError
    }

    override fun getNotice(): String {
        return getModel().confirmationText
    }

    /**
     * Builds a new three-item list on each call, reading the model three times; the middle step is
     * the same bottomLabel that getBottomLabel returns.
     */
    override fun getGuideSteps(): List<String> {
        return listOf(
            getModel().helpMessages.guideStep1,
            getModel().helpMessages.bottomLabel,
            getModel().helpMessages.guideStep3
        )
    }

    /**
     * getErrorMessage and getPreviewText both return previewMessages.message, so editing that one
     * field changes both texts.
     */
    override fun getErrorMessage(): String {
        return getModel().previewMessages.message
    }

    override fun getPreviewText(): String {
        return getModel().previewMessages.message
    }

    override fun getFlashLabel(): String {
        return getModel().idTooClose
    }

    override fun getSubtitleText(): String {
        return getModel().makeSureBarcode
    }

    /**
     * The pair holds manualPrimary first and manualSecondary second.
     */
    override fun getCropSize(): Pair<String, String> {
        return Pair(getModel().manualPrimary, getModel().manualSecondary)
    }

    override fun getHeaderText(): String {
        return getModel().previewMessages.headerText
    }

    /**
     * Returns the same idTooClose text as getFlashLabel.
     */
    override fun getConfirmLabel(): String {
        return getModel().idTooClose
    }

    override fun getAccessibilityLabel(): String {
        return getModel().movePhoneLeft
    }

    override fun getAppName(): String {
        return getModel().moduleId
    }

    override fun getFooterText(): String {
        return getModel().movePhoneDown
    }

    override fun getWarningText(): String {
        return getModel().submitButtonMessages.warningText
    }

    override fun getCountryLabel(): String {
        return getModel().previewMessages.countryLabel
    }

    override fun getFailLabel(): String {
        return getModel().pleaseWait
    }

    override fun getInstructionText(): String {
        return getModel().backToScanning
    }

    /**
     * The drawable is fixed in code rather than read from the model, so it does not change with
     * the arguments.
     */
    override fun getOverlayDrawableRes(): Int {
        return R.drawable.dalratix_ic_dalratix_back_card_overlay_mobile
    }

    override fun getStatusText(): String {
        return getModel().statusText
    }

    override fun getSecondaryText(): String {
        return getModel().movePhoneUp
    }

    override fun getSideLabel(): String {
        return getModel().tryPhotoManually
    }

    override fun getPromptTitle(): String {
        return getModel().confirmationTitle
    }

    override fun getRejectMessage(): String {
        return getModel().submitButtonMessages.rejectMessage
    }

    override fun getHintText(): String {
        return getModel().movePhoneBack
    }

    override fun getCloseLabel(): String {
        return getModel().previewMessages.closeLabel
    }

    override fun getLanguageLabel(): String {
        return getModel().idLookingGood
    }

    override fun getRecoveryText(): String {
        return getModel().submitButtonMessages.recoveryText
    }

    override fun getTitleText(): String {
        return getModel().dalratixBackCard
    }

    override fun getDetailText(): String {
        return getModel().flipIdBarcode
    }

    /**
     * Returns empty text for every detection callback, as getAnalysisMessage below does even when
     * its callback is null.
     */
    override fun getOverlayText(detectionCallback: DetectionCallback): String {
        return ""
    }

    override fun getAnalysisMessage(callback: DetectionCallback?): String {
        return ""
    }

    // Reads the model passed under "model" in the fragment arguments.
    fun getModel(): BackModuleModel {
        // requireArguments throws IllegalStateException when no arguments bundle was set.
        val bundle = requireArguments()
        // API 33 and later read the model through SavingsV2ParcelExtras.getBackIdModel. Older
        // releases use the untyped getParcelable with a safe cast, so a missing key or a
        // Parcelable of another type yields null.
        val model = if (Build.VERSION.SDK_INT >= 33) {
            SavingsV2ParcelExtras.getBackIdModel(bundle)
        } else {
            bundle.getParcelable<Parcelable>("model") as? BackModuleModel
        }
        // A null from either branch throws IllegalArgumentException here rather than reaching the
        // getters as a missing model.
        return requireNotNull(model)
    }
}
