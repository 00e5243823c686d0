/*
 * Serves a form download screen through one callback type whose integer kind picks its role. With
 * kind 0 it takes a download event and carries it out. It can enqueue a PDF download and register
 * a receiver for download completion, share or e-mail the downloaded file through the fragment's
 * result launchers, report a failure, or open the full FAQ. With any other kind it ignores its
 * argument and builds the screen's view model from the injected factory and the setup source in
 * the fragment's arguments. The receiver is kept on the fragment so a later download can
 * unregister it.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.ContextRegisterReceiverUtil
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.models.event.DirectDepositFormDownloadEvent
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.DownloadFormUseCaseV2

/**
 * Kind 0 handles form download events, any other kind creates the view model.
 */
internal class DirectDepositFormDownloadHandler(
    val fragment: DirectDepositFormDownloadFragment,
    val kind: Int
) : (Any) -> Any {

    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> {
                // The argument must be a DirectDepositFormDownloadEvent, or the cast throws
                // ClassCastException.
                val event = arg as DirectDepositFormDownloadEvent
                when (event) {
                    is DirectDepositFormDownloadEvent.DownloadStatement -> {
                        // The title string is passed twice, once with ".pdf" appended; the access
                        // token and URL come straight from the event.
                        DownloadFormUseCaseV2.enqueueDownload(
                            event.accessToken,
                            event.url,
                            fragment.getString(R.string.direct_deposit_download_form_download_title) + ".pdf",
                            fragment.getString(R.string.direct_deposit_download_form_download_title),
                            fragment.requireContext()
                        )
                        // Any receiver from an earlier download is unregistered first. The new
                        // receiver is stored on the fragment before it is registered, which
                        // replaces the reference from any earlier download.
                        fragment.broadcastReceiver?.let { previous ->
                            try {
                                // With no context attached, the safe call skips the unregister
                                // entirely, and the catch covers a receiver the system no longer
                                // holds.
                                fragment.context?.unregisterReceiver(previous)
                            } catch (e: IllegalArgumentException) {
                                // Already unregistered.
                            }
                        }
                        fragment.broadcastReceiver = DownloadFormUseCaseV2.OnDownloadComplete(fragment)
                        // The filter matches only the download manager's completion action, and
                        // the receiver registered is the one just stored on the fragment.
                        ContextRegisterReceiverUtil.compatRegisterReceiver(
                            fragment.context,
                            fragment.broadcastReceiver,
                            IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
                        )
                    }
                    is DirectDepositFormDownloadEvent.OnShareFile -> {
                        val intent = Intent("android.intent.action.SEND")
                        // Both the MIME type and the stream URI are looked up by the event's
                        // download id; if downloadManager is null, both are null and the intent is
                        // still launched.
                        intent.type = fragment.downloadManager?.getMimeTypeForDownloadedFile(event.downloadId)
                        intent.putExtra(
                            "android.intent.extra.STREAM",
                            fragment.downloadManager?.getUriForDownloadedFile(event.downloadId)
                        )
                        fragment.resultLauncher.launch(intent)
                    }
                    is DirectDepositFormDownloadEvent.EmailForm -> {
                        // Restricts the chooser to e-mail apps while still attaching the file.
                        val emailSelector = Intent("android.intent.action.SENDTO")
                        emailSelector.data = Uri.parse("mailto:")
                        val intent = Intent("android.intent.action.SEND")
                        intent.putExtra(
                            "android.intent.extra.SUBJECT",
                            fragment.getString(R.string.direct_deposit_download_form_download_title)
                        )
                        intent.putExtra(
                            "android.intent.extra.TEXT",
                            fragment.getString(R.string.direct_deposit_download_form_email_body)
                        )
                        intent.addFlags(1)
                        intent.addFlags(2)
                        // With a selector set, app resolution uses the mailto intent, while the
                        // chosen app receives the SEND intent with its subject, body and
                        // attachment extras.
                        intent.selector = emailSelector
                        intent.putExtra(
                            "android.intent.extra.STREAM",
                            fragment.downloadManager?.getUriForDownloadedFile(event.downloadId)
                        )
                        // E-mail goes through secondResultLauncher, while sharing above uses
                        // resultLauncher.
                        fragment.secondResultLauncher.launch(intent)
                    }
                    is DirectDepositFormDownloadEvent.DownloadStatementFailed -> {
                        // Failure handling is left entirely to the fragment; no receiver or
                        // launcher is touched here.
                        fragment.onDownloadError()
                    }
                    is DirectDepositFormDownloadEvent.NavigateToFAQ -> {
                        val navigator = RoutingComponent.navigator
                        val activity = fragment.requireActivity()
                        // requireActivity throws if the fragment is not attached, so this event
                        // must arrive while the screen is shown.
                        fragment.startActivity(navigator.resolveIntent(activity, IntentKey.Support.FullFaq()))
                    }
                }
                // Every event branch falls through to here, so kind 0 always returns Unit.
                return Unit
            }
            else -> {
                val factory = fragment.injector.directDepositFormDownloadViewModel
                // The source must be in the arguments as an IntentKey.DDSetup.Source. A missing or
                // differently typed value throws RalvorioException rather than passing on a null.
                val source = fragment.arguments?.get("DD_SETUP_SOURCE") as? IntentKey.DDSetup.Source
                    ?: throw RalvorioException("Unable to get DD_SETUP_SOURCE from bundle argument")
                // Only this branch returns something other than Unit, namely the view model built
                // for the given source.
                return factory.create(source)
            }
        }
    }
}
