/*
 * Drives a tip-selection screen: a dial picks a tip in cents, animated hearts rise more often as
 * the tip grows, and a confirmation panel with a legal checkbox submits the amount. onViewCreated
 * configures the dial from the tip constants and the current settings. It then fades the dial in,
 * followed by the tick mark, and the main button is enabled when the mark's animation ends. Each
 * dial change lands in selectedAmountInCentsFromDial, which the heart loop, analytics events,
 * fragment result and network request all read. Confirming posts or puts the amount depending on
 * the flow context, writes the returned settings back into the fragment arguments, then notifies
 * whichever parent fragment or activity implements ActionListener.
 */
package com.ralvorio.balanceshield

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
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
import com.ralvorio.balanceshield.databinding.FragShieldEnrollmentAlertsBinding
import com.ralvorio.balanceshield.models.BalanceShieldStringsDataModel
import com.ralvorio.balanceshield.models.BalanceShieldTipDataModel
import com.ralvorio.balanceshield.models.ShieldEnrollmentDataModel
import com.ralvorio.balanceshield.models.ShieldEnrollmentDataModel.FlowContextEnum
import com.ralvorio.balanceshield.models.ShieldSettingsDataModel
import com.ralvorio.balanceshieldV3.ui.BalanceShieldActions3
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.analytics.segment
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserModifiedBalanceShieldSetupParameter
import com.ralvorio.tracking.models.toMap
import com.ralvorio.ui.util.AHMath
import com.ralvorio.ui.util.SimpleAnimationListener
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.hideActionBar
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.util.viewBinding
import com.landemex.ui.widgets.AHTipDialView
import com.plattysoft.leonids.ParticleSystem
import java.security.SecureRandom
import kotlin.math.abs

/**
 * Registers itself as the click listener for every button and as the dial's value delegate, so
 * onClick and onDialViewValueChanged are the only input paths.
 */
class ShieldEnrollmentFragment : Fragment(), View.OnClickListener, AHTipDialView.OnValueChangedListener {
    /**
     * Resolved through getActionListener, which checks the parent fragment first and then the
     * activity; calls are skipped when neither implements it.
     */
    interface ActionListener {
        /**
         * Called after a successful save, with the settings already re-read from the updated
         * fragment arguments.
         */
        fun onShieldEnrollmentMainButton(
            shieldSettingsDataModel: ShieldSettingsDataModel,
            flowContextEnum: FlowContextEnum?,
        )

        /**
         * Receives bashAchAgreementText when the legal text is tapped.
         */
        fun onDebitTermsClicked(agreementText: String?)
        /**
         * Called with true only in the enrollment flow, and just before
         * onShieldEnrollmentMainButton.
         */
        fun onScreensControllerPositionChange(increasePositionInFlow: Boolean)
    }

    /**
     * Gates the heart loop in onResume; cleared when the confirmation panel is closed or the tip
     * is edited.
     */
    private var confirmSetupViewShowing = false

    val binding by viewBinding(FragShieldEnrollmentAlertsBinding::bind)

    // Animation values
    private var tipWheelFadeIn: Animation? = null
    /**
     * Loaded in onViewCreated and started on the tick mark once the wheel fade-in ends.
     */
    private var markEntry: Animation? = null
    /**
     * Width divided by height, cached so triggerParticles can choose a particle lifetime.
     */
    private var aspectRatio = 0f
    /**
     * Tip in cents, seeded from settings or the default and then replaced by each dial change;
     * this single value feeds the hearts, the analytics and the request.
     */
    private var selectedAmountInCentsFromDial = 0
    /**
     * Recomputed on every tick; triggerParticles emits nothing while it is false.
     */
    private var showHearts = false
    private var showHeartsThreshold = 0.0
    /**
     * True while a tick chain is scheduled, so repeated start and stop calls are no-ops.
     */
    private var animating = false
    private var shouldUseOpaqueHeart = false

