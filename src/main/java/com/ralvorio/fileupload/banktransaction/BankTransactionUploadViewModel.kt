/*
 * Holds the picked files and the upload worker status, and derives from them which screen to show.
 * Picked URIs go through addFiles, which vets PDFs off the main thread and adds accepted files to
 * the FileStore. While state is collected, each file change is mirrored into the SavedStateHandle,
 * and construction reads it back. Worker progress arrives through onUploadUpdate, and state
 * combines both flows into one BankTransactionUploadState, while PDF problems are posted as
 * events.
 */
package com.ralvorio.fileupload.banktransaction

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.fileupload.PDFStatus
import com.ralvorio.fileupload.checkPdfPageLimit
import com.ralvorio.fileupload.isPdf
import com.ralvorio.fileupload.renderFirstPageToUri
import com.ralvorio.fileupload.data.File
import com.ralvorio.fileupload.data.FileStatus
import com.ralvorio.fileupload.data.FileStore
import com.ralvorio.fileupload.data.FileUploadResult
import com.ralvorio.fileupload.data.FileUploadWorkerStatus
import com.ralvorio.fileupload.di.getInjector
import com.ralvorio.fileupload.util.extractFileList
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tracking.models.UserPressedBankTransactionsUploadButtonParameters
import com.ralvorio.tracking.models.UserViewedBankTransactionsUploadScreenParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

