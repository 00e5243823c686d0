/*
 * Lets the user pick a low-balance alert threshold with a seek bar, then either turn alerts on or
 * skip. On view creation the stored threshold in cents becomes whole dollars and is placed on a
 * 0–100 seek bar scaled across the dto's minimum-to-maximum dollar range. Dragging maps progress
 * back to dollars, rounds down to the increment, and refreshes the message and the content
 * description. The turn-on button sends the chosen dollars as cents through the data model behind
 * a loading overlay. A non-null response, the skip link and a back press all notify the host's
 * listener, and view references are cleared in onDestroyView.
 */
package com.landemex.ui.fragments.balanceShield

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.landemex.R
import com.landemex.models.datamodel.ShieldEnrollmentDataModel
import com.landemex.models.datamodel.ShieldSettingsDataModel
import com.landemex.models.viewmodel.SuperPowersToggleSettingsDto
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.fragments.FragBaseV2
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.E41trackingUtil
import com.welmetor.swagger_v2.model.BalanceShieldSettingsControllerData

import kotlin.math.floor

import timber.log.Timber
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.showSupportLoadingFragment

class FragBalanceShieldAlertsFunnel : FragBaseV2() {

    /**
     * Created on first access; the data model sends the enable request and the dto supplies the
     * title, range, increment and current threshold.
     */
    private val dataModel by lazy { ShieldEnrollmentDataModel() }
    private val dto by lazy { SuperPowersToggleSettingsDto(ShieldSettingsDataModel()) }

    /**
     * Implemented by the host activity to learn that the funnel is done, whether the user enabled
     * alerts or skipped.
     */
    interface ActionListener {
        fun onFragBalanceShieldAlertsFunnelFinished()
    }

    /**
     * Null when the host activity doesn't implement ActionListener, which makes finish calls
     * no-ops. Also null if the fragment is detached.
     */
    private val listener: ActionListener?
        get() = activity as? ActionListener

    /**
     * Set in onViewCreated and nulled in onDestroyView, so every use goes through a null-safe
     * call.
     */
    protected var shieldAlertsSeekbar: SeekBar? = null
    protected var shieldAlertMessage: TextView? = null

    companion object {
        fun newInstance() = FragBalanceShieldAlertsFunnel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_balance_shield_alerts_funnel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.shield_title)?.apply {
            text = dto.balanceShieldAlertsRegistrationTitle
        }

        shieldAlertsSeekbar = view.findViewById(R.id.shield_alerts_seekbar)
        shieldAlertsSeekbar?.run {
            this.progressDrawable?.setTint(ContextCompat.getColor(requireContext(), R.color.ralvorio_body))
            this.progressDrawable?.setTintMode(PorterDuff.Mode.SRC_IN)
            this.thumb?.setTint(ContextCompat.getColor(requireContext(), R.color.ralvorio_body))
            this.thumb?.setTintMode(PorterDuff.Mode.SRC_IN)
        }

        // Seek bar resolution, used both when placing the stored threshold and when mapping
        // progress back to dollars.
        val maximum = 100
        shieldAlertsSeekbar?.run {
            max = maximum
        }

        val minimumAmount = dto.alertsMinimumAmount
        val maximumAmount = dto.alertsMaximumAmount
        // Dollar range covered by the full bar; both conversions divide or multiply by it.
        val spanAmount = maximumAmount - minimumAmount
        val incrementAmount = dto.alertsIncrementAmount

        // Integer division drops cents: 5099 cents becomes 50 dollars. It is a var because the
        // seek bar listener rewrites it and the button click reads the latest value.
        var bankBalanceAlertThresholdInDollars: Int = dto.bankBalanceAlertThresholdInCents / 100
        shieldAlertsSeekbar?.run {
            // Integer math truncates: with a span of 200, a minimum of 0 and a threshold of 50,
            // progress is (50 - 0) * 100 / 200 = 25.
            progress = (bankBalanceAlertThresholdInDollars - minimumAmount) * maximum / spanAmount
        }

