/*
 * Lets the user draw a signature in landscape, renders it onto a white bitmap and passes it to the
 * view model, which answers with events to show a loader, show a network error or download the
 * form. The download is queued with the system DownloadManager, and a receiver for its completion
 * broadcast calls back into this fragment. The fragment then hands the file URI to a parent
 * fragment or activity implementing Listener. The view model is built from the FormDto stored
 * under "KEY_DTO" in the arguments, and injection in onAttach has to run before onResume reads
 * tracker.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.signaturecapture

import com.ralvorio.ui.util.viewBinding

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.ContextRegisterReceiverUtil
import com.ralvorio.ddupgrade.databinding.FragSignatureCaptureBinding
import com.ralvorio.ddupgrade.directdeposit.directdepositform.FormDto
import com.ralvorio.ddupgrade.tracker.SignatureCaptureTracker
import com.ralvorio.ddupgrade.viewmodels.SignatureCaptureViewModel
import com.ralvorio.ddupgrade.views.SignatureCaptureView
import com.ralvorio.ddupgrade.R
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.DownloadFormUseCase
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.showSupportLoadingFragment

import javax.inject.Inject
import com.ralvorio.ddupgrade.di.injector

class SignatureCaptureFragment :
    Fragment(
        R.layout.frag_signature_capture
    ), RalvorioModalDialog.Listener, DownloadFormUseCase.DownloadCallback,
    SignatureCaptureView.SignatureListener {

    val binding by viewBinding(FragSignatureCaptureBinding::bind)
    var downloadManager: DownloadManager? = null

    @Inject
    lateinit var tracker: SignatureCaptureTracker

    lateinit var captureView: SignatureCaptureView
    lateinit var broadcastReceiver: BroadcastReceiver

    /**
     * Created lazily on first access, and it throws RalvorioException if the arguments hold no
     * FormDto under "KEY_DTO", so the fragment must always be given that argument.
     */
    val viewModel: SignatureCaptureViewModel by viewModels {
        val formDto = arguments?.get("KEY_DTO") as? FormDto
            ?: throw RalvorioException("Unable to get KEY_DTO from bundle argument")
        this.injector
            .getSignatureCaptureViewModel()
            .create(formDto)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fills tracker, which onResume and the next button's click handler both read.
        this.injector.inject(this)
    }

    override fun onResume() {
        super.onResume()
        tracker.trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to VIEW_NAME)
        )
        // Landscape is requested on every resume and released in onStop, so after leaving this
        // screen the system decides rotation again.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onStop() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager

        // The drawing view is built in code and stretched to fill the container, with this
        // fragment receiving its signing callbacks.
        captureView = SignatureCaptureView(requireContext(), null)
        captureView.listener = this
        binding.signatureContainer.addView(captureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.nextButton.setOnClickListener {
            tracker.trackingManager.trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("elementName" to ELEMENT_NAME_MAIN_BUTTON)
            )
            // Render the signature container onto a white bitmap
            val signatureView = captureView.parent as View
            // The bitmap takes the container's size, not the drawing view's, so the container must
            // already be laid out, because createBitmap rejects a zero width or height.
            val bitmap = Bitmap.createBitmap(signatureView.width, signatureView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Filling with white first makes undrawn areas opaque white instead of transparent in
            // the ARGB_8888 bitmap.
            canvas.drawColor(Color.WHITE)
            // Lays the container out again at its current bounds before drawing it into the
            // bitmap.
            signatureView.layout(signatureView.left, signatureView.top, signatureView.right, signatureView.bottom)
            signatureView.draw(canvas)
            viewModel.retrieveDirectDepositForm(bitmap)
        }

        binding.clearButton.setOnClickListener {
            // Clearing disables the next button until onStartSigning enables it again, then paints
            // the capture canvas white to erase the strokes and invalidates the view so it
            // redraws.
            viewModel.setNextButton(false)
            captureView.canvas.let { canvas -> canvas.drawColor(Color.WHITE) }
            captureView.invalidate()
        }

        bindObservers()
    }

    private fun bindObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            with(binding.nextButton) {
                isClickable = state.nextButtonIsClickable
                // nextButtonColor is a color resource id, resolved here through ContextCompat.
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        state.nextButtonColor
                    )
                )
            }
        }

        viewModel.event.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                SignatureCaptureEvent.ShowLoading -> showLoading()
                SignatureCaptureEvent.ShowNetworkError -> hideLoadingAndShowError()
                is SignatureCaptureEvent.DownloadForm -> {
                    downloadManager?.enqueue(
                        DownloadFormUseCase.retrieveDownloadRequest(
                            event.accessToken,
                            event.url,
                            event.fileName,
                            getString(R.string.downloading),
                            requireContext()
                        )
                    )
                    // Any receiver from an earlier download is unregistered first, with errors
                    // ignored, so only the newest download's completion reaches this fragment.
                    if (::broadcastReceiver.isInitialized) runCatching { requireContext().unregisterReceiver(broadcastReceiver) }
                    broadcastReceiver = DownloadFormUseCase.OnDownloadComplete(this)
                    // Registered as exported because the completion broadcast comes from the
                    // system DownloadManager, not from this app.
                    ContextRegisterReceiverUtil.registerReceiverExported(
                        requireContext(),
                        broadcastReceiver,
                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    )
                }
            }
        }
    }

    /**
     * The first stroke enables the next button.
     */
    override fun onStartSigning() {
        viewModel.setNextButton(true)
    }

    private fun showLoading() {
        showSupportLoadingFragment()
    }

    fun hideLoading() {
        // Pending fragment transactions are applied first so that a loading fragment whose show is
        // still queued can be dismissed.
        parentFragmentManager.executePendingTransactions()
        this.dismissSupportLoadingFragment()
    }

    fun hideLoadingAndShowError() {
        hideLoading()
        // The error dialog cannot be cancelled, and it goes through the child fragment manager so
        // it is tied to this fragment.
        RalvorioModalDialog.create(
            body = getString(R.string.network_error),
            primaryText = getString(R.string.button_got_it),
            cancellable = false,
        )
            .showSingleDialog(childFragmentManager)
    }

    override fun onDownloadSuccessful(filePath: String, fileUriString: String, id: Long) {
        hideLoading()
        onSignedFormDownloaded(fileUriString)
    }

    override fun onDownloadFailed() {
        hideLoadingAndShowError()
    }

    /**
     * The parent fragment is tried before the activity, and if neither implements Listener the URI
     * is dropped without notice.
     */
    private fun onSignedFormDownloaded(fileUriString: String) {
        (parentFragment as? Listener ?: activity as? Listener)?.onSignedFormDownloaded(fileUriString)
    }

    override fun onDestroy() {
        try {
            // If no download ever ran, reading the lateinit receiver throws as well, and the catch
            // below absorbs that too.
            requireContext().unregisterReceiver(broadcastReceiver)
        } catch (e: Throwable) {
            // The receiver is only registered once a download has started
        }
        super.onDestroy()
    }

    /**
     * Implemented by the hosting fragment or activity to receive the URI of the downloaded signed
     * form.
     */
    interface Listener {
        fun onSignedFormDownloaded(fileUriPath: String)
    }

    companion object {
        /**
         * Sent as the screenName and elementName values of the analytics events.
         */
        private const val VIEW_NAME = "DD Form Signature Capture"
        private const val ELEMENT_NAME_MAIN_BUTTON = "DD Form Signature Capture Main Button"
    }
}
