/*
 * Runs the tip step of the balance shield setup: the user turns a dial to pick a tip in cents
 * while animated hearts burst at a rate that grows with the tip. onViewCreated seeds the dial from
 * the shieldSettingsDataModel argument or a default, then starts a fade-in that chains into a
 * mark-entry animation, which ends by enabling the main button. A single onClick dispatches every
 * tap by view id. The main button publishes the amount as a fragment result, and the confirm
 * button, gated by the consent checkbox, sends it through ShieldEnrollmentDataModel according to
 * the FlowContextEnum argument. The reply replaces the settings argument and reaches an
 * ActionListener found on the parent fragment or the activity.
 */
package com.ralvorio.balanceshieldV3.ui

import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.extensions.hideActionBar
import android.os.Bundle
import com.ralvorio.ui.util.viewBinding
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.ralvorio.balanceshield.R
import com.ralvorio.balanceshield.databinding.FragShieldEnrollmentAlertsBinding
import com.ralvorio.balanceshieldV3.data.ShieldEnrollmentDataModel
import com.ralvorio.balanceshieldV3.data.ShieldEnrollmentDataModel.FlowContextEnum
import com.ralvorio.balanceshieldV3.data.ShieldSettingsDataModel
import com.ralvorio.configvars.bash.BalanceShieldStringsDataModel
import com.ralvorio.configvars.bash.BalanceShieldTipDataModel
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserModifiedBalanceShieldSetupParameter
import com.ralvorio.ui.util.AHMath
import com.ralvorio.ui.util.SimpleAnimationListener
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.landemex.ui.widgets.AHTipDialView
import com.landemex.ui.widgets.AHTipDialView.Increments
import com.plattysoft.leonids.ParticleSystem
import java.security.SecureRandom
import kotlin.math.abs

class ShieldEnrollmentFragment : Fragment(), AHTipDialView.OnValueChangedListener, View.OnClickListener {

    /**
     * Built by ShieldEnrollmentBindingFunction from the inflated view, so access throws
     * NullPointerException if the layout lacks any required id.
     */
    private val binding: FragShieldEnrollmentAlertsBinding by viewBinding(ShieldEnrollmentBindingFunction)

    /**
     * Makes startHeartAnimation and stopAnimation idempotent. A second start does not post a
     * second tick chain, and a stop without a start does nothing.
     */
    private var animating: Boolean = false