    /**
     * True in STARTED or RESUMED; used to end the tick chain and to ignore late animation
     * callbacks.
     */
    val isValidState: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.frag_shield_enrollment_alerts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainButton.setOnClickListener(this)
        binding.ticMark.visibility = View.INVISIBLE
        binding.dialCover.visibility = View.INVISIBLE
        binding.dialView.visibility = View.INVISIBLE

        binding.dialView.mDollarMin = BalanceShieldTipDataModel.SHIELD_TIP_MIN
        binding.dialView.mDollarMax = BalanceShieldTipDataModel.SHIELD_TIP_MAX

        // Figure out increments!
        val dialViewIncrementsToUse: AHTipDialView.Increments = when (BalanceShieldTipDataModel.SHIELD_TIP_INCREMENT) {
            // Matches the constant by exact Double equality; any value other than 1.5, 1.0 or 0.5
            // falls back to DOLLARFIFTY, the same as 1.5.
            1.5 -> {
                AHTipDialView.Increments.DOLLARFIFTY
            }
            1.0 -> {
                AHTipDialView.Increments.DOLLARS
            }
            0.5 -> {
                AHTipDialView.Increments.FIFTYCENTS
            }
            else -> {
                AHTipDialView.Increments.DOLLARFIFTY
            }
        }

        // On the dial, what's the default selected tip?
        val selectedTipAmount: Double = if (getShieldSettingsDataModel(this).shieldEnabled) {
            // Enabled users see their saved tip converted from cents, e.g. 450 becomes 4.5;
            // everyone else starts at SHIELD_TIP_DEFAULT.
            getShieldSettingsDataModel(this).shieldTipInCents / 100.0
        } else {
            BalanceShieldTipDataModel.SHIELD_TIP_DEFAULT
        }
        // The selected tip expressed in dial steps of the chosen increment
        var dialTipPosition = selectedTipAmount

        // Get some values set up
        binding.dialView.mSuggested = selectedTipAmount
        binding.dialView.mOurDelegate = this
        binding.dialView.mIncrements = dialViewIncrementsToUse
        binding.dialView.mainButton = binding.mainButton
        // Starts with one value per whole dollar of the range, and the block below rescales it.
        // For a 10-dollar range that is 10 values, 20 with FIFTYCENTS, and 6 with DOLLARFIFTY (10
        // / 1.5 = 6.67, truncated).
        binding.dialView.countOfValuesToShow = (
            binding.dialView.mDollarMax - binding.dialView.mDollarMin
            ).toInt()

        // If we're using decimals, do that
        if (binding.dialView.mIncrements == AHTipDialView.Increments.FIFTYCENTS) {
            // Number of whole numbers times how many of those numbers need to exist in a range if the range is all dollar increments
            binding.dialView.countOfValuesToShow *= 2
            // The position scales with the value count, so a 4.5 tip becomes step 9 in fifty-cent
            // steps.
            dialTipPosition *= 2f
        } else if (binding.dialView.mIncrements == AHTipDialView.Increments.DOLLARFIFTY) {
            // Number of whole numbers divide by what the increment for that range would be, in order to count them all up and use the count to control the dial
            binding.dialView.countOfValuesToShow = ((binding.dialView.mDollarMax - binding.dialView.mDollarMin) / 1.5).toInt()
            // For example, 4.5 / 1.5 gives step 3; tips that are not multiples of 1.5 give a
            // fractional step.
            dialTipPosition /= 1.5f
        }

        // Update the drawing of the entire dial view for the selected values
        if (binding.dialView.mLayoutComplete) {
            // A redraw is forced here only when the dial has already been laid out; otherwise this
            // step is skipped.
            binding.dialView.initAfterDimensionsKnown()
        }

        // Update the settings because we changed the selected amount of the countOfValuesToShow above
        binding.dialView.maxAllowedCellPosition =
            (binding.dialView.countOfValuesToShow + 1) * binding.dialView.spaceBetweenNumbers()

