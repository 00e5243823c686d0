/*
 * Hosts the paystub upload flow: the user picks PDFs, library images or a camera photo from a
 * bottom sheet, and each picker's result goes to a PaystubFilePickerCallback. Picked files end up
 * in the view model's file store, and a single file is shown by replacing the content view with a
 * preview fragment. uploadFiles serializes the pending files and the paystub info into background
 * work and feeds the work's progress back to the view model. The activity finishes when the view
 * model reaches Complete and shows a modal for each error event. The camera path passes a
 * permission check first, and the stores are wiped when the activity is destroyed for good.
 */
package com.ralvorio.fileupload.paystub

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.launch
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.design.widgets.RalvorioModalDialogModel
import com.ralvorio.core.design.widgets.ModelCTA
import com.ralvorio.fileupload.FileUploader
import com.ralvorio.fileupload.R
import com.ralvorio.fileupload.bottomsheet.SelectFileBottomSheetFragment
import com.ralvorio.fileupload.contracts.MultiImagePickerContract
import com.ralvorio.fileupload.contracts.PDFPickerContract
import com.ralvorio.fileupload.contracts.PhotoTakerContract
import com.ralvorio.fileupload.data.FileStatus
import com.ralvorio.fileupload.data.FileUploadType
import com.ralvorio.fileupload.data.FileUploadWorker
import com.ralvorio.fileupload.data.UploadFileRequest
import com.ralvorio.fileupload.data.UploadRequest
import com.ralvorio.fileupload.paystub.data.PaystubInfoData
import com.ralvorio.fileupload.preview.FilePreviewFragment
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.getCameraPermissionHelper
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.tracking.models.UserPressedPaystubUploadButtonParameters
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.style.asText

/**
 * Manages upload for paystubs data flow
 */
