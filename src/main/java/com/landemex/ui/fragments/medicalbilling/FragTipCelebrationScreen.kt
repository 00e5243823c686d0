/*
 * Shows the screen that follows a submitted tip. It picks its headline and subheadline from a
 * zero-tip flag, plays a pulse animation and a one-time particle burst, and sends close and info
 * taps to the activity's billing flow view model as bill tip events. It logs a screen view each
 * time the fragment starts. Create it through newInstance, because the bill review id read in
 * onStart must already be in the arguments.
 */
package com.landemex.ui.fragments.medicalbilling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.landemex.R
import com.landemex.models.viewmodel.medicalbills.MedicalBillingFlowViewModel
import com.landemex.models.viewmodel.medicalbills.events.BillTipEvent
import com.landemex.repositories.medicalbilling.MedicalBillingRepositoryImpl
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedHealthAidScreenParameters
import com.landemex.ui.fragments.FragBaseV2
import com.ralvorio.ui.widgets.AlphaTouchImageView
import com.landemex.ui.widgets.DynamicSweepGradientView
import com.landemex.ui.widgets.PulseButton
import com.welmetor.swagger_v2.ApiModule
import com.plattysoft.leonids.ParticleSystem

class FragTipCelebrationScreen : FragBaseV2() {

    // region ViewVariables
    private var closeBtn: ImageButton? = null
    private var pulseView: PulseButton? = null
    private var infoBtn: AlphaTouchImageView? = null
    private var headLineTv: TextView? = null
    private var subHeadLineTv: TextView? = null
    private var doneButton: Button? = null
    private var sweepGradientView: DynamicSweepGradientView? = null
    /**
     * Particles are emitted from this view once it has been laid out, so it must exist in the
     * inflated layout for the burst to run.
     */
    protected var particleAnchorView: View? = null
    // endregion

    // region DataManagers
    protected val activityViewModel: MedicalBillingFlowViewModel by lazy {
        // Built lazily from requireActivity(), so the first tap must happen while the fragment is
        // attached. This shares the flow view model with the host activity rather than scoping it
        // to this screen.
        MedicalBillingFlowViewModel.create(
            requireActivity(),
            MedicalBillingRepositoryImpl(ApiModule.nativeApi)
        )
    }
    // endregion

    // region Extras
    val billReviewId by lazy {
        // Resolved on first access, in onStart. It throws IllegalStateException when the arguments
        // or the key are missing, which happens if the fragment was not built by newInstance.
        arguments?.getString(KEY_BILL_REVIEW_ID) ?: error("BillReviewId should never be null")
    }
    // endregion

    // region LifeCycle Methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_medical_billing_tip_celebration, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeBtn = view.findViewById(R.id.rltv_medBillTipCelebration_ivClose)
        pulseView = view.findViewById(R.id.medBillTipCelebrationPulse)
        infoBtn = view.findViewById(R.id.medBillTipCelebrationSupport)
        headLineTv = view.findViewById(R.id.medBillTipCelebrationHeadLine)
        subHeadLineTv = view.findViewById(R.id.medBillTipCelebrationSubHeadLine)
        doneButton = view.findViewById(R.id.medBillsTipCelebrationMainButton)
        sweepGradientView = view.findViewById(R.id.medBillsTipCelebrationSweepGradientView)
        particleAnchorView = view.findViewById(R.id.particleAnchorView)

        // Comparing to true turns missing arguments into false, so a missing flag shows the normal
        // tip wording.
        val isZeroTip = arguments?.getBoolean(KEY_IS_ZERO_TIP, false) == true
        if (isZeroTip) {
            headLineTv?.text = getString(R.string.medical_bill_tip_celebration_head_zero_tip)
            subHeadLineTv?.text = getString(R.string.medical_bill_tip_celebration_sub_head_zero_tip)
        } else {
            headLineTv?.text = getString(R.string.medical_bill_tip_celebration_head)
            subHeadLineTv?.text = getString(R.string.medical_bill_tip_celebration_sub_head)
        }

        // Passing the same color to all four slots gives the sweep gradient a flat, uniform
        // background.
        val color = ContextCompat.getColor(requireContext(), R.color.med_bills_tip_celebration_bg)

        val colorGroup = DynamicSweepGradientView.ColorGroup(
            color, color, color, color
        )

        // The close icon and the done button both send Close, so they leave the screen the same
        // way.
        closeBtn?.setOnClickListener {
            activityViewModel.handleBillTipEvents(BillTipEvent.Close)
        }

        // Info is routed through the shared view model; this fragment does not handle it.
        infoBtn?.setOnClickListener {
            activityViewModel.handleBillTipEvents(BillTipEvent.Info)
        }

        doneButton?.setOnClickListener {
            activityViewModel.handleBillTipEvents(BillTipEvent.Close)
        }

        sweepGradientView?.updateColorGroup(colorGroup)
        pulseView?.start()
        // The burst waits for a global layout pass so the anchor view has a real size and position
        // before particles are emitted from it.
        particleAnchorView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The arguments are up to 800 particles, the circle drawable and a 3000 ms
                // lifetime. Fading over the last 2000 ms means each particle is fully visible for
                // about its first second.
                ParticleSystem(requireActivity(), 800, R.drawable.circle, 3000).apply {
                    setScaleRange(0.4f, 0.5f)
                    setAcceleration(0.0004f, 90)
                    setSpeedRange(0.2f, 0.55f)
                    setRotationSpeedRange(60.toFloat(), 100.toFloat())
                    setFadeOut(2000)
                    // Emits 400 particles once from the anchor view, with no continuous emission.
                    oneShot(particleAnchorView, 400)
                }
                // Removing the listener keeps the burst to a single firing; otherwise every later
                // layout pass would launch another one.
                particleAnchorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Runs on every start, so coming back from the background logs the view again.
     */
    override fun onStart() {
        super.onStart()
        AHTracking.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedHealthAidScreenParameters(
                screenName = UserViewedHealthAidScreenParameters.ScreenName.HealthAidTipSubmittedScreen,
                billReviewId = billReviewId
            )
        )
    }

    /**
     * Drops the view references before the base class finishes destroying the fragment.
     */
    override fun onDestroy() {
        closeBtn = null
        pulseView = null
        infoBtn = null
        subHeadLineTv = null
        headLineTv = null
        doneButton = null
        sweepGradientView = null
        particleAnchorView = null
        super.onDestroy()
    }

    // endregion

    companion object {

        // region Keys
        private const val KEY_IS_ZERO_TIP = "#KEY_IS_ZERO_TIP"
        private const val KEY_BILL_REVIEW_ID = "#KEY_BILL_REVIEW_ID"
        // endregion

        fun newInstance(isZeroTip: Boolean, billReviewId: String): FragTipCelebrationScreen {
            val fragment = FragTipCelebrationScreen()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_ZERO_TIP, isZeroTip)
            bundle.putString(KEY_BILL_REVIEW_ID, billReviewId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
