/*
 * Shows a preview of a direct deposit form as rendered PDF pages and lets the user sign or edit
 * it. On view creation it asks for storage permission through a helper whose lambda asks the view
 * model to fetch the form. The view model then emits single events that bindObservers handles:
 * loading, errors, a download request and rendered pages. Downloads are queued with the system
 * DownloadManager, and a receiver built with this fragment as its DownloadCallback is registered
 * for the completion broadcast. Button taps are tracked, sent through the view model's event
 * stream and then forwarded to a Listener found on the parent fragment or the activity.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.formpreview

import com.ralvorio.ui.util.viewBinding

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.ContextRegisterReceiverUtil
import com.ralvorio.ddupgrade.databinding.FragFormPreviewBinding
import com.ralvorio.ddupgrade.directdeposit.directdepositform.FormDto
import com.ralvorio.ddupgrade.tracker.FormPreviewTracker
import com.ralvorio.ddupgrade.viewmodels.FormPreviewViewModel
import com.ralvorio.ddupgrade.R
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.externalStoragePermission
import com.ralvorio.permissions.extensions.getStoragePermissionHelper
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.DownloadFormUseCase
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.showSupportLoadingFragment
import javax.inject.Inject
import com.ralvorio.ddupgrade.di.injector

class FormPreviewFragment : Fragment(R.layout.frag_form_preview),
    RalvorioModalDialog.Listener,
    DownloadFormUseCase.DownloadCallback {

    companion object {

        private const val KEY_DTO = "KEY_DTO"

        /**
         * Used as the network error dialog's id, so onRalvorioModalPrimaryButtonClicked can tell
         * that dialog's button taps apart from permission dialog taps.
         */
        private const val REQUEST_CODE_DETAILS_NETWORK_ERROR = 2343423

        private const val REQUEST_CODE_PERMISSIONS = 8675309

        /**
         * Stores the form in the arguments so the dto getter, and through it the view model
         * factory, can read it back after the fragment is recreated.
         */
        fun newInstance(dto: FormDto) =
            FormPreviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DTO, dto)
                }
            }
    }

    /**
     * Set by inject() in onAttach, which runs before onViewCreated and onResume read it.
     */
    @Inject
    lateinit var tracker: FormPreviewTracker

    /**
     * Stays null if the download service is not available, in which case the enqueue in the
     * DownloadForm branch is skipped.
     */
    private var downloadManager: DownloadManager? = null

    /**
     * Replaced on every DownloadForm event. It stays uninitialized until the first one, which is
     * why each unregister call is wrapped in runCatching.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    private fun inject() {
        this.injector.inject(this)
    }

    private val binding by viewBinding(FragFormPreviewBinding::bind)

    /**
     * The factory reads dto, so creating the view model throws RalvorioException if the fragment
     * was not built with newInstance.
     */
    private val viewModel: FormPreviewViewModel by viewModels { savedStateHandle ->
        this.injector.getFormPreviewViewModel().create(
            dto,
            savedStateHandle
        )
    }

    /**
     * This is read from the arguments on every access. It throws RalvorioException if newInstance
     * was not used or the value is not a FormDto.
     */
    private val dto: FormDto
        get() = arguments?.get(KEY_DTO) as? FormDto
            ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")

    /**
     * Checks the parent fragment first, then the activity. If neither implements Listener the
     * result is null, and the sign, edit and error-dialog callbacks are dropped silently.
     */
    private val listener: Listener?
        get() = parentFragment as? Listener ?: activity as? Listener

    /**
     * The lambda given here is the only place in this class that starts fetching the form.
     */
    private val storagePermissionHelper = getStoragePermissionHelper(hasReasonPrompt = true) {
        viewModel.fetchDirectDepositForm()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        bindObservers()
        binding.formBottomView.signButton.setOnClickListener {
            tracker.trackingManager.trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("elementName" to "DD Form Preview Sign Button")
            )
            // Taps go through the view model's event stream instead of calling the listener
            // directly. The observer in bindObservers then forwards them, adding the dto for the
            // sign action.
            viewModel._event.setSingleEvent(
                FormPreviewEvent.OnSignFormButtonClicked
            )
        }
        binding.formBottomView.editFormButton.setOnClickListener {
            tracker.trackingManager.trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("elementName" to "DD Form Preview Edit Button")
            )
            viewModel._event.setSingleEvent(
                FormPreviewEvent.OnEditFormButtonClicked
            )
        }
        storagePermissionHelper.requestPermission(
            activity,
            childFragmentManager
        )
    }

    override fun onResume() {
        super.onResume()
        tracker.trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "DD Form Form Preview")
        )
    }

    private fun bindObservers() {
        // The observer is tied to viewLifecycleOwner, so no event touches binding after the view
        // is destroyed.
        viewModel.event.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                FormPreviewEvent.ShowLoading -> {
                    showSupportLoadingFragment(cancelable = false)
                }

                FormPreviewEvent.ShowNetworkError -> {
                    hideLoadingAndShowError()
                }

                FormPreviewEvent.OnSignFormButtonClicked -> {
                    listener?.onSignFormButtonClicked(dto)
                }

                FormPreviewEvent.OnEditFormButtonClicked -> {
                    listener?.onEditFormButtonClicked()
                }

                FormPreviewEvent.ShowPreviewError -> {
                    binding.formUnavailableTextView.visibility = View.VISIBLE
                }

                is FormPreviewEvent.DownloadForm -> {
                    // The request is built from the token, URL and file name carried by the event,
                    // with the localized downloading string as its title.
                    val request =
                        DownloadFormUseCase.retrieveDownloadRequest(
                            accessToken = event.accessToken,
                            url = event.url,
                            fileName = event.fileName,
                            title = getString(R.string.downloading),
                            context = requireContext()
                        )
                    downloadManager?.enqueue(request)

                    // Unregisters the receiver from an earlier download so two receivers are never
                    // registered together. On the first download the lateinit access throws, and
                    // runCatching swallows that, as it does an unregistered receiver.
                    runCatching { requireContext().unregisterReceiver(broadcastReceiver) }
                    broadcastReceiver =
                        DownloadFormUseCase.OnDownloadComplete(this)
                    ContextRegisterReceiverUtil.registerReceiverExported(
                        context,
                        broadcastReceiver,
                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    )
                }

                is FormPreviewEvent.OnPdfPagesRendered -> {
                    // Only a result of exactly two pages is displayed. Any other count, including
                    // zero, leaves both image views as they were.
                    if (event.pages.isNotEmpty() && event.pages.size == 2) {
                        binding.formImageViewPageOne.setImageBitmap(event.pages[0])
                        // Each page is made as tall as the scroll container, so one page fills the
                        // visible area and the second is reached by scrolling.
                        binding.formImageViewPageOne.layoutParams.height =
                            binding.scrollViewContainer.height
                        binding.formImageViewPageTwo.setImageBitmap(event.pages[1])
                        binding.formImageViewPageTwo.layoutParams.height =
                            binding.scrollViewContainer.height
                    }
                }

                else -> Unit
            }
        }
    }

    private fun hideLoadingAndShowError() {
        hideLoading()
        RalvorioModalDialog.newInstance(
            id = REQUEST_CODE_DETAILS_NETWORK_ERROR,
            body = getString(R.string.network_error),
            primaryText = getString(R.string.button_got_it)
        )
            .showSingleDialog(childFragmentManager)
    }

    fun hideLoading() {
        // Flushes pending fragment transactions first, so a loading fragment whose show was just
        // committed is already in the manager when it is dismissed.
        childFragmentManager.executePendingTransactions()
        this.dismissSupportLoadingFragment()
    }

    override fun onDownloadFailed() {
        hideLoadingAndShowError()
    }

    override fun onDownloadSuccessful(
        filePath: String,
        fileUriString: String,
        id: Long
    ) {
        hideLoading()
        when {
            // Even after a successful download, the PDF is rendered only while storage permission
            // is still granted; otherwise the unavailable message is shown instead.
            ContextCompat.checkSelfPermission(
                requireActivity(),
                externalStoragePermission
            ) != PackageManager.PERMISSION_GRANTED -> {
                binding.formUnavailableTextView.visibility = View.VISIBLE
            }

            else -> {
                // Rendering produces the OnPdfPagesRendered event that fills the two image views.
                viewModel.renderPdf(filePath)
            }
        }
    }

    override fun onDestroyView() {
        // The receiver may never have been set or registered, so failures here are ignored before
        // the view is torn down.
        runCatching {
            requireContext().unregisterReceiver(broadcastReceiver)
        }
        super.onDestroyView()
    }

    /**
     * Dispatches by dialog id. The network error dialog goes to the host listener, and permission
     * dialogs go back to PermissionsHelper with the same helper instance.
     */
    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        when (id) {
            REQUEST_CODE_DETAILS_NETWORK_ERROR -> {
                listener?.onFormPreviewErrorDialogMainButtonClicked()
            }

            REQUEST_CODE_PERMISSIONS -> {
                PermissionsHelper.onPermissionPrimaryButtonClicked(context, extras, storagePermissionHelper)
            }
        }
    }

    /**
     * Only permission dialogs have a secondary action here; other ids are ignored.
     */
    override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
        when (id) {
            REQUEST_CODE_PERMISSIONS -> {
                PermissionsHelper.onPermissionSecondaryButtonClicked(context, extras, storagePermissionHelper)
            }
        }
    }
    /**
     * Implemented by the hosting fragment or activity to take over navigation after sign, edit or
     * an acknowledged network error.
     */
    interface Listener {

        fun onEditFormButtonClicked()

        fun onSignFormButtonClicked(formDto: FormDto)

        fun onFormPreviewErrorDialogMainButtonClicked()
    }
}
