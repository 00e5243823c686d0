/*
 * Shows the result of a medical bill review in two stages: an advocate introduction that fades in,
 * then a payment-option panel the user reveals with a fling. The bill id comes from the arguments.
 * With it, the shared flow view model fetches the report and any saved payment choice. The
 * returned bill data fills the cards and starts the advocate photo load. That load, on success or
 * failure, ends the loading screen and starts the intro animation, and the end of that animation
 * arms the fling detector. A fling plays the reveal. The fragment-scoped view model keeps the
 * selected card and whether the reveal already played, so a recreated view skips straight to the
 * final state.
 */
package com.landemex.ui.fragments.medicalbilling

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.landemex.R
import com.landemex.models.datamodel.MedBillsConfigurationVars
import com.landemex.models.viewmodel.medicalbills.MedicalBillingFlowViewModel
import com.landemex.models.viewmodel.medicalbills.MedicalBillingReviewDetailsViewModel
import com.landemex.models.viewmodel.medicalbills.events.MedBillsReportV3Event
import com.landemex.models.viewmodel.medicalbills.events.ReportV3NavEvents
import com.landemex.repositories.medicalbilling.MedicalBillingRepositoryImpl
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedHealthAidScreenParameters
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.ui.fragments.medicalbilling.views.DisplayPictureSplash
import com.landemex.ui.fragments.medicalbilling.views.FinalReportPaymentOptionView
import com.landemex.util.AHAnimationUtils.SimpleAnimatorListener
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.extensions.toStringForMoney
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.nonNullObserve
import com.welmetor.swagger_v2.ApiModule
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import kotlin.math.hypot
import com.ralvorio.ui.util.showSupportLoadingFragment

class FragMedicalBillingReviewDetailsV3 : FragBaseV2() {

    /**
     * Scoped to this fragment, so it outlives view recreation and carries animationAlreadyPlayed
     * and the card selection across it.
     */
    protected val viewModel: MedicalBillingReviewDetailsViewModel by viewModels()
    /**
     * Built from the activity, so it is shared with the surrounding flow; report data, navigation
     * to other screens and network errors all go through it.
     */
    private val activityViewModel: MedicalBillingFlowViewModel by lazy {
        MedicalBillingFlowViewModel.create(requireActivity(), MedicalBillingRepositoryImpl(ApiModule.getNativeApi()))
    }
    /**
     * Receives touch events only after the advocate animation ends, through the touch listener
     * installed in onLayoutInflationComplete.
     */
    protected var gestureDetector: GestureDetectorCompat? = null

    /* Views */
    protected var displayPictureSplashView: DisplayPictureSplash? = null
    private var backButton: ImageButton? = null
    private var displayPictureIv: ImageView? = null
    private var advocateIntroTv: TextView? = null
    private var advocateIntro1Tv: TextView? = null
    private var advocateIntro2Tv: TextView? = null
    protected var swipeGesturePromptTv: TextView? = null
    private var negotiatedDiscountCard: FinalReportPaymentOptionView? = null
    private var monthlyPaymentCard: FinalReportPaymentOptionView? = null
    private var notReadyCard: FinalReportPaymentOptionView? = null
    private var paymentOptionsNextBtn: Button? = null
    private var paymentOptionsTitle: TextView? = null

    private var advocateInfoContainer: ConstraintLayout? = null
    protected var billingOptionsContainer: ConstraintLayout? = null
    protected var billingOptionsBackground: View? = null

    /**
     * Kept as fields so onPause and onResume can pause and resume whichever animation is in
     * progress.
     */
    private var advocateAnimatorSet: AnimatorSet? = null
    private var paymentOptionsAnimatorSet: AnimatorSet? = null
    private var fullPaymentSavingsAnimator: ValueAnimator? = null

