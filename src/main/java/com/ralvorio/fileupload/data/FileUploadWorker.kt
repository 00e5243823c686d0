/*
 * Runs a batch file upload in the background. It decodes a JSON request and uploads each file: a
 * PDF is rendered page by page into JPEG bitmaps, and any other file goes up as a single image.
 * Results are reported back as JSON in WorkManager data. doWork handles the items in list order
 * and publishes progress after each one. When the batch ends it sends one analytics event chosen
 * by the upload type. The companion enqueues the work under one unique name and exposes LiveData
 * that reads the same result key from either progress or output.
 */
package com.ralvorio.fileupload.data

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.fileupload.isPdf
import com.ralvorio.fileupload.openPdfFile
import com.ralvorio.fileupload.paystub.data.PaystubInfoData
import com.ralvorio.fileupload.paystub.data.toPaystubData
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserAttemptedBankTransactionsUploadParameters
import com.ralvorio.tracking.models.UserAttemptedPaystubUploadParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.upload.ImageUploadRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * WorkManager supplies workerParams through Factory when it creates the worker, and the injector
 * fills in the other dependencies.
 */
class FileUploadWorker @AssistedInject constructor(
    private val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: ImageUploadRepository,
    private val serializer: JsonSerializer,
    private val trackingManager: TrackingManager,
    private val homeSharedPrefs: HomeSharedPrefs
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        val requestJson = inputData.getString(KEY_REQUEST_INPUT)
        // With no request in the input data, the work fails without output and without sending an
        // analytics event.
        if (requestJson == null) {
            Result.failure()
        } else {
            val uploadRequest: UploadRequest = serializer.deserialize(requestJson, UploadRequest::class.java)
            val successList = mutableListOf<String>()
            val failedList = mutableListOf<FileUploadFailed>()
            // Only the most recent failure in the whole batch survives here, because each new
            // error overwrites the previous one. It becomes the failureReason in the analytics
            // event.
            var lastException: RalvorioException? = null

            var imageCount = 0
            var pdfCount = 0

            uploadRequest.list.forEach { uploadRequestItem ->
                val uri = uploadRequestItem.path.toUri()
                // Any file that is not detected as a PDF goes down the single-image path.
                val isPdf = isPdf(appContext, uri)

                if (isPdf) {
                    pdfCount++
                    val (failed, exception) = uploadPdf(uri, uploadRequestItem.pages, uploadRequest.type, uploadRequest.metaData)
                    if (exception != null) {
                        lastException = exception
                    }
                    // A PDF counts as a success only when no page failed. Otherwise its entry
                    // lists the indices of the pages that failed.
                    if (failed.isEmpty()) {
                        successList.add(uploadRequestItem.path)
                    } else {
                        failedList.add(FileUploadFailed(uploadRequestItem.path, failed))
                    }
                } else {
                    imageCount++
                    val (failed, exception) = uploadImage(uri, uploadRequest.type, uploadRequest.metaData)
                    if (exception != null) {
                        lastException = exception
                    }
                    // A null list marks a failure of the whole file and is recorded with null
                    // pages, which sets it apart from a PDF's list of failed pages. An empty list
                    // means the upload succeeded.
                    if (failed == null) {
                        failedList.add(FileUploadFailed(uploadRequestItem.path, null))
                    } else if (failed.isNotEmpty()) {
                        failedList.add(FileUploadFailed(uploadRequestItem.path, failed))
                    } else {
                        successList.add(uploadRequestItem.path)
                    }
                }

                // The full snapshot is rebuilt after every item. For a batch of 3, the progress
                // after the second item holds total 3 and two paths split between the success and
                // failed lists.
                val currentData = createResultData(uploadRequest.list.size, successList, failedList)
                setProgress(currentData)
            }

            when (uploadRequest.type) {
                FileUploadType.Paystub -> trackingManager.trackEvent(AnalyticsEvent.UserAttemptedPaystubUpload.value, UserAttemptedPaystubUploadParameters(
                    failureReason = lastException?.getFailureMessage(),
                    homeScreenState = homeSharedPrefs.homeScreenState,
                    homeScreenStateDescription = homeSharedPrefs.homeScreenStateDescription,
                    numberOfTotalFiles = uploadRequest.list.size,
                    numberOfPDFFiles = pdfCount,
                    numberOfImageScreenshots = imageCount
                ).toMap())
                FileUploadType.BankTransaction -> trackingManager.trackEvent(AnalyticsEvent.UserAttemptedBankTransactionsUpload.value, UserAttemptedBankTransactionsUploadParameters(
                    failureReason = lastException?.getFailureMessage(),
                    homeScreenState = homeSharedPrefs.homeScreenState,
                    homeScreenStateDescription = homeSharedPrefs.homeScreenStateDescription,
                    numberOfTotalFiles = uploadRequest.list.size,
                    numberOfPDFFiles = pdfCount,
                    numberOfImageScreenshots = imageCount
                ).toMap())
            }

            // The work reports success even when some or every file failed. Failures show up only
            // inside the result JSON.
            Result.success(createResultData(uploadRequest.list.size, successList, failedList))
        }
    }

    /**
     * Prefers the exception's own message, then its cause's message, and falls back to a fixed
     * text when both are null or empty.
     */
    private fun RalvorioException.getFailureMessage(): String {
        return if (!this.message.isNullOrEmpty()) {
            this.message!!
        } else if (!this.cause?.message.isNullOrEmpty()) {
            this.cause?.message!!
        } else {
            "Unknown failure"
        }
    }

    private suspend fun uploadImage(
        uri: Uri,
        type: FileUploadType,
        metaData: PaystubInfoData?
    ): Pair<List<Int>?, RalvorioException?> {
        // Maps the repository's Try onto the convention doWork expects: success becomes an empty
        // list, and failure becomes a null list plus the exception.
        return when (
            val result = repository.uploadImage(
                uri = uri,
                imageType = type.toImageType(),
                paystubData = metaData?.toPaystubData()
            )
        ) {
            is Try.Success -> emptyList<Int>() to null
            is Try.Failure -> null to result.exception
        }
    }

    private suspend fun uploadPdf(
        uri: Uri,
        pages: List<Int>?,
        type: FileUploadType,
        metaData: PaystubInfoData?
    ): Pair<List<Int>, RalvorioException?> {
        val failedPages = mutableListOf<Int>()
        var lastException: RalvorioException? = null
        val pdf = openPdfFile(appContext, uri)
        // A null pages list means every page is uploaded. For example, a page count of 3 yields
        // indices 0, 1 and 2. A given list is used as-is, in its own order.
        val pageIndex: Iterable<Int> = pages ?: (0 until pdf.renderer.pageCount)

        // Each page is uploaded separately with the same type and metadata, so one PDF can produce
        // several uploads.
        pageIndex.forEach { index ->
            val bitmap = pdf.renderPage(index)
            val imageBytes: ByteArray = bitmap.compress()
            when (
                val result = repository.uploadImageBytes(
                    bytesArray = imageBytes,
                    imageType = type.toImageType(),
                    paystubData = metaData?.toPaystubData()
                )
            ) {
                is Try.Success -> {
                    // nothing to do.
                }
                is Try.Failure -> {
                    // A failed page does not stop the loop. Later pages are still tried, and only
                    // the last exception is returned.
                    lastException = result.exception
                    failedPages.add(index)
                }
            }
        }

        // The renderer is closed once, after every requested page has been processed.
        pdf.renderer.close()
        return failedPages to lastException
    }

    /**
     * Both lists are serialized in full on every call, so the progress JSON grows as the batch
     * advances. Observers read it under KEY_RESULT.
     */
    private fun createResultData(totalCount: Int, successList: MutableList<String>, failedList: MutableList<FileUploadFailed>): Data {
        val result = FileUploadResult(totalCount, successList, failedList)
        val resultJson: String? = serializer.serialize(result)
        return workDataOf(KEY_RESULT to resultJson)
    }

    /**
     * Encodes the whole bitmap as JPEG at quality 100 into an in-memory buffer.
     */
    private fun Bitmap.compress(): ByteArray = ByteArrayOutputStream()
        .also { stream -> this.compress(Bitmap.CompressFormat.JPEG, 100, stream) }
        .toByteArray()

    /**
     * Gives the DI setup a way to build the worker once WorkManager provides its parameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(workerParams: WorkerParameters): FileUploadWorker
    }

    companion object {
        private const val FILE_UPLOAD_WORKER_NAME = "FILE_UPLOAD_WORKER_NAME"
        private const val KEY_REQUEST_INPUT = "request_input_key"
        private const val KEY_RESULT = "result_key"

        /**
         * The request JSON is passed through unparsed. A null request makes doWork fail. The
         * returned id is the one the observe methods take.
         */
        fun enqueueWork(context: Context, request: String?): UUID {
            val inputData: Data = workDataOf(KEY_REQUEST_INPUT to request)
            val workRequest = OneTimeWorkRequestBuilder<FileUploadWorker>()
                .setInputData(inputData)
                .build()

            // REPLACE cancels any unfinished batch enqueued under the same name before this one
            // starts.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(FILE_UPLOAD_WORKER_NAME, ExistingWorkPolicy.REPLACE, workRequest)

            return workRequest.id
        }

        /**
         * The work's state as a FileUploadWorkerStatus: running while enqueued, running or blocked,
         * with the result the work last reported (its output once finished, its progress before).
         * Null while WorkManager knows no such work.
         */
        fun observeWork(activity: AppCompatActivity, id: UUID): LiveData<FileUploadWorkerStatus?> =
            WorkManager.getInstance(activity.applicationContext)
                .getWorkInfoByIdLiveData(id)
                .map { workInfo ->
                    workInfo?.let {
                        // Finished states include failed and cancelled work, whose output carries
                        // no result from doWork, so the status then holds a null result.
                        val data = if (it.state.isFinished) it.outputData else it.progress
                        FileUploadWorkerStatus(!it.state.isFinished, data.getString(KEY_RESULT))
                    }
                }

        /**
         * Unlike observeWork, this emits only the result string. It yields null for failed or
         * cancelled work and also while no such work exists.
         */
        fun observeWorkInfo(activity: AppCompatActivity, id: UUID): MediatorLiveData<String?> {
            val workInfoLiveData = WorkManager.getInstance(activity.applicationContext)
                .getWorkInfoByIdLiveData(id)
            return MediatorLiveData<String?>().apply {
                addSource(workInfoLiveData) { workInfo ->
                    // Finished work reports its output, pending or running work its progress
                    value = when (workInfo?.state) {
                        // Only successful work exposes its output here. Every other finished state
                        // falls through to null.
                        WorkInfo.State.SUCCEEDED -> workInfo?.outputData?.getString(KEY_RESULT)
                        WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED ->
                            workInfo?.progress?.getString(KEY_RESULT)
                        else -> null
                    }
                }
            }
        }
    }
}