        shieldAlertMessage = view.findViewById<TextView>(R.id.shield_alerts_message)
        shieldAlertMessage?.run {
            text = formatAlertMessage(bankBalanceAlertThresholdInDollars)
        }
        shieldAlertsSeekbar?.run {
            contentDescription = "$" + bankBalanceAlertThresholdInDollars
        }

        shieldAlertsSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Inverse of the placement mapping, with integer division done before the float
                // conversion: progress 25, span 200, minimum 0 gives 25 * 200 / 100 = 50. Flooring
                // to an increment of 25 then turns 60 into floor(2.4) * 25 = 50.
                val input = (seekBar.progress * spanAmount / maximum).toFloat() + minimumAmount

                // quantize to increment
                bankBalanceAlertThresholdInDollars = (floor(input.toDouble() / incrementAmount) * incrementAmount).toInt()
                // Keeps the visible message and the spoken description in step with the quantized
                // amount.
                shieldAlertMessage?.text = formatAlertMessage(bankBalanceAlertThresholdInDollars)
                shieldAlertsSeekbar?.contentDescription = "$" + bankBalanceAlertThresholdInDollars
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })

        // Sends the current dollar value as cents, e.g. 50 becomes 5000.
        view.findViewById<Button>(R.id.shield_turn_on_button)?.run {
            setOnClickListener {
                updateAlertShieldSettings(bankBalanceAlertThresholdInDollars * 100)
            }
        }
        // Skipping sends no request and just ends the funnel.
        view.findViewById<TextView>(R.id.shield_maybe_later)?.run {
            setOnClickListener {
                listener?.onFragBalanceShieldAlertsFunnelFinished()
            }
        }
    }

    /**
     * The styled range starts at the message length minus the amount's digit count minus 2 and
     * ends one character before the end, exclusive. For a 40-character message and amount "50",
     * characters 36 through 38 are colored and bolded.
     */
    protected fun formatAlertMessage(bankBalanceAlertThresholdInDollars: Int): Spannable {
        val alertsMessage = getString(R.string.shield_alerts_message_on, bankBalanceAlertThresholdInDollars.toString())

        // hard-coded indices for the bolded/colored section of the message
        val indexStart = alertsMessage.length - bankBalanceAlertThresholdInDollars.toString().length - 2
        val indexEnd = alertsMessage.length - 1

        val spannableString = SpannableString(alertsMessage)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blueberry)), indexStart, indexEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), indexStart, indexEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }

    /**
     * Notifies the listener before returning false to the base class.
     */
    override fun onFragmentBackPressed(): Boolean {
        listener?.onFragBalanceShieldAlertsFunnelFinished()
        return false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar color, hidden action bar and screen-view log are
        // reapplied each time the screen returns.
        AHStatusBarUtil.changeStatusBarColor(requireActivity() as Activity, R.color.ralvorio_royal)
        hideActionBar()
        E41trackingUtil.logE41ScreenView(UserViewedScreenParameters.ScreenName.BalanceShieldRegistration)
    }

    override fun onDestroyView() {
        // Releases the view references so they are not held after the view is gone.
        shieldAlertsSeekbar = null
        shieldAlertMessage = null
        super.onDestroyView()
    }

    /**
     * The overlay is shown after the request is issued. The callback always dismisses it, but only
     * a non-null response logs the event and finishes. A null response leaves the user on this
     * screen.
     */
    private fun updateAlertShieldSettings(bankBalanceAlertThresholdInCents: Int) {
        Timber.i("native api started")
        dataModel.putBalanceShieldAlertsModel(true, bankBalanceAlertThresholdInCents) { data: BalanceShieldSettingsControllerData? ->
            dismissSupportLoadingFragment()
            Timber.i("native api finished")
            data?.let {
                AHTracking.logEvent(AnalyticsEvent.EventBalanceShieldEnableUpdated)
                listener?.onFragBalanceShieldAlertsFunnelFinished()
            }
        }

        showSupportLoadingFragment(null)
    }
}
