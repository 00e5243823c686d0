/*
 * Hosts the savings onboarding flow as one fragment in a container, under a toolbar whose up
 * button closes the screen. Callers build the launch intent with getStartIntent, which writes the
 * three extras. onCreate reads those extras back to create SavingsOnboardingFragment, only on
 * first creation.
 */
package com.landemex.savings.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.landemex.savings.R
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents

class SavingsOnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The empty title hides the default label. The up indicator is replaced by a close icon,
        // which matches the finish() call in onOptionsItemSelected.
        supportActionBar?.apply {
            title = ""
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_purple_24dp)
        }

        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a duplicate in the container.
        if (savedInstanceState == null) {
            // from_cashout_upsell is required. getStartIntent always writes it, so a missing or
            // non-Boolean value throws RalvorioException.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    SavingsOnboardingFragment.getInstance(
                        jarName = intent?.extras?.get(EXTRA_JAR_NAME) as? String,
                        fromCashoutUpsell = intent?.extras?.get(EXTRA_FROM_CASHOUT_UPSELL) as? Boolean
                            ?: throw RalvorioException("Unable to get from_cashout_upsell from intent"),
                        cashoutUpsellAmount = intent?.extras?.get(EXTRA_CASHOUT_UPSELL_AMOUNT) as? Cents
                    )
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button shows the close icon, so it ends the activity instead of navigating
            // up. Every other item goes to the default handling.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val EXTRA_JAR_NAME = "jar_name"
        private const val EXTRA_FROM_CASHOUT_UPSELL = "from_cashout_upsell"
        private const val EXTRA_CASHOUT_UPSELL_AMOUNT = "cashout_upsell_amount"

        fun getStartIntent(
            context: Context,
            jarName: String? = null,
            fromCashoutUpsell: Boolean = false,
            cashoutUpsellAmount: Cents? = null
        ): Intent {
            return Intent(context, SavingsOnboardingActivity::class.java)
                .also {
                    it.putExtra(EXTRA_JAR_NAME, jarName)
                    it.putExtra(EXTRA_FROM_CASHOUT_UPSELL, fromCashoutUpsell)
                    // Casting to Parcelable? selects the Parcelable overload of putExtra. A null
                    // amount or a null jar name is stored as a null extra, and onCreate reads it
                    // back as null through the as? casts.
                    it.putExtra(EXTRA_CASHOUT_UPSELL_AMOUNT, cashoutUpsellAmount as Parcelable?)
                }
        }
    }
}
