/*
 * Shows a vertical tip dial for one bill review and sends the chosen tip to the billing flow. The
 * review id comes from the fragment arguments. Dial movements go to the shared tip view model,
 * which sends events back to update the amount text, the gradient and the button prompt. A button
 * tap starts a round trip: the tip view model emits TipButtonClick, the fragment shows a loading
 * overlay and submits a real or covered tip through the flow view model, and the response
 * observers dismiss the overlay and tell the tip view model, whose completion events are passed on
 * to the flow view model. Colors come from a separate fragment-scoped view model.
 */
package com.landemex.ui.fragments.medicalbilling

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import com.landemex.R
import com.landemex.models.datamodel.MedBillsConfigurationVars
import com.landemex.models.viewmodel.cashout.CashoutColorsViewModel
import com.landemex.models.viewmodel.cashout.CashoutViewColors
import com.landemex.models.viewmodel.cashout.CashoutViewState
import com.landemex.models.viewmodel.medicalbills.MedicalBillingFlowViewModel
import com.landemex.models.viewmodel.medicalbills.MedicalBillingTipWheelViewModel
import com.landemex.models.viewmodel.medicalbills.events.BillTipEvent
import com.landemex.models.viewmodel.medicalbills.events.MedBillsTipWheelEvent
import com.landemex.repositories.medicalbilling.MedicalBillingRepositoryImpl
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedHealthAidScreenParameters
import com.landemex.ui.fragments.FragVerticalTipWheelFragment
import com.landemex.ui.widgets.AHVerticalTipDialView
import com.landemex.ui.widgets.DynamicSweepGradientView
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.models.Cents
import com.ralvorio.ui.util.showSupportLoadingFragment

class FragMedicalBillTipWheelScreen : FragVerticalTipWheelFragment() {

    /**
     * Scoped to this fragment; only supplies the colors for the view and reacts to the dial
     * position.
     */
    private val viewStateViewModel: CashoutColorsViewModel by viewModels()

    /**
     * Scoped to the activity, so the same instance is returned for the activity's lifetime. It is
     * lazy, so it must first be used only after the fragment is attached.
     */
    protected val tipWheelViewModel: MedicalBillingTipWheelViewModel by lazy {
        ViewModelProviders.of(requireActivity())
            .get(MedicalBillingTipWheelViewModel::class.java)
    }

    /**
     * Built on first access from the activity and a repository over the native API; submits tips
     * and exposes their responses and network errors.
     */
    protected val activityViewModel: MedicalBillingFlowViewModel by lazy {
        MedicalBillingFlowViewModel.create(
                requireActivity(), MedicalBillingRepositoryImpl(ApiModule.getNativeApi()))
    }

    /**
     * Nullable and cleared in onDestroy, so dial calls made after that point do nothing.
     */
    protected var medBillsTipWheel: AHVerticalTipDialView? = null

    private var medBillsTipWheelTopTouchLayer: View? = null
    private var medBillsTipWheelSubTitle: TextView? = null
    private var medBillsTipWheelTitle: TextView? = null
    private var medBillsTipWheelAmountTextView: TextView? = null
    private var medBillsReviewMainButton: Button? = null
    private var medBillsTipWheelSweepGradientView: DynamicSweepGradientView? = null

    /**
     * Throws IllegalStateException with this message if the arguments lack the key. It is read in
     * onStart, so the fragment must be created through newInstance.
     */
    val billReviewId: String by lazy {
        checkNotNull(arguments?.getString(KEY_BILL_REVIEW_ID)) { "BillReviewId should never be null" }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_medical_billing_tip_wheel_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)

        //BEGIN: Dynamic Color Handling
        viewStateViewModel.getViewState().observe(viewLifecycleOwner,
                { cashoutViewState: CashoutViewState ->
                    updateColors(cashoutViewState.viewColors)
                })
        // Asks for the medical-bills color state, which the observer registered above applies
        // through updateColors.
        viewStateViewModel.onInitMedBills()
        //END: Dynamic Color Handling

