/*
 * Holds the localized texts, nested message groups and module progress counts for a document
 * back-side capture screen, and carries them between Android components as a Parcelable.
 * writeToParcel flattens every field in constructor order, with the nested message objects written
 * inline at their positions, and the companion CREATOR rebuilds an instance from that stream. A
 * reader must take the values back in exactly the same order and types, so adding, removing or
 * reordering a field means changing both sides together.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.timepicker.j

/**
 * The overrides of moduleId and submissionErrorMessage satisfy CapturedDocument and
 * ModuleIdProvider. As a data class, its equality and copy cover every constructor field,
 * including the nested message objects.
 */
data class BackModuleModel constructor(
    override val moduleId: String,
    val documentName: String,
    val confirmationTitle: String,
    val confirmationText: String,
    val submitButtonText: String,
    val flipIdBarcode: String,
    val idLookingGood: String,
    val makeSureBarcode: String,
    val moveIdCloser: String,
    val adjustLighting: String,
    val keepIdFlat: String,
    val positionBack: String,
    val ensureIdFocus: String,
    val nativeMessages: NativeMessages4,
    val helpMessages: HelpMessages4,
    val captureSuccess: String,
    val manualPrimary: String,
    val manualSecondary: String,
    val scanning: String,
    val tryPhotoManually: String,
    val cameraLoading: String,
    val cameraIssue: String,
    val startMode: String,
    val captureMode: String,
    val confirmMode: String,
    val backToScanning: String,
    val captureCompatibilityCheck: String,
    val defaultDocumentTitle: String,
    val capturePageTitle: String,
    val confirmPageTitle: String,
    val toGetStarted: String,
    val labelErrorMessage: String,
    override val submissionErrorMessage: String?,
    val defaultIvsError: String,
    val darkImageError: String,
    val previewMessages: PreviewMessages4,
    val submitButtonMessages: SubmitButtonMessages4,
    val pleaseWait: String,
    val completedModuleCount: Int,
    val totalModuleCount: Int,
    val cardNotFound: String,
    val idTooClose: String,
    val movePhoneRight: String,
    val movePhoneLeft: String,
    val movePhoneDown: String,
    val movePhoneUp: String,
    val movePhoneBack: String,
    val lowBrightnessError: String,
    val documentCameraPermission: String
): CapturedDocument, Parcelable, ModuleIdProvider {

    // Zero means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // If the reader is one value out of step, every later string lands in the wrong field.
    // submissionErrorMessage is the only nullable field, and writeString accepts null for it. The
    // four nested groups write into this same parcel inline, so their own layouts are part of this
    // one.
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(moduleId)
            writeString(documentName)
            writeString(confirmationTitle)
            writeString(confirmationText)
            writeString(submitButtonText)
            writeString(flipIdBarcode)
            writeString(idLookingGood)
            writeString(makeSureBarcode)
            writeString(moveIdCloser)
            writeString(adjustLighting)
            writeString(keepIdFlat)
            writeString(positionBack)
            writeString(ensureIdFocus)
            nativeMessages.writeToParcel(out, flags)
            helpMessages.writeToParcel(out, flags)
            writeString(captureSuccess)
            writeString(manualPrimary)
            writeString(manualSecondary)
            writeString(scanning)
            writeString(tryPhotoManually)
            writeString(cameraLoading)
            writeString(cameraIssue)
            writeString(startMode)
            writeString(captureMode)
            writeString(confirmMode)
            writeString(backToScanning)
            writeString(captureCompatibilityCheck)
            writeString(defaultDocumentTitle)
            writeString(capturePageTitle)
            writeString(confirmPageTitle)
            writeString(toGetStarted)
            writeString(labelErrorMessage)
            writeString(submissionErrorMessage)
            writeString(defaultIvsError)
            writeString(darkImageError)
            previewMessages.writeToParcel(out, flags)
            submitButtonMessages.writeToParcel(out, flags)
            writeString(pleaseWait)
            // The two progress counts are the only ints in the stream, placed between pleaseWait
            // and cardNotFound; for example, 1 completed of 3 total is written as 1 then 3.
            writeInt(completedModuleCount)
            writeInt(totalModuleCount)
            writeString(cardNotFound)
            writeString(idTooClose)
            writeString(movePhoneRight)
            writeString(movePhoneLeft)
            writeString(movePhoneDown)
            writeString(movePhoneUp)
            writeString(movePhoneBack)
            writeString(lowBrightnessError)
            writeString(documentCameraPermission)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackModuleModel> = j(5)
    }
}
