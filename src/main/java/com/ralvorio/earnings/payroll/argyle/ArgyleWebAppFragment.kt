/*
 * Hosts a Compose screen that shows a spinner, an error message or a WebView, depending on the
 * view model's view state. In the Content state, the WebView loads the bundled argyle.html with
 * its placeholders filled from that state. Page scripts report back through a JavaScript bridge
 * whose callbacks update the view model. The view model's one-time finish and close events become
 * fragment results on the parent fragment manager. The view model is created lazily from the
 * injector's factory together with a SavedStateHandle.
 */
package com.ralvorio.earnings.payroll.argyle

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import java.io.BufferedInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ralvorio.earnings.di.internal.getInjector

class ArgyleWebAppFragment : Fragment() {

    companion object : FragmentResolver {
        /**
         * The key is ignored, so each call returns a fresh fragment with no arguments.
         */
        override fun getInstance(key: FragmentKey): Fragment {
            return ArgyleWebAppFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return with(FragmentComposeUtils) {
            composeLayout {
                RalvorioTheme {
                    // observeAsState yields null until the LiveData first emits, and the else
                    // branch below then draws nothing.
                    val viewState = viewModel.viewState.observeAsState().value

                    when (viewState) {
                        is ArgyleWebAppViewState.Loading -> LoadingView()
                        is ArgyleWebAppViewState.Content -> ContentWebView(viewState)
                        is ArgyleWebAppViewState.Error -> ErrorView(viewState.exception)
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the action bar is hidden again after the user returns from
        // another screen.
        LoginParams.hideActionBar(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // events are only handled while a view exists.
        viewModel.event.observeSingleEvent(viewLifecycleOwner) {
            when (it) {
                is ArgyleWebAppEvent.OnFinish -> {
                    val fragmentManager = parentFragmentManager
                    val action = FragmentAction.ArgyleWebViewAction.OnFinish
                    // putParcelable needs a Parcelable, so if the action is not one, no result is
                    // sent at all.
                    if (action is Parcelable) {
                        // The key joins the action class name with this manager's hashCode. A
                        // listener only receives it if it registers on the same FragmentManager
                        // instance with the same combined key.
                        fragmentManager.setFragmentResult(
                            FragmentAction.ArgyleWebViewAction::class.java.name + fragmentManager.hashCode(),
                            Bundle().apply { putParcelable("Result", action) }
                        )
                    }
                }
                is ArgyleWebAppEvent.OnClose -> {
                    val fragmentManager = parentFragmentManager
                    val action = FragmentAction.ArgyleWebViewAction.OnClose
                    if (action is Parcelable) {
                        fragmentManager.setFragmentResult(
                            FragmentAction.ArgyleWebViewAction::class.java.name + fragmentManager.hashCode(),
                            Bundle().apply { putParcelable("Result", action) }
                        )
                    }
                }
            }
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

    @Composable
    private fun ErrorView(exception: RalvorioException) {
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

            // This call sits in the composable body, so it runs each time this Column is composed,
            // not once per error.
            ralvorioExceptionHandlerUtilOnErrorResponse(this@ArgyleWebAppFragment,exception)
        }
    }

    /**
     * The factory's default arguments are an empty Bundle, so the SavedStateHandle does not
     * receive this fragment's arguments.
     */
    private val viewModel: ArgyleWebAppViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@ArgyleWebAppFragment, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast is unchecked: it assumes the injected factory returns an instance of
                // the requested modelClass.
                return this@ArgyleWebAppFragment.getInjector().getArgyleWebAppViewModelFactory().create(handle) as T
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webView: WebView) {
        // Scripts in the loaded page need JavaScript and DOM storage to run, while file access
        // stays disabled.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = false
        // The view model's viewModelScope defaults to the main dispatcher, so onAccountRevoked and
        // onLoginStarted run on the main thread just like onClose, which names Dispatchers.Main
        // explicitly.
        val contextJavaScriptInterface = ArgyleWebAppInterface(
            analyticsManager = TrackingManagers.getTrackingManager(),
            logManager = LoggerManagers.getManager(),
            onAccountConnected = {
                viewModel.accountConnected.value = true
            },
            onClose = {
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.onClose() }
            },
            onAccountRevoked = {
                viewModel.viewModelScope.launch {
                    viewModel.onAccountRevoked()
                }
            },
            onLoginStarted = {
                viewModel.viewModelScope.launch {
                    viewModel.onLoginStarted()
                }
            }
        )
        // Page scripts reach this object as window.TransactEvents, so the name must match what
        // argyle.html calls.
        webView.addJavascriptInterface(contextJavaScriptInterface, "TransactEvents")
    }

    /**
     * Placeholders are filled with plain text replacement: {LINK_KEY} becomes content.linkKey,
     * {USER_TOKEN} becomes content.userToken, {FLOW_ID} becomes content.flowId and {SAND_BOX} is
     * always "false". The values are inserted as-is, so accountIdJson appears in the page as raw
     * JSON text.
     */
    @Composable
    private fun ContentWebView(content: ArgyleWebAppViewState.Content) {
        // The factory runs once when the view is created, but update runs after it and again
        // whenever a new Content causes recomposition. Each such pass rereads the asset and
        // reloads the whole page.
        AndroidView(modifier = Modifier.fillMaxSize(), factory = { context ->
            WebView(context).apply {
                // The bridge is attached here in the factory, so it exists before update loads any
                // page.
                setupWebView(this)
            }
        }, update = { webView ->
            val html = resources.assets.open("argyle.html").use { inputStream ->
                String(BufferedInputStream(inputStream).readBytes(), Charsets.UTF_8)
                    .replace("{LINK_KEY}", content.linkKey)
                    .replace("{USER_TOKEN}", content.userToken)
                    .replace("{SAND_BOX}", "false")
                    .replace("{ACCOUNT_ID}", content.accountIdJson)
                    .replace("{FLOW_ID}", content.flowId)
            }

            // Load the modified HTML into the WebView
            webView.loadData(html, "text/html", "utf-8")
        })
    }
}
