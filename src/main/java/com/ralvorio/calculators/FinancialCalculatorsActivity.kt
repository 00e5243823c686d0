/*
 * Full-screen host for a financial calculators web page. The companion resolves
 * IntentKey.FinancialCalculators to an intent for this activity. onCreate then asks the navigator
 * for a WebViewScreen fragment on a fixed URL and adds it over the window content. The activity is
 * registered as that fragment's listener, but every callback body is empty, so closing, login,
 * sharing, calendar and completion requests from the page cause nothing here.
 */
package com.ralvorio.calculators

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.webview.fragments.WebViewFragment
import com.ralvorio.webview.models.CalendarEventInfo

internal class FinancialCalculatorsActivity : AppCompatActivity(), WebViewFragment.DefaultListener {

    companion object : IntentResolver<IntentKey.FinancialCalculators> {
        /**
         * The key carries nothing that is read here, so every key yields the same plain intent
         * with no extras.
         */
        override fun getStartIntent(context: Context, key: IntentKey.FinancialCalculators): Intent {
            return Intent(context, FinancialCalculatorsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the action bar so that only the web page shows.
        supportActionBar?.hide()
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a second web view.
        if (savedInstanceState != null) return
        val fragment = RoutingComponent.navigator.createFragment(
            FragmentKey.WebViewScreen(
                url =  "https://www.company.example/financial-calculators?webview=true"
            )
        )
        fragmentTransaction(null) {
            // Adds the fragment to android.R.id.content, the activity's root content view, because
            // no layout is inflated.
            add(android.R.id.content, fragment, null)
        }
    }

    override fun onClose() {
        // no op
    }

    override fun onOnboardingRequested() {
        // no op
    }

    override fun onLoginRequired() {
        // no op
    }

    override fun onOpenHome() {
        // no op
    }

    override fun onOpenProfile() {
        // no op
    }

    override fun onShareImage(imageBase64: String) {
        // no op
    }

    override fun onCalendarPermissionRequested() {
        // no op
    }

    override fun onAddEventCalendar(events: ArrayList<CalendarEventInfo>) {
        // no op
    }

    override fun onFallbackToNative() {
        // no op
    }

    override fun onFlowCompleted() {
        // no op
    }

}
