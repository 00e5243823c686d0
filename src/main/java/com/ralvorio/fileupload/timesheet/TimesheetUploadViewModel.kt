/*
 * Keeps the user's selected timesheet files in a FileStore and combines them with the upload
 * worker status to produce one screen state for the UI. Each change to the stored files is saved
 * into the SavedStateHandle as a Bundle, and init puts those files back into the store when the
 * view model is recreated. Picked files are checked on the IO dispatcher and then added on the
 * main dispatcher. A rejected PDF is logged and posted as an event instead of being added. The
 * tracking methods send screen and button events along with the home shared prefs.
 */
package com.ralvorio.fileupload.timesheet

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.balanceshieldV3.stayenroll.StayEnrolledUiContent
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.fileupload.PDFStatus
import com.ralvorio.fileupload.data.File
import com.ralvorio.fileupload.data.FileStatus
import com.ralvorio.fileupload.data.FileStore
import com.ralvorio.fileupload.data.FileUploadWorkerStatus
import com.ralvorio.home.view.homecardview.HomeCardFactory
import com.ralvorio.network.nativeapikamino.model.DebitCardData
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.authentication.AuthenticationServiceName
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.support.zendesk.suncochat.RalvoRioSuncoChatConversationViewModel
import com.ralvorio.tracking.models.UserPressedTimesheetUploadButtonParameters.ButtonName
import com.ralvorio.tracking.models.UserViewedTimesheetUploadScreenParameters.ScreenName
import config.PdfUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The process of uploading a timesheet requires a number of steps, that are controlled using
 * LiveData `state`. The states are collated using the two Flows, uploadStatus & filesFlow. Such
 * that `state` will change whenever there is any change to either of them.
 */
