/*
 * Shows a confirmation screen after a cashout, reading the tipped amount and related data from
 * intent extras that getStartIntent writes under the companion's keys. On creation it resets the
 * tip jar and balance views and sets them to their final values, fills the message text and wires
 * three clickable views. More info opens an FAQ screen. Submit opens automatic settings for a
 * Cashout of the amount, and skip opens the savings screen. Both of those finish this activity.
 * The savings view model is created lazily from the same extras, and a screen-view event is logged
 * on every resume.
 */
package com.landemex.savings.cashout.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.activity.viewModels

import com.landemex.savings.R
import com.landemex.savings.SavingsActivity
import com.landemex.savings.SavingsViewModel
import com.landemex.savings.automation.setup.AutomaticSettingsActivity
import com.landemex.savings.automation.setup.AutomaticSettingsType
import com.landemex.savings.di.injector
import com.landemex.savings.faq.FaqActivity
import com.landemex.savings.models.TipJar
import com.landemex.savings.utils.analyticsTracker
import com.landemex.savings.views.CurrencyTextView
import com.landemex.savings.views.tipjar.TipJarView
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

class CashoutSuccessActivity : AppCompatActivity(R.layout.activity_cashout_success) {

    /**
     * Created on first access. The factory passes the private-account and user-data extras through
     * `as?` casts, so a missing or mistyped extra reaches the factory as null instead of throwing,
     * unlike the skip button below.
     */
    private val savingsViewModel: SavingsViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T =
                injector.savingsViewModelFactory.create(
                    intent?.extras?.get(EXTRA_PRIVATE_ACCOUNT) as? Boolean,
                    intent?.extras?.get(EXTRA_USER_DATA) as? String,
                    handle
                ) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
            title = ""
        }

        // Fails activity creation if the extra is absent or is not a Cents, so callers must start
        // this screen with an intent carrying a Cents amount, such as one from getStartIntent.
        val amount =
            intent?.extras?.get(EXTRA_AMOUNT_TIPPED) as? Cents ?: throw RalvorioException("Unable to get $EXTRA_AMOUNT_TIPPED from intent")

        // Configure the tip jar.
        findViewById<View>(R.id.tip_background).visibility = View.VISIBLE
        findViewById<TipJarView>(R.id.tipjarview).run {
            hideShadow()
            // The first update is passed false and the second true, so the view is set to 0 before
            // it is moved to 0.5.
            update(0f, false)
            update(.5f, true)
        }

        // Configure the balance text.
        findViewById<CurrencyTextView>(R.id.text_balance).run {
            // Setting zero before the real amount means the view's second setText always starts
            // from zero.
            setText(Cents(0))
            setText(amount)
        }

        // Configure the rest of the screen.
        findViewById<TextView>(R.id.text_message).text = getString(R.string.cashout_success_message, amount.formatMoney())
        findViewById<View>(R.id.text_more_info).setOnClickListener {
            startActivity(
                FaqActivity.getStartIntent(
                    this,
                    R.string.add_tip_faq_title,
                    R.array.add_tip_faq_questions,
                    R.array.add_tip_faq_answers
                )
            )
        }
        findViewById<View>(R.id.button_submit).setOnClickListener {

            // Makes sure the view model has been created.
            savingsViewModel

            // The tip jar extra is optional here: a missing or mistyped value is passed on as
            // null.
            startActivity(
                AutomaticSettingsActivity.getIntent(
                    this,
                    AutomaticSettingsType.Cashout(amount),
                    intent?.extras?.get(EXTRA_TIP_JAR) as? TipJar
                )
            )
            // Finishing removes this screen from the back stack, so back from automatic settings
            // does not return to it.
            finish()
        }

        findViewById<View>(R.id.button_skip).setOnClickListener {


            startActivity(
                SavingsActivity.getStartIntent(
                    this,
                    intent?.extras?.get(EXTRA_PRIVATE_ACCOUNT) as? Boolean?: throw RalvorioException("Unable to get $EXTRA_PRIVATE_ACCOUNT from intent"),
                    intent?.extras?.get(EXTRA_USER_DATA) as? String?: throw RalvorioException("Unable to get $EXTRA_USER_DATA from intent")
                )
            )
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from the FAQ screen logs the screen view again.
        this.analyticsTracker.logEvent(AnalyticsEvent.UserViewedScreen, UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.TYCashOutNewAccountSuccess))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through onBackPressed, so the close icon and the back key both
                // just finish this activity.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onBackPressed() {

        finish()
    }

    companion object {

        private const val EXTRA_AMOUNT_TIPPED = "amounttipped"
        private const val EXTRA_PRIVATE_ACCOUNT = "privateaccount"
        private const val EXTRA_USER_DATA = "userdata"
        private const val EXTRA_TIP_JAR = "tipjar"

        fun getStartIntent(
            context: Context,
            amountTipped: Cents,
            privateAccount: Boolean,
            userData: String,
            tipJar: TipJar
        ): Intent = Intent(context, CashoutSuccessActivity::class.java).apply {
            // The cast makes putExtra store the amount as a Serializable, which onCreate reads
            // back with get and casts to Cents.
            putExtra(EXTRA_AMOUNT_TIPPED, amountTipped as java.io.Serializable)
            putExtra(EXTRA_PRIVATE_ACCOUNT, privateAccount)
            putExtra(EXTRA_USER_DATA, userData)
            putExtra(EXTRA_TIP_JAR, tipJar)
        }
    }
}
