/*
 * Hosts the Akoya web flow in a custom tab and passes its result back by local broadcast. onCreate
 * opens the integration URL, and the flow then ends in one of two ways: a deeplink arrives in
 * onNewIntent, or onResume runs again while still waiting. Both ends send the Finish event, which
 * broadcasts the URI and closes the activity.
 */
package com.ralvorio.bankconnection.akoya.integration

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue

class AkoyaIntegrationActivity : AppCompatActivity() {
    private val viewModel by viewModels<AkoyaIntegrationViewModel> {
        getInjector().akoyaIntegrationViewModel.create(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super so the activity opens with no transition animation.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)

        val viewModel = viewModel

        viewModel.events.observeOnOwner(this) {
            when (it) {
                is AkoyaIntegrationEvent.Finish -> {
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                        Intent("com.ralvorio.bankconnection.akyoa.action.HANDLE_CALLBACK").apply {
                            // Receivers read the result URI from the resultData extra, and it may
                            // be null.
                            putExtra("resultData", it.resultUri)
                        }
                    )
                    finish()
                }

                is AkoyaIntegrationEvent.LaunchCustomTabs -> {
                    CustomTabsLauncher.launch(it.url, this, listOf("earninakoya"))
                }
            }
        }

        val intent = intent
        // as? gives null when the extra is missing or is not a String.
        val url = intent?.extras?.get(KEY_INTEGRATION_URL) as? String

        // With no URL there is nothing to open, so the activity finishes at once with the
        // launching intent's data.
        if (url.isNullOrEmpty()) {
            viewModel.eventLiveData.setSingleEventValue(AkoyaIntegrationEvent.Finish(intent?.data))
        } else if (!viewModel.savedStateHandle.contains(AkoyaIntegrationViewModel.CACHED_FIRST_LAUNCH_COMPLETED)) {
            // Launch the custom tab only while no launch has been recorded in the saved state
            viewModel.waitingForResult.value = true
            viewModel.eventLiveData.setSingleEventValue(AkoyaIntegrationEvent.LaunchCustomTabs(url))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Clearing the flag first stops the following onResume from sending a second Finish.
        viewModel.waitingForResult.value = false
        viewModel.eventLiveData.setSingleEventValue(AkoyaIntegrationEvent.Finish(intent?.data))
        viewModel.logDeeplink(intent, INTENT_TYPE_NEW_INTENT)
    }

    override fun onResume() {
        super.onResume()

        val intent = intent
        // Example: the tab opens, and the first onResume only sets firstLaunchCompleted; if the
        // user closes the tab without a deeplink, the next onResume sees both flags true and
        // finishes with the original intent's data.
        if (viewModel.waitingForResult.value && viewModel.firstLaunchCompleted.value) {
            viewModel.eventLiveData.setSingleEventValue(AkoyaIntegrationEvent.Finish(intent?.data))
        }
        viewModel.firstLaunchCompleted.value = true
        viewModel.logDeeplink(intent, INTENT_TYPE_ON_RESUME)
    }

    companion object {
        const val KEY_INTEGRATION_URL = "akoya_integration_url"
        private const val INTENT_TYPE_NEW_INTENT = "newIntent"
        private const val INTENT_TYPE_ON_RESUME = "onResume"
    }
}
