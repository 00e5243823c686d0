/*
 * Shows a confirmation screen for cashing out an amount read from the launch intent, with two
 * legal cards built from the same layout, one at the top and one at the bottom. Each card has a
 * checkbox, a confirm button and an error text, and input on either card goes to the view model.
 * Each state update redraws both cards together, so they always match, and shows or hides a
 * loading fragment. One-shot events either open the success screen and close this one, or show a
 * generic error. Screen views are logged on every resume and once when the bottom button scrolls
 * into view.
 */
package com.landemex.savings.cashout

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.landemex.savings.R
import com.landemex.savings.cashout.success.CashoutSuccessActivity
import com.landemex.savings.di.injector
import com.landemex.savings.utils.analyticsTracker
import com.landemex.savings.utils.increaseTouchSize
import com.landemex.savings.utils.showGenericSavingsError
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.setHtml
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ui.models.viewmodel.viewModels

import androidx.appcompat.app.AppCompatActivity

class CashoutDetailsActivity : AppCompatActivity(R.layout.activity_cashout_details) {

    /**
     * The factory runs on first access of viewModel. The extra must be a Cents, or a
     * RalvorioException is thrown, so the activity has to be launched with the intent from
     * getStartIntent.
     */
    private val viewModel by viewModels<CashoutDetailsViewModel> {
        val amount = intent?.extras?.get(EXTRA_AMOUNT) as? Cents
            ?: throw RalvorioException("Unable to get ${EXTRA_AMOUNT} from intent")
        injector.cashoutDetailsViewModelFactory.create(amount, it)
    }

