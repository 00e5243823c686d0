/*
 * Hosts a web app in a WebView rendered through Compose and reports how it ended to the parent
 * fragment manager as a fragment result. The view model's viewState picks between a spinner, the
 * WebView or an error message. A JavaScript bridge on the WebView carries close, external-link and
 * success calls from the page. A close sends OnClose at once, while success goes to the view
 * model, and OnFinish is sent only when its completedEvent fires.
 */
package com.ralvorio.earnings.payroll.atomic

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.home.di.HomeModule_ProvidesBashAlertToastConfigVarsFactory
import com.ralvorio.network.nativeapi.model.PIPData
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.earnings.di.internal.getInjector

class AtomicWebAppFragment : Fragment() {

    /**
     * Built lazily on first access by the injected factory, which receives this fragment's
     * saved-state handle.
     */
    private val viewModel: AtomicWebAppViewModel by viewModels { savedStateHandle ->
        this.getInjector().atomicWebAppViewModelFactory.create(savedStateHandle)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webView: WebView) {
        val webSettings: WebSettings = webView.settings
        // JavaScript must be on for the page to reach the bridge, DOM storage lets it use web
        // storage, and file access is turned off so it cannot load local files.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = false

        // Arguments run in this order: tracking manager, close callback, external-link opener and
        // success callback. The link opener calls requireActivity, which throws if the fragment is
        // detached when the page fires it.
        val jsInterface = AtomicWebAppInterface(
            TrackingManagers.getTrackingManager(),
            ::sendCloseResult,
            { externalUrl -> CustomTabsLauncher.showUrl(externalUrl, requireActivity()) },
            { viewModel.handleSuccess() }
        )

        // The page calls these callbacks through a global JavaScript object with this exact name,
        // so renaming it breaks every call from the page.
        webView.addJavascriptInterface(jsInterface, "TransactEvents")
    }

    private fun sendFinishResult() {
        val fragmentManager = parentFragmentManager
        val action: Any = FragmentAction.AtomicWebViewAction.OnFinish
        // Because action is typed Any, this check decides at runtime whether anything is sent; if
        // it is not Parcelable the method returns silently.
        if (action is Parcelable) {
            // Request key is the action type name combined with the receiving manager
            val requestKey = FragmentAction.AtomicWebViewAction::class.java.name + fragmentManager.hashCode()
            val result = Bundle()
            result.putParcelable("Result", action)
            // Only a listener registered on this same manager under an identical key receives the
            // bundle, since the key includes the manager's hashCode.
            fragmentManager.setFragmentResult(requestKey, result)
        }
    }

    private fun sendCloseResult() {
        val fragmentManager = parentFragmentManager
        val action: Any = FragmentAction.AtomicWebViewAction.OnClose
        if (action is Parcelable) {
            // Uses the same key as the finish result, so the listener tells close from finish only
            // by the parcelable stored under "Result".
            val requestKey = FragmentAction.AtomicWebViewAction::class.java.name + fragmentManager.hashCode()
            val result = Bundle()
            result.putParcelable("Result", action)
            fragmentManager.setFragmentResult(requestKey, result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(FragmentComposeUtils) {
        composeLayout {
            RalvorioTheme {
                // observeAsState yields null until the view model posts a state, so the first
                // composition takes the else branch and shows nothing.
                when (val state = viewModel.viewState.observeAsState().value) {
                    is AtomicWebAppViewState.Loading -> LoadingView()
                    is AtomicWebAppViewState.Content -> ContentWebView(state)
                    is AtomicWebAppViewState.Error -> ErrorView(state.exception)
                    else -> Unit
                }
            }
            setupObservers()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the action bar is hidden again when the user comes back to this
        // screen.
        LoginParams.hideActionBar(this)
    }


    @Composable
    private fun ContentWebView(state: AtomicWebAppViewState) {
        // The factory runs once per WebView, so the bridge is added once. Update runs on first
        // composition and on each new state, reloading the URL; a Content with a null url loads
        // nothing.
        AndroidView(
            factory = { context -> WebView(context).also { webView -> setupWebView(webView) } },
            modifier = Modifier.fillMaxSize(),
            update = { webView -> (state as? AtomicWebAppViewState.Content)?.url?.let { webView.loadUrl(it) } }
        )
    }

    @Composable
    private fun ErrorView(e: RalvorioException) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RalvorioText(
                text = stringResource(HomeModule_ProvidesBashAlertToastConfigVarsFactory.something_went_wrong),
                style = RalvorioTypography.BodyM,
                color = RalvorioTheme.colors.contentPrimary
            )
            // Hands the exception to the shared handler together with this fragment as context.
            ralvorioExceptionHandlerUtilOnErrorResponse(this@AtomicWebAppFragment, e)
        }
    }

    @Composable
    private fun LoadingView() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = RalvorioTheme.colors.contentPrimary)
        }
    }

    private fun setupObservers() {
        // Each completedEvent delivered here becomes an OnFinish result for the parent.
        viewModel.completedEvent.observeSingleEvent(viewLifecycleOwner) {
            sendFinishResult()
        }
    }

    companion object : FragmentResolver<FragmentKey.AtomicWebView> {
        /**
         * The key's contents are not passed to the new fragment, which is created without
         * arguments.
         */
        override fun getInstance(key: FragmentKey.AtomicWebView): Fragment = AtomicWebAppFragment()
    }
}