    companion object {
        /**
         * Pixel offset below its laid-out y that the payment-options container slides up from.
         */
        private const val CONTAINER_INITIAL_DISPLACEMENT = 1200
        /**
         * Pixel offset below its laid-out y that the swipe prompt rises from.
         */
        private const val GESTURE_INITIAL_DISPLACEMENT = 100

        /* Animation Constants */
        private const val ANIM_DURATION_SHORT = 800L
        private const val LABEL_ANIMATION_DURATION = 1000L
        private const val ANIMATOR_START_DELAY = 300L
        private const val PROPERTY_ALPHA = "alpha"
        private const val PROPERTY_TRANSLATE_Y = "y"
        private const val INITIAL_ALPHA_VALUE = 0.0f
        private const val FINAL_ALPHA_VALUE = 1.0f

        /**
         * Bundle keys written by newInstance and read back through arguments; billReviewId throws
         * if the id key is absent.
         */
        private const val KEY_BILL_REVIEW_ID = "#KEY_BILL_REVIEW_ID"
        private const val KEY_PRE_NEGOTIATED_DOLLARS = "#KEY_PRE_NEGOTIATED_DOLLARS"
        private const val KEY_PROVIDER_NAME = "#KEY_PROVIDER_NAME"

        /**
         * Only supported way to pass the three values; the fee-free screen and analytics read them
         * later from arguments.
         */
        fun newInstance(
            billReviewId: String,
            preNegotiatedBalanceDollars: String,
            providerName: String
        ): FragMedicalBillingReviewDetailsV3 {
            return FragMedicalBillingReviewDetailsV3().apply {
                arguments = Bundle().apply {
                    putString(KEY_BILL_REVIEW_ID, billReviewId)
                    putString(KEY_PRE_NEGOTIATED_DOLLARS, preNegotiatedBalanceDollars)
                    putString(KEY_PROVIDER_NAME, providerName)
                }
            }
        }
    }

