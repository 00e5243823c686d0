/*
 * Shows the weekly digest explainer. onCreate inflates the layout, binds seven views, gives four
 * of them debounced click handlers, and fills the texts from string resources and from two Cents
 * intent extras formatted as money. onResume then records a screen-view analytics event, so the
 * event is sent again each time the screen returns to the foreground.
 */
package com.landemex.features.weeklydigest

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.landemex.R
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.widgets.AlphaTouchImageView
import com.ralvorio.tools.analytics.segment.segmentTrackerName

class WeeklyDigestActivity: AppCompatActivity() {

    companion object {}


    /**
     * The views are lateinit because they exist only after setContentView runs in onCreate;
     * reading one before that throws UninitializedPropertyAccessException.
     */
    private lateinit var ivClose: AlphaTouchImageView
    private lateinit var ivHelp: AlphaTouchImageView
    private lateinit var tvTitle: TextView
    private lateinit var btnCashOut: Button
    private lateinit var tvNotNow: TextView
    private lateinit var tvAccruedAmount: TextView
    private lateinit var tvMaxAmount: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weekly_digest)

        ivClose = findViewById(R.id.ivClose)
        ivHelp = findViewById(R.id.ivHelp)
        tvTitle = findViewById(R.id.tvTitle)
        btnCashOut = findViewById(R.id.btnCashOut)
        tvNotNow = findViewById(R.id.tvNotNow)
        tvAccruedAmount = findViewById(R.id.tvAccruedAmount)
        tvMaxAmount = findViewById(R.id.tvMaxAmount)

        // All four controls share one listener type, which gets this activity and an integer that
        // tells the controls apart: 0 close, 1 help, 2 cash out and 3 not now.
        ivClose.setDebounceClick(WeeklyDigestClickListener(this, 0))
        ivHelp.setDebounceClick(WeeklyDigestClickListener(this, 1))
        btnCashOut.setDebounceClick(WeeklyDigestClickListener(this, 2))
        tvNotNow.setDebounceClick(WeeklyDigestClickListener(this, 3))

        tvTitle.text = getString(R.string.weekly_digest_title)
        btnCashOut.text = getString(R.string.weekly_digest_cash_out)
        tvNotNow.text = getString(R.string.weekly_digest_not_now)

        // If the extra is missing or is not a Cents, the safe cast gives null and the safe call
        // sets null text, which leaves the view blank.
        val accruedAmount = intent.getSerializableExtra("accrued_amount") as? Cents
        tvAccruedAmount.text = accruedAmount?.formatMoney()

        val maxValue = intent.getSerializableExtra("max_value") as? Cents
        tvMaxAmount.text = maxValue?.formatMoney()
    }

    override fun onResume() {
        super.onResume()
        // The event goes only to the tracker named by segmentTrackerName, with the explainer
        // screen name as its parameters.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.WeeklyDigestExplainer).toMap(),
            listOf(TrackerNames.segmentTrackerName)
        )
    }
}
