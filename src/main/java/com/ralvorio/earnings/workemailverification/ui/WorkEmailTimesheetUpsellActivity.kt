/*
 * Shows a timesheet upsell screen in the work email verification flow and reports the user's
 * choice back to the launching activity as a result code. onCreate inflates the layout, sets up a
 * transparent, untitled toolbar with a close icon, and then wires the two buttons. Each button and
 * the close action logs an interaction event, sets a distinct result and finishes.
 */
package com.ralvorio.earnings.workemailverification.ui

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.earnings.R
import com.ralvorio.earnings.util.LocationAnalyticsUtil
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.models.WEVUserInteractedWithElementParameters.ElementName

class WorkEmailTimesheetUpsellActivity : AppCompatActivity() {

    private fun setupView() {
        findViewById<View>(R.id.wev_ts_upsell_primary_button).setDebounceClick {
            LocationAnalyticsUtil.logAndSendToSegment(
                    this,
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(ElementName.WevTimesheetUpsellPrimary.value)
            )
            // RESULT_OK tells the caller the user accepted the primary action.
            setResult(Activity.RESULT_OK)
            finish()
        }
        findViewById<View>(R.id.wev_ts_upsell_secondary_button).setDebounceClick {
            LocationAnalyticsUtil.logAndSendToSegment(
                    this,
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(ElementName.WevTimesheetUpsellSecondary.value)
            )
            // The secondary button maps to RESULT_CANCELED. The caller gets that same code when
            // system back closes the screen, because that path sets no result.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupView looks up the buttons by id, so it must run after this call. Otherwise the
        // lookup finds nothing and wiring the click throws.
        setContentView(R.layout.act_wev_ts_upsell)
        val toolbar: RalvorioToolbar = findViewById(R.id.toolbar)
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent))

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // The up button appears as a close icon, and its taps arrive in onOptionsItemSelected
            // as android.R.id.home.
            setHomeAsUpIndicator(R.drawable.ic_close_purple_24dp)
        }
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen from elsewhere logs another screen
        // view.
        LocationAnalyticsUtil.logAndSendToSegment(
                this,
                AnalyticsEvent.UserViewedScreen,
                UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.WevTimesheetUpsell)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                LocationAnalyticsUtil.logAndSendToSegment(this,
                        AnalyticsEvent.UserInteractedWithElement,
                        UserInteractedWithElementParameters(ElementName
                                .WevTimesheetUpsellClose.value)
                )
                // RESULT_FIRST_USER gives the close action its own code, so the caller can tell it
                // apart from the secondary button's RESULT_CANCELED.
                setResult(Activity.RESULT_FIRST_USER)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
