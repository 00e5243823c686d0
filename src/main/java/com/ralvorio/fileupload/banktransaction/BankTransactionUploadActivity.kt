/*
 * Hosts the bank transaction upload flow: picking photos, a camera shot or a PDF, previewing, and
 * uploading in the background. The picker launchers pass the chosen URIs into the view model's
 * fileStore. uploadFiles builds an UploadRequest from that store, serialized by the view model,
 * queues it on FileUploadWorker, and feeds work updates back to the view model. State changes from
 * the view model go to BankTransactionUploadObserver, and one-off events open error modals. Button
 * and modal callbacks come from the bottom sheet and modal listener interfaces and are told apart
 * by modal id.
 */
package com.ralvorio.fileupload.banktransaction

import com.ralvorio.fileupload.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.launch
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.fileupload.FileUploader
import com.ralvorio.fileupload.bottomsheet.SelectFileBottomSheetFragment
import com.ralvorio.fileupload.contracts.MultiImagePickerContract
import com.ralvorio.fileupload.contracts.PDFPickerContract
import com.ralvorio.fileupload.contracts.PhotoTakerContract
import com.ralvorio.fileupload.data.FileStatus
import com.ralvorio.fileupload.data.FileUploadType
import com.ralvorio.fileupload.data.FileUploadWorker
import com.ralvorio.fileupload.data.UploadFileRequest
import com.ralvorio.fileupload.data.UploadRequest
import com.ralvorio.fileupload.preview.FilePreviewFragment
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.getCameraPermissionHelper
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.tracking.models.UserPressedBankTransactionsUploadButtonParameters.ButtonName
import com.ralvorio.tracking.models.UserViewedBankTransactionsUploadScreenParameters.ScreenName
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.addFragment