internal class BankTransactionUploadViewModel @AssistedInject constructor(
    val fileStore: FileStore,
    val trackingManager: TrackingManager,
    private val loggerManager: LoggerManager,
    val homeSharedPrefs: HomeSharedPrefs,
    val serializer: JsonSerializer,
    val configVars: BankTransactionUploadConfigVars,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Restores the files that filesFlow saved; when there is no bundle, as on a fresh start, the
     * store is left untouched.
     */
    init {
        savedStateHandle
            .get<Bundle>(UPLOAD_BUNDLE)
            ?.extractFileList()
            ?.let(fileStore::addFiles)
    }

    val uploadStatus: MutableStateFlow<FileUploadWorkerStatus> = MutableStateFlow(FileUploadWorkerStatus())

    /**
     * This side effect runs only while something collects the flow, which here is the state
     * LiveData while it has active observers.
     */
    private val filesFlow = fileStore
        .files
        .onEach { files ->
            val bundle = Bundle().apply {
                // Only the map's values are saved, as an array under UPLOAD_BUNDLE_FILE_LIST_KEY,
                // inside a bundle stored under UPLOAD_BUNDLE, the key init reads.
                putParcelableArray(UPLOAD_BUNDLE_FILE_LIST_KEY, files.values.toTypedArray())
            }
            savedStateHandle[UPLOAD_BUNDLE] = bundle
        }

    /**
     * Either flow emitting recomputes the state, and distinctUntilChanged drops repeats. No files
     * gives Intro. Files with the worker running give Uploading. When the worker is not running,
     * all files Success gives Complete and anything else gives Review. For example, two files, one
     * Success and one Pending, with no upload running, yield Review.
     */
    val state: LiveData<BankTransactionUploadState> = combine(uploadStatus, filesFlow) { uploadWorkerStatus, files ->
        when {
            files.isEmpty() -> BankTransactionUploadState.Intro
            files.isNotEmpty() && !uploadWorkerStatus.isRunning && files.allFilesSucceeded() -> BankTransactionUploadState.Complete
            files.isNotEmpty() && !uploadWorkerStatus.isRunning && !files.allFilesSucceeded() -> BankTransactionUploadState.Review
            files.isNotEmpty() && uploadWorkerStatus.isRunning -> BankTransactionUploadState.Uploading
            else -> BankTransactionUploadState.Intro
        }
    }
        .distinctUntilChanged()
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * On an empty map this returns true, which is why state checks for no files first.
     */
    private fun Map<*, File>.allFilesSucceeded(): Boolean =
        values.all { it.status is FileStatus.Success }

    fun addFiles(context: Context, uris: List<Uri>) {
        // PDF checks and first-page rendering read content through the context, so they run on the
        // IO dispatcher; the store is then updated on Main with the whole batch, even when every
        // URI was rejected.
        viewModelScope.launch(Dispatchers.IO) {
            uris.mapNotNull { uri ->
                when {
                    // Accepted PDFs get their rendered first page as thumbnail, other files use
                    // their own URI, and every new file starts Pending.
                    isPdf(context, uri) -> {
                        // validate that pdf is less than pdfPagesLimit pages.
                        val pdfPageLimitValidationResult =
                            checkPdfPageLimit(context, uri, configVars.maxPdfSize)
                        // A PDF that fails the page-limit check against configVars.maxPdfSize is
                        // reported and dropped, while the rest of the batch continues.
                        if (pdfPageLimitValidationResult != PDFStatus.Valid) {
                            showPdfError(pdfPageLimitValidationResult)
                            return@mapNotNull null
                        }
                        (
                            renderFirstPageToUri(context, uri)
                                // if first page rendering failed, show an error and don't process file.
                                ?: run {
                                    showPdfError(PDFStatus.Invalid)
                                    return@mapNotNull null
                                }
                            )
                            .let { newFile -> File(path = uri, thumb = newFile, status = FileStatus.Pending, isPdf = true) }
                    }

                    else -> File(path = uri, thumb = uri, status = FileStatus.Pending, isPdf = false)
                }
            }.let { files ->
                launch(Dispatchers.Main) {
                    fileStore.addFiles(files)
                }
            }
        }
    }

    /**
     * Valid maps to no event, so nothing is logged or posted. The other statuses log a reason and
     * post the matching event. postValue is used because callers run on the IO dispatcher, and
     * LiveData delivers only the latest of several posts made before the main thread runs.
     */
    private fun showPdfError(pdfStatus: PDFStatus) {
        when (pdfStatus) {
            PDFStatus.Invalid -> BankTransactionUploadEvent.PdfInvalid
            PDFStatus.TooLarge -> BankTransactionUploadEvent.PdfTooLarge
            PDFStatus.Valid -> null
        }?.let { event ->
            val reason = if (event is BankTransactionUploadEvent.PdfTooLarge) "Too Large" else "Can't Read"
            loggerManager.logInfoWithDefaults("Unable to open selected PDF file", mapOf("reason" to reason))
            mutableEvents.postValue(event)
        }
    }

    /**
     * Forwards to the four-argument trackUploadButtonPressed, always with the ChooseFlow screen
     * name.
     */
    fun trackUploadButtonPressed(button: UserPressedBankTransactionsUploadButtonParameters.ButtonName) {
        trackUploadButtonPressed(
            trackingManager,
            screenName = UserViewedBankTransactionsUploadScreenParameters.ScreenName.ChooseFlow,
            buttonName = button,
            homeSharedPrefs
        )
    }

    /**
     * This is reported as a TakePhoto button press with an extra isCameraAccessible property, not
     * as a separate event.
     */
    fun trackCameraAccessible(isCameraAccessible: Boolean) {
        trackUploadButtonPressed(
            trackingManager,
            screenName = UserViewedBankTransactionsUploadScreenParameters.ScreenName.ChooseFlow,
            buttonName = UserPressedBankTransactionsUploadButtonParameters.ButtonName.TakePhoto,
            homeSharedPrefs,
            additionalProperties = mapOf("isCameraAccessible" to isCameraAccessible)
        )
    }

    /**
     * Stores the per-file results the upload worker reported, then publishes its status, so the
     * state combines the stored results. A null status (no such work yet) changes nothing.
     */
    fun onUploadUpdate(status: FileUploadWorkerStatus?) {
        if (status == null) return
        status.result?.let { json ->
            val result: FileUploadResult = serializer.deserialize(json, FileUploadResult::class.java)
            fileStore.applyUploadResults(
                ArrayList(result.success.map { Uri.parse(it) }),
                ArrayList(result.failed.map { Uri.parse(it.path) to it.pages }),
            )
        }
        uploadStatus.value = status
    }

    /**
     * events is the read-only view the activity observes, while showPdfError writes through
     * mutableEvents.
     */
    val mutableEvents = MutableLiveData<BankTransactionUploadEvent>()
    val events: LiveData<BankTransactionUploadEvent> = mutableEvents

    companion object {
        /**
         * The outer key of the saved bundle in the SavedStateHandle, and the key of the file array
         * inside that bundle.
         */
        private const val UPLOAD_BUNDLE = "key_bundle"
        private const val UPLOAD_BUNDLE_FILE_LIST_KEY = "key_bundle_file_list"

        /** The view model from the file upload component of activity. */
        fun create(activity: Activity, savedStateHandle: SavedStateHandle): BankTransactionUploadViewModel =
            activity.getInjector().bankTransactionUploadViewModel.create(savedStateHandle)
    }

    /**
     * Dagger supplies the other constructor arguments; only the SavedStateHandle is passed at each
     * creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): BankTransactionUploadViewModel
    }
}