    /* LifeCycle */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_medical_billing_review_details_v3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be looked up before listeners and observers are attached, because both work
        // on the nullable view fields set here.
        initViews(view)
        initClickListeners()
        initObservers()
        // Uses the application context, so the detector holds no reference to the activity.
        gestureDetector = GestureDetectorCompat(requireActivity().applicationContext, FlingGestureListener())
        // Without a bill id nothing is fetched and no loading screen is shown.
        arguments?.getString(KEY_BILL_REVIEW_ID)?.let { billId ->
            showSupportLoadingFragment(getString(R.string.med_bills_report_loading_prompt))
            activityViewModel.getBillReports(billId)
            activityViewModel.getSelectedPaymentOption(billId)
        }
        // On a recreated view the reveal is replayed with zero duration. It is posted to the
        // view's queue so that the container positions and sizes the animators read are taken
        // after layout rather than as zero.
        if (viewModel.animationAlreadyPlayed) {
            view.post { playPaymentOptionsAnimation(true) }
        }
    }

    override fun onPause() {
        // Paused before super so no animator keeps running while the fragment is not visible.
        pauseAnimations()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumeAnimations()
    }

    /**
     * Drops every view reference, so callbacks that arrive after the view is gone, such as a late
     * Glide result or animator update, find null fields and do nothing.
     */
    override fun onDestroyView() {
        displayPictureIv = null
        displayPictureSplashView = null
        advocateIntroTv = null
        advocateIntro1Tv = null
        advocateIntro2Tv = null
        paymentOptionsTitle = null
        swipeGesturePromptTv = null
        billingOptionsContainer = null
        advocateInfoContainer = null
        billingOptionsBackground = null
        negotiatedDiscountCard = null
        monthlyPaymentCard = null
        notReadyCard = null
        paymentOptionsNextBtn = null
        backButton = null
        super.onDestroyView()
    }

    /* Methods */
    private fun initClickListeners() {
        // Each card reports its own view id; the view model turns that into current and previous
        // selection events.
        negotiatedDiscountCard?.setOnClickListener { cardSelected(R.id.negotiatedDiscountCard) }
        monthlyPaymentCard?.setOnClickListener { cardSelected(R.id.monthlyPaymentCard) }
        notReadyCard?.setOnClickListener { cardSelected(R.id.notReadyCard) }
        backButton?.setOnClickListener {
            // Animations are paused before leaving so no listener fires while the flow closes the
            // screen.
            pauseAnimations()
            activityViewModel.handleReportV3Events(MedBillsReportV3Event.Close)
        }
        paymentOptionsNextBtn?.setOnClickListener { viewModel.userClickedNext() }
    }

    private fun initObservers() {
        viewModel.advocateSpannableStringLiveData.observeSingleEvent(viewLifecycleOwner) { advocateIntro1 ->
            advocateIntroTv?.text = advocateIntro1
        }
        // Deselects the old card when a new one is chosen, while currentCardSelection below
        // selects the new one.
        viewModel.previousSelection.observeSingleEvent(viewLifecycleOwner) { selectionViewId ->
            toggleViewSelection(selected = false, viewId = selectionViewId)
        }
        viewModel.currentCardSelection.observe(viewLifecycleOwner, {
            // The Next button stays disabled until the first selection arrives and is only ever
            // enabled here.
            if (paymentOptionsNextBtn?.isEnabled != true)
                paymentOptionsNextBtn?.isEnabled = true
            toggleViewSelection(selected = true, viewId = it)
        })
        // Fires after the reveal ends and the view model computes the savings figure requested in
        // playPaymentOptionsAnimation.
        viewModel.savingsTextAnimatorLiveData.observeSingleEvent(viewLifecycleOwner) {
            animateSavingsText(savingsAmountFloat = it)
        }
        viewModel.savingsLiveData.observe(viewLifecycleOwner, {
            negotiatedDiscountCard?.apply {
                visibility = it.viewVisibility
                paymentOptionTitle = getString(R.string.save)
                paymentOptionDescription =
                    getString(R.string.medical_bill_payment_option_full_sub_title)
                preNegotiatedBalance = it.preNegotiatedBalance
                outstandingBalance = it.negotiatedBalance
            }
        })
        viewModel.monthlyPlanLiveData.observe(viewLifecycleOwner, {
            monthlyPaymentCard?.apply {
                visibility = it.viewVisibility
                paymentOptionTitle = getString(R.string.medical_bill_payment_option_monthly_payment_title)
                paymentOptionDescription = it.monthlyPaymentInfo
                outstandingBalance = it.amountPayable
            }
        })
        // Translates the view model's navigation decisions into flow events, all keyed by the bill
        // id from the arguments.
        viewModel.navEvents.observeSingleEvent(viewLifecycleOwner) {
            when (it) {
                ReportV3NavEvents.Feedback -> {
                    activityViewModel.handleReportV3Events(MedBillsReportV3Event.GoToFeedback(billReviewId))
                }
                ReportV3NavEvents.Tip -> {
                    activityViewModel.handleReportV3Events(MedBillsReportV3Event.GoToTipping(billReviewId))
                }
                is ReportV3NavEvents.SecureSavings -> {
                    showSavingsSecuredDialog(it.actionPlan, it.feedbackRecevied, it.tipReceived)
                }
                ReportV3NavEvents.Close -> {
                    activityViewModel.handleReportV3Events(MedBillsReportV3Event.Close)
                }
                is ReportV3NavEvents.NoSavings -> {
                    // Both values fall back to an empty string when missing from the arguments.
                    val balance = arguments?.getString(KEY_PRE_NEGOTIATED_DOLLARS, "") ?: ""
                    val providerName = arguments?.getString(KEY_PROVIDER_NAME) ?: ""
                    // The advocate photo load never runs on this path, so the loading screen is
                    // dismissed here instead.
                    dismissSupportLoadingFragment()
                    activityViewModel.handleReportV3Events(
                        MedBillsReportV3Event.ShowNoSavings(
                            balance,
                            providerName,
                            it.profilePhotoURL,
                            it.aliasName
                        )
                    )
                }
            }
        }
        viewModel.updateSelectedOptionLiveData.observeSingleEvent(viewLifecycleOwner) {
            activityViewModel.updateSelectedPaymentOption(billReviewId, it)
        }
        // Main entry point for fetched data. It fills both payment cards, builds the coloured
        // advocate-name line and starts the photo load that eventually triggers the intro
        // animation.
        activityViewModel.billDetailsResponse.nonNullObserve(viewLifecycleOwner) { billData ->
            viewModel.updateCardValues(
                billData,
                getString(R.string.medical_bill_payment_option_monthly_payment_description),
                getString(R.string.medical_bill_payment_option_monthly_payment_amount)
            )
            // The alias from the negotiator info is used when present; otherwise the configured
            // default advocate name is shown.
            val advocateName = billData.negotiatorInfo?.aliasName ?: MedBillsConfigurationVars.advocateName
            ContextCompat.getColor(
                requireContext(),
                R.color.ralvorio_royal
            ).run {
                viewModel.makeSpannableString(
                    advocateNameColor = this,
                    normalText = getString(R.string.med_bills_advocate_intro_name),
                    advocateNameText = advocateName
                )
            }
            inflateAdvocateView(billData.negotiatorInfo?.profileImageUrl)
        }
        // A choice saved earlier is restored as the current card selection.
        activityViewModel.selectedPaymentOptionResponse.observeSingleEvent(viewLifecycleOwner) {
            viewModel.updatePreviouslySelectedCard(selectedCompositeKey = it.option)
        }
        // Any failure ends the loading screen so the error handler's UI is not hidden behind it.
        activityViewModel.networkException.nonNullObserve(viewLifecycleOwner) {
            dismissSupportLoadingFragment()
            RalvorioExceptionHandlerUtil.handleException(requireActivity(), it)
        }
    }

    private fun initViews(view: View) {
        displayPictureIv = view.findViewById(R.id.advocateDisplayPicture)
        displayPictureSplashView = view.findViewById(R.id.advocateDisplayPictureSplash)
        advocateIntroTv = view.findViewById(R.id.advocateIntro)
        advocateIntro1Tv = view.findViewById(R.id.advocateIntro1)
        advocateIntro2Tv = view.findViewById(R.id.advocateIntro2)
        swipeGesturePromptTv = view.findViewById(R.id.swipeUpGesture)
        backButton = view.findViewById(R.id.reportV3BackButton)
        advocateInfoContainer = view.findViewById(R.id.med_bills_advocate_info_container)
        billingOptionsContainer = view.findViewById(R.id.billingOptionsContainer)
        billingOptionsBackground = view.findViewById(R.id.billingOptionsBackground)
        negotiatedDiscountCard = view.findViewById(R.id.negotiatedDiscountCard)
        monthlyPaymentCard = view.findViewById(R.id.monthlyPaymentCard)
        notReadyCard = view.findViewById(R.id.notReadyCard)
        paymentOptionsNextBtn = view.findViewById(R.id.paymentOptionsNextBtn)
        paymentOptionsTitle = view.findViewById(R.id.paymentOptionsTitle)
        // Static texts are set in code; only the two payment cards driven by live data receive
        // their contents later.
        advocateIntro1Tv?.text = getString(R.string.med_bills_reportv3_advocate_intro1)
        advocateIntro2Tv?.text = getString(R.string.med_bills_reportv3_advocate_intro2)
        swipeGesturePromptTv?.text = getString(R.string.med_bills_reportv3_gesture_prompt)
        paymentOptionsNextBtn?.text = getString(R.string.next)
        paymentOptionsTitle?.text = getString(R.string.med_bills_reportv3_payment_option_title)
        notReadyCard?.apply {
            paymentOptionTitle = getString(R.string.medical_bill_payment_option_not_ready_title)
            paymentOptionDescription = getString(R.string.medical_bill_payment_option_not_ready_sub_title)
        }
    }

    /**
     * Shown as a child dialog that can be cancelled. It receives the action plan and whether
     * feedback and a tip were already given, so the dialog can adapt its follow-up steps.
     */
    fun showSavingsSecuredDialog(actionPlan: String, feedbackRecevied: Boolean, tipReceived: Boolean) {
        val savingsSavedDialog = SecureSavingsBottomSheetDialog.getInstance(
            actionPlan = actionPlan, feedbackReceived = feedbackRecevied,
            tipReceived = tipReceived, reviewId = billReviewId
        )
        savingsSavedDialog.isCancelable = true
        savingsSavedDialog.show(
            childFragmentManager,
            null
        )
    }

    /**
     * Read fresh from arguments on each access; throws if the fragment was created without
     * newInstance.
     */
    protected val billReviewId: String
        get() {
            return arguments?.getString(KEY_BILL_REVIEW_ID)
                ?: throw IllegalStateException("BillReviewId should never be null")
        }

    /**
     * A null or failing URL still loads the default advocate drawable as the error image. Both
     * listener callbacks continue the screen flow, so the intro animation starts whether or not
     * the photo loads.
     */
    private fun inflateAdvocateView(profileImageUrl: String? = null) {
        displayPictureIv?.let { iv ->
            Glide.with(iv.context)
                .load(profileImageUrl)
                .apply(RequestOptions().error(R.drawable.advocate_dp))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        onLayoutInflationComplete()
                        // Returning false lets Glide go on to place the error drawable in the
                        // view.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        onLayoutInflationComplete()
                        // Returning false lets Glide set the loaded drawable on the view and apply
                        // the circle crop.
                        return false
                    }
                })
                .apply(RequestOptions.circleCropTransform())
                .into(iv)
        }
    }

    /**
     * Ignores any id other than the three payment cards, so the view model only ever sees valid
     * card ids.
     */
    protected fun cardSelected(clickedViewId: Int) {
        if (clickedViewId == R.id.monthlyPaymentCard ||
            clickedViewId == R.id.negotiatedDiscountCard ||
            clickedViewId == R.id.notReadyCard
        ) {
            viewModel.updateCardSelection(clickedViewId)
        }
    }

    /**
     * Ids that match none of the three cards are ignored.
     */
    private fun toggleViewSelection(selected: Boolean, viewId: Int) {
        when (viewId) {
            R.id.monthlyPaymentCard -> {
                monthlyPaymentCard?.isSelected = selected
            }
            R.id.negotiatedDiscountCard -> {
                negotiatedDiscountCard?.isSelected = selected
            }
            R.id.notReadyCard -> {
                notReadyCard?.isSelected = selected
            }
        }
    }

    /**
     * Plays the circular background reveal and the container slide-in together. Passing true sets
     * the whole set's duration to 0 so the final layout appears at once, as used when restoring a
     * recreated view.
     */
    protected fun playPaymentOptionsAnimation(playImmediate: Boolean = false) {
        paymentOptionsAnimatorSet = AnimatorSet().apply {
            playTogether(getCircularAnimator(), paymentOptionsAnimatorSet())
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The panel becomes visible only as the reveal starts, and touch listeners are
                    // removed so a second fling cannot start it again.
                    billingOptionsBackground?.visibility = View.VISIBLE
                    billingOptionsContainer?.visibility = View.VISIBLE
                    updateGestureListener(null)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Marks the reveal as done before asking for the savings value, so a later
                    // view recreation takes the immediate path in onViewCreated and
                    // onLayoutInflationComplete.
                    viewModel.animationAlreadyPlayed = true
                    viewModel.getFullPaymentSavingsValue()
                    AHTracking.logEvent(
                        AnalyticsEvent.UserViewedScreen,
                        UserViewedHealthAidScreenParameters(
                            UserViewedHealthAidScreenParameters.ScreenName.HealthAidFinalReport,
                            null,
                            billReviewId
                        )
                    )
                }
            })
            if (playImmediate)
                duration = 0L
            start()
        }
    }

    /**
     * Counts the savings label up from 0 to the given amount over LABEL_ANIMATION_DURATION. Each
     * frame's float is turned into a BigDecimal through its string form and formatted as money,
     * for example 62.5f becomes "62.5" before formatting.
     */
    private fun animateSavingsText(savingsAmountFloat: Float) {
        fullPaymentSavingsAnimator = ValueAnimator.ofFloat(0.0f, savingsAmountFloat).apply {
            duration = LABEL_ANIMATION_DURATION
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener {
                val value = it.animatedValue.toString().toBigDecimal().toStringForMoney()
                negotiatedDiscountCard?.setSavingsText(value)
            }
        }
        fullPaymentSavingsAnimator?.start()
    }

    /**
     * Reached from either Glide callback. It always dismisses the loader, but builds the intro
     * animation only if the reveal has never played.
     */
    protected fun onLayoutInflationComplete() {
        dismissSupportLoadingFragment()
        if (viewModel.animationAlreadyPlayed) {
            return
        }
        advocateAnimatorSet = AnimatorSet()
        advocateAnimatorSet?.apply {
            // Phases run one after another after a 300 ms delay: photo and title fade for 800 ms,
            // the two messages for 800 ms each, then the prompt for 800 ms, about 3.5 s in total.
            playSequentially(
                makeAdvocateDetailsAnimation(),
                makeAdvocateMessageAnimatorSet(),
                makeSwipeGestureAnimatorSet()
            )
            startDelay = ANIMATOR_START_DELAY
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The fling detector is armed only after the intro finishes. Because
                    // SimpleOnGestureListener.onDown returns false, the detector reports the
                    // initial down as unhandled; the negation makes the listener consume it, so
                    // the rest of the gesture keeps arriving and a fling can be detected.
                    updateGestureListener(View.OnTouchListener { _, event ->
                        !(gestureDetector?.onTouchEvent(event) ?: false)
                    })
                    AHTracking.logEvent(
                        AnalyticsEvent.UserViewedScreen,
                        UserViewedHealthAidScreenParameters(
                            UserViewedHealthAidScreenParameters.ScreenName.HealthAidAdvocateScreen,
                            null,
                            billReviewId
                        )
                    )
                }
            })
            start()
        }
    }

    /**
     * The photo and title fade in together, and when they finish the splash view runs its own
     * display-picture animation.
     */
    private fun makeAdvocateDetailsAnimation(): AnimatorSet = AnimatorSet().apply {
        val displayPictureAlphaAnim = getObjectAnimator(
            targetView = displayPictureIv,
            property = PROPERTY_ALPHA,
            initialValue = INITIAL_ALPHA_VALUE, finalValue = FINAL_ALPHA_VALUE
        )
        val titleAlphaAnim = getObjectAnimator(
            targetView = advocateIntroTv,
            property = PROPERTY_ALPHA,
            initialValue = INITIAL_ALPHA_VALUE, finalValue = FINAL_ALPHA_VALUE
        )
        playTogether(displayPictureAlphaAnim, titleAlphaAnim)
        addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                displayPictureSplashView?.animateDisplayPicture()
            }
        })
        interpolator = AccelerateDecelerateInterpolator()
        duration = ANIM_DURATION_SHORT
    }

    /**
     * The AnimatorSet duration applies to each child, so each message fades in over 800 ms, one
     * after the other.
     */
    private fun makeAdvocateMessageAnimatorSet(): AnimatorSet = AnimatorSet().apply {
        val animatorIntro1 = getObjectAnimator(
            targetView = advocateIntro1Tv,
            property = PROPERTY_ALPHA,
            initialValue = INITIAL_ALPHA_VALUE, finalValue = FINAL_ALPHA_VALUE
        )
        val animatorIntro2 = getObjectAnimator(
            targetView = advocateIntro2Tv,
            property = PROPERTY_ALPHA,
            initialValue = INITIAL_ALPHA_VALUE, finalValue = FINAL_ALPHA_VALUE
        )
        duration = ANIM_DURATION_SHORT
        interpolator = AccelerateDecelerateInterpolator()
        playSequentially(animatorIntro1, animatorIntro2)
    }

    /**
     * The prompt fades from 0.5 to 1 with the default final value while moving from 100 px below
     * its current y back up to it. The overshoot interpolator makes it bounce past its rest
     * position.
     */
    private fun makeSwipeGestureAnimatorSet(): AnimatorSet = AnimatorSet().apply {
        val alphaAnimator = getObjectAnimator(
            targetView = swipeGesturePromptTv, property = PROPERTY_ALPHA,
            initialValue = 0.5f
        )
        // The y position is read when the set is built, so this must run after layout or the start
        // point is measured from 0.
        val initialTranslationY = swipeGesturePromptTv?.y ?: 0f
        val initialTranslationLeft = initialTranslationY + GESTURE_INITIAL_DISPLACEMENT

        val translateYAnim = getObjectAnimator(
            targetView = swipeGesturePromptTv,
            property = PROPERTY_TRANSLATE_Y,
            initialValue = initialTranslationLeft,
            finalValue = initialTranslationY
        )
        duration = ANIM_DURATION_SHORT
        interpolator = AnticipateOvershootInterpolator()
        playTogether(alphaAnimator, translateYAnim)
    }

    /**
     * Reveals the background from the bottom edge of the advocate container at half its right
     * coordinate. The radius is the container's diagonal, for example 1080 by 1920 gives about
     * 2203 px, which reaches every corner of a view that size from any inner point. With no
     * container every value is 0.
     */
    private fun getCircularAnimator(): Animator {
        val centerX = (advocateInfoContainer?.right ?: 0) / 2
        val centerY = advocateInfoContainer?.bottom ?: 0
        val finalRadius = hypot(
            (advocateInfoContainer?.width ?: 0).toDouble(),
            (advocateInfoContainer?.height ?: 0).toDouble()
        ).toFloat()
        return ViewAnimationUtils.createCircularReveal(
            billingOptionsBackground, centerX, centerY, 0f, finalRadius
        ).apply {
            duration = ANIM_DURATION_SHORT
        }
    }

    private fun paymentOptionsAnimatorSet(): AnimatorSet = AnimatorSet().apply {
        // The container's laid-out y, read at build time, is the end point; it starts 1200 px
        // lower and fades in while moving up.
        val initialTranslationY = billingOptionsContainer?.y ?: 0f
        val translateUpAnim = getObjectAnimator(
            targetView = billingOptionsContainer, property = PROPERTY_TRANSLATE_Y,
            initialValue = initialTranslationY + CONTAINER_INITIAL_DISPLACEMENT,
            finalValue = initialTranslationY
        )
        translateUpAnim.interpolator = AccelerateDecelerateInterpolator()
        translateUpAnim.duration = ANIM_DURATION_SHORT
        val alphaAnim = getObjectAnimator(
            targetView = billingOptionsContainer,
            property = PROPERTY_ALPHA,
            initialValue = INITIAL_ALPHA_VALUE, finalValue = FINAL_ALPHA_VALUE
        )
        // Delays the slide-in 300 ms behind the circular reveal it is played together with.
        startDelay = ANIMATOR_START_DELAY
        playTogether(translateUpAnim, alphaAnim)
    }

    /**
     * Only running animators are paused; null or finished ones are skipped.
     */
    private fun pauseAnimations() {
        advocateAnimatorSet?.let {
            if (it.isRunning) {
                it.pause()
            }
        }
        paymentOptionsAnimatorSet?.let {
            if (it.isRunning) {
                it.pause()
            }
        }
        fullPaymentSavingsAnimator?.let {
            if (it.isRunning) {
                it.pause()
            }
        }
    }

    /**
     * Called from onResume to restart whatever pauseAnimations stopped.
     */
    private fun resumeAnimations() {
        advocateAnimatorSet?.let {
            if (it.isPaused) {
                it.resume()
            }
        }
        paymentOptionsAnimatorSet?.let {
            if (it.isPaused) {
                it.resume()
            }
        }
        fullPaymentSavingsAnimator?.let {
            if (it.isRunning) {
                it.resume()
            }
        }
    }

    /**
     * Applied to both the advocate container and the swipe prompt so a fling on either one counts;
     * null removes the listener from both.
     */
    fun updateGestureListener(onTouchListener: View.OnTouchListener?) {
        advocateInfoContainer?.setOnTouchListener(onTouchListener)
        swipeGesturePromptTv?.setOnTouchListener(onTouchListener)
    }

    /**
     * Defaults animate from 0 to 1, the range used by the alpha fades that omit a value.
     */
    private fun getObjectAnimator(
        targetView: View?, property: String,
        initialValue: Float = 0f, finalValue: Float = 1f
    ): ObjectAnimator {
        return ObjectAnimator.ofFloat(targetView, property, initialValue, finalValue)
    }

    inner class FlingGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Any fling, whatever its direction or speed, plays the payment-options reveal; returning
         * true marks the gesture as handled.
         */
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            playPaymentOptionsAnimation()
            return true
        }
    }
}
