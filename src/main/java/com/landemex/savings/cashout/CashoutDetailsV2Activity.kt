package com.landemex.savings.cashout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import com.landemex.savings.R
import com.landemex.savings.di.injector
import com.landemex.savings.onboarding.SavingsOnboardingActivity
import com.landemex.savings.utils.analyticsTracker
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents

class CashoutDetailsV2Activity : AppCompatActivity(R.layout.activity_cashout_details_v2){
    /**
     * Built lazily on first access. A missing amount extra, or one that is not Cents, throws here
     * rather than giving a view model with no amount.
     */
    private val viewModel by viewModels<CashoutDetailsViewModel> { savedStateHandle ->
        val amount = intent?.extras?.get(EXTRA_AMOUNT) as? Cents
                ?: throw RalvorioException("Unable to get $EXTRA_AMOUNT from intent")

        this.injector.cashoutDetailsViewModelFactory.create(
                amount = amount,
                state = savedStateHandle
        )
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        //Set the toolbar as the support action bar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        //Configures the toolbar for this Activity
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
            title = getString(R.string.cashout_details_title)
        }

        val container = findViewById<LinearLayout>(R.id.container)

        setSuggestions(container, R.array.cashout_details_card_suggestions)


        viewModel.eventLiveData.observeSingleEvent(this) {
            when (it) {
                is CashoutDetailsEvent.ShowTipYourselfOnboarding -> {
                    startActivity(SavingsOnboardingActivity.getStartIntent(
                            this,
                            it.jarName,
                            true,
                            it.amount
                    ))

                    // Finished so that Back from onboarding does not return to this screen.
                    finish()
                }
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                this.analyticsTracker.logEvent(
                        event = AnalyticsEvent.UserInteractedWithElement,
                        parameters = UserInteractedWithElementParameters(
                                type = ANALYTICS_X_BUTTON
                        )
                )
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Logged on every resume, so returning from another app or screen counts as a new view.
     */
    override fun onResume() {
        super.onResume()
        this.analyticsTracker.logEvent(
                event = AnalyticsEvent.UserViewedScreen,
                parameters = UserViewedScreenParameters(
                        name = UserViewedScreenParameters.ScreenName.TYCashOutSavingsGoalPrompt
                )
        )
    }

    /**
     * Back always just finishes, so the X button and the close suggestion both end the screen the
     * same way.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun setSuggestions(container: LinearLayout, @ArrayRes suggestionsRes: Int) {
        // Cleared first so that calling this again replaces the options instead of adding
        // duplicates.
        container.removeAllViews()
        val suggestions = container.resources.getStringArray(suggestionsRes)

        suggestions.forEachIndexed { index, suggestion ->
            container.addView(
                    createOption(suggestion) {
                        // The last option closes the screen, the one before it is "other"
                        when (index) {
                            // Position in the string array decides the action, so reordering the
                            // resource changes behaviour. With a single entry, only this close
                            // branch can match.
                            suggestions.size - 1 -> {
                                this.analyticsTracker.logEvent(
                                        event = AnalyticsEvent.UserInteractedWithElement,
                                        parameters = UserInteractedWithElementParameters(
                                                type = ANALYTICS_NOT_INTEREST_BUTTON
                                        )
                                )
                                onBackPressed()
                            }
                            // Checked after the close branch, so it never matches when the array
                            // has fewer than two entries.
                            suggestions.size - 2 -> viewModel.onOtherSuggestionClicked()
                            else -> viewModel.onSuggestionClicked(suggestion)
                        }
                    }
            )
        }
    }

    /**
     * The Pill style comes from the wrapped theme. The default style attribute 0 means no other
     * default style is applied.
     */
    private fun createOption(message: String, onClickListener: (View) -> Unit): View = TextView(ContextThemeWrapper(this, R.style.Pill), null, 0).apply {
        val spacing = this@CashoutDetailsV2Activity.resources.getDimensionPixelSize(R.dimen.margin_medium)

        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // Bottom margin only, which spaces the stacked pills. The last pill keeps its margin too.
        params.setMargins(0, 0, 0, spacing)

        text = message
        layoutParams = params

        setOnClickListener(onClickListener)
    }

    companion object {
        /**
         * The same key is written by getStartIntent and read when the view model is created.
         */
        private const val EXTRA_AMOUNT = "amount"
        private const val ANALYTICS_X_BUTTON = "TY Cash Out Savings Goal Page Close X"
        private const val ANALYTICS_NOT_INTEREST_BUTTON = "TY Cash Out Savings Goal Page Close CTA"

        fun getStartIntent(context: Context, amount: Cents): Intent {
            return Intent(context, CashoutDetailsV2Activity::class.java).apply {
                putExtra(EXTRA_AMOUNT, amount)
            }
        }
    }
}
