/*
 * Hosts the document center landing screen and builds its view model lazily through a saved-state
 * factory. It draws rows from the view model's state flow. Most row clicks open other screens
 * through the routing navigator, but work documents post a one-shot event to the view model's
 * LiveData, which the observer registered in onCreate passes to a handler. Injection in onCreate
 * must come before onResume, which uses the injected tracker.
 */
package com.ralvorio.documents.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.ralvorio.data.document.model.RalvoRioDocumentGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.documents.di.injector
import com.ralvorio.documents.model.DocumentCenterLandingEvent
import com.ralvorio.documents.model.DocumentCenterViewState
import com.ralvorio.documents.ui.shared.DocumentCenterLandingScreen
import com.ralvorio.documents.util.DocumentCenterEventTracker
import com.ralvorio.documents.viewmodel.DocumentsCenterLandingViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import javax.inject.Inject

class DocumentCenterLandingActivity : AppCompatActivity() {

    /**
     * Set by injector.inject in onCreate and read in onResume; reading it before injection throws
     * because the lateinit property is still uninitialized.
     */
    @Inject
    lateinit var eventTracker: DocumentCenterEventTracker

    // Each request for a factory builds a saved-state factory backed by the same view model creator
    private val viewModelLazy: ViewModelLazy<DocumentsCenterLandingViewModel> =
        LandingEventHandler(this, 1).let { viewModelCreator ->
            ViewModelLazy(
                DocumentsCenterLandingViewModel::class,
                ViewModelStoreProducer(this),
                {
                    // An empty Bundle is passed as the factory's default arguments, so the
                    // SavedStateHandle holds only what the activity restores.
                    Bundle().run {
                        object : AbstractSavedStateViewModelFactory(this@DocumentCenterLandingActivity, this) {
                            /**
                             * The key and modelClass are ignored and the creator's result for the
                             * handle is cast to T, so a type mismatch shows up only where the
                             * result is used.
                             */
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(
                                key: String,
                                modelClass: Class<T>,
                                handle: SavedStateHandle,
                            ): T = viewModelCreator(handle) as T
                        }
                    }
                },
                CreationExtrasProducer(null, this)
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate, before anything reads the view model or the tracker.
        this.injector.inject(this)

        // Reading value creates the view model or fetches it from the activity's store. Each value
        // posted to viewState, including the payroll event sent from the row click below, goes to
        // a new handler built with 0.
        viewModelLazy.value.viewState.observeOnOwner(this) { LandingEventHandler(this, 0)(it) }

        setContent {
            DS.DesignSystemTheme {
                val viewModel = viewModelLazy.value
                themedSurface(Modifier.fillMaxSize(1.0f)) {
                    // Starts as Empty, so nothing is drawn until the flow emits Content.
                    val contentState by viewModel.viewStateFlow.collectAsState(
                        initial = DocumentCenterViewState.Empty
                    )
                    when (val state = contentState) {
                        is DocumentCenterViewState.Empty -> Unit
                        is DocumentCenterViewState.Content -> {
                            // The click and close lambdas are remembered with the activity as key,
                            // so recomposition reuses the same instances.
                            DocumentCenterLandingScreen(
                                rowItems = state.notices,
                                onRowClicked = remember(this@DocumentCenterLandingActivity) {
                                    { group ->
                                        when (group) {
                                            // Each navigation case asks the routing navigator to
                                            // turn an intent key into an Intent and starts it from
                                            // this activity.
                                            RalvoRioDocumentGroup.LETTER_NOTICE -> {
                                                startActivity(RoutingComponent.instance.navigator.resolveIntent(this@DocumentCenterLandingActivity, IntentKey.Documents.LetterNotices))
                                            }

                                            RalvoRioDocumentGroup.STATEMENT -> {
                                                startActivity(RoutingComponent.instance.navigator.resolveIntent(this@DocumentCenterLandingActivity, IntentKey.Documents.StatementGroup))
                                            }

                                            RalvoRioDocumentGroup.POLICY_TERMS -> {
                                                // Legal opens at its landing screen.
                                                startActivity(RoutingComponent.instance.navigator.resolveIntent(this@DocumentCenterLandingActivity, IntentKey.Documents.Legal(IntentKey.Documents.Legal.Screen.LANDING)))
                                            }

                                            // Starts nothing directly: it posts a one-shot event
                                            // carrying the payroll link to the view model's
                                            // LiveData, and the observer set up in onCreate
                                            // receives it.
                                            RalvoRioDocumentGroup.WORK_DOCUMENTS -> {
                                                // Read at click time, so the config's current link
                                                // is used.
                                                val url = viewModel.ralvoRioPayrollConfig.linkUrl
                                                setSingleEventValue(
                                                    viewModel.mutableViewState,
                                                    DocumentCenterLandingEvent.OpenRalvoRioPayrollWebview(url)
                                                )
                                            }
                                        }
                                    }
                                },
                                onCloseIconClicked = remember (this@DocumentCenterLandingActivity){
                                    { finish() }
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back from a child screen records another view.
        eventTracker.tracker.trackScreenViewWithDefaults(
            screenName = "DocumentCenter landing"
        )
    }
    /**
     * Lets the routing layer build the start intent for the Landing key; the key adds no extras.
     */
    companion object :
        IntentResolver<IntentKey.Documents.Landing> {
        override fun getStartIntent(context: Context, key: IntentKey.Documents.Landing): Intent {
            return Intent(context, DocumentCenterLandingActivity::class.java)
        }
    }
}
