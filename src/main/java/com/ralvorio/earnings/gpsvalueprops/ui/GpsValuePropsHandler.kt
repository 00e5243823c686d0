/*
 * Activity that shows GpsValuePropsScreen and handles the events the screen sends back through
 * dispatch. Its ViewModel comes from the earnings injector's factory. The one handled event builds
 * a back stack with earnings home under the work location settings screen, then closes this
 * activity so it does not stay in that stack.
 */
package com.ralvorio.earnings.gpsvalueprops.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.gpsvalueprops.ui.compose.GpsValuePropsScreen
import com.ralvorio.earnings.info.EarningsActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels

public class GpsValuePropsActivity : AppCompatActivity() {

    /**
     * The factory lambda gets the ViewModel from the injector, and the injector's Factory supplies
     * its TrackingManager.
     */
    private val viewModel: GpsValuePropsViewModel by viewModels {
        getInjector().getGpsValuePropsViewModel().create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // dispatch is passed as a function reference, so events raised by the screen come back
            // to this activity.
            GpsValuePropsScreen(
                viewModel,
                ::dispatch
            )
        }
    }

    private fun dispatch(event: GpsValuePropsEvent) {
        when (event) {
            GpsValuePropsEvent.NavigateToWorkLocationSettings -> {
                // redirect to earnings home.
                val parentIntent: Intent = EarningsActivity.createIntent(this)
                // don't animate when creating the back stack
                parentIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // Earnings home is started first so it sits beneath the settings screen, and
                // pressing back in settings returns there rather than to this screen.
                startActivity(parentIntent)

                startActivity(
                    RoutingComponent.navigator.createNavigationIntent(this, IntentKey.Settings.WorkLocation)
                )

                // Finishing after both starts takes this activity out of the back stack.
                finish()
            }
        }
    }

    internal companion object {
        /**
         * Builds an explicit intent with no extras, since this activity needs no arguments to
         * start.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, GpsValuePropsActivity::class.java)
    }
}
