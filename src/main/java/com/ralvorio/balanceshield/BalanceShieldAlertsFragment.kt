/*
 * Shows and edits Balance Shield settings: a toggle and seekbar for low-balance alerts, a toggle
 * for cashout shielding, and legal text with a tappable link. The settings DTO arrives in the
 * fragment arguments in onCreate, where both toggle states are also restored. onCreateView builds
 * the views from that state, and onResume attaches the toggle listeners. Each change is tracked,
 * sent through ShieldEnrollmentDataModel while a loading fragment is shown, and confirmed in a
 * callback that dismisses the loader and updates the stored flag. Navigation is delegated to an
 * ActionListener found on the parent fragment or the activity.
 */
package com.ralvorio.balanceshield

import com.ralvorio.balanceshield.R

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.ralvorio.accountactivity.data.ActivityListData
import com.ralvorio.balanceshield.models.BalanceShieldStringsDataModel
import com.ralvorio.balanceshield.models.ShieldEnrollmentDataModel
import com.ralvorio.balanceshield.models.SuperPowersToggleSettingsDto
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewInput
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.home.view.homecardview.templates.FinancialImpactCardBinder
import com.ralvorio.network.nativeapi.model.LocationPermissionStatusInfo
import com.ralvorio.network.nativeapi.model.ValidateAddressResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.utils.SimpleTextWatcher
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter
import com.ralvorio.tracking.models.UserModifiedBalanceShieldSetupParameter
import com.ralvorio.tracking.models.UserViewedScreenParameters
import java.util.Collections

/**
 * The fragment is its own click and checked-change listener, so onClick and onCheckedChanged tell
 * their sources apart by view id.
 */
