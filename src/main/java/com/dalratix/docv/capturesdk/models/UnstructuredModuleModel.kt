/*
 * Describes one unstructured-document module that Moshi reads from JSON and that Android
 * components can pass to each other as a Parcelable. The outer class holds the module id, three
 * lists (allowed document types, collection methods and upload file types), progress counts and
 * many optional text labels. Some labels are grouped into nested classes. Each nested class
 * carries the same Moshi and Parcelize annotations, so it can be read and parceled along with the
 * outer object. Through its interfaces, callers can treat the model as a captured document that
 * exposes a module id and a submission error message.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UnstructuredModuleModel(
    @Json(name = "id") override val moduleId: String,
    @Json(name = "documentTypes")
    val documentTypes: List<String>,
    @Json(name = "collectionMethods")
    val collectionMethods: List<String>,
    @Json(name = "uploadFileTypes")
    val uploadFileTypes: List<String>,
    @Json(name = "completedModuleCount")
    val completedModuleCount: Int?,
    @Json(name = "totalModuleCount")
    val totalModuleCount: Int?,
    @Json(name = "currentDocument")
    val currentDocument: String?,
    @Json(name = "documentNumber")
    val documentNumber: String?,
    @Json(name = "documentUploadCounter")
    val documentUploadCounter: String?,
    @Json(name = "numOfDocuments")
    val numOfDocuments: String?,
    @Json(name = "document")
    val document: String?,
    @Json(name = "submitButton")
    val submitButton: String?,
    @Json(name = "retryButton")
    val retryButton: String?,
    @Json(name = "uploading")
    val uploading: String?,
    @Json(name = "success")
    val success: String?,
    @Json(name = "additionalInstructions")
    val additionalInstructions: String?,
    @Json(name = "error")
    val error: ErrorLabels?,
    @Json(name = "mobile")
    val mobile: MobileLabels?,
    @Json(name = "captureSuccess")
    val captureSuccess: String?,
    @Json(name = "scanning")
    val scanning: String?,
    @Json(name = "tryPhotoManually")
    val tryPhotoManually: String?,
    @Json(name = "haveDocReady")
    val haveDocReady: String?,
    @Json(name = "keepSteady")
    val keepSteady: String?,
    @Json(name = "cameraLoading")
    val cameraLoading: String?,
    @Json(name = "cameraIssue")
    val cameraIssue: String?,
    @Json(name = "startMode")
    val startMode: String?,
    @Json(name = "captureMode")
    val captureMode: String?,
    @Json(name = "confirmMode")
    val confirmMode: String?,
    @Json(name = "backToScanning")
    val backToScanning: String?,
    @Json(name = "captureCompatibilityCheck")
    val captureCompatibilityCheck: String?,
    @Json(name = "defaultDocumentTitle")
    val defaultDocumentTitle: String?,
    @Json(name = "capturePageTitle")
    val capturePageTitle: String?,
    @Json(name = "confirmPageTitle")
    val confirmPageTitle: String?,
    @Json(name = "toGetStarted")
    val toGetStarted: String?,
    @Json(name = "errorMessage")
    val errorMessage: String?,
    @Json(name = "defaultIvsError")
    val defaultIvsError: String?,
    @Json(name = "previewMessages")
    val previewMessages: PreviewMessages?,
    @Json(name = "submitButtonMessages")
    val submitButtonMessages: SubmitButtonMessages?,
    @Json(name = "documentCameraPermission")
    val documentCameraPermission: String?,
    @Json(name = "movePhoneBack")
    val movePhoneBack: String?,
    @Json(name = "movePhoneUp")
    val movePhoneUp: String?,
    @Json(name = "movePhoneDown")
    val movePhoneDown: String?,
    @Json(name = "movePhoneRight")
    val movePhoneRight: String?,
    @Json(name = "movePhoneLeft")
    val movePhoneLeft: String?,
    override val submissionErrorMessage: String?,
) : CapturedDocument, Parcelable, ModuleIdProvider {
    // Holds preview-screen texts, all nullable. It must be Parcelable because the outer @Parcelize
    // class writes it into the same parcel.
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class PreviewMessages(
        @Json(name = "processing")
        val processing: String?,
        @Json(name = "example")
        val example: String?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "exampleInternational")
        val exampleInternational: String?,
        @Json(name = "exampleUSA")
        val exampleUSA: String?,
    ) : Parcelable

    // Button labels for submitting and previewing, read from the submitButtonMessages object.
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class SubmitButtonMessages(
        @Json(name = "submitAndContinue")
        val submitAndContinue: String?,
        @Json(name = "preview")
        val preview: String?,
    ) : Parcelable

    // Error texts read from the error object. UnstructuredModuleModel_ErrorLabelsJsonAdapter
    // converts it, and that name follows Moshi's Outer_InnerJsonAdapter lookup convention.
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class ErrorLabels(
        @Json(name = "headerText")
        val headerText: String?,
        @Json(name = "fileSizeDescription")
        val fileSizeDescription: String?,
        @Json(name = "fileTypeDescription")
        val fileTypeDescription: String?,
    ) : Parcelable

    // Upload-screen texts read from the mobile object.
    // UnstructuredModuleModel_MobileLabelsJsonAdapter converts it.
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class MobileLabels(
        @Json(name = "documentDescription")
        val documentDescription: String?,
        @Json(name = "optionsFileSize")
        val optionsFileSize: String?,
        @Json(name = "uploadDocumentButton")
        val uploadDocumentButton: String?,
        @Json(name = "scanDocumentButton")
        val scanDocumentButton: String?,
        @Json(name = "previewWarning")
        val previewWarning: String?,
        @Json(name = "nextDocument")
        val nextDocument: String?,
    ) : Parcelable
}