        // Set the dial position
        binding.dialView.dialPosition = binding.dialView.spaceBetweenNumbers() * dialTipPosition

        // Set the color of the dial values
        binding.dialView.textPaint.color = ContextCompat.getColor(requireContext(), R.color.ralvorio_royal)
        binding.dialView.dollarSignPaint.color = ContextCompat.getColor(requireContext(), R.color.ralvorio_royal)

        // Set the paint color for the dial
        binding.dialView.borderPaint.color = ContextCompat.getColor(requireContext(), android.R.color.white)
        binding.dialView.arcPaint.color = ContextCompat.getColor(requireContext(), android.R.color.white)
        // Seeds the cents value so the hearts and the request work even if the dial never moves;
        // toInt truncates, e.g. 4.5 gives 450.
        selectedAmountInCentsFromDial = (selectedTipAmount * 100).toInt()
        tipWheelFadeIn = AnimationUtils.loadAnimation(activity, R.anim.tip_wheel_fade_in)
        markEntry = AnimationUtils.loadAnimation(activity, R.anim.tip_mark_entry)
        // Hearts appear only for amounts strictly above half the default tip.
        showHeartsThreshold = BalanceShieldTipDataModel.SHIELD_TIP_DEFAULT / 2

        // Calculate and cache the screen's aspect ratio
        val displayMetrics = resources.displayMetrics
        // For example, a 1080 by 1920 pixel display gives 0.5625.
        aspectRatio = displayMetrics.widthPixels.toFloat() / displayMetrics.heightPixels

        // setup confirm tip view
        binding.backButton.setOnClickListener(this)
        // Every confirmation panel control goes through the same onClick dispatch by view id.
        binding.customerServiceButton.setOnClickListener(this)
        binding.confirmationSetupCloseButton.setOnClickListener(this)
        binding.legalCheckbox.setOnClickListener(this)
        binding.confirmSetupLegalTextView.setOnClickListener(this)
        binding.confirmSetupEditTipTextView.setOnClickListener(this)
        binding.confirmSetupButton.setOnClickListener(this)
        // The dial, cover and main button were made invisible above, so the fade-in is what
        // reveals them.
        startDialFadeIn()

        // setup language
        binding.superpowerFlowText1.text = BalanceShieldStringsDataModel.shieldTipSettingsHeadlineText
        // Fills the subhead format, in order, with the max cash-out, the balance threshold and the
        // current tip, each converted from cents by AHMath.getAmountGivenCents.
        binding.superpowerFlowText2.text = String.format(
            BalanceShieldStringsDataModel.shieldTipSettingsSubheadText,
            *arrayOf(AHMath.getAmountGivenCents(getShieldSettingsDataModel(this).shieldMaxCashOutInCents), AHMath.getAmountGivenCents(getShieldSettingsDataModel(this).shieldBankBalanceThresholdInCents.toLong()), AHMath.getAmountGivenCents(getShieldSettingsDataModel(this).shieldTipInCents.toLong()))
        )
        binding.mainButton.text = BalanceShieldStringsDataModel.shieldTipSettingsMainButtonText
        binding.confirmSetupTitleTextView.text = BalanceShieldStringsDataModel.confirmTipTitle
        binding.confirmSetupEditTipTextView.text = BalanceShieldStringsDataModel.confirmEditTip
        // TalkBack reads the label followed by the shared button suffix.
        binding.confirmSetupEditTipTextView.contentDescription =
            BalanceShieldStringsDataModel.confirmEditTip + " " + getString(R.string.talkback_button_label_extention)
        binding.confirmSetupButton.text = BalanceShieldStringsDataModel.confirmTipButton

