/*
 * Runs a web-based bank link flow inside a WebView and turns its outcomes into navigation in the
 * host activity. onViewCreated configures the WebView, loads the view model's plaidLinkUrl and
 * then observes the view model's loginEvents. The WebView client sends URL overrides and page
 * start and finish to the view model, whose events are handled in setupObservers by reloading,
 * hiding or redirecting the WebView, showing dialogs or replacing the fragment. Windows the page
 * asks to open get short-lived WebViews that send their first URL to an external app. The screen
 * context stored by newInstance chooses both the view model's context and where goToAhBank
 * navigates.
 */
package com.landemex.features.bank.plaidLink

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes

import com.landemex.R
import com.landemex.features.bank.UnsupportedBankFragment
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.features.settings.ActSettings
import com.landemex.models.datamodel.AHBankModel
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.landemex.repositories.bank.login.NativeApiBankLoginRepository
import com.landemex.tracking.AHTracking
import com.landemex.tracking.ScreenContext
import com.landemex.ui.activities.BankFlowActivity
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.ui.fragments.bank.FragBankLogin
import com.landemex.ui.fragments.bank.chooseaccount.BankAccountSetUpLoadingFragment
import com.landemex.util.AHLoadingFragmentController
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.fragmentTransaction
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.safeStartThirdPartyActivity
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.BankConnection
import com.welmetor.swagger_v2.model.ChallengeResponse
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackingManagers

import timber.log.Timber

class PlaidLinkBankLoginFragment : FragBaseV2(), SecureFragment, RalvorioModalDialog.Listener {

    /**
     * Cleared in onDestroyView, so the fragment does not keep a view that has been torn down.
     */
    private var webView: WebView? = null

    /**
     * Holds every WebView made in onCreateWindow; each is destroyed and the list emptied in
     * onDestroyView.
     */
    private val popupWebViews = mutableListOf<WebView>()

    /**
     * Built lazily on first access, which happens in setupWebView; the screen context must be in
     * the arguments, as newInstance puts it, or creation throws RalvorioException.
     */
    private val viewModel by activityViewModels {
        PlaidLinkViewModel(
            repository = NativeApiBankLoginRepository(ApiModule.getNativeApi()),
            dataModel = PlaidLinkDataModel(),
            manager = TrackingManagers.getTrackingManager(),
            screenContext = arguments?.get(SCREEN_CONTEXT_KEY) as? ScreenContext
                ?: throw RalvorioException("Unable to get $SCREEN_CONTEXT_KEY from bundle argument")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.frag_plaidlink_login, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = view.findViewById<WebView>(R.id.web_view)
        // The WebView is kept so event handlers can reload or hide it; they use safe calls because
        // it is null while no view exists.
        this.webView = webView
        // setupWebView runs first, so the page is already loading when the event observer is
        // attached on the next line.
        setupWebView(webView)
        setupObservers()
    }

    override fun onDestroyView() {
        webView = null
        // Popup WebViews are not part of the layout, so the fragment has to destroy them itself or
        // they would outlive the view.
        popupWebViews.forEach { it.destroy() }
        popupWebViews.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title and status bar colour are restored after returning
        // from another screen or an external app.
        setupActionBar(getString(R.string.plaid_link_title), true)
        setActionBarTitleForV2Settings(getString(R.string.plaid_link_title))
        AHStatusBarUtil.changeStatusBarColor(activity, R.color.ralvorio_body_light)
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    private fun setupWebView(webView: WebView) {
        webView.settings.apply {
            // Without multiple-window support the WebView would not call onCreateWindow for pages
            // that open new windows, and the popup hand-off below would never run.
            setSupportMultipleWindows(true)
            domStorageEnabled = true
            javaScriptEnabled = true
            // We would only like to make requests over the network
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = false
        }
        // The overlay stays up until onPageFinished dismisses it and makes the WebView visible.
        showLoading(R.string.bank_oauth_secure_loading_prefix)
        // Inside this block, shouldOverrideLoadUrl resolves to the view model's method.
        with(viewModel) {
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    Timber.d("PlaidLink shouldOverrideLoadUrl: ${request.url}")
                    // A true result from the view model stops the WebView from loading the URL
                    // itself; false lets it navigate normally.
                    return shouldOverrideLoadUrl(request.url)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // This runs for every finished load, including reloads and direct-integration
                    // URLs, so it also ends the hidden state set by the ReloadPlaidLink and
                    // DirectIntegrationBankSelected handlers.
                    dismissSupportLoadingFragment()
                    webView.visibility = View.VISIBLE
                    Timber.d("PlaidLink onPageFinished: $url")

                    viewModel.onPageFinished(url)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    Timber.d("PlaidLink onPageFinished: $url")

                    viewModel.onPageStarted(url)
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError?
                ) {
                    Timber.d("PlaidLink onReceivedError: ${request.url}")

                    super.onReceivedError(view, request, error)
                    // Logs "code: description", or the literal text "null" when no error object is
                    // supplied.
                    val errorMessage = error?.run { "$errorCode: $description" } ?: "null"
                    AHTracking.logEvent("OAuthOnReceivedError: $errorMessage")
                }

                override fun onReceivedHttpError(
                    view: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse?
                ) {
                    Timber.d("PlaidLink onReceivedHttpError: ${request.url}")

                    super.onReceivedHttpError(view, request, errorResponse)
                    // A response with status 404 is logged as "OAuthOnReceivedHttpError 404"; a
                    // missing response logs "null".
                    val errorMessage = errorResponse?.statusCode?.toString() ?: "null"
                    AHTracking.logEvent("OAuthOnReceivedHttpError $errorMessage")
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError?
                ) {
                    Timber.d("PlaidLink onReceivedSslError: ${error?.url}")

                    // The default WebViewClient handling cancels the load, so after an SSL error
                    // the page is not shown and the error is only logged.
                    super.onReceivedSslError(view, handler, error)
                    val errorMessage = error?.run { "$primaryError: $url" } ?: "null"
                    AHTracking.logEvent("OAuthOnReceivedSslError: $errorMessage")
                }
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // Pages opened in a new window are handed off to an external viewer
                val oauthWebView = WebView(activity).apply {
                    // The first page start in the popup is sent to an external app through an
                    // ACTION_VIEW intent; the started flag keeps later starts, such as redirects,
                    // from firing more intents.
                    webViewClient = object : WebViewClient() {
                        private var started = false

                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            if (!started) {
                                started = true
                                safeStartThirdPartyActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            }
                            super.onPageStarted(view, url, favicon)
                        }
                    }
                }

                // Tracked so onDestroyView can destroy it.
                popupWebViews.add(oauthWebView)
                // The transport hands the new WebView back to the page that asked for the window,
                // sendToTarget completes the request, and returning true reports that a window was
                // created.
                val transport = resultMsg?.obj as WebView.WebViewTransport
                transport.setWebView(oauthWebView)
                resultMsg?.sendToTarget()
                return true
            }
        }


