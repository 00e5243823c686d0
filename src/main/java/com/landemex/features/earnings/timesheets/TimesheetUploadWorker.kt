/*
 * Uploads one image file in fixed-size chunks from a WorkManager job while keeping a foreground
 * notification in step with the upload. The companion enqueues a unique request that carries the
 * path and token, and doWork reads the bytes and launches one coroutine per chunk. Those
 * coroutines report each success through a channel, and the worker's own loop drains that channel
 * to post progress. A shared atomic counter and a captured exception variable carry the outcome
 * back for the final success or failure decision. Each progress update also replaces the
 * foreground notification, with -1 meaning failure and 100 meaning success.
 */
package com.landemex.features.earnings.timesheets

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.landemex.R
import com.landemex.fcm.PushNotificationUtils
import com.landemex.models.AHCameraInfo
import com.landemex.ui.activities.ActHome
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserAttemptedTimesheetUploadParameters
import com.landemex.util.AHMath
import com.ralvorio.core.Try

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

import kotlin.math.ceil

import java.util.concurrent.atomic.AtomicInteger

/**
 * The two repository parameters mean WorkManager's default reflective factory cannot build this
 * worker, so a WorkerFactory that supplies them must be registered.
 */
class TimesheetUploadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val storageTimesheetFileRepository: TimesheetFileRepository,
    private val photoUploadRepository: TimesheetUploadRepository
) :
    CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val ONGOING_NOTIFICATION_ID = 1312
        private const val JOB_COMPLETE_NOTIFICATION_ID = 2141
        /**
         * 51,200 bytes per chunk. For example, a 120,000-byte file needs ceil(2.34) = 3 chunks,
         * and the last one holds 17,600 bytes.
         */
        const val CHUNK_SIZE = 50 * 1024
        const val PHOTO_PATH_KEY = "photo_path"
        const val REQUEST_TOKEN_ID_KEY = "request_token_id"
        const val DATA_KEY_PROGRESS = "UPLOAD_PROGRESS"
        const val PHOTO_UPLOAD_WORKER_NAME = "PHOTO_UPLOAD_WORKER_NAME"

        /**
         * REPLACE cancels any unfinished upload under the same unique name. A null token is stored
         * as "0", and a null path makes doWork fail at once.
         */
        fun uploadPhoto(context: Context, picturePath: String?, tokenId: String?) {
            val request = OneTimeWorkRequest.Builder(TimesheetUploadWorker::class.java)
                .setInputData(Data.Builder()
                    .putString(PHOTO_PATH_KEY, picturePath)
                    .putString(REQUEST_TOKEN_ID_KEY, tokenId ?: "0")
                    .build())
                .build()
            val workManager = WorkManager.getInstance(context)

            workManager
                .enqueueUniqueWork(
                    PHOTO_UPLOAD_WORKER_NAME,
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        }
    }

    override suspend fun doWork(): Result = coroutineScope {
        // A missing path fails without tracking or a notification update.
        val picturePath = inputData.getString(PHOTO_PATH_KEY) ?: return@coroutineScope Result.failure()
        val requestTokenId = inputData.getString(REQUEST_TOKEN_ID_KEY) ?: "0"

        // Zero shows the processing text with an indeterminate bar before any bytes are read.
        updateProgress(0)

        Timber.d("Received request to upload file at $picturePath with tokenId=$requestTokenId")

        val imageData = storageTimesheetFileRepository.getImageData(picturePath)
        if (imageData !is Try.Success) {
            AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserAttemptedTimesheetUpload,
                UserAttemptedTimesheetUploadParameters(
                    "Unable to read image data"))
            setResultFailure()
            return@coroutineScope Result.failure()
        }
        val (imageBytes, imageSize) = imageData.value
        val fileSize = imageSize.toLong()
        val totalChunkWrites = AHMath.getIntForUploadChunks(ceil(fileSize.toFloat() / CHUNK_SIZE).toLong())
        val currentWriteCount = AtomicInteger(0)

        // This channel has no buffer, so each send suspends until the loop below receives it. That
        // keeps progress posting on a single coroutine.
        val channel: Channel<Int> = Channel()
        Timber.d("Total chunk size: $fileSize")

        var exception: Exception? = null
        // Send chunks in parallel mode.
        for (i in 1..totalChunkWrites) {
            // Chunk i covers bytes [(i-1)*CHUNK_SIZE, min(i*CHUNK_SIZE, fileSize)). The copy is
            // made before launch, so each coroutine owns its own slice. imageSize must not exceed
            // imageBytes.size, or copyOfRange throws.
            val startIndex = (i - 1) * CHUNK_SIZE
            val endIndex = startIndex + CHUNK_SIZE
            val chunkByte = imageBytes.copyOfRange(startIndex, endIndex.coerceAtMost(fileSize.toInt()))

            // The children run concurrently inside coroutineScope, and the worker does not return
            // until all of them finish.
            launch {
                val result = photoUploadRepository.uploadPhotoChunk(
                    TimesheetPhotoChunk(chunkByte, requestTokenId, picturePath, totalChunkWrites, i)
                )
                if (result is Try.Success) {
                    // The counter is incremented before the send, so the loop's progress reading
                    // already includes this chunk.
                    val writeCount = currentWriteCount.incrementAndGet()
                    //Send the progress value to the loop so the channel iteration and UI update is not done in parallel coroutines
                    try {
                        channel.send(result.value.chunkNo)
                    } catch (e: ClosedSendChannelException) {
                        // The channel was already closed, by a failed chunk or by the last
                        // chunk to succeed; this progress value is dropped.
                    }
                    // Only the coroutine whose increment reaches the total closes the channel. Its
                    // send has already been received, so its progress is not lost.
                    if (writeCount == totalChunkWrites) {
                        channel.close()
                    }
                } else if (result is Try.Failure) {
                    // Closing ends the receive loop early, which produces a failure result. Chunks
                    // still in flight keep running, and their sends are caught as closed. A later
                    // failure overwrites an earlier exception.
                    exception = result.exception
                    channel.close()
                }
                Timber.d("Job for chunk completed: $i")
            }
        }

        for (data in channel) {
            // Progress comes from the counter, not from the received chunk number. For example, 2
            // of 3 chunks gives 66.67, which is posted as 66.
            val progress = (currentWriteCount.get().toFloat() / totalChunkWrites) * 100

            Timber.d("Uploaded chunk: $data")

            //Post a progress update
            updateProgress(progress.toInt())
        }

        // If all successful show success notification
        if (currentWriteCount.get() == totalChunkWrites) {
            AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserAttemptedTimesheetUpload,
                UserAttemptedTimesheetUploadParameters())
            setResultSuccess()
            Result.success()
        } else {
            AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserAttemptedTimesheetUpload,
                UserAttemptedTimesheetUploadParameters(
                    exception?.message ?: "Network failure"))
            setResultFailure()
            Result.failure()
        }
    }

    /**
     * setProgress exposes the percentage to observers of the work's progress data, and
     * setForeground swaps in a notification matching the same value.
     */
    private suspend fun updateProgress(progress: Int){
        val progressData = Data.Builder()
            .putInt(DATA_KEY_PROGRESS, progress)
            .build()

        setProgress(progressData)

        setForeground(createForegroundInfo(progress))
    }

    private suspend fun setResultFailure(){
        // Minus one selects the failure title, text and intent extra in createForegroundInfo.
        updateProgress(-1)
        setForeground(createForegroundInfo(-1))
    }

    private suspend fun setResultSuccess(){
        updateProgress(100)
        setForeground(createForegroundInfo(100))
    }

    private fun createForegroundInfo(progress: Int): ForegroundInfo {
        PushNotificationUtils.createNotificationChannel(applicationContext)
        // Zero to 99 shows the app name, 100 the uploaded title, and any other value, such as -1,
        // the failed title.
        val title = when(progress){
            in 0..99 -> applicationContext.getString(R.string.app_name)
            100 -> applicationContext.getString(R.string.timesheet_uploaded)
            else -> applicationContext.getString(R.string.timesheet_uploaded_failed)
        }

        val text = when(progress){
            0 -> applicationContext.getString(R.string.timesheet_processing_image)
            in 1..99 -> applicationContext.getString(R.string.timesheet_uploading)
            // The success and failure body texts come from AHCameraInfo, not from string
            // resources.
            100 -> AHCameraInfo.timesheetUploadSuccessMessage
            else -> AHCameraInfo.timesheetUploadFailedMessage
        }

        val channelId = applicationContext.getString(R.string.default_notification_channel_id)

        // CLEAR_TOP with SINGLE_TOP reuses an existing ActHome on top instead of stacking a new
        // one. The extra is 1 for success and 0 for failure, and it is absent while the upload is
        // in progress.
        val intent = Intent(applicationContext, ActHome::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            when(progress){
                100 -> {
                    putExtra("timesheet_upload_state",
                        1)
                }

                -1 -> {
                    putExtra("timesheet_upload_state",
                        0)
                }
            }
        }

        // With a fixed request code and FLAG_UPDATE_CURRENT, each update rewrites the same
        // PendingIntent's extras to the newest state.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(applicationContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_status_bar)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)

        // Add the progress bar for 0-99

        when(progress){
            in 0..99 -> {
                builder.apply {
                    setAutoCancel(false)
                    // At 0 the bar is indeterminate, and from 1 it shows the real percentage.
                    setProgress(100, progress, progress == 0)
                    setOngoing(true)
                    // Repeated progress updates replace the notification silently instead of
                    // alerting each time.
                    setOnlyAlertOnce(true)
                }
            }

            100 -> {
                builder.apply {
                    setAutoCancel(true)
                    setOngoing(false)
                    setOnlyAlertOnce(false)
                }
            }

            -1 -> {
                builder.apply {
                    setAutoCancel(true)
                    setOngoing(false)
                    setOnlyAlertOnce(false)
                }
            }
        }

        val notification = builder.build()

        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // In-progress states share the ongoing id. Final states cancel the ongoing notification
        // and post under a separate id, so the result stays visible and can be dismissed with
        // auto-cancel.
        var idToUse = JOB_COMPLETE_NOTIFICATION_ID
        if(progress in 0..99) {
            idToUse = ONGOING_NOTIFICATION_ID
        } else {
            notificationManager?.cancel(ONGOING_NOTIFICATION_ID)
        }
        return ForegroundInfo(
            idToUse,
            notification
        )
    }
}
