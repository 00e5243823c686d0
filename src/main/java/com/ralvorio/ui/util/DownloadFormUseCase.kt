/*
 * Enqueues an authenticated PDF download with the system DownloadManager and reports its result
 * through a broadcast receiver. retrieveDownloadRequest stores the manager and the enqueued id in
 * object-level fields, and OnDownloadComplete reads both, so a request must be enqueued before a
 * matching completion broadcast is handled. Only one download is tracked at a time, because each
 * enqueue replaces the stored id. On completion the receiver looks up that download's row and
 * calls the success callback only when the status is successful and both URIs are non-empty.
 */
package com.ralvorio.ui.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import com.ralvorio.core.extensions.ensurePdfExtension

/**
 * Use Case for downloading files, in this case a PDF file.
 */
object DownloadFormUseCase {

    /**
     * -1 means nothing has been enqueued yet.
     */
    private var downloadId: Long = -1L
    /**
     * Assigned by retrieveDownloadRequest and read by the receiver, which throws if it is still
     * unset.
     */
    lateinit var localDownloadManager: DownloadManager

    interface DownloadCallback {
        fun onDownloadSuccessful(filePath: String, fileUriString: String, id: Long)
        fun onDownloadFailed()
    }

    /**
     * The returned request is already enqueued, so calling this again starts a second download,
     * and completion of the first is then ignored.
     */
    @Suppress("SameParameterValue")
    fun retrieveDownloadRequest(
        accessToken: String,
        url: String,
        fileName: String,
        downloadDescription: String,
        context: Context
    ): DownloadManager.Request {
        localDownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadRequest = DownloadManager.Request(Uri.parse(url))
        with(downloadRequest) {
            // The bearer token travels as a header, so the server authorizes the download without
            // it appearing in the URL.
            addRequestHeader("Authorization", "Bearer $accessToken")
            setDescription(downloadDescription)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setMimeType("application/pdf") // Accept only PDF
            // Saves to the shared public Downloads directory rather than app storage.
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName.ensurePdfExtension()
            )

            // enqueue puts the download request in the queue.
            downloadId = localDownloadManager.enqueue(this)
        }
        return downloadRequest
    }

    class OnDownloadComplete : BroadcastReceiver {
        /**
         * The no-argument constructor leaves this unset, so it must be assigned before a matching
         * broadcast arrives.
         */
        lateinit var listener: DownloadCallback

        constructor()

        constructor(callback: DownloadCallback) {
            listener = callback
        }

        override fun onReceive(context: Context, intent: Intent) {

            // Check if it is same download that we queued
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Broadcasts for downloads other than the last one enqueued are ignored.
            if (downloadId == id) {
                val downloadManager = localDownloadManager
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)

                val cursor: Cursor? = downloadManager.query(query)

                if (cursor != null && cursor.moveToFirst()) {
                    val columnStatusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val downloadStatus = if (columnStatusIndex >= 0) {
                        cursor.getInt(columnStatusIndex)
                    } else {
                        // A missing status column counts as a failure.
                        DownloadManager.STATUS_FAILED
                    }
                    when (downloadStatus) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            // Falls back to an empty string when the manager has no content URI,
                            // which routes to failure below.
                            val downloadUri = localDownloadManager.getUriForDownloadedFile(id)?.toString().orEmpty()

                            val columnUriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                            val downloadFilepath =
                                if (columnUriIndex >= 0) {
                                    cursor.getString(columnUriIndex)
                                } else {
                                    ""
                                }
                            // Success needs both the content URI and the local file URI.
                            when (downloadUri.isNotEmpty() && downloadFilepath.isNotEmpty()) {
                                true -> {
                                    listener.onDownloadSuccessful(
                                        downloadFilepath,
                                        downloadUri,
                                        id
                                    )
                                }
                                false -> {
                                    listener.onDownloadFailed()
                                }
                            }
                        }
                        else -> {
                            listener.onDownloadFailed()
                        }
                    }
                }
                // If the cursor has no row, no callback is made at all.
                cursor?.close()
            }
        }
    }
}
