/*
 * Plain holder for eight UI label strings, such as progress text and button content descriptions.
 * Unlike the other models here, it has no Parcelable support.
 */
package com.dalratix.docv.capturesdk.models

data class NativeLabels2(
    val pleaseWait: String,
    val initialisingSDK: String,
    val selectCheckBox: String,
    val unselectCheckBox: String,
    val backButtonContinueDescription: String,
    val closeButtonContinueDescription: String,
    val helpButtonContinueDescription: String,
    val manualButtonContinueDescription: String,
) {
    /**
     * Replaces the data-class default so the output uses the name NativeLabelsModel instead of the
     * class name, listing all eight fields in declaration order.
     */
    override fun toString(): String =
        "NativeLabelsModel(pleaseWait=$pleaseWait, initialisingSDK=$initialisingSDK, " +
            "selectCheckBox=$selectCheckBox, unselectCheckBox=$unselectCheckBox, " +
            "backButtonContinueDescription=$backButtonContinueDescription, " +
            "closeButtonContinueDescription=$closeButtonContinueDescription, " +
            "helpButtonContinueDescription=$helpButtonContinueDescription, " +
            "manualButtonContinueDescription=$manualButtonContinueDescription)"
}