class BankTransactionUploadActivity : AppCompatActivity(R.layout.activity_bank_transaction_upload),
    FileUploader,
    RalvorioModalDialog.Listener,
    SelectFileBottomSheetFragment.Listener
{
    // The view model is built with the SavedStateHandle and outlives configuration changes, so its
    // fileStore keeps picked files across rotation.
    internal val viewModel: BankTransactionUploadViewModel by viewModels { savedStateHandle ->
        BankTransactionUploadViewModel.create(this, savedStateHandle)
    }
    // Kept as a field, not created inline, because it holds photoUri, which onSaveInstanceState
    // writes out and onRestoreInstanceState reads back.
    private val photoTakerContract = PhotoTakerContract()

    // Launchers are registered as property initializers because registerForActivityResult must be
    // called before the activity is started.
    private val multiImagePickerLauncher = registerForActivityResult(
        MultiImagePickerContract(),
    ) { uriList -> viewModel.addFiles(this, uriList) }
    // The camera returns at most one result; listOfNotNull turns it into a one-item list, or an
    // empty list when it is null.
    private val photoTakerLauncher = registerForActivityResult(
        photoTakerContract,
    ) { uriList -> viewModel.addFiles(this, listOfNotNull(uriList)) }
    private val pdfPickerLauncher = registerForActivityResult(
        PDFPickerContract(),
    ) { uriList -> viewModel.addFiles(this, listOfNotNull(uriList)) }

    // Once permission is granted, the camera opens. A permanent denial is recorded as camera not
    // accessible.
    private val permissionsHelper = getCameraPermissionHelper(
        onGranted = { photoTakerContract.open(photoTakerLauncher) },
        onPermanentlyDenied = { viewModel.trackCameraAccessible(isCameraAccessible = false) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.state.observe(this, ::onUpdate)
        viewModel.events.observe(this, ::onEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The store is cleared only when the activity is finishing for good; on rotation the view
        // model and its files survive.
        if (!isChangingConfigurations) viewModel.fileStore.clear()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Restores the pending photo URI so a camera result that arrives after the activity was
        // recreated still has its file location.
        photoTakerContract.restorePhotoUri(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("key_take_photo_path", photoTakerContract.photoUri)
        super.onSaveInstanceState(outState)
    }

    // Each state update, whatever its type, goes to a newly built BankTransactionUploadObserver.
    private fun onUpdate(model: BankTransactionUploadState) = when (model) {
        else -> BankTransactionUploadObserver(this, 0).invoke(model)
    }

    // Both PDF errors open a modal with PDF_ERROR_MODAL_ID, so pressing its primary button in
    // onPrimaryClick reopens the PDF picker.
    private fun onEvent(event: BankTransactionUploadEvent) = when (event) {
        is BankTransactionUploadEvent.PdfInvalid -> {
            val newDialog = RalvorioModalDialog.create(
                id = PDF_ERROR_MODAL_ID,
                title = getString(R.string.dialog_pdf_invalid_title),
                body = getString(R.string.dialog_pdf_invalid_body),
                primaryText = getString(R.string.dialog_pdf_retry_button),
                secondaryText = getString(R.string.dialog_pdf_cancel_button),
            )
            newDialog.show(supportFragmentManager, "TAG.RalvorioModalDialog")
        }
        is BankTransactionUploadEvent.PdfTooLarge -> {
            val newDialog = RalvorioModalDialog.create(
                id = PDF_ERROR_MODAL_ID,
                title = getString(R.string.dialog_pdf_too_large_title),
                body = getString(R.string.dialog_pdf_too_large_body),
                primaryText = getString(R.string.dialog_pdf_retry_button),
                secondaryText = getString(R.string.dialog_pdf_cancel_button),
                iconResource = com.ralvorio.core.design.R.drawable.ic_alert,
            )
            newDialog.show(supportFragmentManager, "TAG.RalvorioModalDialog")
        }
    }

    // Example: with three stored files, one Success, one Failed with pages, and one in another
    // state, the request holds two entries: the failed one with its pages and the other with null
    // pages.
    override fun uploadFiles() {
        val model = viewModel
        // Files that already uploaded successfully are skipped; failed ones resend only their failed pages
        val uploadRequest = UploadRequest(
            FileUploadType.BankTransaction,
            model.fileStore.getFileList()
                .filter { file -> file.status != FileStatus.Success }
                .map { file ->
                    UploadFileRequest(file.path.toString(), (file.status as? FileStatus.Failed)?.pages)
                },
        )
        // Each call queues new work and adds an observer for its uuid; every WorkInfo change is
        // passed to onUploadUpdate.
        val uuid = FileUploadWorker.enqueueWork(applicationContext, model.serializer.serialize(uploadRequest))
        FileUploadWorker.observeWork(this, uuid).observe(this) { workInfo ->
            viewModel.onUploadUpdate(workInfo)
        }
    }

    // Opens a preview fragment for the given file.
    override fun upload(uri: Uri) = addFragment {
        FilePreviewFragment.newInstance(uri)
    }

    // Reopens the file source choice. The PDF option depends on pdfUploadEnabled, and a ChooseFlow
    // screen view is tracked with no extra properties.
    override fun retry() {
        val selectFileBottomSheet = SelectFileBottomSheetFragment.newInstance(
            pdfTitle = getString(R.string.upload_transactions_modal_title),
            pdfEnabled = viewModel.configVars.pdfUploadEnabled,
        )
        selectFileBottomSheet.show(supportFragmentManager, null)
        val model = viewModel
        trackUploadScreenViewed(model.trackingManager, ScreenName.ChooseFlow, model.homeSharedPrefs, emptyMap())
    }

    override fun onCancelButtonClick() {
        viewModel.trackUploadButtonPressed(ButtonName.Cancel)
    }

    override fun onImageButtonClick() {
        viewModel.trackUploadButtonPressed(ButtonName.PhotoLibrary)
        val fileStore = viewModel.fileStore
        // At most four files can be picked in total
        val positionsLeft = if (fileStore.numberOfFiles >= 4) 0 else 4 - fileStore.numberOfFiles

        multiImagePickerLauncher.launch(positionsLeft)
    }

    override fun onCameraButtonClick() {
        // The tracking and the camera launch happen in the helper's callbacks, not here.
        permissionsHelper.request(this, supportFragmentManager, false)
    }

    override fun onPdfButtonClick() {
        viewModel.trackUploadButtonPressed(ButtonName.UploadPDF)
        pdfPickerLauncher.launch()
    }

    // Modal id 8675309 is routed to the permission helper; the PDF error modal reopens the PDF
    // picker. Other ids are ignored.
    override fun onPrimaryClick(requestCode: Int, bundle: Bundle?) = when (requestCode) {
        8675309 -> PermissionsHelper.handleModalAction(
            /* context = */ this,
            /* modalBundle = */ bundle,
            /* permissionsHelper = */ permissionsHelper
        )
        // Retry after a PDF error opens the picker again without a new button-press event.
        PDF_ERROR_MODAL_ID -> pdfPickerLauncher.launch()
        else -> Unit
    }

    // For the permission modal, the cancel choice is tracked as camera not accessible before the
    // helper handles it. Any other modal, including the PDF error one, does nothing here.
    override fun onSecondaryClick(requestCode: Int, bundle: Bundle?) = when (requestCode) {
        8675309 -> {
            viewModel.trackCameraAccessible(isCameraAccessible = false)
            PermissionsHelper.handleModalCancel(
                /* context = */ this,
                /* modalBundle = */ bundle,
                /* permissionsHelper = */ permissionsHelper
            )
        }
        else -> Unit
    }

    companion object : IntentResolver<IntentKey.BankTransactionsUpload> {
        /**
         * Must differ from 8675309 so the two modal click handlers can tell the modals apart.
         */
        private const val PDF_ERROR_MODAL_ID = 8675310

        /**
         * The key carries no data that is used; the intent only names this activity.
         */
        override fun getStartIntent(context: Context, key: IntentKey.BankTransactionsUpload) =
            Intent(context, BankTransactionUploadActivity::class.java)
    }
}
