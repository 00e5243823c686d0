/*
 * Shows a Compose value-prop screen and turns the view model's events into navigation. CloseScreen
 * ends the activity. ContinueFlow gets the web-flow intent from the router and launches it for a
 * result. That result is passed on to this activity's caller, and then the activity finishes. The
 * screen view is tracked on each resume, and the companion object lets the router build this
 * screen's start intent.
 */
package com.ralvorio.recurringbills.valueprop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.ralvorio.recurringbills.di.injector
import com.ralvorio.recurringbills.valueprop.compose.RecurringBillsValuePropView
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeNonNull

class RecurringBillsValuePropActivity : ComponentActivity() {

    /**
     * The factory lambda ignores its argument and takes the instance from the injector; the
     * viewModels delegate keeps it across configuration changes.
     */
    private val viewModel by viewModels<RecurringBillsValuePropViewModel> { _ -> injector.recurringBillsValuePropViewModel }
    /**
     * Registered as a property so it exists before the activity starts, which the result API
     * requires. Any result from the web flow finishes this screen, so going back from it does not
     * return here; the flow's result code and data are passed on to this screen's caller.
     */
    private val activityResultLauncher =
        registerForActivityResult(StartActivityForResult()) { activityResult ->
            setResult(activityResult.resultCode, activityResult.data)
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to this activity's lifecycle, so events only reach handleEvents
        // while the activity is at least started.
        viewModel.events.observeNonNull(this, ::handleEvents)
        setContent { RecurringBillsValuePropView(viewModel = viewModel) }
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume, so every return to the foreground logs another screen view, not
        // just the first creation.
        viewModel.analyticsTracker.trackingManager.trackScreenViewWithDefaults("Recurring Bills value prop")
    }

    private fun handleEvents(event: RecurringBillsValuePropEvent) {
        when (event) {
            RecurringBillsValuePropEvent.CloseScreen -> this@RecurringBillsValuePropActivity.finish()
            RecurringBillsValuePropEvent.ContinueFlow -> {
                val intent = RoutingComponent.getNavigator().resolveIntent(
                    this,
                    IntentKey.RecurringBills.WebFlow
                )
                // No launch options are passed; the result arrives in the launcher callback above.
                activityResultLauncher.launch(intent, null)
            }
        }
    }

    companion object : IntentResolver<IntentKey.RecurringBills.ValueProp> {
        /**
         * The key carries nothing used here; the intent only names this activity class.
         */
        override fun getStartIntent(context: Context, key: IntentKey.RecurringBills.ValueProp): Intent =
            Intent(context, RecurringBillsValuePropActivity::class.java)
    }
}
