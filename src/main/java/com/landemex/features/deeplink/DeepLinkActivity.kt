package com.landemex.features.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.landemex.di.getDefaultAppComponentForActivity
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.launch

/**
 * Entry point for app links: shows a loader, lets DeepLinkViewModel pick the destination, then
 * starts it through the app's navigator and finishes.
 */
class DeepLinkActivity : ComponentActivity() {

    private val viewModel: DeepLinkViewModel by viewModels { savedStateHandle ->
        getDefaultAppComponentForActivity().getDeepLinkViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = deepLinkActivityLambda)

        lifecycleScope.launch {
            viewModel.navigationEvents.collect { event ->
                when (event) {
                    is DeepLinkNavigationEvent.Navigate -> {
                        startActivity(RoutingComponent.getNavigator().createIntent(this@DeepLinkActivity, event.destination))
                        finish()
                    }
                }
            }
        }
        // Only the first creation handles the link; the replayed event covers a recreation.
        if (savedInstanceState == null) {
            viewModel.handleDeepLink(intent?.data ?: Uri.EMPTY)
        }
    }
}
