/*
 * Backs the paystub upload screen. addFiles checks each picked file on the IO dispatcher, then
 * adds the accepted ones to FileStore on the main dispatcher. onUploadWorkInfoChanged writes the
 * upload worker's per-file results back into that store and publishes the worker's status. state
 * combines the worker status, the files and the paystub info into one screen state, and events
 * carries one-off PDF and upload errors. The files and paystub info are written to the
 * SavedStateHandle as they change and read back in init.
 */
package com.ralvorio.fileupload.paystub

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.di.MainDispatcher
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.fileupload.PDFStatus
import com.ralvorio.fileupload.checkPdfPageLimit
import com.ralvorio.fileupload.isPdf
import com.ralvorio.fileupload.renderFirstPageToUri
import com.ralvorio.fileupload.data.File
import com.ralvorio.fileupload.data.FileStatus
import com.ralvorio.fileupload.data.FileStatus.Pending
import com.ralvorio.fileupload.data.FileStore
import com.ralvorio.fileupload.data.FileUploadResult
import com.ralvorio.fileupload.data.FileUploadWorkerStatus
import com.ralvorio.fileupload.paystub.PaystubUploadEvent.PdfInvalid
import com.ralvorio.fileupload.paystub.PaystubUploadEvent.PdfTooLarge
import com.ralvorio.fileupload.paystub.PaystubUploadState.Complete
import com.ralvorio.fileupload.paystub.PaystubUploadState.Confirm
import com.ralvorio.fileupload.paystub.PaystubUploadState.Input
import com.ralvorio.fileupload.paystub.PaystubUploadState.Uploading
import com.ralvorio.fileupload.paystub.data.PaystubInfoData
import com.ralvorio.fileupload.di.getInjector
import com.ralvorio.fileupload.util.extractFileList
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.fileupload.R
import com.ralvorio.tracking.models.UserPressedPaystubUploadButtonParameters
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.tracking.models.UserPressedPaystubUploadButtonParameters.ButtonName.TakePhoto
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters.ScreenName.ChooseFlow
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters.ScreenName.UploadingPaystub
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

