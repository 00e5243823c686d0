/*
 * Hosts the catalog setup flow: while the view model's state is Loading it shows a centered
 * loader, on Error a retry modal, and on Loaded nothing. The catalog itself is opened from a
 * one-off LaunchCatalog event, which starts the catalog activity and finishes this one. The
 * companion turns a routing key into a start intent that carries the funnel type as an extra.
 */
package com.ralvorio.privonor.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import com.ralvorio.privonor.analytics.PrivonorFunnelType
import com.ralvorio.privonor.di.injector
import com.ralvorio.privonor.sdk.compose.PlaytimeSdkRetryModal
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.PrivonorCatalog.PrivonorCatalogLaunchContext
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class PlaytimeSdkActivity : FragmentActivity(), RalvorioModalDialog.Listener {

    /**
     * The factory lambda receives the saved state handle and hands it to an initializer built with
     * this activity, so the view model is created lazily on first access.
     */
    private val viewModel: PlaytimeSdkViewModel by viewModels { savedStateHandle ->
        PlaytimeSdkViewModelInitializer(this).invoke(savedStateHandle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before the lazy view model is first read by the composition or the event
        // observer below.
        injector.inject(this)

        setContent {
            DS.DesignSystemTheme {

                val state by viewModel.state.collectAsState()

                // Rebinding the delegated value to a local lets the compiler smart-cast it to
                // Error, which a by-delegated property does not allow.
                when (val state = state) {
                    is PlaytimeSdkState.Error -> {
                        // Dismissing the modal closes the screen, while retry reruns the same
                        // setup that onCreate triggers.
                        PlaytimeSdkRetryModal(
                            error = state,
                            onModalDismissed = { finish() },
                            onRetryClicked = { viewModel.setup() }
                        )
                    }
                    PlaytimeSdkState.Loaded -> {
                        // nothing to show - the catalog is launched through the LaunchCatalog event
                    }
                    PlaytimeSdkState.Loading -> {
                        Column(
                            modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Loader is centered by filling the screen and then wrapping its
                            // content at the center.
                            DS.Loader(properties = DSLoader.Properties(size = DSLoader.Size.Large))
                        }
                    }
                }
            }

        }

        // Events are observed before setup is started, so the observer is in place before setup
        // runs.
        viewModel.events.observeOnOwner(this, ::handleEvent)

        // Setup is requested on every onCreate, including after configuration changes.
        viewModel.setup()
    }

    private fun handleEvent(event: PlaytimeSdkEvent) {
        when (event) {
            is PlaytimeSdkEvent.LaunchCatalog -> try {
                // This activity finishes only after startActivity returns; if the launch throws,
                // it stays open and the view model gets the exception.
                startActivity(event.catalogIntent)
                finish()
            } catch (e: Exception) {
                viewModel.onCatalogError(e)
            }
        }
    }

    companion object : IntentResolver<IntentKey.PrivonorCatalog> {

        /**
         * The when is an expression, so each launch context needs its own branch mapping it to a
         * funnel type.
         */
        override fun getStartIntent(context: Context, key: IntentKey.PrivonorCatalog): Intent =
            when (key.context) {
                PrivonorCatalogLaunchContext.SideHustleCard ->
                    createStartIntent(context, PrivonorFunnelType.SIDE_HUSTLE_CARD)
            }

        internal fun createStartIntent(activity: Context, funnelType: PrivonorFunnelType): Intent {
            return Intent(activity, PlaytimeSdkActivity::class.java).apply {
                // The cast picks the Parcelable overload of putExtra, so PrivonorFunnelType must be
                // Parcelable or this throws ClassCastException.
                putExtra("funnelType", funnelType as Parcelable)
            }
        }
    }
}
