/*
 * Hosts the bank activity screen. onCreate sets the layout's toolbar as the action bar with an up
 * arrow and places BankActivityFragment in the container on first creation only. It then logs a
 * screen-view analytics event. The up arrow closes the activity.
 */
package com.landemex.savings.bankactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.landemex.savings.R
import com.landemex.savings.utils.analyticsTracker
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters

internal class BankActivityActivity : AppCompatActivity() {

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, BankActivityActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        savedInstanceState ?: run {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, BankActivityFragment())
                .commit()
        }
        // Runs on every onCreate, so recreation after a configuration change logs the view again.
        this.analyticsTracker.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.TYBankActivity)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up simply finishes this activity instead of navigating to a parent screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