class TimesheetUploadViewModel @AssistedInject constructor(
    val fileStore: FileStore,
    val serializer: JsonSerializer,
    private val loggerManager: LoggerManager,
    val configVars: TimesheetUploadConfigVars,
    val trackerManager: TrackingManager,
    val homeSharedPrefs: HomeSharedPrefs,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    @Assisted val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Receives PDF rejection events from getPdfFile through postValue, because that code runs on
     * the IO dispatcher rather than the main thread.
     */
    val _uploadEvent = MutableLiveData<TimesheetUploadEvent>()
    val uploadEvent: LiveData<TimesheetUploadEvent> = _uploadEvent

    /**
     * Starts from a default FileUploadWorkerStatus, and nothing in this class writes to it. The
     * state flow reads only its isRunning flag.
     */
    val uploadStatus = MutableStateFlow(FileUploadWorkerStatus())

    /**
     * The onEach side effect runs only while this flow is being collected, which happens when
     * state has an active observer, because asLiveData collects only then.
     */
    private val filesFlow: Flow<Map<Uri, File>> =
        fileStore.files.onEach { savedStateHandle[SHARED_STATE_KEY_FILES] = RalvoRioSuncoChatConversationViewModel.toBundle(it.values) }

    /**
     * Emits a new value whenever either the worker status or the file map changes.
     * distinctUntilChanged keeps observers from getting the same state twice in a row.
     */
    val state: LiveData<TimesheetUploadState> = combine(uploadStatus, filesFlow) { uploadWorkerStatus, filesMap ->
        return@combine when {
            // The branch order matters: all() is true for an empty map, so Complete must also
            // check isNotEmpty. Some traced cases: one Success file and not running gives
            // Complete; one Pending file and not running falls to Input; any files while running
            // gives Uploading.
            filesMap.isNotEmpty() && !uploadWorkerStatus.isRunning && filesMap.allSuccess() -> TimesheetUploadState.Complete
            filesMap.isNotEmpty() && !uploadWorkerStatus.isRunning -> TimesheetUploadState.Input
            filesMap.isNotEmpty() && uploadWorkerStatus.isRunning -> TimesheetUploadState.Uploading
            else -> TimesheetUploadState.Input
        }
    }.distinctUntilChanged().asLiveData(viewModelScope.coroutineContext)

    /**
     * Restores the saved files after process recreation. If either the bundle or the parcelable
     * list is null, nothing is added.
     */
    init {
        savedStateHandle.get<Bundle>(SHARED_STATE_KEY_FILES)?.let { bundle ->
            HomeCardFactory.getParcelableList(bundle)?.let {
                fileStore.addFiles(it.toList())
            }
        }
    }

    /**
     * Counts the files still allowed. With 3 files stored it returns 1, and with 4 or more it
     * returns 0, so the result is never negative.
     */
    fun maxSelectAmount(): Int =
        if (fileStore.fileStore.size >= MAX_SIZE) 0 else MAX_SIZE - fileStore.fileStore.size

    /**
     * mapNotNull drops any PDF that getPdfFile rejects. A non-PDF file uses its own uri as the
     * preview. Adding to the store is switched to the main dispatcher, and an empty uri list still
     * results in a call with an empty list.
     */
    fun addFiles(context: Context, uris: List<Uri>) {
        viewModelScope.launch(ioDispatcher) {
            uris.mapNotNull {
                if (PdfUtils.isPdf(it, context)) {
                    context.getPdfFile(it)
                } else {
                    File(it, it, FileStatus.Pending, isPdf = false)
                }
            }.let {
                launch(mainDispatcher) { fileStore.addFiles(it) }
            }
        }
    }

    private fun Context.getPdfFile(uri: Uri): File? {
        // For Valid, reportError returns early without logging anything or posting an event.
        // Otherwise it maps the error to an event and then to a reason string for the log.
        fun reportError(error: PDFStatus) {
            val event: TimesheetUploadEvent = when (error) {
                PDFStatus.TooLarge -> TimesheetUploadEvent.PdfTooLarge
                PDFStatus.Invalid -> TimesheetUploadEvent.PdfInvalid
                PDFStatus.Valid -> return  // success
            }
            val reason = when (event) {
                TimesheetUploadEvent.PdfTooLarge -> "Too Large"
                TimesheetUploadEvent.PdfInvalid -> "Can't Read"
                else -> return
            }
            loggerManager.logInfoWithDefaults("Unable to open selected PDF file", mapOf("reason" to reason))

            _uploadEvent.postValue(event)
        }

        // The configured size limit is converted with toInt before it is passed to the validity
        // check.
        val pdfStatus = DebitCardData.isValidPdf(this, uri, configVars.maxPdfSize.toInt())
        if (pdfStatus != PDFStatus.Valid) {
            reportError(pdfStatus)
            return null
        }
        // If no preview can be made, the file is reported as Invalid even though it passed the
        // validity check.
        val preview = StayEnrolledUiContent.createPreviewForPdf(this, uri)
        if (preview == null) {
            reportError(PDFStatus.Invalid)
            return null
        }
        return File(uri, preview, FileStatus.Pending, isPdf = true)
    }

    /**
     * Empties the store. Through filesFlow, this also overwrites the saved bundle and moves the
     * state back to Input.
     */
    fun clear() {
        fileStore.clear()
    }

    /**
     * Runs in viewModelScope, so the call is cancelled if the view model is cleared first.
     */
    fun trackUploadScreenShown() {
        viewModelScope.launch {
            trackerManager.trackScreenViewed(ScreenName.UploadingTimesheet, homeSharedPrefs)
        }
    }

    fun trackBottomSheetButtonClick(button: ButtonName) {
        trackerManager.trackButtonPressed(ScreenName.ChooseFlow, button, homeSharedPrefs)
    }

    fun trackBottomSheetTakePhotoButtonClick(
        isCameraAccessible: Boolean
    ) {
        val customParams = mapOf(FIELD_IS_CAMERA_ACCESSIBLE to isCameraAccessible)
        // Same as a TakePhoto button press, with the camera accessibility flag added as a custom
        // parameter.
        AuthenticationServiceName.trackButtonPressed(
            trackerManager, ScreenName.ChooseFlow, ButtonName.TakePhoto, homeSharedPrefs, customParams
        )
    }

    /**
     * True when every [File] in the map has uploaded successfully.
     */
    private fun Map<Uri, File>.allSuccess() =
        values.all { it.status is FileStatus.Success }

    /**
     * Dagger provides every constructor argument except the SavedStateHandle, which the caller
     * passes to create.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TimesheetUploadViewModel
    }

    companion object {
        private const val MAX_SIZE = 4
        /**
         * The saved-state key that the files Bundle is written under in filesFlow and read from in
         * init.
         */
        private const val SHARED_STATE_KEY_FILES = "key_bundle"
        private const val FIELD_IS_CAMERA_ACCESSIBLE = "isCameraAccessible"
    }
}