    /**
     * These are filled in onCreate from the two legal cards. Until then they are null, which is
     * why handleState and the scroll listener use safe calls.
     */
    private var buttonTop: Button? = null
    private var buttonBottom: Button? = null
    private var checkboxTop: CheckBox? = null
    private var checkboxBottom: CheckBox? = null
    private var textErrorTop: TextView? = null
    private var textErrorBottom: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setup toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
            title = getString(R.string.cashout_details_title)
        }

        // setup legal cards layout listeners
        val (cc, bt, et) = setupLegalCard(findViewById(R.id.view_legal_top), ANALYTICS_TOP)
        checkboxTop = cc
        buttonTop = bt
        textErrorTop = et
        val (cb, bb, eb) = setupLegalCard(findViewById(R.id.view_legal_bottom), ANALYTICS_BOTTOM)
        checkboxBottom = cb
        buttonBottom = bb
        textErrorBottom = eb

        // setup footer
        val footer: TextView = findViewById(R.id.text_legal_footer)
        footer.setHtml(getString(R.string.cashout_details_legal_footer))
        footer.movementMethod = LinkMovementMethod.getInstance()

        // setup state listeners
        viewModel.stateLiveData.nonNullObserve(this) {
            handleState(it)
        }
        // Events are handled once each. On Success the intent carries the amount, account, user
        // data and tip jar to the success screen, and finish removes this screen so back does not
        // return to it.
        viewModel.eventLiveData.observeSingleEvent(this) { event ->
            when (event) {
                is CashoutDetailsEvent.Success -> {
                    val intent = CashoutSuccessActivity.getStartIntent(
                        this,
                        event.amount,
                        event.privateAccount,
                        event.userData,
                        event.newTipJar
                    )
                    startActivity(intent)
                    finish()
                }
                is CashoutDetailsEvent.Error -> showGenericSavingsError(this, event.error)
                // The onboarding prompt belongs to the V2 screen; this one does not handle it.
                is CashoutDetailsEvent.ShowTipYourselfOnboarding -> Unit
            }
        }

        // setup analytics for screen on scroll
        val rect = Rect()
        val scrollView: ScrollView = findViewById(R.id.scrollview)
        scrollView.getHitRect(rect)
        scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (buttonBottom?.getLocalVisibleRect(rect) == true) {
                analyticsTracker.logEvent(
                    AnalyticsEvent.UserViewedScreen,
                    UserViewedScreenParameters(
                        screenName = UserViewedScreenParameters.ScreenName.TYCashOutNewAccountConfirmBottom
                    )
                )
                scrollView.setOnScrollChangeListener(null)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning from the background or from another screen logs
        // the view again.
        analyticsTracker.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(
                screenName = UserViewedScreenParameters.ScreenName.TYCashOutNewAccountConfirm
            )
        )
    }

    /**
     * The close icon in the toolbar is the home item. It goes through onBackPressed, which only
     * finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Views are found by ids shared inside the given card view, which is what lets both cards
     * reuse one layout. The returned Triple holds the views that handleState updates.
     */
    private fun setupLegalCard(
        view: View,
        eventSuffix: String
    ): Triple<CheckBox, Button, TextView> {
        val checkbox: CheckBox = view.findViewById(R.id.checkbox)
        // Toggling logs, for example, "TY Cash Out Confirm Legal Top" before passing the new value
        // on. When handleState copies a changed value to the other card's checkbox, that
        // checkbox's listener fires too.
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            analyticsTracker.logEvent(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(
                    String.format(
                        ANALYTICS_INTERACTED_WITH_LEGAL,
                        eventSuffix
                    )
                )
            )
            viewModel.onLegalChecked(isChecked)
        }
        // This widens the checkbox's tap area by the margin_extra_small dimension.
        checkbox.increaseTouchSize(R.dimen.margin_extra_small)

        val button: Button = view.findViewById(R.id.button_confirm)
        // Clicking logs the CTA label and defers to the view model. Any legal error or loading
        // comes back through state, not from this listener.
        button.setOnClickListener {
            analyticsTracker.logEvent(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(
                    String.format(
                        ANALYTICS_INTERACTED_WITH_CTA,
                        eventSuffix
                    )
                )
            )
            viewModel.onConfirmClicked()
        }

        val errorText: TextView = view.findViewById(R.id.text_error)

        val legalCard: TextView = view.findViewById(R.id.text_terms_conditions)
        legalCard.setHtml(getString(R.string.terms_conditions_savings))
        legalCard.movementMethod = LinkMovementMethod.getInstance()

        return Triple(checkbox, button, errorText)
    }

    /**
     * Both cards are driven from a single state, so neither can show a different amount, check
     * mark or error than the other.
     */
    private fun handleState(state: CashoutDetailsState) {
        // main content
        buttonTop?.text = getString(R.string.cashout_details_button, state.amount.formatMoney())
        buttonBottom?.text = getString(R.string.cashout_details_button, state.amount.formatMoney())

        // legal card
        checkboxTop?.isChecked = state.isLegalChecked
        checkboxBottom?.isChecked = state.isLegalChecked
        // When the error flag is set, the checkbox tint turns red and both error texts appear.
        // Otherwise the tint uses the body color, and GONE keeps the error texts from taking up
        // layout space.
        if (state.isLegalErrorVisible) {
            val tintRed = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.ralvorio_red))
            checkboxTop?.buttonTintList = tintRed
            checkboxBottom?.buttonTintList = tintRed

            textErrorTop?.visibility = View.VISIBLE
            textErrorBottom?.visibility = View.VISIBLE
        } else {
            val tintNavy = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.ralvorio_body))
            checkboxTop?.buttonTintList = tintNavy
            checkboxBottom?.buttonTintList = tintNavy

            textErrorTop?.visibility = View.GONE
            textErrorBottom?.visibility = View.GONE
        }

        // loading
        if (state.isLoading) {
            showSupportLoadingFragment()
        } else {
            dismissSupportLoadingFragment()
        }
    }

    companion object {
        private const val EXTRA_AMOUNT = "amount"
        private const val ANALYTICS_TOP = "Top"
        private const val ANALYTICS_BOTTOM = "Bottom"
        /**
         * The %s is filled with ANALYTICS_TOP or ANALYTICS_BOTTOM through String.format in
         * setupLegalCard.
         */
        private const val ANALYTICS_INTERACTED_WITH_LEGAL = "TY Cash Out Confirm Legal %s"
        private const val ANALYTICS_INTERACTED_WITH_CTA = "TY Cash Out Confirm CTA %s"

        fun getStartIntent(context: Context, amount: Cents): Intent {
            val intent = Intent(context, CashoutDetailsActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, so the extra can be read back
            // and cast to Cents in the viewModel factory.
            intent.putExtra(EXTRA_AMOUNT, amount as Parcelable)
            return intent
        }
    }
}