    /**
     * True from onStart until onStop. Once it is false, the tick loop stops reposting and the
     * mark-entry end handler returns early.
     */
    private val isValidState: Boolean
        get() {
            return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frag_shield_enrollment_alerts, container, false)
    }

    /**
     * Each event reports the CashOuts product, no status or position, and the dial amount in
     * dollars, for example 1250 cents as 12.5. The enrollment flag reads the FlowContextEnum
     * argument, so this throws RalvorioException when that argument is absent.
     */
    private fun logBashFlowEvent(flowStep: UserModifiedBalanceShieldSetupParameter.SetupStep) {
        val parameters = UserModifiedBalanceShieldSetupParameter(
            balanceShieldProduct = UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.CashOuts,
            setupStep = flowStep,
            status = null,
            isBalanceShieldSettingsShowTip = true,
            isBalanceShieldEnrollment = (ShieldEnrollmentFragment.getFlowContext(this) == ShieldEnrollmentDataModel.FlowContextEnum.BalanceShieldEnrollment),
            amount = selectedAmountInCentsFromDial / 100.0,
            position = null
        )
        // Sent only to the tracker named by getSegmentTrackerName, with the parameters flattened
        // to a map.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserModifiedBalanceShieldSetup.value,
            parameters.toMap(),
            listOf(getSegmentTrackerName(TrackerNames))
        )
    }

    /**
     * Each run fires a particle burst, recomputes showHearts, and reposts itself on the view. The
     * chain ends when the fragment is below STARTED, when the view is gone, or when stopAnimation
     * removes the pending post.
     */
    private var tick: Runnable = object : Runnable {
        // Supplies 0 to 199 ms of jitter per tick, which is subtracted from the delay.
        var random = SecureRandom()
        override fun run() {
            if (isValidState) {
                triggerParticles()
                // Dial amount in dollars, for example 350 cents as 3.5.
                val tip = selectedAmountInCentsFromDial / 100.0
                // Updated after triggerParticles, so a crossing of the threshold affects the next
                // tick's burst. The comparison is strict: a tip exactly half the default shows no
                // hearts.
                showHearts = tip > showHeartsThreshold
                // Larger tips shorten the delay between heart bursts
                var delay = (1500 - (tip / BalanceShieldTipDataModel.SHIELD_TIP_MAX * 100 + .1 * (tip / BalanceShieldTipDataModel.SHIELD_TIP_MAX * 100) * (tip / BalanceShieldTipDataModel.SHIELD_TIP_MAX * 100)) - random.nextInt(200)).toLong()
                // With p as the tip's percentage of SHIELD_TIP_MAX, delay is 1500 − p − 0.1·p² −
                // jitter. At p = 50 that is 1200 ms minus jitter, and at p = 100 it is 400 ms
                // minus jitter. The clamp to zero only comes into play once p passes about 117.
                if (delay < 0) {
                    delay = 0
                }
                // view is null once the fragment's view is destroyed, so the safe call ends the
                // loop instead of throwing.
                view?.postDelayed(this, delay)
            }
        }
    }

    /**
     * Tip in cents, seeded in onViewCreated and overwritten by each dial callback. It is read by
     * the tick loop, analytics, the main-button result and the request.
     */
    private var selectedAmountInCentsFromDial = 0
    /**
     * Called by the dial because onViewCreated passes this fragment to configure as its listener.
     */
    override fun onDialViewValueChanged(view: AHTipDialView, newAmountInCents: Int) {
        selectedAmountInCentsFromDial = newAmountInCents
    }

    private var shouldUseOpaqueHeart: Boolean = false
    private var showHearts = false
    /**
     * While true, onResume leaves the heart loop off. The edit and close taps reset it to false.
     */
    private var confirmSetupViewShowing = false

    /**
     * Set to half of SHIELD_TIP_DEFAULT in onViewCreated. It stays 0.0 until then.
     */
    private var showHeartsThreshold: Double = 0.0
    /**
     * Hearts start only when the application implements LegacyCallbacks, is not running under
     * Espresso, and the confirm view is not flagged. Consent is reset on every resume, so the user
     * must tick the checkbox again after returning.
     */
    override fun onResume() {
        super.onResume()

        hideActionBar()

        val callbacks: LegacyCallbacks? = activity?.application as? LegacyCallbacks
        if (callbacks != null &&
            !callbacks.isEspressoTest() &&
            !confirmSetupViewShowing
        ) {
            startHeartAnimation()
        }
        binding.dialView.mPaused = false
        binding.legalCheckbox.isChecked = false
        binding.confirmSetupButton.isEnabled = false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Shows the customer-service item whenever the menu is prepared. A menu without that item
        // is left unchanged.
        menu.findItem(R.id.menu_customerservice)?.isVisible = true
    }

    /**
     * Pauses the dial and removes any pending tick before super.onPause.
     */
    override fun onPause() {
        binding.dialView.mPaused = true
        binding.dialView.stopAnimation()
        stopAnimation()
        super.onPause()
    }

    /**
     * All clickable views share this listener, and the branch is chosen by view id. Taps on any
     * other id are ignored.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.main_button) {
            // Stops the heart loop; nothing in this branch restarts it.
            stopAnimation()
            logBashFlowEvent(UserModifiedBalanceShieldSetupParameter.SetupStep.TipAmount)
            val resultObtained = BalanceShieldActions3.SetTipClicked(
                selectedAmountInCentsFromDial
            )
            activity?.supportFragmentManager?.apply {
                // Inside apply, hashCode() resolves to the FragmentManager receiver. The key is
                // therefore the action class name plus that manager's hash, and a listener must
                // build the same key on the same manager. If activity is null, no result is set.
                val key = BalanceShieldActions3::class.java.name + hashCode()
                setFragmentResult(
                    key, Bundle().apply {
                        // Stored under "Result", the key a listener must use to read the
                        // SetTipClicked action back.
                        putParcelable(
                            "Result", resultObtained
                        )
                    }
                )
            }
        } else if (view.id == R.id.backButton) {
            requireActivity().supportFragmentManager.popBackStack()
        } else if (view.id == R.id.customerServiceButton) {
            // Records this class as the support source, then reads it back as the tag for the FAQ
            // intent.
            SupportSourceTracker.setLastSourceTracked(ShieldEnrollmentFragment::class.java)
            val tag = SupportSourceTracker.lastSourceTracked
            val intent = RoutingComponent.navigator.createIntent(
                requireContext(),
                IntentKey.Support.FullFaq(tag)
            )
            startActivity(intent)
        } else if (view.id == R.id.legalCheckbox) {
            // Confirm is enabled exactly while the checkbox is checked, using the state after the
            // click.
            binding.confirmSetupButton.isEnabled = binding.legalCheckbox.isChecked
        } else if (view.id == R.id.confirmSetupLegalTextView) {
            logBashFlowEvent(UserModifiedBalanceShieldSetupParameter.SetupStep.AuthorizationStatement)
            showDebitAuthorizationPdf()
        } else if (view.id == R.id.confirmSetupButton) {
            // The Confirm event is recorded before the request starts.
            logBashFlowEvent(UserModifiedBalanceShieldSetupParameter.SetupStep.Confirm)
            makeShieldApiCall()
        } else if (view.id == R.id.confirmationSetupCloseButton || view.id == R.id.confirmSetupEditTipTextView) {
            startHeartAnimation()
            confirmSetupViewShowing = false
            binding.legalCheckbox.isChecked = false
            binding.confirmSetupButton.isEnabled = false
            binding.disabledLayer.visibility = View.GONE
            binding.confirmationSetupLayout.visibility = View.GONE
            logBashFlowEvent(UserModifiedBalanceShieldSetupParameter.SetupStep.EditSetup)
        }
    }

    private var tipWheelFadeIn: Animation? = null
    private var markEntry: Animation? = null
    /**
     * Screen width over height, used to pick particle lifetime. A 1080×2340 portrait screen gives
     * about 0.46 and 1700 ms; the same screen in landscape gives about 2.17 and 800 ms.
     */
    private var aspectRatio = 0f
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainButton.setOnClickListener(this)
        // Hidden until the fade-in and mark-entry animations make them visible.
        binding.ticMark.visibility = View.INVISIBLE
        binding.dialCover.visibility = View.INVISIBLE
        binding.dialView.visibility = View.INVISIBLE
        var incrementsEnum: Increments
        // Matches the increment by exact Double equality. Any value other than 0.5, 1.0 or 1.5,
        // such as 2.0, falls back to DOLLARFIFTY.
        when (BalanceShieldTipDataModel.SHIELD_TIP_INCREMENT) {
            0.5 -> {
                incrementsEnum = Increments.FIFTYCENTS
            }
            1.0 -> {
                incrementsEnum = Increments.DOLLARS
            }
            1.5 -> {
                incrementsEnum = Increments.DOLLARFIFTY
            }
            else -> {
                incrementsEnum = Increments.DOLLARFIFTY
            }
        }
        // An enabled shield starts the dial at the saved tip, for example 350 cents as 3.5;
        // otherwise the default is used. This throws RalvorioException if the settings argument is
        // missing.
        val initialValue = if (getShieldSettingsDataModel(this).shieldEnabled) {
            getShieldSettingsDataModel(this).shieldTipInCents.toDouble() / 100.0
        } else {
            BalanceShieldTipDataModel.SHIELD_TIP_DEFAULT
        }
        // Registers this fragment as the value listener and gives the dial the main button,
        // bounded by the configured minimum and maximum.
        binding.dialView.configure(
            this,
            BalanceShieldTipDataModel.SHIELD_TIP_MIN,
            BalanceShieldTipDataModel.SHIELD_TIP_MAX,
            initialValue,
            incrementsEnum,
            binding.mainButton
        )
        binding.dialView.apply {
            textPaint.color =
                ContextCompat.getColor(requireContext(), R.color.ralvorio_royal)
            dollarSignPaint.color =
                ContextCompat.getColor(requireContext(), R.color.ralvorio_royal)
            borderPaint.color =
                ContextCompat.getColor(requireContext(), android.R.color.white)
            arcPaint.color =
                ContextCompat.getColor(requireContext(), android.R.color.white)
        }

        // Seeds the amount so taps before any dial callback use the initial value. toInt
        // truncates, so 3.5 becomes 350.
        selectedAmountInCentsFromDial = (initialValue * 100).toInt()

        tipWheelFadeIn = AnimationUtils.loadAnimation(activity, R.anim.tip_wheel_fade_in)
        markEntry = AnimationUtils.loadAnimation(activity, R.anim.tip_mark_entry)
        showHeartsThreshold = BalanceShieldTipDataModel.SHIELD_TIP_DEFAULT / 2.0
        val metrics: DisplayMetrics = resources.displayMetrics
        // Read once, so it reflects the orientation at view creation.
        aspectRatio = metrics.widthPixels.toFloat() / metrics.heightPixels.toFloat()

        binding.backButton.setOnClickListener(this)
        binding.customerServiceButton.setOnClickListener(this)
        binding.confirmationSetupCloseButton.setOnClickListener(this)
        binding.legalCheckbox.setOnClickListener(this)
        binding.confirmSetupLegalTextView.setOnClickListener(this)
        binding.confirmSetupEditTipTextView.setOnClickListener(this)
        binding.confirmSetupButton.setOnClickListener(this)

        // Started after all listeners are set.
        startDialFadeIn()
        binding.superpowerFlowText1.text = BalanceShieldStringsDataModel.shieldTipSettingsHeadlineText
        // Fills the subhead with three formatted amounts in fixed order: max cash-out, bank
        // balance threshold, then current tip.
        val moneyFormat = String.format(
            BalanceShieldStringsDataModel.shieldTipSettingsSubheadText,
            AHMath.getAmountGivenCents(getShieldSettingsDataModel(this).shieldMaxCashOutInCents),
            AHMath.getAmountGivenCents(getShieldSettingsDataModel(this).shieldBankBalanceThresholdInCents),
            AHMath.getAmountGivenCents(getShieldSettingsDataModel(this).shieldTipInCents)
        )
        binding.superpowerFlowText2.text = moneyFormat
        binding.mainButton.text = BalanceShieldStringsDataModel.shieldTipSettingsMainButtonText
        binding.confirmSetupTitleTextView.text =
            BalanceShieldStringsDataModel.confirmTipTitle
        binding.confirmSetupEditTipTextView.text =
            BalanceShieldStringsDataModel.confirmEditTip
        // The spoken label appends the TalkBack suffix string to the visible text.
        binding.confirmSetupEditTipTextView.contentDescription =
            "${BalanceShieldStringsDataModel.confirmEditTip} ${
                getString(R.string.talkback_button_label_extention)
            }"
        binding.confirmSetupButton.text =
            BalanceShieldStringsDataModel.confirmTipButton
        val agreementText1 = BalanceShieldStringsDataModel.confirmTipLegal1
        val agreementText2 = BalanceShieldStringsDataModel.confirmTipLegal2
        val combinedAgreementText = "$agreementText1 $agreementText2"
        val spannable: Spannable = SpannableString(combinedAgreementText)
        // The color span runs from the end of the first text to the end of the whole string, so it
        // covers the joining space and all of the second text. With a 10-character first text, it
        // starts at index 10.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_blue
                )
            ),
            agreementText1.length,
            combinedAgreementText.length,
            0
        )
        binding.confirmSetupLegalTextView.text = spannable
        // Screen readers hear only the second text plus the suffix.
        binding.confirmSetupLegalTextView.contentDescription =
            "$agreementText2 ${getString(R.string.talkback_button_label_extention)}"
    }

    /**
     * One Animation drives all three views: its start listener makes them visible, and its end
     * listener chains to the mark entry. Under Espresso, the views are shown at once and the chain
     * continues without animating.
     */
    private fun startDialFadeIn() {
        val callbacks: LegacyCallbacks? = activity?.application as? LegacyCallbacks
        // UI tests skip the fade-in animation
        if (callbacks != null && callbacks.isEspressoTest()) {
            binding.dialView.visibility = View.VISIBLE
            binding.dialCover.visibility = View.VISIBLE
            binding.mainButton.visibility = View.VISIBLE
            startMarkEntryAnimation()
            return
        }
        tipWheelFadeIn?.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationStart(animation: Animation?) {
                binding.dialView.visibility = View.VISIBLE
                binding.dialCover.visibility = View.VISIBLE
                binding.mainButton.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                startMarkEntryAnimation()
            }
        })
        binding.dialCover.startAnimation(tipWheelFadeIn)
        binding.dialView.startAnimation(tipWheelFadeIn)
        binding.mainButton.startAnimation(tipWheelFadeIn)
    }

    /**
     * Shows the tick mark, then on completion jiggles the dial and enables the main button. The
     * test path does the same immediately.
     */
    private fun startMarkEntryAnimation() {
        val callbacks: LegacyCallbacks? = activity?.application as? LegacyCallbacks
        // UI tests skip the mark entry animation
        if (callbacks != null && callbacks.isEspressoTest()) {
            binding.ticMark.visibility = View.VISIBLE
            binding.dialView.jiggle()
            binding.mainButton.isEnabled = true
            return
        }
        markEntry?.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationStart(animation: Animation?) {
                binding.ticMark.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Skips jiggling and enabling if the fragment dropped below STARTED while the
                // animation ran.
                if (!isValidState) {
                    return
                }
                binding.dialView.jiggle()
                binding.mainButton.isEnabled = true
                LoggerManagers.getManager().logInfoTo("mainButton ENABLED", LoggerType.LOCAL)
            }

        })
        binding.ticMark.startAnimation(markEntry)
    }


    /**
     * A parent fragment implementing ActionListener takes precedence over the activity. Returns
     * null when neither implements it, and the safe calls then do nothing.
     */
    fun getActionListener(fragment: ShieldEnrollmentFragment): ActionListener? {
        return fragment.parentFragment as? ActionListener ?: fragment.activity as? ActionListener
    }

    /**
     * Implemented by the parent fragment or activity. This fragment calls it to move the flow
     * position, show the debit terms text, and deliver saved settings.
     */
    interface ActionListener {
        fun onScreensControllerPositionChange(increasePositionInFlow: Boolean)
        fun onDebitTermsClicked(agreementText: String)
        fun onShieldEnrollmentMainButton(
            shieldSettingsDataModel: ShieldSettingsDataModel,
            flowContext: FlowContextEnum
        )
    }

    /**
     * Logs the amount, then calls postBalanceShieldModel for enrollment or putBalanceShieldModel,
     * with true first, for settings. Any other flow context sends no request. The loading fragment
     * is shown after the call and dismissed by onSettingsParsed.
     */
    private fun makeShieldApiCall() {

        LoggerManagers.getManager().logWarningWithParams(
            "selectedAmountInCentsFromDial",
            listOf(LoggerType.LOCAL),
            mapOf("selectedAmountInCentsFromDial" to selectedAmountInCentsFromDial)
        )
        val modelObject = ShieldEnrollmentDataModel()
        // Dismisses the loading fragment on every reply, but a null result stops there. A non-null
        // result replaces the settings argument, keeping the old entryPoint, and the listener then
        // reads it back, so it receives the new values.
        val onSettingsParsed: (BalanceShieldSettingsControllerData?) -> Unit = { data ->
            dismissSupportLoadingFragment()
            if (data != null) {
                arguments?.putParcelable(
                    "shieldSettingsDataModel",
                    ShieldSettingsDataModel(
                        data, getShieldSettingsDataModel(this).entryPoint
                    )
                )
                // Only the enrollment flow advances the flow position before the main-button
                // callback.
                if (getFlowContext(this) == FlowContextEnum.BalanceShieldEnrollment) {
                    getActionListener(this)?.onScreensControllerPositionChange(
                        increasePositionInFlow = true
                    )
                }
                getActionListener(this)?.onShieldEnrollmentMainButton(
                    getShieldSettingsDataModel(this),
                    getFlowContext(this)
                )
            }
        }
        when (getFlowContext(this)) {
            FlowContextEnum.BalanceShieldEnrollment -> {
                modelObject.postBalanceShieldModel(
                    selectedAmountInCentsFromDial, onSettingsParsed
                )
            }
            FlowContextEnum.BalanceShieldSettings -> {
                modelObject.putBalanceShieldModel(
                    true, selectedAmountInCentsFromDial,
                    onSettingsParsed
                )
            }
            else -> {
            }
        }
        showSupportLoadingFragment(null)
    }

    /**
     * Removing any pending tick before posting keeps a single chain. post runs the first tick on a
     * later pass of the main looper, not inline.
     */
    private fun startHeartAnimation() {
        if (animating) {
            return
        }
        animating = true
        view?.removeCallbacks(tick)
        view?.post(tick)
    }

    /**
     * Removing the pending tick ends the chain, because tick reposts only from its own run.
     */
    private fun stopAnimation() {
        if (!animating) {
            return
        }
        animating = false
        view?.removeCallbacks(tick)
    }

    /**
     * Does nothing while showHearts is false. Each burst emits one particle from the heart
     * emitter, from a system sized for 10. Lifetime is 800 ms when the aspect ratio exceeds 0.6
     * and 1700 ms otherwise.
     */
    private fun triggerParticles() {
        if (!showHearts) {
            return
        }
        val ps = ParticleSystem(
            activity,
            10,
            R.drawable.ic_heart_blue,
            if (abs(aspectRatio) > .6) 800L else 1700L
        )
        ps.setScaleRange(.3f, .8f)
        // Angles from -110 to -70 form a 40° cone around -90°, which points up in screen
        // coordinates. Acceleration also points at -90°.
        ps.setSpeedModuleAndAngleRange(.07f, .15f, -110, -70)
        ps.setRotationSpeedRange(-10f, 30f)
        ps.setAcceleration(.000018f, -90)
        ps.setFadeOut(250, AccelerateInterpolator())
        ps.oneShot(binding.heartEmitter, 1)
        shouldUseOpaqueHeart = !shouldUseOpaqueHeart
    }

    /**
     * Passes the configured agreement text to the listener; nothing happens when there is no
     * listener.
     */
    private fun showDebitAuthorizationPdf() {
        getActionListener(this)?.onDebitTermsClicked(agreementText = BalanceShieldStringsDataModel.bashAchAgreementText)
    }

    companion object {
        private fun getFlowContext(fragment: ShieldEnrollmentFragment): FlowContextEnum {
            // A missing or wrongly typed argument throws RalvorioException, so both arguments must
            // be set before the fragment runs.
            return (fragment.arguments?.get("FlowContextEnum") as? FlowContextEnum) ?: throw RalvorioException("Unable to get FlowContextEnum from bundle argument")
        }
        /**
         * Read from the arguments on every call, not cached, so reads after onSettingsParsed see
         * the replaced model. Throws RalvorioException when the argument is absent.
         */
        private fun getShieldSettingsDataModel(fragment: ShieldEnrollmentFragment): ShieldSettingsDataModel {
            return (fragment.arguments?.get("shieldSettingsDataModel") as? ShieldSettingsDataModel) ?: throw RalvorioException("Unable to get shieldSettingsDataModel from bundle argument")
        }
    }
}
