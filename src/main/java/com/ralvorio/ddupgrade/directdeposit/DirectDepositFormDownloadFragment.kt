/*
 * Shows a downloaded direct deposit form PDF in Compose and lets the user share it. After
 * injection in onCreate, onViewCreated gets the system DownloadManager, observes view model events
 * and starts the download. The download callbacks either render the PDF's first page into the Data
 * state or set Error. The view state LiveData drives the composable, whose clicks post single
 * events or retry. Results from the share and email launchers go to whichever parent fragment or
 * activity implements DownloadListener.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositFormView
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositFormDownloadViewState
import com.ralvorio.ddupgrade.viewmodels.DirectDepositFormDownloadViewModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.models.event.DirectDepositFormDownloadEvent
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.DownloadFormUseCaseV2
import com.ralvorio.ui.util.PdfRendererUseCaseV2
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import javax.inject.Inject

internal class DirectDepositFormDownloadFragment :
    Fragment(),
    DownloadFormUseCaseV2.DownloadCallback,
    RalvorioModalDialog.Listener {
    /**
     * Set in onViewCreated rather than injected, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downloadManager: DownloadManager

    /**
     * Filled by injector.inject in onCreate, and unregistered from the context in onDestroyView.
     */
    @Inject
    lateinit var broadcastReceiver: DownloadFormUseCaseV2.OnDownloadComplete

    // Built from the DD_SETUP_SOURCE argument (DirectDepositFormDownloadHandler, kind 1).
    val viewModel: DirectDepositFormDownloadViewModel by viewModels { savedStateHandle ->
        DirectDepositFormDownloadHandler(this, 1).invoke(savedStateHandle) as DirectDepositFormDownloadViewModel
    }

    /**
     * Launchers must be registered before the fragment reaches STARTED, so they are created as
     * properties during construction rather than in a lifecycle callback.
     */
    // The share and email sheets report to the parent fragment or the activity that listens, as the
    // release build's merged DownloadListenerResultCallback does: back from sharing the form
    // (kind 0) as onFailure, back from emailing it as onSuccess, whatever the result code.
    val resultLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            downloadListener()?.onFailure()
        }

    val secondResultLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            downloadListener()?.onSuccess()
        }

    /**
     * The parent fragment wins over the activity. When neither implements DownloadListener the
     * result is null, and both launcher callbacks do nothing.
     */
    private fun downloadListener() =
        parentFragment as? DownloadListener ?: activity as? DownloadListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before any view exists, so broadcastReceiver is set before
        // onViewCreated or onDestroyView can run.
        injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                val viewState by viewModel.viewState.observeAsState()
                // While the LiveData holds no value yet, run is skipped and the ComposeView draws
                // nothing.
                viewState?.run {
                    DS.DesignSystemTheme {
                        // The clicks, as the release build's merged DirectDepositFormDownloadClickHandler
                        // does them: back (kind 0), the FAQ (kind 1), sharing the downloaded form (kind 3).
                        DirectDepositFormView(
                            viewState = this,
                            onBackClick = {
                                viewModel.setupFlowTracker.trackButtonClick(viewModel.statementCtaEventName, "Back")
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            },
                            onCloseClick = { requireActivity().finish() },
                            onSaveClick = {
                                if (DownloadFormUseCaseV2.lastDownloadId == viewModel.lastDownloadTime) {
                                    // Tracking and sharing go ahead only when the stored
                                    // lastDownloadTime equals
                                    // DownloadFormUseCaseV2.lastDownloadId, for example 42 and 42.
                                    // On a mismatch the tap has no effect and nothing is tracked.
                                    viewModel.setupFlowTracker.trackButtonClick(viewModel.statementCtaEventName, "Download")
                                    viewModel.mutableEvents.setSingleEventValue(
                                        DirectDepositFormDownloadEvent.OnShareFile(viewModel.lastDownloadTime)
                                    )
                                }
                            },
                            onRetryClick = { viewModel.downloadPDF() },
                            onErrorBodyLinkClick = {
                                viewModel.mutableEvents.setSingleEventValue(DirectDepositFormDownloadEvent.NavigateToFAQ)
                            },
                        )
                    }
                }
            }
        }

    override fun onDestroyView() {
        Try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, so the call goes through Try. The ?. call means nothing is unregistered
            // when the fragment has no context.
            context?.unregisterReceiver(broadcastReceiver)
        }
        super.onDestroyView()
    }

    /**
     * Download failures reported through DownloadCallback land here and switch the screen to the
     * Error state.
     */
    override fun onFailure() = onDownloadError()

    fun onDownloadError() {
        viewModel.viewState.value = DirectDepositFormDownloadViewState.Error
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from the share or email sheet logs the screen view
        // again.
        viewModel.setupFlowTracker.trackingManager.trackScreenViewWithDefaults(viewModel.statementEventName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // Observation starts before downloadPDF is called and is bound to the view lifecycle.
        // Events from the download or from clicks reach DirectDepositFormDownloadHandler kind 0
        // only while the view exists.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { DirectDepositFormDownloadHandler(this, 0).invoke(it) }
        // Runs on each view creation, so a recreated view starts the download again.
        viewModel.downloadPDF()
    }

    override fun onComplete(
        lastDownloadTime: Long,
        uri: String,
    ) {
        val densityDpi = resources.displayMetrics.densityDpi
        // Stored before rendering, so the save click's id comparison can match even if rendering
        // then fails.
        viewModel.lastDownloadTime = lastDownloadTime
        // Render the downloaded PDF; only the first page is shown
        val pages = PdfRendererUseCaseV2.renderPdfToBitmaps(uri, viewModel.getApplication<Application>(), densityDpi)
        // An empty page list shows Error instead of reaching first(), which would throw
        // NoSuchElementException on an empty list.
        if (pages.isEmpty()) {
            viewModel.viewState.value = DirectDepositFormDownloadViewState.Error
            return
        }
        viewModel.viewState.value = DirectDepositFormDownloadViewState.Data(pages.first())
    }

    override fun onPrimaryClick(
        requestCode: Int,
        args: Bundle?,
    ) {
        /* no-op Clicking into the modal is not handled here */
    }

    override fun onSecondaryClick(
        requestCode: Int,
        args: Bundle?,
    ) {
        /* no-op Clicking into the modal is not handled here */
    }

    override fun onBodyLinkClick(
        requestCode: Int,
        args: Bundle?,
        linkURL: String,
    ) {
        // Falls back to the default behaviour declared in RalvorioModalDialog.Listener.
        super.onBodyLinkClick(requestCode, args, linkURL)
    }

    /**
     * Implemented by the hosting parent fragment or activity to hear back from the share and email
     * sheets.
     */
    interface DownloadListener {
        fun onSuccess()

        fun onFailure()
    }

    companion object
}
