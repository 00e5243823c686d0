/*
 * Shows a statement as a PDF preview rendered from a file fetched through the system
 * DownloadManager. Once the view exists, the fragment observes view model events and asks the view
 * model to start the download. A DownloadStatement event makes the fragment enqueue the file and
 * register a completion receiver built with this fragment as its callback. onComplete and
 * onFailure then move the view model state to Data or Error, keeping the title. The
 * DownloadManager must be fetched before any share event is handled, and events must be observed
 * before downloadPDF is called.
 */
package com.ralvorio.statements.fragments

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.Try
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.ContextRegisterReceiverUtil
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.statements.di.injector
import com.ralvorio.statements.fragments.compose.StatementPreviewScreen
import com.ralvorio.statements.viewmodel.StatementPreviewDto
import com.ralvorio.statements.viewmodel.StatementPreviewEvent
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel
import com.ralvorio.statements.viewmodel.StatementPreviewViewState
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.DownloadFormUseCaseV2
import com.ralvorio.ui.util.PdfRendererUseCaseV2
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner

class StatementPreviewFragment: Fragment(), DownloadFormUseCaseV2.DownloadCallback,
    RalvorioModalDialog.Listener {

    companion object {
        /**
         * The argument key must match the one read when the view model is created.
         */
        fun newInstance(dto: StatementPreviewDto) =
            StatementPreviewFragment().apply {
                arguments = Bundle().apply { putParcelable("KEY_DTO", dto) }
            }
    }

    private val viewModel: StatementPreviewViewModel by viewModels {
        with(injector.statementPreviewViewModelFactory) {
            // The view model is built lazily from the DTO in the arguments and throws
            // RalvorioException if the key is missing or holds another type.
            this.create(arguments?.get("KEY_DTO") as? StatementPreviewDto ?: throw RalvorioException("Unable to get KEY_DTO from bundle argument"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentComposeUtils.createComposeView(this) {
        DS.DesignSystemTheme {
            StatementPreviewScreen(viewModel = viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        hideActionBar()
        // Event View Statement Page
        val data = viewModel.dto
        // For a product "Credit Card" and file "Monthly Summary", spaces become hyphens and the
        // text is lowercased, giving the context "credit-card-monthly-summary".
        viewModel.trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf(
                "screenName" to "Acme App Settings View Statement Page - Product Statement - Monthly Details",
                "screenContext" to (data.productName.replace(" ", "-") + "-" + data.fileName.replace(" ", "-")).lowercase()))
    }

    /**
     * Stays null until onViewCreated, so share lookups use safe calls and yield a null type and
     * stream before then.
     */
    private var downloadManager: DownloadManager? = null
    /**
     * Assigned only when a download is enqueued, which is why handleEvent checks isInitialized
     * before unregistering.
     */
    private lateinit var broadcastReceiver: DownloadFormUseCaseV2.OnDownloadComplete

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Observation is tied to the view lifecycle, so events stop arriving once the view is
        // destroyed.
        viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvent)
        viewModel.downloadPDF()
    }

    override fun onComplete(downloadId: Long, path: String) {
        // The id is kept on the view model so it survives view recreation.
        viewModel.downloadId = downloadId
        // Each PDF page becomes one bitmap, using the application context rather than the
        // fragment's.
        val pageArray = PdfRendererUseCaseV2.renderPdfToBitmaps(path, viewModel.getApplication(), null)
        // Any previous state is replaced with Data, carrying over only its title.
        viewModel.updateState { previous ->
            StatementPreviewViewState.Data(
                title = previous.title,
                pages = pageArray
            )
        }
    }

    override fun onFailure() {
        viewModel.updateState { previous ->
            StatementPreviewViewState.Error(
                title = previous.title
            )
        }
    }

    override fun onDestroy() {
        Try {
            requireContext().unregisterReceiver(broadcastReceiver)
        }
        super.onDestroy()
    }


    private fun handleEvent(event: StatementPreviewEvent) {
        when (event) {
            is StatementPreviewEvent.DownloadStatement -> {
                // For file "Summary" and product "Card", the download is named "Summary Card" and
                // described as "Card Statement".
                val statementFileName = event.fileName + " " + event.productName
                val productDescription = event.productName + " Statement"
                DownloadFormUseCaseV2.enqueueDownload(event.accessToken, event.url, statementFileName, productDescription, requireContext())
                // Dropping the earlier receiver before creating a new one prevents repeated
                // download events from leaving several receivers that would each call back into
                // this fragment.
                if (::broadcastReceiver.isInitialized) {
                    Try { requireContext().unregisterReceiver(broadcastReceiver) }
                }
                broadcastReceiver = DownloadFormUseCaseV2.OnDownloadComplete(this)
                ContextRegisterReceiverUtil.compatRegisterReceiver(
                    context,
                    broadcastReceiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
            }
            is StatementPreviewEvent.OnShareFile -> {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    // The MIME type and URI both come from the DownloadManager entry for the
                    // event's download id.
                    this.type = downloadManager?.getMimeTypeForDownloadedFile(event.downloadId)
                    putExtra(Intent.EXTRA_STREAM, downloadManager?.getUriForDownloadedFile(event.downloadId))
                }
                startActivity(Intent.createChooser(shareIntent, ""))
            }
            is StatementPreviewEvent.OnBack -> {
                // Routing through the activity's dispatcher runs any registered back callbacks, as
                // a system back press would.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * Dialog button clicks are ignored; both listener methods return Unit.
     */
    override fun onPrimaryClick(dialogId: Int, data: Bundle?) = Unit

    override fun onSecondaryClick(dialogId: Int, data: Bundle?) = Unit
}