class PaystubUploadActivity : AppCompatActivity(2131558652), FileUploader,
    RalvorioModalDialog.Listener, SelectFileBottomSheetFragment.Listener {

    /**
     * Resolves the paystub upload key to an intent for this activity; nothing from the key is put
     * into the intent.
     */
    companion object : IntentResolver<IntentKey.PaystubUpload> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.PaystubUpload
        ): Intent {
            return Intent(context, PaystubUploadActivity::class.java)
        }
    }

    override fun upload(uri: Uri) {
        // Swaps the whole content view for a preview of the given file, using the shared default
        // transition animations.
        transact(null) {
            setDefaultAnimations()
            replace(android.R.id.content, FilePreviewFragment.newInstance(uri))
        }
    }

    override fun onPdfButtonClick() {
        viewModel.trackUploadButtonPressed(UserPressedPaystubUploadButtonParameters.ButtonName.UploadPDF)
        pdfPickerLauncher.launch()
    }

    override fun onImageButtonClick() {
        viewModel.trackUploadButtonPressed(UserPressedPaystubUploadButtonParameters.ButtonName.PhotoLibrary)
        // The picker is launched with the number of images the store can still take, which caps
        // how many can be chosen at once.
        multiImagePickerLauncher.launch(viewModel.fileStore.getRemainingImagesCount())
    }

    override fun onCameraButtonClick() {
        // No button press is tracked here; tracking happens once the helper resolves, either in
        // launchCameraWithCheck or on a cancelled permission modal.
        permissionsHelper.request(this, supportFragmentManager, false)
    }

    override fun onCancelButtonClick() {
        viewModel.trackUploadButtonPressed(UserPressedPaystubUploadButtonParameters.ButtonName.Cancel)
    }

    val viewModel: PaystubUploadViewModel by viewModels { savedStateHandle ->
        PaystubUploadViewModel.create(this, savedStateHandle)
    }

    override fun retry() {
        viewModel.trackScreenViewed(UserViewedPaystubUploadScreenParameters.ScreenName.ChooseFlow)
        // Re-opens the file chooser sheet; the PDF option is shown or hidden by the remote flag in
        // the config vars.
        SelectFileBottomSheetFragment.newInstance(
            pdfTitle = getString(R.string.paystub_select_file_bottom_sheet_tag),
            pdfEnabled = viewModel.configVars.pdfUploadEnabled
        )
            .show(supportFragmentManager, null)
    }

    override fun uploadFiles() {
        val model = viewModel
        // Only files that have not been uploaded yet; failed ones carry the pages to resend
        val files = model.fileStore.getFileList()
            .filter { it.status != FileStatus.Success }
            .map { file ->
                UploadFileRequest(file.path.toString(), (file.status as? FileStatus.Failed)?.pages)
            }
        // The paystub info is read from the store at this moment, so later edits are not part of
        // this request.
        val request = UploadRequest(FileUploadType.Paystub, files, model.paystubInfoStore.state.value)
        val workId = FileUploadWorker.enqueueWork(applicationContext, model.serializer.serialize(request))
        // Each call adds a new observer tied to this activity's lifecycle, and every WorkInfo
        // update is forwarded to the view model.
        FileUploadWorker.observeWork(this, workId).observe(this) { workInfo ->
            viewModel.onUploadWorkInfoChanged(workInfo)
        }
    }

    /**
     * Counts how many of the given paths are already in the file store.
     */
    fun countAlreadyAddedFiles(uris: List<Uri>): Int {
        // Returns early so the store is not read when there is nothing to compare.
        if (uris.isEmpty()) {
            return 0
        }
        // Keying by path yields the distinct stored paths, and intersecting with a set counts each
        // matching path once; for a store holding a and b and input [b, b, c], the intersection is
        // {b} and the result is 1.
        return viewModel.fileStore.getFileList()
            .associateBy { it.path }
            .keys
            .intersect(uris.toSet())
            .size
    }

    /**
     * Declared before photoTakerLauncher because property initializers run in declaration order,
     * and that launcher registers this instance.
     */
    private val photoTakerContract = PhotoTakerContract()

    /**
     * Launchers are registered in property initializers so registration happens during
     * construction, before the activity is started, as the Activity Result API requires; each one
     * passes its own integer to the shared callback class.
     */
    private val multiImagePickerLauncher = registerForActivityResult(MultiImagePickerContract()) {
        PaystubFilePickerCallback(this, 0).onActivityResult(it)
    }

    private val photoTakerLauncher = registerForActivityResult(photoTakerContract) {
        PaystubFilePickerCallback(this, 1).onActivityResult(it)
    }

    private val pdfPickerLauncher = registerForActivityResult(PDFPickerContract()) {
        PaystubFilePickerCallback(this, 2).onActivityResult(it)
    }

    /**
     * Keeps the path of a photo being taken across recreation of the activity.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("key_take_photo_path", photoTakerContract.photoUri)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        photoTakerContract.restorePhotoUri(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSecondaryClick(requestCode: Int, params: Bundle?) {
        // The camera permission modal uses this request code; the error modals below use 8675310.
        // Dismissing it is tracked as a declined camera start, and the permission helper then
        // handles it.
        if (requestCode == 8675309) {
            viewModel.trackTakePhotoPressed(isCameraAccessible = false)
            PermissionsHelper.handleModalCancel(this, params, permissionsHelper)
        }
    }

    override fun onPrimaryClick(requestCode: Int, params: Bundle?) {
        if (requestCode == 8675309) {
            PermissionsHelper.handleModalAction(this, params, permissionsHelper)
        }
    }

    /**
     * A grant opens the camera, while a permanent denial falls back to the image library picker.
     */
    private val permissionsHelper = getCameraPermissionHelper(
        onGranted = ::launchCameraWithCheck,
        onPermanentlyDenied = ::launchPhotoWithCheck,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the Complete state is acted on here, and it closes the activity.
        viewModel.state.observe(this) { state ->
            if (state is PaystubUploadState.Complete) {
                finish()
            }
        }
        // Every event becomes a modal with request code 8675310, which neither click handler above
        // acts on.
        viewModel.events.observe(this) { event ->
            when (event) {
                is PaystubUploadEvent.UploadFailed -> {
                    RalvorioModalDialog.showAndDisableReverseCamera(
                        manager = supportFragmentManager,
                        model = RalvorioModalDialogModel(
                            title = event.error,
                            primaryCTA = ModelCTA(R.string.generic_ok),
                        ),
                        requestCode = 8675310,
                    )
                }
                is PaystubUploadEvent.PdfInvalid -> {
                    RalvorioModalDialog.showAndDisableReverseCamera(
                        manager = supportFragmentManager,
                        model = RalvorioModalDialogModel(
                            title = R.string.paystub_pdf_invalid_title.asText(),
                            body = R.string.paystub_pdf_invalid_body.asText(),
                            primaryCTA = ModelCTA(R.string.paystub_pdf_invalid_button),
                        ),
                        requestCode = 8675310,
                    )
                }
                is PaystubUploadEvent.PdfTooLarge -> {
                    // The body text is formatted with maxPdfSize from the config vars.
                    RalvorioModalDialog.showAndDisableReverseCamera(
                        manager = supportFragmentManager,
                        model = RalvorioModalDialogModel(
                            title = R.string.paystub_pdf_too_large_title.asText(),
                            body = R.string.paystub_pdf_too_large_body.asText(
                                viewModel.configVars.maxPdfSize
                            ),
                            primaryCTA = ModelCTA(R.string.paystub_pdf_too_large_button),
                        ),
                        requestCode = 8675310,
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recreation for rotation or another configuration change keeps the picked files and the
        // entered info; only a real teardown clears them.
        if (isChangingConfigurations) return
        viewModel.fileStore.clear()
        // A fresh PaystubInfoData replaces the entered info, so the next session starts empty.
        viewModel.paystubInfoStore.state.value = PaystubInfoData()
    }

    private fun launchCameraWithCheck() {
        viewModel.trackTakePhotoPressed(isCameraAccessible = true)
        with(photoTakerContract) {
            // The target path is created in the file store before the camera opens and is saved on
            // the contract, so onSaveInstanceState can keep it if the activity is recreated while
            // the camera app is in front.
            val imagePathName = viewModel.fileStore
                .saveFile(applicationContext, generateImagePathName(applicationContext))
            photoUri = imagePathName
            photoTakerLauncher.launch(imagePathName)
        }
    }

    private fun launchPhotoWithCheck() {
        // This is the fallback when camera permission is permanently denied: it logs a file-picker
        // launch and opens the image library with the same remaining-count cap.
        viewModel.trackLaunchFilePicker()
        multiImagePickerLauncher.launch(viewModel.fileStore.getRemainingImagesCount())
    }
}
