/*
 * Hosts the timesheet upload flow: one container swaps between input, uploading and complete
 * screens as the view model's state changes, and a file preview can be pushed on top. Files arrive
 * through three activity-result launchers (image picker, camera, PDF picker), and each of them
 * feeds viewModel.addFiles. startUpload serializes the files not yet marked Success into an
 * UploadRequest, hands it to FileUploadWorker and watches the returned work id. Each worker update
 * is parsed, written into the view model's file store and mirrored into uploadStatus, and a
 * failure toast event is posted once a finished run reports failures. Camera access goes through a
 * permission helper, and the answers from its modal dialog come back through the modal listener
 * callbacks.
 */
package com.ralvorio.fileupload.timesheet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.launch
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.authentication.util.AuthUtil
import com.ralvorio.core.design.widgets.RalvorioModalDialog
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
import com.ralvorio.fileupload.preview.FilePreviewFragment
import com.ralvorio.fileupload.timesheet.complete.TimesheetUploadCompleteFragment
import com.ralvorio.fileupload.timesheet.input.TimesheetUploadInputFragment
import com.ralvorio.fileupload.timesheet.loading.TimesheetUploadingFragment
import com.ralvorio.network.aaa.model.UpdatePasswordRequest
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.getCameraPermissionHelper
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.savings.jars.single.SingleTipJarViewModel
import com.ralvorio.tracking.models.UserPressedTimesheetUploadButtonParameters
import com.ralvorio.tracking.models.UserViewedTimesheetUploadScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHCameraUtil
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.extensions.showSafeToast
import com.ralvorio.ui.util.style.StyleableText
import java.util.UUID
import com.ralvorio.fileupload.di.getInjector

