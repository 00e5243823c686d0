/*
 * Turns payroll web view screen events into activity actions: loading the web view, launching bank
 * connection or PDF preview intents, and showing or hiding the loading fragment. Both download
 * results first hide the loading fragment. A failed download ends with notifyActivityChanged on
 * the activity, and so does a successful one whose file cannot be opened.
 */
package com.ralvorio.earninpayroll

import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.legacy.notifyActivityChanged
import com.ralvorio.earninpayroll.di.injector
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.hideLoadingFragment
import com.ralvorio.ui.util.showLoadingFragment

/**
 * One function object with two roles picked by kind: 0 builds the view model from a
 * SavedStateHandle, and any other value handles RalvoRioPayrollEvent values.
 */
internal class RalvoRioPayrollWebViewHandler(
    private val activity: RalvoRioPayrollWebViewActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 0) {
            val state = arg as SavedStateHandle
            return activity.injector.ralvoRioPayrollViewModel.create(state, activity)
        }
        when (val event = arg as RalvoRioPayrollEvent) {
            is RalvoRioPayrollEvent.DisplayWebView -> activity.setupWebview(event.url)
            is RalvoRioPayrollEvent.LaunchBankConnection -> {
                val intent = activity.navigator.createIntent(
                    activity,
                    IntentKey.RalvoRioPayrollBankConnection.CreateNewManualOrLinkedAccount,
                )
                activity.bankConnectionLauncher.launch(intent, null)
            }
            is RalvoRioPayrollEvent.DisplayPdf -> activity.startActivity(
                activity.navigator.createIntent(
                    activity,
                    IntentKey.PDFPreview(event.url, event.fileName, event.productName),
                )
            )
            is RalvoRioPayrollEvent.DownloadSuccess -> {
                activity.hideLoadingFragment()
                // A false result means no chooser was started, so this path ends the same way as
                // DownloadFailure.
                if (!openDownloadedFile(event.fileUriString, event.fileName)) {
                    activity.notifyActivityChanged(activity)
                }
            }
            is RalvoRioPayrollEvent.DownloadFailure -> {
                activity.hideLoadingFragment()
                activity.notifyActivityChanged(activity)
            }
            RalvoRioPayrollEvent.ShowLoading -> activity.showLoadingFragment()
        }
        return Unit
    }

    // Offers a chooser to open the downloaded file; returns false when it cannot be opened.
    private fun openDownloadedFile(fileUriString: String, fileName: String): Boolean {
        // A blank URI or file name returns false before any parsing, so the caller treats it like
        // a failed download.
        if (fileUriString.isBlank() || fileName.isBlank()) {
            return false
        }
        val uri = Uri.parse(fileUriString)
        // The extension is the text after the last dot, or empty when the name has none, so
        // "payslip.pdf" gives "pdf". Any exception from the lookup also returns false.
        val mimeType = try {
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileName.substringAfterLast('.', ""))
        } catch (e: Exception) {
            return false
        }
        val intent = Intent(Intent.ACTION_VIEW)
        // A null or generic binary type is left off, so the intent carries only the URI. Otherwise
        // data and type are set in one call, because setting them separately would make each one
        // clear the other.
        if (mimeType != null && mimeType != "application/octet-stream") {
            intent.setDataAndType(uri, mimeType)
        } else {
            intent.data = uri
        }
        // These flags are the only way the receiving app gets read and write access to the content
        // URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // For URIs from the downloads or media providers, NO_HISTORY keeps the viewer activity out
        // of the back stack once the user leaves it.
        if (fileUriString.startsWith("content://downloads/")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
        if (fileUriString.startsWith("content://media/")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
        activity.startActivity(Intent.createChooser(intent, "Open file with..."))
        return true
    }
}
