/*
 * Defines three dialog shapes for earnings tracking as subclasses of one sealed type, so a `when`
 * over it can handle each case. Each shape carries its texts and the tracking type it refers to.
 */
package com.ralvorio.earnings.tracking.ui

import androidx.compose.ui.text.AnnotatedString

import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.ui.util.style.StyleableText

sealed class EarningTrackingDialogModal {
    /**
     * A success dialog that shows an image and has no button labels.
     */
    data class EarningsTrackingSuccessDialogModal(
            val title: StyleableText,
            val description: StyleableText,
            val imageData: ImageData,
            val trackingType: EarningsTrackingType) : EarningTrackingDialogModal()

    /**
     * An alert that needs both a positive and a negative button label.
     */
    data class EarningsTrackingAlertDialogModal(
            val title: StyleableText,
            val message: StyleableText,
            val positiveButtonText: StyleableText,
            val negativeButtonText: StyleableText,
            val trackingType: EarningsTrackingType) : EarningTrackingDialogModal()

    /**
     * Has the same fields as the alert, but its message is an AnnotatedString, so parts of the
     * message can carry their own styles.
     */
    data class EarningsTrackingConfirmationDialogModal(
            val title: StyleableText,
            val message: AnnotatedString,
            val positiveButtonText: StyleableText,
            val negativeButtonText: StyleableText,
            val trackingType: EarningsTrackingType) : EarningTrackingDialogModal()
}
