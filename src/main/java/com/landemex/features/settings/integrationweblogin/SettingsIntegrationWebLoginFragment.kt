/*
 * Runs a web login for linking a time-sheet provider inside a WebView, configured entirely from
 * fragment arguments. newInstance packs the OAuth URL, the provider type and a JSON list of
 * credential types into the arguments, and the view-model factory reads them back and throws if
 * one is missing. The WebView's client is handed checkUrlForCompleted, which asks the view model's
 * parseUrl about a URL, and hideProgress. The view model reports a loading state and success or
 * error events. On success the fragment opens a dialog activity for a result, and the matching
 * result code notifies the host activity, if it implements ActionListener, that integration
 * finished.
 */
package com.landemex.features.settings.integrationweblogin

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.landemex.di.DataModule
import com.landemex.repositories.integration.NativeApiSettingsIntegrationRepository
import com.landemex.tracking.AHTracking
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.util.extensions.applyColorFilter
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger.model.CredentialType
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.platform.security.SecureFragment

class SettingsIntegrationWebLoginFragment : AbstractSupportFragment(), SecureFragment {

    /**
     * Implemented by the host activity; it is called only after the success dialog returns result
     * 3255 for request 3254.
     */
    interface ActionListener {
        fun onIntegrationFinish()
    }

    /**
     * Built from this fragment's arguments, so the fragment must come from newInstance. A missing
     * provider type or credential-type JSON throws IllegalArgumentException when the view model is
     * first created.
     */
    private val viewModel by viewModels<SettingsIntegrationWebLoginViewModel>(factoryProducer = {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel?> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ) = SettingsIntegrationWebLoginViewModel(
                credentialTypes = arguments?.getString(KEY_CREDENTIAL_TYPES)
                    ?.let { json -> serializer.deserialize<List<CredentialType>>(json) }
                    ?: throw IllegalArgumentException("Required value was null."),
                timeSheetProviderType = arguments?.getString(KEY_TIME_SHEET_PROVIDER_TYPE)
                    ?: throw IllegalArgumentException("Required value was null."),
                settingsIntegrationRepository = NativeApiSettingsIntegrationRepository(
                    nativeApi = ApiModule.nativeApi,
                    jsonSerializer = serializer
                ),
                userModelPrefs = DataModule.provideUserModelPrefs()
            ) as T
        }
    })

    /**
     * Used both to decode credential types in the factory and to encode them in newInstance, so
     * both sides share one format.
     */
    protected val serializer: JsonSerializer = ApiModule.serializer

    /**
     * Nullable because the views are looked up only in onViewCreated.
     */
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null

    /**
     * Lazy, so it is first read at loadUrl in onViewCreated, and it throws there if the argument
     * is absent.
     */
    private val oauthUrl by lazy {
        arguments?.getString(KEY_OAUTH_URL)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Null when the host activity does not implement ActionListener, in which case the finish
     * notification is dropped.
     */
    private val actionListener get() = activity as? ActionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = inflater.inflate(R.layout.frag_webview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = view.findViewById(R.id.webview)
        // JavaScript is enabled for the provider's login page while file access stays off.
        webView?.settings?.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            allowFileAccess = false
        }

        progressBar = view.findViewById<ProgressBar>(R.id.webview_progressbar)
            ?.apply { indeterminateDrawable.applyColorFilter(requireContext(), R.color.yellow_text) }

        AHTracking.logEvent("SettingsProvidersWebView")

        // Observers are bound to viewLifecycleOwner, so they stop with the view rather than with
        // the fragment.
        viewModel.viewStateLiveData.nonNullObserve(viewLifecycleOwner, ::renderState)
        viewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner, ::onEvent)

        // The client is set before loadUrl so that callbacks for the first page already reach
        // checkUrlForCompleted and hideProgress.
        webView?.webViewClient = WebClient(::checkUrlForCompleted, ::hideProgress)
        webView?.loadUrl(oauthUrl)
    }

    private fun renderState(viewState: SettingsIntegrationWebLoginState) {
        // Shows the shared loading overlay with an empty message while loading and dismisses it
        // otherwise.
        if (viewState.isLoading) {
            showSupportLoadingFragment("")
        } else {
            dismissSupportLoadingFragment()
        }
    }

    override fun onResume() {
        super.onResume()

        setupActionBar(getString(R.string.settings_integration_action_bar_title))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the success dialog started in handleAssociateProviderSuccess
        if (requestCode == 3254 && resultCode == 3255) {
            actionListener?.onIntegrationFinish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onEvent(event: SettingsIntegrationWebLoginEvent) = when (event) {
        is SettingsIntegrationWebLoginEvent.Success -> handleAssociateProviderSuccess(event.data)
        is SettingsIntegrationWebLoginEvent.Error -> onErrorResponse(event.error)
    }

    private fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    /**
     * Returns the view model's verdict for the URL; WebClient decides how true or false is acted
     * on.
     */
    private fun checkUrlForCompleted(url: String): Boolean {
        return viewModel.parseUrl(url)
    }

    private fun handleAssociateProviderSuccess(model: AssociateProviderResponseModel) {
        // Flag 0 selects legacy parsing; the result is flattened to plain text by toString because
        // the dialog bundle takes a String.
        val htmlContent = Html.fromHtml(model.content, 0)
        val bundle = TransparentAlertDialogActivity.getBundle(
            model.title,
            htmlContent.toString(),
            getString(R.string.close), null, null,
            true, null, null, TransparentAlertDialogActivity.TransparentAlertDialogFragmentType.DEFAULT_DIALOG
        )
        // Request code 3254 must stay in sync with the check in onActivityResult.
        startActivityForResult(
            Intent(requireContext(), TransparentAlertDialogActivity::class.java).putExtras(bundle),
            3254
        )
    }

    companion object {

        private const val KEY_OAUTH_URL = "oauthUrl"
        private const val KEY_TIME_SHEET_PROVIDER_TYPE = "timeSheetProviderType"
        private const val KEY_CREDENTIAL_TYPES = "credentialTypes"

        /**
         * Credential types are stored as a JSON string in the Bundle, and the factory deserializes
         * them with the same serializer.
         */
        fun newInstance(
            OAuthUrl: String,
            TimeSheetProviderType: String,
            credentialTypes: List<CredentialType>
        ) = SettingsIntegrationWebLoginFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_OAUTH_URL, OAuthUrl)
                putString(KEY_TIME_SHEET_PROVIDER_TYPE, TimeSheetProviderType)
                putString(KEY_CREDENTIAL_TYPES, serializer.serialize(credentialTypes))
            }
        }
    }
}