        // Starts the first load; the ReloadPlaidLink event loads this same URL again.
        webView.loadUrl(viewModel.plaidLinkUrl)
    }

    private fun setupObservers() {
        with(viewModel) {
            // Bound to viewLifecycleOwner, so events are delivered only while the fragment's view
            // exists.
            loginEvents.observeSingleEvent(viewLifecycleOwner) { event ->
                when (event) {
                    is PlaidLinkEvents.BankOauthLoginSuccess -> handleBankLoginSuccess(
                        event.institutionId,
                        event.challenge,
                        event.bankId
                    )

                    // Completion is passed on only when the host is a BankFlowActivity; any other
                    // host is left unchanged apart from the overlay being dismissed.
                    PlaidLinkEvents.NativeApiLoginComplete -> {
                        dismissSupportLoadingFragment()
                        (activity as? BankFlowActivity)?.bankLoginComplete(
                            notifySplitCardOrThreatMetrix = false,
                            isCreationRequest = false
                        )
                    }

                    // No status is passed, so the dialog body is built from
                    // AHBankModel.getBankConnectionUserFacingError with null.
                    PlaidLinkEvents.BankOauthLoginFailed -> showErrorDialog()

                    is PlaidLinkEvents.NativeApiBankLoginFailed -> {
                        dismissSupportLoadingFragment()
                        showErrorDialog(event.status)
                        // After the error dialog is shown, the view model is asked to reload the
                        // link flow so the user can try again behind the dialog.
                        viewModel.reloadPlaidLink()
                    }

                    is PlaidLinkEvents.ShowRetryDialog -> {
                        dismissSupportLoadingFragment()
                        showErrorDialog(event.status)
                        viewModel.reloadPlaidLink()
                    }

                    is PlaidLinkEvents.OpenExternalLink -> {
                        safeStartThirdPartyActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                event.externalUri
                            )
                        )
                    }

                    is PlaidLinkEvents.UnsupportedBankSelected -> {
                        activity?.fragmentTransaction("UnsupportedBankFragment") {
                            replace(
                                R.id.container,
                                UnsupportedBankFragment.newInstance(event.institutionName)
                            )
                        }
                    }

                    is PlaidLinkEvents.DirectIntegrationBankSelected -> {
                        // The WebView is hidden while the view model prepares the direct
                        // integration; the LoadDirectIntegration event later loads its URL, and
                        // onPageFinished shows the WebView again.
                        webView?.visibility = View.INVISIBLE
                        showSupportLoadingFragment(getString(R.string.loading), false)
                        viewModel.loadDirectLinkIntegration(event.directIntegrationBank)
                    }

                    // Exit is treated like a back press, so the host activity decides where the
                    // user goes.
                    PlaidLinkEvents.Exit -> activity?.onBackPressed()

                    PlaidLinkEvents.ReloadPlaidLink -> {
                        // Hides the WebView and reloads the initial URL; onPageFinished dismisses
                        // this overlay and shows the WebView again when the page is ready.
                        webView?.visibility = View.INVISIBLE
                        showSupportLoadingFragment(getString(R.string.loading))
                        webView?.loadUrl(viewModel.plaidLinkUrl)
                    }

                    is PlaidLinkEvents.LoadDirectIntegration -> {
                        webView?.loadUrl(event.url)
                    }

                    PlaidLinkEvents.GoToAHBankLogin -> goToAhBank()
                }
            }
        }
    }

    /**
     * Reads the screen context from the arguments again and throws if it is missing. Registration
     * records AHBank as the new sign-up bank on the shared bank model and opens FragBankLogin with
     * the action type just set. Settings and Intercept forward the bank to ActSettings when it is
     * the host. Any other context does nothing.
     */
    private fun goToAhBank() {
        when (val screenContext =
            arguments?.get(SCREEN_CONTEXT_KEY) as? ScreenContext
                ?: throw RalvorioException("Unable to get $SCREEN_CONTEXT_KEY from bundle argument")) {
            ScreenContext.Registration -> {
                activeHours.bankModel.apply {
                    newSignUpBank = PlaidLinkDataModel.AHBank
                    actionType = FragBankLogin.ActionType.IsChangeToNewBank
                }
                // actionType is read back from bankModel, so it is always the IsChangeToNewBank
                // value assigned just above.
                val fragBankLogin = FragBankLogin.newInstance(
                    PlaidLinkDataModel.AHBank.id,
                    screenContext,
                    activeHours.bankModel.actionType,
                    FragBankLogin.LoginType.BEGIN_LOGIN,
                    false,
                    activeHours.bankModel.allowDelayedBankLogin
                )
                activity?.fragmentTransaction(FragBankLogin.TAG) {
                    replace(
                        R.id.container,
                        fragBankLogin
                    )
                }
            }

            ScreenContext.Settings, ScreenContext.Intercept -> {
                (activity as? ActSettings)?.onBankSelected(PlaidLinkDataModel.AHBank, true)
            }

            else -> Unit
        }
    }

    /**
     * Does nothing when the fragment has no activity; the activity's finishing state is passed to
     * the loading controller.
     */
    private fun showLoading(@StringRes message: Int) {
        activity?.run {
            AHLoadingFragmentController.showSupportLoadingFragment(
                this,
                this.supportFragmentManager,
                getString(message),
                !this.isFinishing,
                false
            )
        }
    }

    /**
     * status defaults to null for failures that carry no connection status; the dialog is shown on
     * the child fragment manager, so it belongs to this fragment.
     */
    private fun showErrorDialog(status: BankConnection.Status? = null) {
        RalvorioModalDialog.create(
            iconResource = R.drawable.ic_launcher_round,
            title = getString(R.string.bank_login_error_dialog_title),
            body = AHBankModel.getBankConnectionUserFacingError(status),
            primaryText = getString(android.R.string.ok),
        )
            .show(childFragmentManager, null)
    }

    /**
     * Picks a loading presentation by the user's pay type, then asks the view model to create the
     * bank connection for the institution, challenge response and bank id; the request is made in
     * either branch.
     */
    private fun handleBankLoginSuccess(
        insId: String,
        challengeResponse: ChallengeResponse,
        bankId: String
    ) {
        // Unemployment-benefits users get the account set-up loading screen
        if (SignUpPaycheckDataModel.isUnemploymentBenefitsUser(activeHours.userModel.payType)) {
            // Shown on the activity's fragment manager in a transaction added to the back stack,
            // so a back press removes this loading screen.
            BankAccountSetUpLoadingFragment.newInstance(false)
                .show(
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .addToBackStack(null),
                    "BankAccountSetUpLoadingFragment"
                )
        } else {
            showLoading(R.string.finalizing_bank_connection)
        }
        viewModel.createBankConnection(insId, challengeResponse, bankId)
    }

    companion object {
        val TAG: String = PlaidLinkBankLoginFragment::class.java.simpleName

        private const val SCREEN_CONTEXT_KEY = "screenContext"

        /**
         * Stores the screen context as a Serializable under SCREEN_CONTEXT_KEY; both the view
         * model factory and goToAhBank read it back and throw RalvorioException without it.
         */
        fun newInstance(screenContext: ScreenContext): PlaidLinkBankLoginFragment {
            return PlaidLinkBankLoginFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SCREEN_CONTEXT_KEY, screenContext)
                }
            }
        }
    }
}