class BalanceShieldAlertsFragment : Fragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * These view references are set in onCreateView, nulled in onDestroyView, and reached with
     * safe calls so nothing runs against a destroyed view.
     */
    var shieldAlertsToggle: SwitchCompat? = null
    var shieldCashoutsToggle: SwitchCompat? = null
    var shieldAlertsSeekbar: SeekBar? = null
    /**
     * Held in whole dollars; every backend call multiplies it by 100 to send cents.
     */
    var bankBalanceAlertThreshold = 0

    /**
     * if User reverses their switch decision.
     */
    var didReverseSwitchDecision = false
    /**
     * Cashout toggle state. It comes from saved state or the DTO, and it changes only inside the
     * disable request's callback.
     */
    var switchValue = false
    /**
     * Alerts toggle state. It is replaced inside the alerts request callback with the value that
     * was requested.
     */
    var alertsEnabled = false
    /**
     * Assigned in onCreate. onCreateView reads it, so it must not run before onCreate.
     */
    lateinit var data: SuperPowersToggleSettingsDto
    var editTipGroup: Group? = null
    var shieldAlertMessage: TextView? = null
    var shieldLegalText: TextView? = null
    var shieldBalanceToolbar: RalvorioToolbar? = null

    /**
     * Enabled from the start. On back it tells the listener the flow moves back, then disables
     * itself so that re-dispatching back reaches the next handler instead of looping into this
     * callback.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            listener?.onScreensControllerPositionChange(false)
            // Disable the callback and call super: perform default back visual behavior
            isEnabled = false
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // add on back pressed callback to support android system provided back button press
        val fragmentActivity = activity
        // Registered with the fragment as lifecycle owner, so the dispatcher only runs it while
        // the fragment is started and drops it when the fragment is destroyed.
        fragmentActivity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.frag_balance_shield_alerts, container, false)
        // Needed so onPrepareOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
        shieldLegalText = view.findViewById(R.id.balance_shield_legal)
        // Without this movement method the anchor inserted below would render but not respond to
        // taps.
        shieldLegalText?.movementMethod = LinkMovementMethod.getInstance()
        if (shieldLegalText != null) {
            val currentText: String = BalanceShieldStringsDataModel.shieldLegalText
            val url: String
            url = "<a href=\"https://www.company.example/privacyandterms/#terms/\">Terms of Service</a>"
            // Every occurrence of the phrase becomes the anchor. If the source string lacks the
            // phrase, the legal text shows without a link.
            val boldedTermsOfServiceText: String = currentText.replace("Terms of Service", url)
            shieldLegalText?.text = HtmlCompat.fromHtml(boldedTermsOfServiceText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        shieldAlertsSeekbar = view.findViewById(R.id.shield_alerts_seekbar)
        shieldBalanceToolbar = view.findViewById(R.id.toolbar_ralvorio)
        // One SRC_IN filter tints both the progress track and the thumb in the same colour.
        val colorFilter: ColorFilter? = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(ContextCompat.getColor(requireContext(),
                        R.color.base_blue), BlendModeCompat.SRC_IN)

        val progressDrawable: Drawable? = shieldAlertsSeekbar?.progressDrawable
        progressDrawable?.colorFilter = colorFilter
        val thumb: Drawable? = shieldAlertsSeekbar?.thumb
        thumb?.colorFilter = colorFilter
        // The seekbar is only shown while alerts are on, and the alerts toggle handler switches
        // this later.
        shieldAlertsSeekbar?.visibility = if (alertsEnabled) View.VISIBLE else View.GONE
        val max = 100
        shieldAlertsSeekbar?.max = max
        // The seekbar always runs 0 to 100 and is mapped linearly onto the range from the minimum
        // amount to the maximum amount, both in dollars.
        val alertsSeekbarStart = data.alertsMinimumAmount
        val alertsSeekbarEnd = data.alertsMaximumAmount - alertsSeekbarStart
        val alertsSeekbarIncrement = data.alertsIncrementAmount
        val thresholdInDollars: Int = data.bankBalanceAlertThresholdInCents / 100
        bankBalanceAlertThreshold = thresholdInDollars
        // A stored 2550 cents becomes 25 dollars, and with a minimum of 0 and a range width of
        // 100 that gives progress 100 * (25 - 0) / 100 = 25. Integer math truncates any remainder.
        shieldAlertsSeekbar?.progress = max * (thresholdInDollars - alertsSeekbarStart) / alertsSeekbarEnd
        shieldAlertsSeekbar?.contentDescription = "$$bankBalanceAlertThreshold"
        shieldAlertsSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Reverses the mapping. For example, progress 40, a range width of 200 and a
                // minimum of 10 give 40 * 200 / 100 + 10 = 90.
                val thresholdAmount = seekBar.progress * alertsSeekbarEnd / 100 + alertsSeekbarStart
                // Rounds down to a multiple of the increment. With an amount of 27 and an
                // increment of 5, floor(5.4) = 5, giving 25.
                bankBalanceAlertThreshold = (alertsSeekbarIncrement * Math.floor((thresholdAmount / alertsSeekbarIncrement.toFloat()).toDouble())).toInt()
                shieldAlertMessage?.text = formatAlertMessage(bankBalanceAlertThreshold)
                shieldAlertsSeekbar?.contentDescription = "$$bankBalanceAlertThreshold"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Tracking and the backend update happen only when the drag ends, so a drag produces
            // one request and not one per progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val userModifiedBalanceShieldSetupParameter = UserModifiedBalanceShieldSetupParameter(UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.Alerts,
                        UserModifiedBalanceShieldSetupParameter.SetupStep.AlertAmount,
                        true,
                        null,
                        null,
                        null,
                        bankBalanceAlertThreshold.toDouble())
                TrackingManagers.getTrackingManager().track(AnalyticsEvent.UserModifiedBalanceShieldSetup.value,
                        FinancialImpactCardBinder.toMap(userModifiedBalanceShieldSetupParameter), emptyList())
                // Cents for back end calls
                updateAlertShieldSettings(true, bankBalanceAlertThreshold * 100)
            }
        })
        val shieldAlertsMessage: CharSequence
        shieldAlertMessage = view.findViewById(R.id.shield_alerts_message)
        // When alerts are off, the fixed off message is shown instead of the formatted amount.
        shieldAlertsMessage = if (alertsEnabled) formatAlertMessage(bankBalanceAlertThreshold) else resources.getString(R.string.shield_alerts_message_off)
        shieldAlertMessage?.text = shieldAlertsMessage
        shieldAlertsToggle = view.findViewById(R.id.shield_alerts_toggle)
        // These tint lists are built once and shared by both toggles.
        val trackTintList = requireContext().getResources().getColorStateList(R.color.balance_shield_toggle_track_color, requireContext().getTheme())
        shieldAlertsToggle?.setTrackTintList(trackTintList)
        val thumbTintList = requireContext().getResources().getColorStateList(R.color.balance_shield_toggle_thumb_color, requireContext().getTheme())
        shieldAlertsToggle?.setThumbTintList(thumbTintList)
        // Checked state is set here before any listener is attached in onResume, so restoring it
        // triggers no request.
        shieldAlertsToggle?.setChecked(alertsEnabled)
        editTipGroup = view.findViewById(TransferOutSuccessViewInput.editTipGroup)
        editTipGroup?.setVisibility(if (switchValue) View.VISIBLE else View.GONE)
        view.findViewById<View>(TransferOutSuccessViewInput.shieldEditTipImageView).setOnClickListener(this)
        val shieldTipTextView = view.findViewById<TextView>(TransferOutSuccessViewInput.shieldTipTextView)
        // The cashout tip text has the DTO's descValue formatted into its placeholder.
        val shieldCashoutTipText = String.format(resources.getString(R.string.shield_cashout_tip_text), data.descValue)
        shieldTipTextView.text = shieldCashoutTipText
        shieldCashoutsToggle = view.findViewById(R.id.shield_cashouts_toggle)
        shieldCashoutsToggle?.setTrackTintList(trackTintList)
        shieldCashoutsToggle?.setThumbTintList(thumbTintList)
        shieldCashoutsToggle?.setChecked(switchValue)
        val doneButton: View = view.findViewById(R.id.shield_done_button)
        doneButton.setOnClickListener(this)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: Bundle? = getArguments()
        // Missing arguments, or a value that is not this DTO type, end in RalvorioException rather
        // than running with empty settings.
        data = args?.get(MD_1_VIEW_MODEL) as? SuperPowersToggleSettingsDto
                ?: throw RalvorioException("Unable to get " + MD_1_VIEW_MODEL + " from bundle argument")
        // Saved state takes precedence over the DTO, so a recreated fragment keeps the user's
        // latest toggles and not the original values.
        switchValue = if (savedInstanceState != null) savedInstanceState.getBoolean(KEY_SWITCH_VALUE) else data.switchValue
        alertsEnabled = if (savedInstanceState != null) savedInstanceState.getBoolean(KEY_ALERTS_ENABLED) else data.alertsEnabled
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume because another screen may have changed the status bar colour and
        // action bar.
        ActivityListData.changeStatusBarColor(requireActivity(), R.color.status_bar_pink)
        val appCompatActivity = getActivity() as? AppCompatActivity
        // The toolbar becomes the support action bar on each resume, showing a close icon as the
        // up indicator and no title.
        appCompatActivity?.setSupportActionBar(shieldBalanceToolbar)
        if (appCompatActivity != null) {
            val actionBar: ActionBar? = appCompatActivity.getSupportActionBar()
            if (actionBar != null) {
                actionBar.setTitle(null)
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.show()
                actionBar.setHomeAsUpIndicator(R.drawable.ic_close)
            }
        }
        // The cashout listener is detached while the toggle is restored, so restoring state sends
        // no update and no tracking event on any resume.
        shieldCashoutsToggle?.setOnCheckedChangeListener(null)
        shieldCashoutsToggle?.setChecked(switchValue)
        // The alerts toggle keeps its checked state from onCreateView and only gets its listener
        // here.
        shieldAlertsToggle?.setOnCheckedChangeListener(this)
        shieldCashoutsToggle?.setOnCheckedChangeListener(this)
        val model = UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.BalanceShield, "")
        // A screen-view event is sent on every resume, not only the first.
        trackingManager.track(AnalyticsEvent.UserViewedScreen.value, FinancialImpactCardBinder.toMap(model))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_SWITCH_VALUE, switchValue)
        // Only these two flags survive recreation. The alert threshold is read again from the DTO.
        outState.putBoolean(KEY_ALERTS_ENABLED, alertsEnabled)
        super.onSaveInstanceState(outState)
    }

    /**
     * Both toggles share this handler. The alerts toggle is always tracked and then updated, while
     * the cashout toggle goes through shieldCashoutsToggled.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val buttonId: Int = buttonView.getId()
        if (buttonId == R.id.shield_alerts_toggle) {
            val setupParameters = UserModifiedBalanceShieldSetupParameter(UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.Alerts,
                    UserModifiedBalanceShieldSetupParameter.SetupStep.Toggle,
                    isChecked,
                    null,
                    null,
                    null,
                    bankBalanceAlertThreshold.toDouble())
            val trackingManager: TrackingManager = TrackingManagers.getTrackingManager()
            trackingManager.track(AnalyticsEvent.UserModifiedBalanceShieldSetup.value,
                    FinancialImpactCardBinder.toMap(setupParameters), emptyList())
            // The request carries the current dollar threshold in cents, so a threshold of 25 is
            // sent as 2500, whether alerts are turned on or off.
            if (isChecked) {
                shieldAlertMessage?.text = formatAlertMessage(bankBalanceAlertThreshold)
                updateAlertShieldSettings(true, bankBalanceAlertThreshold * 100)
                shieldAlertsSeekbar?.setVisibility(View.VISIBLE)
            } else {
                shieldAlertMessage?.setText(R.string.shield_alerts_message_off)
                updateAlertShieldSettings(false, bankBalanceAlertThreshold * 100)
                shieldAlertsSeekbar?.setVisibility(View.GONE)
            }
        } else if (buttonId == R.id.shield_cashouts_toggle) {
            // Switching cashouts on is forwarded only while didReverseSwitchDecision is false.
            // Switching them off is always forwarded.
            if (isChecked) {
                if (!didReverseSwitchDecision) {
                    shieldCashoutsToggled(true)
                }
            } else {
                shieldCashoutsToggled(false)
            }
        }
    }

    /**
     * Clears the reverse flag, requests the change, and sends two tracking events: an on/off
     * outcome event and a setup event. The edit-tip group's visibility follows the requested state
     * at once, before any request completes.
     */
    fun shieldCashoutsToggled(enabled: Boolean) {
        didReverseSwitchDecision = false
        updateShieldSettings(enabled)
        val shieldStatus = if (enabled) "on" else "off"
        val singletonMap = Collections.singletonMap(AnalyticsParameter.Outcome.value, shieldStatus)
        trackingManager.track(AnalyticsEvent.InputBalanceShieldSettingsSwitchFlipped.value, singletonMap, emptyList())
        val userModifiedBalanceShieldSetupParameter = UserModifiedBalanceShieldSetupParameter(UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.CashOuts,
                UserModifiedBalanceShieldSetupParameter.SetupStep.Toggle,
                null,
                enabled,
                null,
                null,
                null)
        trackingManager.track(AnalyticsEvent.UserModifiedBalanceShieldSetup.value,
                FinancialImpactCardBinder.toMap(userModifiedBalanceShieldSetupParameter), emptyList())
        editTipGroup?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Enabling does not call the backend here; it hands off to the listener's tip step. Disabling
     * sends the DTO's tip amount with false and shows the loading fragment right after starting
     * the request.
     */
    private fun updateShieldSettings(enabled: Boolean) {
        if (enabled) {
            listener?.onFragBalanceShieldAlertsChangeTip()
        } else {
            val shieldEnrollmentDataModel = ShieldEnrollmentDataModel()
            shieldEnrollmentDataModel.putBalanceShieldModel(data.shieldTipAmountInCents, enabled) { x ->
                LocationPermissionStatusInfo.dismissSupportLoadingFragment(this)
                // A non-null result is treated as success and tracked. switchValue is still set to
                // the requested value when the result is null.
                if (x != null) {
                    trackingManager.track(AnalyticsEvent.EventBalanceShieldEnableUpdated.value)
                    // an automatic Balance Shield setup goes on to the tip step
                    if (data.isAutoBalanceShieldSetup && enabled) {
                        listener?.onFragBalanceShieldAlertsChangeTip()
                    }
                }
                switchValue = enabled
            }
            SimpleTextWatcher.showSupportLoadingFragment(this, "", true, true)
        }
    }

    /**
     * The edit-tip icon tracks an EditSetup event and opens the tip step. The done button advances
     * the flow and calls the main button action without tracking. Other ids are ignored.
     */
    override fun onClick(v: View) {
        val userModifiedBalanceShieldSetupParameters: UserModifiedBalanceShieldSetupParameter
        val buttonId: Int = v.id
        userModifiedBalanceShieldSetupParameters = if (buttonId == TransferOutSuccessViewInput.shieldEditTipImageView) {
            UserModifiedBalanceShieldSetupParameter(UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.CashOuts,
                    UserModifiedBalanceShieldSetupParameter.SetupStep.EditSetup,
                    null,
                    true,
                    null,
                    null,
                    null)
        } else if (buttonId == R.id.shield_done_button) {
            listener?.onScreensControllerPositionChange(true)
            listener?.onFragShieldSettingsMainButton()
            return
        } else {
            return
        }
        val trackingManager: TrackingManager = TrackingManagers.getTrackingManager()
        trackingManager.track(AnalyticsEvent.UserModifiedBalanceShieldSetup.value,
                FinancialImpactCardBinder.toMap(userModifiedBalanceShieldSetupParameters), emptyList())
        listener?.onFragBalanceShieldAlertsChangeTip()
    }

    /**
     * Sends the alerts flag and threshold in cents, showing the loading fragment until the
     * callback dismisses it. alertsEnabled takes the requested value whether or not the result is
     * null; only a non-null result is tracked.
     */
    fun updateAlertShieldSettings(enabled: Boolean, bankBalanceAlertThresholdInCents: Int) {
        val shieldEnrollmentDataModel = ShieldEnrollmentDataModel()
        shieldEnrollmentDataModel.putBalanceShieldAlertsModel(
                enabled,
                bankBalanceAlertThresholdInCents
        ) { x ->
            LocationPermissionStatusInfo.dismissSupportLoadingFragment(this)
            if (x != null) {
                trackingManager.track(AnalyticsEvent.EventBalanceShieldEnableUpdated.value)
            }
            alertsEnabled = enabled
        }
        SimpleTextWatcher.showSupportLoadingFragment(this, "", true, true)
    }

    /**
     * Formats the on message with the plain integer amount, then colours and bolds the amount near
     * its end. For a 30-character message and threshold 25, the span covers indices 26 up to 29.
     */
    fun formatAlertMessage(bankBalanceAlertThreshold: Int): Spannable {
        val shieldAlertsMessage: String
        shieldAlertsMessage = String.format(resources.getString(R.string.shield_alerts_message_on), bankBalanceAlertThreshold.toString())
        val spannableString = SpannableString(shieldAlertsMessage)
        // the highlighted amount starts two characters before the digits and ends before the last character
        val amountStartIndex = shieldAlertsMessage.length - bankBalanceAlertThreshold.toString().length - 2
        val amountEndIndex = shieldAlertsMessage.length - 1
        // SPAN_INCLUSIVE_INCLUSIVE lets text inserted at either end of the span take on the colour
        // and bold style.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), ValidateAddressResponse.blueberry)), amountStartIndex, amountEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), amountStartIndex, amountEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }

    /**
     * The view references are dropped so the fragment holds no views once its view is destroyed.
     */
    override fun onDestroyView() {
        // Views are released before the superclass call; the seekbar listener and toggles go away
        // with them.
        shieldAlertsToggle = null
        shieldCashoutsToggle = null
        shieldAlertsSeekbar = null
        shieldAlertMessage = null
        shieldLegalText = null
        editTipGroup = null
        shieldBalanceToolbar = null
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Shows the customer service item if the menu has one; a missing item is ignored.
        val item: MenuItem? = menu.findItem(R.id.menu_customerservice)
        item?.setVisible(true)
    }

    /**
     * The customer service item opens the full FAQ screen. The superclass result is still
     * returned, so this method does not itself report the item as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_customerservice) {
            val target = IntentKey.Support.FullFaq()
            val navigator: Navigator = RoutingComponent.getNavigator()
            val intent = navigator.createIntent(requireContext(), target)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Resolved on every access: first the parent fragment, then the activity. When neither
     * implements ActionListener the result is null, and every listener call is skipped.
     */
    val listener: ActionListener?
        get() {
            val fragment = parentFragment as? ActionListener
            return fragment ?: activity as? ActionListener
        }

    /**
     * Fetched fresh on every access rather than cached in a field.
     */
    val trackingManager: TrackingManager
        get() = TrackingManagers.getTrackingManager()

    /**
     * Callbacks the host implements to move through the setup flow: opening the tip step, handling
     * the done button, and stepping the flow position forward or back.
     */
    interface ActionListener {
        fun onFragBalanceShieldAlertsChangeTip()
        fun onFragShieldSettingsMainButton()
        fun onScreensControllerPositionChange(increasePositionInFlow: Boolean)
    }

    companion object {
        /**
         * Callers must put the SuperPowersToggleSettingsDto under this key, or onCreate throws.
         */
        const val MD_1_VIEW_MODEL: String = "viewModel"
        /**
         * Saved-state keys for switchValue and alertsEnabled, written in onSaveInstanceState and
         * read in onCreate.
         */
        private const val KEY_SWITCH_VALUE: String = "switchEnabled"
        private const val KEY_ALERTS_ENABLED: String = "alertsEnabled"
        val TAG: String = BalanceShieldAlertsFragment::class.java.simpleName
    }
}