class PaystubUploadViewModel @AssistedInject internal constructor(
  val fileStore: FileStore,
  val paystubInfoStore: PaystubInfoStore,
  val trackerManager: TrackingManager,
  private val loggerManager: LoggerManager,
  val homeSharedPrefs: HomeSharedPrefs,
  val serializer: JsonSerializer,
  val configVars: PaystubUploadConfigVars,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
  @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * Initializers run in source order, so this restore uses only constructor parameters and runs
   * before the flows below exist.
   */
  init {
    // Restore the files and paystub info kept in the savedStateHandle
    savedStateHandle.get<Bundle>(KEY_BUNDLE)?.extractFileList()?.let { fileStore.addFiles(it.toList()) }
    savedStateHandle.get<PaystubInfoData>(KEY_PAYSTUB_INFO)?.let { paystubInfoStore.mutableState.value = it }
  }

  private val workerStatusFlow: MutableStateFlow<FileUploadWorkerStatus> =
    MutableStateFlow(FileUploadWorkerStatus())

  /**
   * onEach runs only while the flow is collected, which here means while state has an active
   * observer, so the handle is updated only during that time.
   */
  private val filesFlow: Flow<Map<Uri, File>> = fileStore.files.onEach {
    savedStateHandle.set(KEY_BUNDLE, bundleOf(KEY_BUNDLE_FILE_LIST to it.values.toTypedArray()))
  }

  /**
   * Like filesFlow, this saves the paystub info only while state is being collected.
   */
  private val paystubInfoFlow: Flow<PaystubInfoData> = paystubInfoStore.state.onEach {
    savedStateHandle.set(KEY_PAYSTUB_INFO, it)
  }

  /**
   * The first matching branch wins. For example, a non-empty file map with the worker stopped, one
   * failed file and inputComplete true gives Confirm. A running worker with files gives Uploading
   * even if every file already succeeded, because each earlier branch needs the worker to be
   * stopped. An empty map always gives Input. distinctUntilChanged keeps repeated results from
   * reaching observers.
   */
  val state: LiveData<PaystubUploadState> = combine(
    workerStatusFlow,
    filesFlow,
    paystubInfoFlow
  ) { workerStatus, files, paystubInfo ->
    when {
      files.isNotEmpty() && !workerStatus.isRunning && files.areAllFilesSuccessful -> Complete
      files.isNotEmpty() && !workerStatus.isRunning && !files.areAllFilesSuccessful && !paystubInfo.inputComplete -> Input
      files.isNotEmpty() && !workerStatus.isRunning && !files.areAllFilesSuccessful && paystubInfo.inputComplete -> Confirm
      files.isNotEmpty() && workerStatus.isRunning -> Uploading
      else -> Input
    }
  }.distinctUntilChanged().asLiveData(viewModelScope.coroutineContext)

  private val _events = MutableLiveData<PaystubUploadEvent>()
  val events: MutableLiveData<PaystubUploadEvent> = _events

  /**
   * all returns true for an empty map, which is why every branch in state that reads this first
   * checks isNotEmpty.
   */
  private val Map<Uri, File>.areAllFilesSuccessful: Boolean
    get() = values.all { it.status is FileStatus.Success }

  /** We check PDF files for validity and convert them to a URI of the file's main image */
  fun addFiles(context: Context, uris: List<Uri>) {
    // Checking and rendering PDFs happens off the main thread. A rejected PDF posts its error and
    // is skipped, so the other picked files are still added.
    viewModelScope.launch(ioDispatcher) {
      val filesToAdd = mutableListOf<File>()
      for (uri in uris) {
        if (isPdf(context, uri)) {
          val status = checkPdfPageLimit(context, uri, configVars.maxPdfSize)
          if (status != PDFStatus.Valid) {
            postPdfStatusError(status)
            continue
          }
          // A PDF that passes the page check can still fail to render, and this is reported as
          // PdfInvalid. A successful render's image becomes the thumbnail, while path keeps the
          // original PDF uri.
          val imageUri = renderFirstPageToUri(context, uri)
          if (imageUri == null) {
            postPdfStatusError(PDFStatus.Invalid)
            continue
          }
          filesToAdd.add(File(path = uri, thumb = imageUri, status = Pending, isPdf = true))
        } else {
          filesToAdd.add(File(path = uri, thumb = uri, status = Pending, isPdf = false))
        }
      }
      // The store update is switched to the main dispatcher as a child of this IO coroutine. It
      // runs even when every uri was rejected, in which case it passes an empty list.
      launch(mainDispatcher) {
        fileStore.addFiles(filesToAdd)
      }
    }
  }

  /**
   * Maps a PDF status to the matching event, logs the reason and posts the event. Valid returns
   * before anything is logged or posted. postValue is used because the caller runs on the IO
   * dispatcher.
   */
  private fun postPdfStatusError(status: PDFStatus) {
    val event = when (status) {
      PDFStatus.Valid -> return
      PDFStatus.Invalid -> PdfInvalid
      PDFStatus.TooLarge -> PdfTooLarge
    }
    // Gives each event a fixed log reason. Only PdfTooLarge and PdfInvalid can come from the
    // mapping above.
    val reason = when (event) {
      PdfTooLarge -> "Too Large"
      PdfInvalid -> "Can't Read"
      else -> return
    }
    loggerManager.logInfoWithDefaults("Unable to open selected PDF file", mapOf("reason" to reason))
    _events.postValue(event)
  }

  fun trackUploadButtonPressed(button: UserPressedPaystubUploadButtonParameters.ButtonName) {
    trackerManager.trackPaystubButtonPressed(
      ChooseFlow,
      button,
      homeSharedPrefs
    )
  }

  /**
   * @param isCameraAccessible True if camera functionality is accessible on the device
   */
  fun trackTakePhotoPressed(isCameraAccessible: Boolean) {
    // Sends the camera flag as a string parameter alongside the usual ChooseFlow and TakePhoto
    // values.
    trackerManager.trackPaystubButtonPressedWithParams(
      ChooseFlow,
      TakePhoto,
      homeSharedPrefs,
      mapOf("isCameraAccessible" to isCameraAccessible.toString())
    )
  }

  fun trackScreenViewed(screenName: UserViewedPaystubUploadScreenParameters.ScreenName) {
    trackerManager.trackPaystubScreenViewed(screenName, homeSharedPrefs)
  }

  /** Opening the file picker is tracked as a photo library press. */
  fun trackLaunchFilePicker() {
    trackUploadButtonPressed(UserPressedPaystubUploadButtonParameters.ButtonName.PhotoLibrary)
  }

  /**
   * Stores the per-file results the upload worker reported, then publishes its status. Once the
   * worker has stopped with failed files, UploadFailed is posted: the generic message when every
   * file failed, else the count of failed files. A null status changes nothing.
   */
  fun onUploadWorkInfoChanged(status: FileUploadWorkerStatus?) {
    if (status == null) return
    // When the status has no result JSON, only the status itself is published below.
    status.result?.let { json ->
      val result: FileUploadResult = serializer.deserialize(json, FileUploadResult::class.java)
      // Each failed path is paired with its pages before the store applies it.
      val failed = result.failed.map { Uri.parse(it.path) to it.pages }
      fileStore.applyUploadResults(ArrayList(result.success.map { Uri.parse(it) }), ArrayList(failed))
      if (!status.isRunning && failed.isNotEmpty()) {
        // For example, with a total of 3 and 1 failed file, the count message shows 1. With a
        // total of 3 and 3 failed files, the generic message is used instead.
        val error = if (failed.size == result.total) {
          StyleableText(R.string.paystub_upload_worker_error_generic)
        } else {
          StyleableText(R.string.paystub_upload_worker_error_n, listOf(failed.size))
        }
        _events.postValue(PaystubUploadEvent.UploadFailed(error))
      }
    }
    // This is set after the results are applied to the store.
    workerStatusFlow.value = status
  }

  fun trackUploadScreenShown() {
    viewModelScope.launch {
      trackerManager.trackPaystubScreenViewed(
        UploadingPaystub,
        homeSharedPrefs
      )
    }
  }

  companion object {
    /**
     * KEY_BUNDLE holds a Bundle whose file array is stored under KEY_BUNDLE_FILE_LIST. init reads
     * it back with extractFileList.
     */
    private const val KEY_BUNDLE = "key_bundle"
    private const val KEY_BUNDLE_FILE_LIST = "key_bundle_file_list"
    private const val KEY_PAYSTUB_INFO = "key_paystub_info"

    /** The view model from the file upload component of activity. */
    fun create(activity: Activity, savedStateHandle: SavedStateHandle): PaystubUploadViewModel =
      activity.getInjector().paystubUploadViewModel.create(savedStateHandle)
  }

  /**
   * Dagger builds the view model through this factory and supplies the SavedStateHandle when
   * create is called. The companion create reaches this factory through the activity's injector.
   */
  @AssistedFactory
  interface Factory {
    fun create(savedStateHandle: SavedStateHandle): PaystubUploadViewModel
  }
}
