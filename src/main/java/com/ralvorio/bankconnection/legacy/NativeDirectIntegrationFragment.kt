/*
 * Hosts a bank's web login in a WebView and turns its outcome into bank connection steps. The
 * fragment reads the bank model and screen context from its arguments to build two fragment-scoped
 * view models. It then observes NativeDirectIntegrationViewModel's state: Loading loads a URL into
 * the WebView, Error shows a modal dialog, and Success patches the connection through
 * BankConnectionViewModel. BankConnectionViewModel's loading and API events drive a loading
 * dialog, error dialogs and hand-offs to the activity-scoped BankLoginViewModel. The WebView
 * client reports URLs back to the view model, and pages opened in new windows go out as
 * ACTION_VIEW intents whose return triggers a reload.
 */
package com.ralvorio.bankconnection.legacy

import com.ralvorio.ui.util.viewBinding

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.databinding.FragDirectIntegrationBinding
import com.ralvorio.bankconnection.login.ApiEvent
import com.ralvorio.bankconnection.login.BankConnectionLoadingEvent
import com.ralvorio.bankconnection.login.BankConnectionViewModel
import com.ralvorio.bankconnection.login.BankLoginLoadingFragment
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.bankconnection.plaidlink.getErrorMessage
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.network.nativeapi.model.TipTierOptions
import com.ralvorio.notificationcenter.models.safeLaunch
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.observeSingleEvent
import com.ralvorio.bankconnection.di.getInjector
import com.landemex.util.extensions.showSingleDialog