        // setup legal text
        val confirmTipLegal1 = BalanceShieldStringsDataModel.confirmTipLegal1
        val confirmTipLegal2 = BalanceShieldStringsDataModel.confirmTipLegal2
        val confirmTipLegalText = "$confirmTipLegal1 $confirmTipLegal2"
        val spannableConfirmTipLegal = SpannableString(confirmTipLegalText)
        // Colors from the end of the first part to the end of the text, which covers the joining
        // space and all of the second part; e.g. a 10-character first part gives a span from 10 to
        // the end.
        spannableConfirmTipLegal.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.base_blue
                )
            ),
            confirmTipLegal1.length,
            confirmTipLegalText.length,
            0
        )
        binding.confirmSetupLegalTextView.text = spannableConfirmTipLegal
        // Accessibility announces only the second, colored part as a button, while a tap anywhere
        // on the text opens the debit terms.
        binding.confirmSetupLegalTextView.contentDescription =
            confirmTipLegal2 + " " + getString(R.string.talkback_button_label_extention)
    }

    override fun onResume() {
        super.onResume()
        hideActionBar()

        // Hearts start only when the application implements LegacyCallbacks and reports no
        // Espresso test; any other application class yields null, which is not false, so they are
        // skipped.
        if ((activity?.application as? LegacyCallbacks)?.isEspressoTest() == false) {
            if (!confirmSetupViewShowing) {
                startHeartAnimation()
            }
        }

        // Lets the dial draw again after onPause paused it.
        binding.dialView.mPaused = false
        // Consent resets on every resume, so the confirm button needs the checkbox ticked again
        // after each pause.
        binding.legalCheckbox.isChecked = false
        binding.confirmSetupButton.isEnabled = false
    }

    override fun onPause() {
        // The dial and the heart loop are stopped before super.onPause, while the view still
        // exists for removeCallbacks.
        binding.dialView.mPaused = true
        binding.dialView.stopAnimation()
        stopAnimation()
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Shows the customer-service item if the menu contains one; otherwise the menu is left
        // unchanged.
        val menuItem = menu.findItem(R.id.menu_customerservice) ?: return
        menuItem.isVisible = true
    }

    private fun startDialFadeIn() {
        // Under Espresso the views appear at once and the mark entry runs immediately, with no
        // fade.
        if ((activity?.application as? LegacyCallbacks)?.isEspressoTest() == true) {
            binding.dialView.visibility = View.VISIBLE
            binding.dialCover.visibility = View.VISIBLE
            binding.mainButton.visibility = View.VISIBLE
            startMarkEntryAnimation()
        } else {
            if (null != tipWheelFadeIn) {
                // One Animation instance is shared by all three views; its listener makes them
                // visible when it starts and chains startMarkEntryAnimation when it ends.
                tipWheelFadeIn?.setAnimationListener(object : SimpleAnimationListener() {
                    override fun onAnimationStart(animation: Animation) {
                        binding.dialView.visibility = View.VISIBLE
                        binding.dialCover.visibility = View.VISIBLE
                        binding.mainButton.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        startMarkEntryAnimation()
                    }
                })
            }
            binding.dialCover.startAnimation(tipWheelFadeIn)
            binding.dialView.startAnimation(tipWheelFadeIn)
            binding.mainButton.startAnimation(tipWheelFadeIn)
        }
    }

    fun startMarkEntryAnimation() {
        // The test path skips the mark animation and enables the main button directly.
        if ((activity?.application as? LegacyCallbacks)?.isEspressoTest() == true) {
            binding.ticMark.visibility = View.VISIBLE
            binding.dialView.jiggle()
            binding.mainButton.isEnabled = true
        } else {
            if (null != markEntry) {
                markEntry?.setAnimationListener(object : SimpleAnimationListener() {
                    override fun onAnimationStart(animation: Animation) {
                        binding.ticMark.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // The end callback can arrive after the fragment has fallen below STARTED;
                        // in that case the jiggle and the button enable are skipped.
                        if (!isValidState) {
                            return
                        }
                        binding.dialView.jiggle()
                        binding.mainButton.isEnabled = true
                        LoggerManagers.getManager().logInfoTo("mainButton ENABLED", LoggerType.LOCAL)
                    }
                })
            }
            binding.ticMark.startAnimation(markEntry)
        }
    }

    override fun onDialViewValueChanged(view: AHTipDialView, selectedAmountInCents: Int) {
        // The dial calls this through mOurDelegate; the value is stored as given and read later.
        selectedAmountInCentsFromDial = selectedAmountInCents
    }

    override fun onClick(v: View) {
        // Ends the heart loop, logs TipAmount and hands SetTipClicked to the fragment result API;
        // the confirmation panel is not shown from here.
        if (v.id == R.id.main_button) {
            stopAnimation()
            logBashFlowEvent(UserModifiedBalanceShieldSetupParameter.SetupStep.TipAmount)
            val eventMessage = BalanceShieldActions3.SetTipClicked(
                selectedAmountInCentsFromDial
            )
            // Deliver the selected tip as a fragment result keyed by the activity's fragment manager
            activity?.supportFragmentManager?.let { supportFragmentManager ->
                val resultKey = BalanceShieldActions3::class.java.name + supportFragmentManager.hashCode()
                // A listener receives this only if it registered on the same fragment manager with
                // this class-name-plus-hash key, and it reads the bundle entry named "Result";
                // with no activity, nothing is sent.
                val resultBundle = Bundle()
                resultBundle.putParcelable("Result", eventMessage)
                supportFragmentManager.setFragmentResult(resultKey, resultBundle)
            }
        } else if (v.id == R.id.backButton) {
            requireActivity().supportFragmentManager.popBackStack()
        } else if (v.id == R.id.customerServiceButton) {
            SupportSourceTracker.setLastSourceTracked(BalanceShieldAlertsFragment::class.java)
            val supportFragIntent = RoutingComponent.getNavigator().createIntent(
                requireContext(), IntentKey.Support.FullFaq(SupportSourceTracker.getLastSourceTracked())
            )
            startActivity(supportFragIntent)
        } else if (v.id == R.id.legalCheckbox) {
            // After each tap, the confirm button's enabled state mirrors the checkbox.
            binding.confirmSetupButton.isEnabled = binding.legalCheckbox.isChecked
        } else if (v.id == R.id.confirmSetupLegalTextView) {
            logBashFlowEvent(UserModifiedBalanceShieldSetupParameter.SetupStep.AuthorizationStatement)
            // Goes through the action listener, so nothing happens when no parent or activity
            // implements it.
            getActionListener(this)?.onDebitTermsClicked(BalanceShieldStringsDataModel.bashAchAgreementText)
        } else if (v.id == R.id.confirmSetupButton) {
            logBashFlowEvent(UserModifiedBalanceShieldSetupParameter.SetupStep.Confirm)
            // Confirm is logged before the request, using the amount about to be submitted.
            makeShieldApiCall()
        } else if (v.id == R.id.confirmationSetupCloseButton || v.id == R.id.confirmSetupEditTipTextView) {
            // Restarts the hearts (a no-op if they are already running), then hides the panel and
            // resets consent.
            startHeartAnimation()

            // hide confirm tip view
            confirmSetupViewShowing = false
            binding.legalCheckbox.isChecked = false
            binding.confirmSetupButton.isEnabled = false
            binding.disabledLayer.visibility = View.GONE
            binding.confirmationSetupLayout.visibility = View.GONE
            logBashFlowEvent(UserModifiedBalanceShieldSetupParameter.SetupStep.EditSetup)
        }
    }

    // animation: hearts
    private fun startHeartAnimation() {
        if (animating) {
            return
        }
        animating = true
        // Removing first drops any pending tick before an immediate one is posted, so only one
        // chain runs.
        view?.removeCallbacks(tick)
        view?.post(tick)
    }

    private fun stopAnimation() {
        if (!animating) {
            return
        }
        animating = false
        // Clearing the flag is what lets startHeartAnimation run again.
        view?.removeCallbacks(tick)
    }

    private val tick = object : Runnable {
        // Source of the 0 to 199 ms jitter subtracted from each delay.
        var random = SecureRandom()
        override fun run() {
            // Below STARTED the tick ends without rescheduling; animating stays true until onPause
            // calls stopAnimation.
            if (isValidState) {
                triggerParticles()
                val dollarAmount = selectedAmountInCentsFromDial / 100.0
                showHearts = dollarAmount > showHeartsThreshold
                // The tip as a percentage of SHIELD_TIP_MAX; half the maximum gives 50.
                val percentTip: Double = dollarAmount / BalanceShieldTipDataModel.SHIELD_TIP_MAX * 100
                // Higher tips shorten the delay, so hearts are emitted more often
                var delayUntilNextTick = (1500.0 - (percentTip + 0.1 * percentTip * percentTip) - random.nextInt(200)).toLong()
                // At 0% the delay is 1301 to 1500 ms, at 50% it is 1500 - (50 + 250) - jitter =
                // 1001 to 1200 ms, and at 100% it is 201 to 400 ms. The zero clamp only matters
                // for percentages above roughly 117.
                if (delayUntilNextTick < 0) {
                    delayUntilNextTick = 0
                }

                // Reschedules this same runnable; without a view the chain stops.
                view?.postDelayed(this, delayUntilNextTick)
            }
        }
    }

    fun triggerParticles() {
        // Called on every tick, but emits nothing while the amount is at or below the threshold.
        if (showHearts == false) {
            return
        }
        // The fourth Leonids constructor argument is each particle's lifetime in ms. Ratios above
        // 0.6, e.g. 1200x1920 = 0.625, get 800 ms, while a 1080x1920 screen (0.5625) gets 1700 ms.
        val particleChance = if (abs(aspectRatio) > .6) 800L else 1700L
        // Allows at most 10 live particles drawn with the blue heart drawable.
        val particle = ParticleSystem(
            activity, 10, R.drawable.ic_heart_blue,
            particleChance
        )
        particle.setScaleRange(
            0.3f,
            0.8f
        )
        // Angles are in degrees with -90 pointing straight up, so hearts leave within 20 degrees
        // of vertical.
        particle.setSpeedModuleAndAngleRange(
            0.07f,
            0.15f,
            -110,
            -70
        )
        particle.setRotationSpeedRange(-10.0f, 30.0f)
        // The small constant acceleration also points upward (-90).
        particle.setAcceleration(0.000018f, -90)
        particle.setFadeOut(250, AccelerateInterpolator())
        // Emits a single heart from the heartEmitter view.
        particle.oneShot(binding.heartEmitter, 1)

        // Alternate the heart style on each emission
        shouldUseOpaqueHeart = !shouldUseOpaqueHeart
    }

    private fun makeShieldApiCall() {
        // Logs the submitted amount at warning level to local logging only.
        LoggerManagers.getManager().warning("selectedAmountInCentsFromDial", mapOf("selectedAmountInCentsFromDial" to selectedAmountInCentsFromDial), listOf(LoggerType.LOCAL))
        val shieldEnrollmentDataModel = ShieldEnrollmentDataModel()
        // Runs when the request finishes: it dismisses the spinner first, and does nothing more
        // when data is null.
        val callback: (BalanceShieldSettingsControllerData?) -> Unit = { data ->
            dismissSupportLoadingFragment()
            data?.let {
                // Uses the same key as FRAGMENT_ARG_SHIELD_SETTINGS_DATA_MODEL, so the new
                // settings replace the argument that later getShieldSettingsDataModel calls read.
                // The entryPoint is taken from the old model, which is read before the put.
                arguments?.putParcelable(
                    "shieldSettingsDataModel",
                    ShieldSettingsDataModel(it, getShieldSettingsDataModel(this).entryPoint)
                )
                // In enrollment, the flow position is advanced before the main-button callback.
                if (getFlowContext(this) == FlowContextEnum.BalanceShieldEnrollment) {
                    getActionListener(this)?.onScreensControllerPositionChange(true)
                }
                getActionListener(this)?.onShieldEnrollmentMainButton(getShieldSettingsDataModel(this), getFlowContext(this))
            }
        }
        // Enrollment posts the amount, settings puts it with true, and any other context sends no
        // request.
        when (getFlowContext(this)) {
            FlowContextEnum.BalanceShieldEnrollment ->
                shieldEnrollmentDataModel.postBalanceShieldModel(selectedAmountInCentsFromDial, callback)
            FlowContextEnum.BalanceShieldSettings ->
                shieldEnrollmentDataModel.putBalanceShieldModel(selectedAmountInCentsFromDial, true, callback)
            else -> Unit
        }
        // Show loading spinner --- this will last until the Bash model call result has been received
        showSupportLoadingFragment(null)
    }

    private fun logBashFlowEvent(flowStep: UserModifiedBalanceShieldSetupParameter.SetupStep) {
        // The payload flags whether the flow is enrollment and carries the tip in dollars, e.g.
        // 450 cents as 4.5.
        val logPayload = UserModifiedBalanceShieldSetupParameter(
            UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.CashOuts,
            flowStep,
            null,
            true,
            getFlowContext(this) == FlowContextEnum.BalanceShieldEnrollment,
            selectedAmountInCentsFromDial / 100.0,
            null
        )
        // Sent only to the segment tracker.
        TrackingManagers.getTrackingManager().track(
            AnalyticsEvent.UserModifiedBalanceShieldSetup.value,
            logPayload.toMap(),
            listOf(TrackerNames.segment)
        )
    }

    companion object {
        /**
         * Also written as a literal in makeShieldApiCall's callback, so the two must stay equal.
         */
        private const val FRAGMENT_ARG_SHIELD_SETTINGS_DATA_MODEL = "shieldSettingsDataModel"
        private const val FRAGMENT_ARG_FLOW_CONTEXT = "FlowContextEnum"

        /**
         * The arguments bundle is the only carrier of this state; both getters below throw if
         * these entries are missing.
         */
        fun newInstance(
            flowContext: FlowContextEnum,
            shieldSettingsDataModel: ShieldSettingsDataModel,
        ): ShieldEnrollmentFragment {
            val fragment = ShieldEnrollmentFragment()
            fragment.arguments = Bundle().apply {
                // Stored as a serializable enum and read back by getFlowContext through a typed
                // cast.
                putSerializable(FRAGMENT_ARG_FLOW_CONTEXT, flowContext)
                putParcelable(FRAGMENT_ARG_SHIELD_SETTINGS_DATA_MODEL, shieldSettingsDataModel)
            }

            return fragment
        }

        /**
         * Throws RalvorioException when the argument is missing or has another type.
         */
        @JvmStatic
        fun getShieldSettingsDataModel(myFragment: ShieldEnrollmentFragment): ShieldSettingsDataModel = getFragmentArgument(myFragment, FRAGMENT_ARG_SHIELD_SETTINGS_DATA_MODEL)

        /**
         * Throws RalvorioException when the flow context argument is missing.
         */
        @JvmStatic
        fun getFlowContext(myFragment: ShieldEnrollmentFragment): FlowContextEnum = getFragmentArgument(myFragment, FRAGMENT_ARG_FLOW_CONTEXT)

        /**
         * The parent fragment takes precedence over the activity; returns null when neither
         * implements ActionListener.
         */
        @JvmStatic
        fun getActionListener(myFragment: ShieldEnrollmentFragment): ActionListener? = (myFragment.parentFragment as? ActionListener) ?: (myFragment.activity as? ActionListener)

        // Reads a typed argument from the fragment's bundle, failing if it is missing or of another type
        private inline fun <reified T> getFragmentArgument(fragment: Fragment, key: String): T =
            fragment.arguments?.get(key) as? T
                ?: throw RalvorioException("Unable to get $key from bundle argument")
    }
}
