/*
 * Hosts the savings screen behind a toolbar whose up button shows a close icon. Callers build a
 * start intent with either an onboarding event or an account flag plus user data. On a fresh
 * start, onCreate adds a SavingsMainFragment built from whichever extras are present, and the
 * onboarding extra takes precedence. Without it, both account extras are required or startup
 * throws. The up button acts as back, and the help menu item opens the full FAQ.
 */
package com.landemex.savings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.landemex.savings.models.OnboardingEvent
import com.landemex.savings.utils.CustomSupportUtil
import com.ralvorio.core.exceptions.RalvorioException

class SavingsActivity : AppCompatActivity() {

    companion object {

        /**
         * The default NONE still puts a non-null event in the extras, so onCreate takes the
         * onboarding branch even when no event was chosen.
         */
        fun getStartIntent(
            context: Context,
            onboardingEvent: OnboardingEvent = OnboardingEvent.NONE
        ): Intent {
            val intent = Intent(context, SavingsActivity::class.java)
            intent.putExtra("onboardingevent", onboardingEvent)
            return intent
        }

        fun getStartIntent(context: Context, privateAccount: Boolean, userData: String): Intent {
            val intent = Intent(context, SavingsActivity::class.java)
            intent.putExtra("privateaccount", privateAccount)
            intent.putExtra("userdata", userData)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_savings)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_purple_24dp)
        }

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val onboardingEvent = intent?.extras?.get("onboardingevent") as? OnboardingEvent

            // Load the savings main fragment, either from the onboarding event or from the account extras
            val savingsFragment = if (null != onboardingEvent) {
                SavingsMainFragment.newInstance(
                    onboardingEvent
                )
            } else {
                // Reached only without an onboarding extra; a missing or wrongly typed value
                // throws instead of falling back to a default.
                val privateAccount = intent?.extras?.get("privateaccount") as? Boolean
                    ?: throw RalvorioException("Unable to get privateaccount from intent")
                val userData = intent?.extras?.get("userdata") as? String
                    ?: throw RalvorioException("Unable to get userdata from intent")
                SavingsMainFragment.newInstance(
                    privateAccount,
                    userData
                )
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.container, savingsFragment)
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_savings_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar close icon is reported as home and is handled as a back press.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_help -> {
                CustomSupportUtil.launchFullFAQ(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