class NativeDirectIntegrationFragment :
    Fragment(R.layout.frag_direct_integration),
    RalvorioModalDialog.Listener {
    /**
     * Typed access to the webView and spinner in the layout that the Fragment constructor
     * inflates.
     */
    private val binding by viewBinding(FragDirectIntegrationBinding::bind)

    /**
     * Built lazily on first use, which is the loadingEvents observer in onViewCreated; a missing
     * "screenContext" argument throws RalvorioException there, so the fragment has to be created
     * through newInstance.
     */
    private val bankConnectionViewModel: BankConnectionViewModel by viewModels { savedStateHandle ->
        this.getInjector().bankConnectionViewModelFactory.create(
            null,
            arguments?.get("screenContext") as? ScreenContext
                ?: throw RalvorioException("Unable to get screenContext from bundle argument"),
            savedStateHandle
        )
    }

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires. The activity result is ignored and the flow
     * always reloads.
     */
    private val startWebView =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.reload()
        }

    /**
     * Scoped to the activity, so login completion and unsupported-bank reports reach whatever else
     * in the activity shares this view model.
     */
    private val bankLoginStateViewModel: BankLoginViewModel by activityViewModels()

    /**
     * Like bankConnectionViewModel, this is created lazily and throws RalvorioException when the
     * "existingBank" argument is absent or not a NativeBankDataModel.
     */
    internal val viewModel: NativeDirectIntegrationViewModel by viewModels { savedStateHandle ->
        this.getInjector().nativeDirectIntegrationViewModelFactory.create(
            arguments?.get("existingBank") as? NativeBankDataModel
                ?: throw RalvorioException("Unable to get existingBank from bundle argument"),
            savedStateHandle
        )
    }

    /**
     * The suppression covers enabling JavaScript at the end of setupView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupView() {
        binding.webView.apply {
            isVisible = true
            // With multiple windows supported, the WebView routes new-window requests to
            // onCreateWindow below instead of loading them in place.
            settings.setSupportMultipleWindows(true)
            settings.allowFileAccess = false

            // Only the spinner's text is set here; the state observer controls whether it is
            // visible.
            binding.spinner.setText(
                getString(R.string.bank_oauth_secure_loading_prefix)
            )

            webViewClient =
                object : WebViewClient() {
                    override fun onPageStarted(
                        view: WebView,
                        url: String,
                        favicon: Bitmap?
                    ) {
                        // An OAuth error page ends the flow with an error state
                        if (viewModel.oauthErrorPattern.containsMatchIn(url)) {
                            // Writing the error state straight into the view model makes the state
                            // observer hide the spinner and show the "unable to complete" dialog.
                            viewModel._state.value =
                                NativeDirectIntegrationState.Error(
                                    R.string.unable_to_complete_bank_sign_up
                                )
                        }
                    }

                    override fun onPageFinished(
                        view: WebView,
                        url: String
                    ) {
                        // Records the latest finished URL and skips empty URLs and repeats of the
                        // last recorded one.
                        if (url.isNotEmpty() && url != viewModel.lastSentString) {
                            viewModel.lastSentString = url
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        // The view model decides which requests are intercepted; returning true
                        // stops the WebView from loading that URL itself.
                        return viewModel.shouldOverrideLoadUrl(request.url)
                    }

                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError?,
                    ) {
                        // Load errors are only tracked and do not change the flow's state. The
                        // tracked value is "code: description", or "null" when no error object
                        // arrives.
                        super.onReceivedError(view, request, error)
                        TrackingManagers.getTrackingManager().trackEvent(
                            "OAuthOnReceivedError",
                            mapOf("error" to (error?.let { "${it.errorCode}: ${it.description}" } ?: "null"))
                        )
                    }

                    override fun onReceivedHttpError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceResponse?,
                    ) {
                        // Only the HTTP status code is tracked, for example "404", or "null"
                        // without a response.
                        super.onReceivedHttpError(view, request, error)
                        TrackingManagers.getTrackingManager().trackEvent(
                            "OAuthOnReceivedHttpError",
                            mapOf("error" to "${error?.statusCode ?: "null"}")
                        )
                    }

                    override fun onReceivedSslError(
                        view: WebView,
                        handler: SslErrorHandler,
                        error: SslError?,
                    ) {
                        // The default handling in super runs first; the event then records the
                        // primary error and URL.
                        super.onReceivedSslError(view, handler, error)
                        TrackingManagers.getTrackingManager().trackEvent(
                            "OAuthOnReceivedSslError",
                            mapOf("error" to (error?.let { "${it.primaryError}: ${it.url}" } ?: "null"))
                        )
                    }
                }

            webChromeClient =
                object : WebChromeClient() {
                    override fun onCreateWindow(
                        view: WebView?,
                        isDialog: Boolean,
                        isUserGesture: Boolean,
                        resultMsg: Message?,
                    ): Boolean {
                        // This WebView is never added to a layout. It only catches the first page
                        // the new window starts loading.
                        val newWebView = WebView(requireContext())
                        // Pages opened in a new window are handed to an external viewer
                        newWebView.webViewClient =
                            object : WebViewClient() {
                                override fun onPageStarted(
                                    view: WebView?,
                                    url: String?,
                                    favicon: Bitmap?
                                ) {
                                    // Each page start in the new window launches an external
                                    // ACTION_VIEW intent through startWebView, so returning from
                                    // it reloads the login flow.
                                    startWebView.safeLaunch(
                                        this@NativeDirectIntegrationFragment,
                                        Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                                        null
                                    )
                                }
                            }
                        // The message carries a WebViewTransport. Setting its webView and sending
                        // the message hands the new window's content to newWebView, and returning
                        // true tells the WebView a window was created.
                        val transport = resultMsg?.obj as WebView.WebViewTransport
                        transport.webView = newWebView
                        resultMsg.sendToTarget()
                        return true
                    }
                }

            // JavaScript is enabled after both clients are attached.
            settings.javaScriptEnabled = true
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // distinctUntilChanged drops repeated equal events, so consecutive ShowLoading events do
        // not stack dialogs. The loading dialog is found again by its TAG, and
        // dismissAllowingStateLoss lets hiding work even after the fragment's state has been
        // saved.
        bankConnectionViewModel.loadingEvents.distinctUntilChanged().observeSingleEvent(
            viewLifecycleOwner
        ) { event ->
            when (event) {
                is BankConnectionLoadingEvent.ShowLoading -> {
                    childFragmentManager
                        .beginTransaction()
                        .addToBackStack(null)
                        .let { transaction ->
                            BankLoginLoadingFragment.newInstance()
                                .show(transaction, BankLoginLoadingFragment.TAG)
                        }
                }
                is BankConnectionLoadingEvent.HideLoading -> {
                    (childFragmentManager.findFragmentByTag(BankLoginLoadingFragment.TAG) as? BankLoginLoadingFragment)?.dismissAllowingStateLoss()
                }
            }
        }

        bankConnectionViewModel.apiEvents.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is ApiEvent.ConnectionError -> {
                    val description =
                        event.connection.connectionStatusModel.getErrorMessage()
                    // Every error dialog in this fragment uses dialog id 100.
                    showErrorDialog(description, 100)
                }
                is ApiEvent.NativeApiLoginComplete -> {
                    // Completion goes to the activity-scoped view model with the new connection's
                    // id.
                    bankLoginStateViewModel.onBankLoginCompleted(event.bankConnectionId)
                }
                is ApiEvent.AccountInUse -> {
                    // no-op
                }
                is ApiEvent.NetworkError -> {
                    // Network failures go to the shared exception handler rather than a dialog
                    // here.
                    ralvorioExceptionHandlerUtilOnErrorResponse(event.exception)
                }
                is ApiEvent.UnsupportedBankSelected -> {
                    // The activity's back stack is popped before the unsupported bank is reported;
                    // the bank name falls back to an empty string if the argument is missing.
                    activity?.supportFragmentManager?.popBackStack()
                    bankLoginStateViewModel.onUnsupportedBank(
                        institutionNameFromArguments(),
                    )
                }
                is ApiEvent.NativeDirectIntegrationRestart -> {
                    // A restart request from the connection flow loads the login again, as
                    // returning from an external viewer does.
                    viewModel.reload()
                }
            }
        }

        // The spinner is hidden on every state change, and only Loading shows it again, so Error
        // and Success always leave it hidden.
        viewModel.state.observe(viewLifecycleOwner) { fragmentState ->
            binding.spinner.visibility = View.GONE

            when (fragmentState) {
                is NativeDirectIntegrationState.Error -> {
                    showErrorDialog(getString(fragmentState.message), 100)
                }
                is NativeDirectIntegrationState.Loading -> {
                    binding.spinner.visibility = View.VISIBLE
                    binding.webView.loadUrl(fragmentState.url)
                }
                is NativeDirectIntegrationState.Success -> {
                    // The connection is patched with the challenge responses only when the
                    // hand-off carries a connection id; a Success without one does nothing here.
                    fragmentState.handoffData.bankConnectionId?.let { connectionId ->
                        bankConnectionViewModel.patchConnection(
                            connectionId,
                            fragmentState.handoffData.challengeResponses,
                        )
                    }
                }
            }
        }

        setupView()
    }

    /**
     * Reads the same "existingBank" argument as the view model factory and returns "" if it is
     * absent.
     */
    private fun institutionNameFromArguments(): String =
        (arguments?.get("existingBank") as? NativeBankDataModel)?.bankName ?: ""

    private fun showErrorDialog(
        message: String,
        dialogId: Int
    ) {
        // A single-button dialog that uses the fragment's fixed error title and the given message
        // as its body.
        val dialog = RalvorioModalDialog
            .create(
                id = dialogId,
                iconResource = R.drawable.ic_launcher_round,
                title = getString(R.string.bank_login_error_dialog_title),
                body = message,
                primaryText = getString(android.R.string.ok),
            )
        dialog.showSingleDialog(childFragmentManager, null)
    }

    companion object {
        /**
         * Tag derived from the class's simple name.
         */
        val TAG: String =
            NativeDirectIntegrationFragment::class.java.simpleName

        /**
         * The arguments carry the bank to log in to and the screen context, under the keys the
         * view models read.
         */
        fun newInstance(bankModel: NativeBankDataModel, screenContext: ScreenContext): NativeDirectIntegrationFragment =
            NativeDirectIntegrationFragment().apply {
                // These keys must match the ones read by the view model factories and
                // institutionNameFromArguments, or those reads throw or fall back to "".
                arguments = Bundle().apply {
                    putParcelable("existingBank", bankModel)
                    putSerializable("screenContext", screenContext)
                }
            }
    }
}