        tipWheelViewModel.event.observeSingleEvent(viewLifecycleOwner) {
            when (it) {
                is MedBillsTipWheelEvent.UpdateTipValue -> updateTipValue(it.gradientPercent, it.dollarValue)
                is MedBillsTipWheelEvent.Close -> activityViewModel.handleBillTipEvents(BillTipEvent.Close)
                is MedBillsTipWheelEvent.TipButtonClick -> {
                    // A configuration flag decides whether a tap submits a real tip or a covered
                    // tip.
                    if (MedBillsConfigurationVars.getRealTipEnabled()) {
                        callTipService(it.selectedAmount)
                    } else {
                        callCoveredTipService(it.selectedAmount)
                    }
                }
                is MedBillsTipWheelEvent.CoveredTipComplete -> {
                    // A covered tip either shows a confirmation dialog or closes the flow at once.
                    if (it.shouldShowDialog) {
                        showCoveredTipDialog()
                    } else {
                        activityViewModel.handleBillTipEvents(BillTipEvent.Close)
                    }
                }
                is MedBillsTipWheelEvent.RealTipComplete -> activityViewModel
                    .handleBillTipEvents(BillTipEvent.Next(it.selectedAmount.getValue() == 0, billReviewId))
                else ->{}
            }
        }

        // Both tip responses dismiss the loading overlay that callTipService or
        // callCoveredTipService opened.
        activityViewModel.billReviewTipResponse.observeSingleEvent(viewLifecycleOwner) {
            dismissSupportLoadingFragment()
            tipWheelViewModel.handleRealTipResponse()
        }
        activityViewModel.billReviewCoveredTipResponse.observeSingleEvent(viewLifecycleOwner) {
            dismissSupportLoadingFragment()
            tipWheelViewModel.handleCoveredTipResponse()
        }
        // Network errors also dismiss the overlay, so it does not stay on screen after a failed
        // submit.
        activityViewModel.networkException.nonNullObserve(viewLifecycleOwner) {
            dismissSupportLoadingFragment()
            RalvorioExceptionHandlerUtil.handleException(requireActivity(), it)
        }
    }

    fun showCoveredTipDialog() {
        val title = getString(R.string.med_bills_covered_tip_dialog_title)
        val message = getString(R.string.med_bills_covered_tip_dialog_message)
        val buttonText = getString(R.string.med_bills_covered_tip_dialog_btn_text)
        val dialog = FragCoveredTipDialog.newInstance(title, message, buttonText)
        // The dialog is tagged with the string form of its class in the activity's fragment
        // manager.
        dialog.show(requireActivity().supportFragmentManager,
                FragCoveredTipDialog::class.java.toString())
    }

    private fun updateColors(viewColors: CashoutViewColors) {
        medBillsReviewMainButton?.setTextColor(viewColors.mainButtonTextColor)
        medBillsTipWheelSweepGradientView?.updateColorGroup(viewColors.dialColorGroup)
        medBillsTipWheel?.setTicMarkColor(viewColors.dialTicMarcColor)
        // The status bar color set here is reset to black in onPause.
        AHStatusBarUtil.changeStatusBarColorNonResource(
                requireActivity(), viewColors.statusBarColors.colorValue)
    }

    private fun updateTipValue(gradientPercent: Int, dollarValue: String) {
        // One gradient percent drives both the color view model and the sweep gradient, which
        // keeps them in step.
        viewStateViewModel.onUserMovedWheel(gradientPercent)
        medBillsTipWheelSweepGradientView?.updatePercent(gradientPercent)
        // dollarValue arrives already formatted and is put into the prompt string as given.
        medBillsReviewMainButton?.text = String.format(
            getString(R.string.medical_bill_tip_prompt), dollarValue)
        medBillsTipWheelAmountTextView?.text = dollarValue
    }

    private fun initViews(view: View) {
        medBillsTipWheel = view.findViewById(R.id.medBillsTipWheel)
        medBillsTipWheelTopTouchLayer = view.findViewById(R.id.medBillsTipWheelTopTouchLayer)
        medBillsTipWheelSweepGradientView = view.findViewById(R.id.medBillsTipWheelSweepGradientView)
        medBillsReviewMainButton = view.findViewById(R.id.medBillsTipWheelMainButton)
        medBillsTipWheelTitle = view.findViewById(R.id.medBillsTipWheelTitle)
        medBillsTipWheelSubTitle = view.findViewById(R.id.medBillsTipWheelSubTitle)
        medBillsTipWheelAmountTextView = view.findViewById(R.id.medBillsTipWheelAmountTextView)

        // Passes the top layer to the superclass touch handling; the molecule container is passed
        // the same way.
        setTapTouchLayer(medBillsTipWheelTopTouchLayer)
        setMoleculeContainerView(view.findViewById(R.id.moleculeContainer))

        medBillsTipWheelTitle?.text = MedBillsConfigurationVars.getTipWheelTitle()
        medBillsTipWheelSubTitle?.text = MedBillsConfigurationVars.getTipWheelDescription()
        val min: Int = MedBillsConfigurationVars.getTipWheelMinCents()
        val max: Int = MedBillsConfigurationVars.getTipWheelMaxCents()
        val def: Int = MedBillsConfigurationVars.getTipWheelDefaultCents()

        // The bounds and the default come from configuration in cents. The dial moves in
        // ten-dollar increments, has no bounce and spins to the default when it opens.
        medBillsTipWheel?.run {
            configure(this@FragMedicalBillTipWheelScreen, min, max, def,
                    AHVerticalTipDialView.Increments.TENDOLLARS, viewLifecycleOwner)
            setCenterOnTicMarks(false)
            setMaxBounceSpeed(0.0)
            setDrawMolecules(false)
            animateSpinToDefaultNumber()
            setVibeType(AHVerticalTipDialView.VIBE_TYPE.MINOR_TIC_MARKS)
        }
        // The debounced listener filters repeated taps. A tap while the wheel is moving is
        // ignored, so the amount submitted is the value the wheel has come to rest on.
        medBillsReviewMainButton?.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!isWheelMoving) {
                    tipWheelViewModel.onTipButtonClick()
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Restores a black status bar when the screen is left, undoing updateColors.
        AHStatusBarUtil.changeStatusBarColor(requireActivity(), android.R.color.black)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen logs another view event for the same
        // review.
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen, UserViewedHealthAidScreenParameters(
            UserViewedHealthAidScreenParameters.ScreenName.HealthAidTipScreen,
            billReviewId = billReviewId
        ))
    }

    private fun callTipService(amount: Cents) {
        // The overlay stays until a response observer or the error observer in onViewCreated
        // dismisses it.
        showSupportLoadingFragment("")
        activityViewModel.submitTip(amount, billReviewId)
    }

    companion object {
        private const val KEY_BILL_REVIEW_ID = "#KEY_BILL_REVIEW_ID"

        /**
         * The only place the review id is put into the arguments that billReviewId reads.
         */
        fun newInstance(billReviewId: String): FragMedicalBillTipWheelScreen {
            val fragmentInstance = FragMedicalBillTipWheelScreen()
            val arg = Bundle()
            arg.putString(KEY_BILL_REVIEW_ID, billReviewId)
            fragmentInstance.setArguments(arg)
            return fragmentInstance
        }
    }

    /**
     * Same overlay handling as callTipService, but it submits through the covered-tip call.
     */
    protected fun callCoveredTipService(amount: Cents) {
        showSupportLoadingFragment("")
        activityViewModel.submitCoveredTip(amount, billReviewId)
    }

    override fun onDestroy() {
        // Dropping the dial reference makes any later gesture forwarding a no-op.
        medBillsTipWheel = null
        super.onDestroy()
    }

    /**
     * Returns the listener whose scroll and fling callbacks drive the dial.
     */
    override fun getGestureListener(): GestureDetector.SimpleOnGestureListener {
        return MedicalBillTipWheelGesture()
    }

    override fun onDetectorTouchEvent(view: View, motionEvent: MotionEvent) {
        // Raw touch events are passed to the dial as well as to the gesture listener.
        medBillsTipWheel?.onTouch(view, motionEvent)
    }

    override fun onDialViewValueChanged(view: AHVerticalTipDialView, newAmountCents: Int) {
        // The dial can still report changes after the fragment is detached. In that case the value
        // is dropped, because the view models and resources are not reachable then.
        if (!isAdded) return
        // Round the wheel value up to whole dollars
        val roundedAmount: Int = roundUp(newAmountCents, 100)
        // The tip view model turns the rounded cents into an UpdateTipValue event, which the
        // observer in onViewCreated applies.
        tipWheelViewModel.updateTipValue(roundedAmount)
    }

    inner class MedicalBillTipWheelGesture : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Scroll distances are passed to the dial unchanged; true marks the event as consumed.
            medBillsTipWheel?.onScroll(distanceX, distanceY)
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            medBillsTipWheel?.onFling(velocityX, velocityY)
            return true
        }

        /**
         * Returning true claims the gesture at touch-down so later scroll and fling events are
         * delivered.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        /**
         * Taps are consumed here without changing the dial.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    }
}
