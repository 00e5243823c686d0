/*
 * Hosts the GPS value props screen. It obtains its view model from the injector and places a
 * GpsValuePropsFragment in the container on first creation. It closes itself when the view model
 * emits the navigate-to-work-location-settings event, and its companion builds the explicit start
 * intent used by routing.
 */
package com.ralvorio.earnings.gpsvalueprops.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.earnings.R
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

class GpsValuePropsActivity : AppCompatActivity(R.layout.gps_value_props_activity) {

    // Built through a saved-state factory that hands the SavedStateHandle to the lambda
    private val viewModel: GpsValuePropsViewModel by viewModels { savedStateHandle ->
        getInjector().getGpsValuePropsViewModel().create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observation is tied to this activity's lifecycle. The sealed event type has a single
        // case, and receiving it just finishes the activity.
        viewModel.state.observeOnOwner(this) { event ->
            when (event) {
                is GpsValuePropsEvent.NavigateToWorkLocationSettings -> finish()
            }
        }
        // A null bundle means a fresh start. After recreation the fragment manager restores the
        // existing fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            transact(null) {
                add(R.id.container, GpsValuePropsFragment())
            }
        }
    }

    /**
     * Resolves the GpsValueProps routing key to an intent for this activity, without using any of
     * the key's contents.
     */
    companion object : IntentResolver<IntentKey.GpsValueProps> {
        override fun getStartIntent(context: Context, key: IntentKey.GpsValueProps): Intent {
            return Intent(context, GpsValuePropsActivity::class.java)
        }
    }
}