class TimesheetUploadActivity : AppCompatActivity(R.layout.file_upload_container_activity), FileUploader,
    RalvorioModalDialog.Listener, SelectFileBottomSheetFragment.Listener {

    private val photoTakerContract = PhotoTakerContract()

    /**
     * The factory is handed the SavedStateHandle and builds the view model through the injector's
     * timesheetUploadViewModel factory.
     */
    val viewModel: TimesheetUploadViewModel by viewModels { savedStateHandle ->
        this@TimesheetUploadActivity.getInjector()
            .timesheetUploadViewModel.create(savedStateHandle)
    }

    /**
     * The launch input is the most images the picker may return, taken from
     * viewModel.maxSelectAmount() in onSelectPhotoClicked. Launchers are registered as property
     * initializers because registerForActivityResult must be called before the activity is
     * started.
     */
    private val photoPickerLauncher: ActivityResultLauncher<Int> =
        registerForActivityResult(MultiImagePickerContract()) { fileUris ->
            viewModel.addFiles(this, fileUris)
        }

    private val takePhotoLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(photoTakerContract) { uri ->
            if (uri != null) {
                viewModel.addFiles(this, listOf(uri))
            }
        }

    private val pdfPickerLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(PDFPickerContract()) { uri ->
            if (uri != null) {
                viewModel.addFiles(this, listOf(uri))
            }
        }

    /**
     * Follows one worker run by its id for as long as this activity is alive. Every non-null
     * update refreshes the file store from the worker's result string and republishes the raw
     * status.
     */
    private fun observeUploadWorker(uuid: UUID) {
        FileUploadWorker.getWorkerLiveData(this@TimesheetUploadActivity, uuid).observe(this@TimesheetUploadActivity) { status ->
            status ?: return@observe
            // While the worker has written no result, the file store is left untouched, but
            // uploadStatus is still updated below.
            status.result?.also {
                val result = SingleTipJarViewModel.getResultFromString(
                    viewModel.serializer,
                    it
                )
                // Failed entries keep their page list next to the parsed Uri, and startUpload
                // later sends those pages back with the file.
                viewModel.fileStore.updateFileStatus(
                    success = result.success.map { Uri.parse(it) },
                    failedFiles = result.failed.map { Uri.parse(it.path) to it.pages }
                )
                // The summary is decided only once the run has stopped, so progress updates never
                // post a failure event.
                if (!status.isRunning) {
                    val numFiles = result.total
                    val numFailed = result.failed.size
                    // Worked example: with 5 files and 5 failed, the all-failed message is shown;
                    // with 5 and 2 failed, the partial message gets the argument 2; with 0 failed,
                    // text is null and no event is posted.
                    val text = when {
                        numFailed > 0 -> when (numFailed) {
                            numFiles -> StyleableText.Builder(R.string.timesheet_upload_all_failed_message).build()
                            else -> StyleableText.Builder(R.string.paystub_upload_partial_failed_message)
                                .args(numFailed).build()
                        }
                        else -> null
                    }
                    text?.also {
                        viewModel._uploadEvent.postValue(TimesheetUploadEvent.UploadFailed(it))
                    }
                }
            }
            // This is set after the file store update, so observers of uploadStatus see file
            // statuses that already reflect this result.
            viewModel.uploadStatus.value = status
        }
    }

    private fun onStateChange(state: TimesheetUploadState) {
        val container = supportFragmentManager.findFragmentById(R.id.container)
        // The current fragment's tag is compared so that a re-delivered state, for example after
        // recreation restores the fragment, does not replace a screen with a fresh copy of itself.
        val fragType = container?.tag
        when (state) {
            TimesheetUploadState.Uploading -> {
                if (fragType != "TimesheetUploadingFragment") {
                    fragmentTransaction {
                        replace(R.id.container, TimesheetUploadingFragment(), "TimesheetUploadingFragment")
                    }
                }
            }
            TimesheetUploadState.Complete -> {
                if (fragType != "TimesheetUploadCompleteFragment") {
                    fragmentTransaction {
                        replace(
                            R.id.container,
                            TimesheetUploadCompleteFragment(),
                            "TimesheetUploadCompleteFragment"
                        )
                    }
                }
            }
            TimesheetUploadState.Input -> {
                // The input screen's tag differs from its class name, and this check must use the
                // same string as the replace call below.
                if (fragType != "TimesheetInputFragment") {
                    fragmentTransaction {
                        replace(
                            R.id.container,
                            TimesheetUploadInputFragment(),
                            "TimesheetInputFragment"
                        )
                    }
                }
            }
        }
    }

    /**
     * The rejection callback records a declined photo. The granted callback records success and
     * opens the camera only when the device has one, and otherwise records a decline and shows a
     * toast.
     */
    private val cameraPermissionsHelper: PermissionsHelper = getCameraPermissionHelper(
        this,
        onPermissionRequestRejected = { viewModel.trackBottomSheetTakePhotoButtonClick(false) },
        onPermissionAlreadyGranted = {
            if (AHCameraUtil.deviceHasCamera(this)) {
                viewModel.trackBottomSheetTakePhotoButtonClick(true)
                takePhotoLauncher.launch()
            } else {
                viewModel.trackBottomSheetTakePhotoButtonClick(false)
                showSafeToast("No Camera Available")
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state alone decides which of the three fragments fills the container.
        viewModel.state.observe(this) {
            onStateChange(it)
        }
        // Events are turned into toasts, and any event not listed here is ignored.
        viewModel.uploadEvent.observe(this) { event ->
            when {
                event == TimesheetUploadEvent.PdfInvalid ->
                    showSafeToast(getString(R.string.pdf_corrupt_error_message))
                event == TimesheetUploadEvent.PdfTooLarge ->
                    showSafeToast(getString(R.string.pdf_too_large_error_message))
                event is TimesheetUploadEvent.UploadFailed ->
                    showSafeToast(event.error.getString(this))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clear()
    }

    override fun launchFilePicker() {
        // The screen view is recorded before the sheet is shown. The PDF option appears only when
        // the pdfUploadEnabled config var is on.
        viewModel.trackerManager.trackScreenViewed(
            UserViewedTimesheetUploadScreenParameters.ScreenName.ChooseFlow,
            viewModel.homeSharedPrefs
        )
        SelectFileBottomSheetFragment.newInstance(
            isPdfUploadEnabled = viewModel.configVars.pdfUploadEnabled,
            title = getString(R.string.timesheet)
        ).show(supportFragmentManager, null)
    }

    override fun onDismissClicked() {
        viewModel.trackBottomSheetButtonClick(UserPressedTimesheetUploadButtonParameters.ButtonName.Cancel)
    }

    override fun onSelectPhotoClicked() {
        viewModel.trackBottomSheetButtonClick(UserPressedTimesheetUploadButtonParameters.ButtonName.PhotoLibrary)
        // The cap is passed as the picker's launch input.
        photoPickerLauncher.launch(viewModel.maxSelectAmount())
    }

    override fun onSelectPdfClicked() {
        viewModel.trackBottomSheetButtonClick(UserPressedTimesheetUploadButtonParameters.ButtonName.UploadPDF)
        pdfPickerLauncher.launch()
    }

    override fun onTakePhotoClicked() {
        // No tracking happens here, because the permission helper's callbacks record the outcome.
        cameraPermissionsHelper.requestPermission(this, supportFragmentManager)
    }

    override fun previewFile(uri: Uri) {
        fragmentTransaction {
            // Being on the back stack, the preview is popped on Back and the previous screen
            // returns.
            addToBackStack("FilePreviewFragment")
            replace(
                R.id.container,
                FilePreviewFragment.newInstance(uri),
                "FilePreviewFragment"
            )
        }
    }

    /**
     * Failed files carry their recorded pages, and every other file sends null pages. Worked
     * example: with three files where one is Success and one is Failed on pages [2], two entries
     * are sent, one with pages [2] and one with null.
     */
    override fun startUpload() {
        // Only files that have not been uploaded successfully yet are sent again
        val request = UploadRequest(
            FileUploadType.Timesheet,
            viewModel.fileStore.getAllFiles()
                .filter { it.status != FileStatus.Success }
                .map { file ->
                    UploadFileRequest(file.path.toString(), (file.status as? FileStatus.Failed)?.pages)
                }
        )
        // The request is serialized with the view model's serializer, and the returned id is what
        // observeUploadWorker listens on.
        val uuid = FileUploadWorker.uploadFiles(
            applicationContext,
            AuthUtil.getStringFromRequest(viewModel.serializer, request)
        )
        observeUploadWorker(uuid)
    }

    override fun onRalvorioModalPrimaryButtonClicked(requestCode: Int, argsBundle: Bundle?) {
        // Request code of the camera permission dialog
        if (requestCode == 8675309) {
            // Other request codes are ignored, and this one is handed to PermissionsHelper
            // together with the camera helper so it can continue the request.
            PermissionsHelper.onPermissionPrimaryButtonClicked(this, argsBundle, cameraPermissionsHelper)
        }
    }

    override fun onRalvorioModalSecondaryButtonClicked(requestCode: Int, argsBundle: Bundle?) {
        if (requestCode == 8675309) {
            // The secondary button counts as declining the photo before the helper handles the
            // dialog answer.
            viewModel.trackBottomSheetTakePhotoButtonClick(false)
            PermissionsHelper.onPermissionSecondaryButtonClicked(this, argsBundle, cameraPermissionsHelper)
        }
    }

    companion object : IntentResolver<IntentKey.TimesheetUpload> {
        /**
         * The key adds no extras, so the activity starts with no input and its view model supplies
         * all state.
         */
        override fun getStartIntent(context: Context, key: IntentKey.TimesheetUpload): Intent {
            return Intent(context, TimesheetUploadActivity::class.java)
        }
    }

}
