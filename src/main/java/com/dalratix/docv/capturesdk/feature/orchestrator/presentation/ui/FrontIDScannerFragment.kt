/*
 * Feeds the shared ScannerFragment the text, overlay drawable and dependency component for the
 * front-of-ID capture screen. Each text getter goes through getModel, which reads a
 * FrontIdDocumentModel from the fragment arguments on each call without caching. The arguments
 * must therefore be in place before the base class asks for any label. The component is taken from
 * the hosting application once, through a lazy. The subtitle and both analysis-text getters return
 * empty strings regardless of model or callback.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.os.Build
import android.os.Parcelable
import com.ralvorio.savingsv2.SavingsV2ParcelExtras
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.di.scanner.ApplicationComponent
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import com.dalratix.docv.capturesdk.models.FrontIdDocumentModel

class FrontIDScannerFragment : ScannerFragment() {
    /**
     * Resolved on first access to getScannerComponent. If the fragment is not attached yet,
     * requireActivity throws IllegalStateException, and any application type other than
     * MainApplication fails the cast with ClassCastException. The lazy then returns the same
     * component on each later call.
     */
    val scannerComponent = lazy {
        (requireActivity().application as MainApplication).getAppComponent()
    }

    override fun getScannerComponent(): ApplicationComponent {
        return scannerComponent.value
    }

    override fun getCaptureLabel(): String {
        return getModel().captureLabel
    }

    override fun getDocumentHint(): String {
        return getModel().documentHint
    }

    override fun getCancelLabel(): String {
        return getModel().cancelLabel
    }

    override fun getRetryLabel(): String {
        return getModel().retryLabel
    }

    override fun getHelpText(): String {
        return getModel().nativeMessages.helpText
    }

    /**
     * The scaned flag is not read; both states show helpMessages.guideStep3, which is also the
     * third entry returned by getGuideSteps.
     */
    override fun getPreviewLabel(scaned: Boolean): String {
        return getModel().helpMessages.guideStep3
    }

    override fun getActionLabel(): String {
        return getModel().submitButtonMessages.actionLabel
    }

    override fun getTipText(): String {
        return getModel().tipText
    }

    override fun getBottomLabel(): String {
        return getModel().helpMessages.bottomLabel
    }

    override fun getBannerText(): String {
        return getModel().helpMessages.bannerText
    }

    override fun getSkipLabel(): String {
        return getModel().skipLabel
    }

    override fun getNotice(): String {
        return getModel().notice
    }

    /**
     * Each call makes a fresh list and three model reads; the middle entry equals what
     * getBottomLabel returns.
     */
    override fun getGuideSteps(): List<String> {
        return listOf(
            getModel().helpMessages.guideStep1,
            getModel().helpMessages.bottomLabel,
            getModel().helpMessages.guideStep3
        )
    }

    override fun getInstructionText(): String {
        return getModel().instructionText
    }

    /**
     * Shares previewMessages.message with getPreviewText, so one field drives both texts.
     */
    override fun getErrorMessage(): String {
        return getModel().previewMessages.message
    }

    override fun getPreviewText(): String {
        return getModel().previewMessages.message
    }

    override fun getFlashLabel(): String {
        return getModel().flashLabel
    }

    /**
     * Always empty on this screen, independent of the model.
     */
    override fun getSubtitleText(): String {
        return ""
    }

    override fun getTitleText(): String {
        return getModel().titleText
    }

    /**
     * The first element is manualPrimary and the second is manualSecondary.
     */
    override fun getCropSize(): Pair<String, String> {
        return Pair(getModel().manualPrimary, getModel().manualSecondary)
    }

    override fun getHeaderText(): String {
        return getModel().previewMessages.headerText
    }

    /**
     * Uses flashLabel, the same field as getFlashLabel.
     */
    override fun getConfirmLabel(): String {
        return getModel().flashLabel
    }

    override fun getAccessibilityLabel(): String {
        return getModel().accessibilityLabel
    }

    override fun getAppName(): String {
        return getModel().appName
    }

    override fun getFooterText(): String {
        return getModel().footerText
    }

    override fun getWarningText(): String {
        return getModel().submitButtonMessages.warningText
    }

    override fun getCountryLabel(): String {
        return getModel().previewMessages.countryLabel
    }

    override fun getFailLabel(): String {
        return getModel().failLabel
    }

    /**
     * The overlay is a fixed resource, not a model field.
     */
    override fun getOverlayDrawableRes(): Int {
        return R.drawable.dalratix_ic_dalratix_front_card_overlay_mobile
    }

    override fun getStatusText(): String {
        return getModel().statusText
    }

    override fun getSecondaryText(): String {
        return getModel().secondaryText
    }

    override fun getSideLabel(): String {
        return getModel().sideLabel
    }

    override fun getPromptTitle(): String {
        return getModel().promptTitle
    }

    override fun getRejectMessage(): String {
        return getModel().submitButtonMessages.rejectMessage
    }

    override fun getHintText(): String {
        return getModel().hintText
    }

    override fun getCloseLabel(): String {
        return getModel().previewMessages.closeLabel
    }

    override fun getLanguageLabel(): String {
        return getModel().languageLabel
    }

    override fun getRecoveryText(): String {
        return getModel().submitButtonMessages.recoveryText
    }

    override fun getDetailText(): String {
        return getModel().detailText
    }

    override fun getTitleHint(): String {
        return getModel().helpMessages.titleHint
    }

    /**
     * Empty for every callback; getAnalysisMessage below also returns empty text for any callback,
     * including null.
     */
    override fun getOverlayText(detectionCallback: DetectionCallback): String {
        return ""
    }

    override fun getAnalysisMessage(callback: DetectionCallback?): String {
        return ""
    }

    // Reads the model passed under "model" in the fragment arguments.
    fun getModel(): FrontIdDocumentModel {
        // Throws IllegalStateException if the fragment was created without an arguments bundle.
        val bundle = requireArguments()
        // On API 33 and later, SavingsV2ParcelExtras.getFrontIdModel supplies the model. Below
        // that, the untyped getParcelable is followed by a safe cast, so an absent key or a
        // different Parcelable type gives null.
        val model = if (Build.VERSION.SDK_INT >= 33) {
            SavingsV2ParcelExtras.getFrontIdModel(bundle)
        } else {
            bundle.getParcelable<Parcelable>("model") as? FrontIdDocumentModel
        }
        // A null from either path throws IllegalArgumentException here, so every getter fails fast
        // instead of working with no model.
        return requireNotNull(model)
    }
}
