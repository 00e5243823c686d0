/*
 * Downloads a PDF through the system DownloadManager with a bearer token header and reports the
 * result through a broadcast receiver. enqueueDownload fills two object-level fields, the manager
 * and the last download id, and OnDownloadComplete reads both. For that reason, enqueueDownload
 * has to run before the receiver handles any broadcast.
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

object DownloadFormUseCaseV2 {
    fun enqueueDownload(
        token: String,
        url: String,
        fileName: String,
        downloadDescription: String,
        context: Context
    ) {
        // Overwritten on each call; the receiver queries whichever manager was stored last.
        localDownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)

        request.addRequestHeader("Authorization", "Bearer $token")
        request.setDescription(downloadDescription)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setMimeType("application/pdf")

        // Android Q and later save into the app's own external Downloads folder, and older
        // versions into the public Downloads folder.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            request.setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS, fileName.ensurePdfExtension()
            )
        } else {
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName.ensurePdfExtension()
            )
        }

        val id = localDownloadManager.enqueue(request)
        // Only the newest id is kept, so a download that was started earlier but finishes later is
        // ignored by the receiver.
        lastDownloadId = id
    }

    /**
     * Makes one callback call per broadcast for the last download: onComplete with the file's URI
     * string on success, otherwise onFailure. A broadcast with another id, or one with no matching
     * row, calls nothing.
     */
    class OnDownloadComplete(private val callback: DownloadCallback) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (lastDownloadId == id) {
                val query = DownloadManager.Query().setFilterById(lastDownloadId)
                val cursor: Cursor? = localDownloadManager.query(query)

                if (cursor == null || !cursor.moveToFirst()) {
                    cursor?.close()
                    return
                }

                // A missing status column is treated as a failed download.
                val column = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                val status = if (column >= 0) {
                    cursor.getInt(column)
                } else {
                    DownloadManager.STATUS_FAILED
                }
                cursor.close()

                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        val uri = localDownloadManager.getUriForDownloadedFile(id)
                        if (uri == null) {
                            callback.onFailure()
                        } else {
                            // This is the URI's string form, not a file system path.
                            val absolutePath = uri.toString()
                            callback.onComplete(id, absolutePath)
                        }
                    }
                    DownloadManager.STATUS_FAILED -> {
                        callback.onFailure()
                    }
                    else -> {
                        callback.onFailure()
                    }
                }
            }
        }
    }

    interface DownloadCallback {
        fun onComplete(taskId: Long, absolutePath: String)
        fun onFailure()
    }

    /**
     * Stays -1 until the first enqueueDownload call.
     */
    internal var lastDownloadId: Long = -1L
        private set
    private lateinit var localDownloadManager: DownloadManager
}
