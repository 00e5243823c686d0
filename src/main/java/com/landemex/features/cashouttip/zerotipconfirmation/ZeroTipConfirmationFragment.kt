/*
 * Shows the confirmation screen that follows a zero-tip cashout: a burst of fireworks, then the
 * title, body, image, social feed and button slide or fade in. When the view is created the
 * fragment binds its views, hides the content and starts the fireworks after the first layout
 * pass. It then takes the activation response from the host activity's orchestrator, or registers
 * a listener to wait for it. setUpViewModel builds a view model that loads the screen data, and
 * its state and events drive rendering and the host callbacks. The reveal animation runs from both
 * renderState and the fireworks timer, and the flag and view checks make only the later of the two
 * start it.
 */
package com.landemex.features.cashouttip.zerotipconfirmation

import android.animation.Animator
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.features.cashouttip.LegacyCashOutFlowViewModel
import com.landemex.features.cashouttip.zerotipconfirmation.data.NativeApiZeroTipConfirmationRepository
import com.landemex.features.cashouttip.zerotipconfirmation.data.ZeroTipConfirmationDataModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.ui.activities.ActHome
import com.landemex.util.AHAnimationUtils
import com.landemex.util.AHDrawable
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.ActivationOrchestrator
import com.landemex.util.TrackUserViewed
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger.model.ActivationResponse
import com.welmetor.swagger.model.ActivationResponseMessage
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.ControllerResponseMessage
import com.android.volley.VolleyError
import com.ralvorio.core.design.util.extensions.dpToPx
import com.ralvorio.core.design.widgets.AHMoleculeView
import com.ralvorio.core.design.widgets.RalvorioSpinner
import com.ralvorio.core.design.widgets.FadingEdgeAutoScrollingRecyclerView
import com.ralvorio.core.exceptions.RalvorioException
import com.plattysoft.leonids.ParticleSystem

/**
 * The host activity must be an ActHome, because onViewCreated casts it. It should also implement
 * Listener, or button events are dropped.
 */
class ZeroTipConfirmationFragment : Fragment() {

    // region Properties

    // region Views

    protected var screenConstraintLayout: ConstraintLayout? = null
    /**
     * These view references are bound in setUpViews and cleared in tearDownViews. Every access
     * uses a safe call, so anything that runs after teardown, such as the delayed fireworks
     * callback, just does nothing.
     */
    private var moleculeView: AHMoleculeView? = null
    private var generalSpinner: RalvorioSpinner? = null
    protected var titleTextView: TextView? = null
    protected var bodyTextView: TextView? = null
    private var cashoutPrivacyTextView: TextView? = null
    private var socialFeedSpinner: RalvorioSpinner? = null
    protected var socialFeedLinearLayout: LinearLayout? = null
    private var socialFeedHeaderTextView: TextView? = null
    private var recyclerView: FadingEdgeAutoScrollingRecyclerView? = null
    protected var primaryImageView: ImageView? = null
    protected var primaryButton: Button? = null

    /**
     * Stays null until an activation response is available. The fireworks callback uses that null
     * to decide between showing the loading spinner and starting the reveal.
     */
    private var viewModel: ZeroTipConfirmationViewModel? = null

    protected var fireworksView: View? = null
    /**
     * True from the start of showFireworks until its delayed callback runs. While it is true,
     * animateViewsInIfNeeded returns early.
     */
    private var fireworksAreAnimating = false

    /**
     * Shared at activity scope with the rest of the cashout flow. Here it is only read to tag the
     * screen-view tracking call.
     */
    private val flowViewModelLegacy: LegacyCashOutFlowViewModel by activityViewModels()

    private val adapter: SocialFeedAdapter = SocialFeedAdapter()

    /**
     * Resolved again on every access. It is null when the activity does not implement Listener, in
     * which case each callback through it is skipped.
     */
    private val listener: Listener?
        get() = activity as? Listener

    /**
     * Only registered when onViewCreated finds no activation response yet. It then receives the
     * outcome of the pending cashout.
     */
    private val activationOrchestratorListener = object : ActivationOrchestrator.Listener {

        override fun onVolleyError(error: VolleyError) {
            // Network and app exceptions are both shown with the same fixed failure message.
            showActivationFailed(MESSAGE_CASH_OUT_FAILED)
        }

        override fun onRalvorioException(exception: RalvorioException) {
            showActivationFailed(MESSAGE_CASH_OUT_FAILED)
        }

        override fun onCashoutSuccess(
                activationResponseMessage: ActivationResponseMessage,
                controllerResponseMessage: ControllerResponseMessage?
        ) {
            // A success without an activation payload is treated like a failure, since the view
            // model needs that payload to build its repository.
            val activationResponse = activationResponseMessage.activation
            if (activationResponse == null) {
                showActivationFailed(MESSAGE_CASH_OUT_FAILED)
                return
            }

            // Without a view there is nothing to observe with; onViewCreated checks again later.
            if (view == null) {
                return
            }

            setUpViewModel(activationResponse)
        }

        // Here the orchestrator supplies its own failure text, which is shown as is.
        override fun onCashoutFailure(failureMessage: String) {
            showActivationFailed(failureMessage)
        }
    }

    // endregion

    // region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frag_zero_tip_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews(view)

        // The cast throws if the host is not ActHome. If the orchestrator is null, neither branch
        // runs, so the screen stays on fireworks and then shows the spinner.
        val activationOrchestrator = (activity as ActHome).activationOrchestrator
        val activationResponse = activationOrchestrator?.activationResponseMessage?.activation
        if (activationResponse != null) {
            setUpViewModel(activationResponse)
        } else {
            // The view model is built later, in onCashoutSuccess, once the cashout finishes.
            activationOrchestrator?.setListener(activationOrchestratorListener)
        }
    }

    override fun onResume() {
        super.onResume()
        // This tracking call fires on every resume, not once per fragment instance.
        TrackUserViewed.zeroTipConfirmation(flowViewModelLegacy.isPifChain())
        // Auto-scrolling and floating are paused in onPause and restarted here, so they run only
        // while the screen is resumed.
        recyclerView?.startAutoScrolling()
        moleculeView?.startFloating()
    }

    override fun onPause() {
        recyclerView?.stopAutoScrolling()
        moleculeView?.stopFloating()
        super.onPause()
    }

    override fun onDestroy() {
        // The views are released in onDestroy, not when the view is destroyed.
        tearDownViews()
        super.onDestroy()
    }

    // endregion

    // region Set Up

    private fun setUpViews(view: View) {
        // Changes the activity's status bar to the secondary purple for as long as the activity
        // keeps it.
        val context = requireActivity()
        AHStatusBarUtil.changeStatusBarColorNonResource(
                context,
                context.getColor(R.color.ralvorio_secondary_purple)
        )

        fireworksView = view.findViewById(R.id.fireworks_view)
        screenConstraintLayout = view.findViewById(R.id.screen_constraint_layout)
        moleculeView = view.findViewById(R.id.moleculeContainer)
        generalSpinner = view.findViewById(R.id.general_spinner)
        titleTextView = view.findViewById(R.id.title_text_view)
        bodyTextView = view.findViewById(R.id.body_text_view)
        cashoutPrivacyTextView = view.findViewById(R.id.cashout_privacy_text_view)
        socialFeedSpinner = view.findViewById(R.id.social_feed_spinner)
        socialFeedLinearLayout = view.findViewById(R.id.social_feed_linear_layout)
        socialFeedHeaderTextView = view.findViewById(R.id.social_feed_title_text_view)
        recyclerView = findAndSetUpRecyclerView(view)
        primaryImageView = view.findViewById(R.id.primary_image_view)
        primaryButton = view.findViewById(R.id.primary_button)

        // Both clicks are ignored until the view model exists, because they go through a nullable
        // reference.
        view.findViewById<View>(R.id.dismiss_button).setOnClickListener {
            viewModel?.onDismissButtonClicked()
        }
        view.findViewById<View>(R.id.cashout_privacy_linear_layout).setOnClickListener {
            viewModel?.onCashoutPrivacyButtonClicked()
        }
        primaryButton?.setOnClickListener { onPrimaryButtonClicked() }

        // Must run after the views are bound, because the layout callback positions them.
        setUpViewsInAnimation()
    }

    private fun findAndSetUpRecyclerView(view: View): FadingEdgeAutoScrollingRecyclerView {
        val recyclerView: FadingEdgeAutoScrollingRecyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.adapter = adapter
        // A vertical, non-reversed list that feeds the auto-scrolling view.
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        // Set up fading edges on recyclerView.
        recyclerView.setFadingEdgeLength(requireActivity().dpToPx(PADDING_ITEM_FADE_DP).toInt())
        // A strength of 1f gives the full fade length set above at both the top and bottom edges.
        recyclerView.setBottomFadingEdgeStrength(FADING_EDGE_STRENGTH_MAX)
        recyclerView.setTopFadingEdgeStrength(FADING_EDGE_STRENGTH_MAX)

        return recyclerView
    }

    private fun setUpViewsInAnimation() {
        val observer: ViewTreeObserver? = screenConstraintLayout?.viewTreeObserver
        observer?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // Removing the listener first makes the setup run once, on the first layout, when
                // the view width is known.
                screenConstraintLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                // The views start off-screen. For example, with a view 1080 px wide, the title and
                // body start at x 1080 and the social feed at x 540, and they animate back to 0.
                titleTextView?.translationX = requireView().width.toFloat()
                bodyTextView?.translationX = requireView().width.toFloat()
                primaryImageView?.alpha = 0f
                socialFeedLinearLayout?.alpha = 0f
                socialFeedLinearLayout?.translationX = requireView().width.toFloat() / 2
                primaryButton?.alpha = 0f

                // The content stays hidden until the title animation starts, which makes it
                // visible again.
                screenConstraintLayout?.visibility = View.GONE

                // Starts from the layout callback so fireworksView has been measured before
                // particles are emitted from it.
                showFireworks()
            }
        })
    }

    // endregion

    // region Listeners

    private fun onPrimaryButtonClicked() {
        // The tap is logged before it is passed on to the view model.
        AHTracking.logEvent(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(ELEMENT_NAME_DONE_BUTTON)
        )
        viewModel?.onPrimaryButtonClicked()
    }

    // endregion

    // region Cleanup

    private fun tearDownViews() {
        fireworksView = null
        screenConstraintLayout = null
        moleculeView = null
        generalSpinner = null
        titleTextView = null
        bodyTextView = null
        cashoutPrivacyTextView = null
        socialFeedSpinner = null
        socialFeedLinearLayout = null
        socialFeedHeaderTextView = null
        recyclerView = null
        primaryImageView = null
        primaryButton = null
    }

    // endregion

    // region Set up ViewModel

    protected fun setUpViewModel(activationResponse: ActivationResponse) {
        // The view model is scoped to this fragment. The factory, and so load(), runs only when
        // the fragment's store has no instance yet; otherwise get returns the existing one
        // unchanged.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T: ViewModel?> create(aClass: Class<T>): T {
                val repository = NativeApiZeroTipConfirmationRepository(
                        activationResponse,
                        ApiModule.nativeApi,
                        ZeroTipConfirmationDataModel
                )
                val viewModel = ZeroTipConfirmationViewModel(repository, ApiModule.serializer)
                viewModel.load()
                return viewModel as T
            }
        }).get(ZeroTipConfirmationViewModel::class.java)

        // The observers are tied to the view lifecycle, so they need a view. That is why
        // onCashoutSuccess returns when the view is null.
        viewModel?.state
                ?.nonNullObserve(viewLifecycleOwner, ::renderState)
        viewModel?.event
                ?.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
    }

    // endregion

    // region Render ViewModel

    private fun renderState(state: ZeroTipConfirmationState) {
        titleTextView?.text = state.title
        bodyTextView?.text = state.body
        // The state holds a string resource id here rather than text, so it is resolved with
        // getString.
        cashoutPrivacyTextView?.text = getString(state.cashoutPrivacyStringId)
        socialFeedSpinner?.visibility = state.spinnerVisibility
        socialFeedLinearLayout?.visibility = state.socialFeedVisibility
        socialFeedHeaderTextView?.text = state.socialFeedHeader

        // Submit feed items to adapter after ViewModel populates the data.
        adapter.submitList(state.feedItems)

        // Hide the general spinner now that a state is available, then try to animate views in.
        generalSpinner?.visibility = View.GONE
        animateViewsInIfNeeded()
    }

    private fun handleEvent(event: ZeroTipConfirmationEvent) {
        // Each button event goes to the matching host callback.
        when (event) {
            is ZeroTipConfirmationEvent.NotifyDismissButtonClicked -> listener?.onZeroTipConfirmationDismissButtonClicked()
            is ZeroTipConfirmationEvent.NotifyPrimaryButtonClicked -> listener?.onZeroTipConfirmationPrimaryButtonClicked()
            is ZeroTipConfirmationEvent.FeedLoadError -> {
                // TODO: Present error modal.
            }
        }
    }

    // endregion

    // region Fireworks

    protected fun showFireworks() {
        // Set before the timer starts, so a state that arrives during the show does not trigger
        // the reveal early.
        fireworksAreAnimating = true
        // Uses the circle drawable, and each particle lives for FIREWORKS_DURATION.
        val particleSystem = ParticleSystem(
                requireActivity(),
                300,
                R.drawable.circle,
                FIREWORKS_DURATION
        )
        // The chained settings tune particle scale, downward acceleration, speed, spin and fade,
        // then emit once from fireworksView.
        particleSystem.setScaleRange(0.4f, 0.5f)
            .setAcceleration(0.0004f, 90)
            .setSpeedRange(0.2f, 0.55f)
            .setRotationSpeedRange(60f, 100f)
            .setFadeOut(FIREWORKS_DURATION)
            .oneShot(fireworksView, 300)

        // Runs FIREWORKS_DURATION ms (2000) later on the thread that created the Handler. If data
        // is still missing, the spinner appears; otherwise the reveal starts.
        Handler().postDelayed({
            fireworksAreAnimating = false
            fireworksView?.visibility = View.GONE

            if (viewModel == null) {
                generalSpinner?.visibility = View.VISIBLE
            } else {
                generalSpinner?.visibility = View.GONE
                animateViewsInIfNeeded()
            }
        }, FIREWORKS_DURATION)
    }

    /**
     * Example: if the state arrives at 1.2 s, this returns because the fireworks are still
     * running, and the 2 s callback then performs the reveal. Later calls return once the
     * container is visible or the title has reached 0.
     */
    private fun animateViewsInIfNeeded() {
        // If the fireworks are still playing, or any of the views have already been animated in,
        // don't bother.
        if (fireworksAreAnimating
                || screenConstraintLayout?.visibility == View.VISIBLE
                || titleTextView != null && titleTextView?.translationX == 0f) {
            return
        }

        // No start() is called here, but a view property animation still begins on the next frame.
        // Its listener makes the container visible at the moment the title starts to move.
        titleTextView?.animate()
                ?.translationX(0f)
                ?.setDuration(VIEWS_IN_ANIMATION_DURATION)
                ?.setStartDelay(VIEWS_IN_ANIMATION_DELAY)
                ?.setListener(object : AHAnimationUtils.SimpleAnimatorListener() {
                    override fun onAnimationStart(animation: Animator?) {
                        screenConstraintLayout?.visibility = View.VISIBLE
                    }
                })
        // Starts 130 ms in, 30 ms after the title, for a staggered slide.
        bodyTextView?.animate()
                ?.translationX(0f)
                ?.setDuration(VIEWS_IN_ANIMATION_DURATION)
                ?.setStartDelay(VIEWS_IN_ANIMATION_DELAY + 30L)
                ?.start()
        // The image, feed and button all fade in from 160 ms, so every animation ends by 760 ms:
        // 160 plus 600.
        primaryImageView?.animate()
                ?.alpha(1f)
                ?.setDuration(VIEWS_IN_ANIMATION_DURATION)
                ?.setStartDelay(ALPHA_VIEWS_IN_ANIMATION_DELAY)
                ?.start()
        socialFeedLinearLayout?.animate()
                ?.alpha(1f)
                ?.translationX(0f)
                ?.setDuration(VIEWS_IN_ANIMATION_DURATION)
                ?.setStartDelay(ALPHA_VIEWS_IN_ANIMATION_DELAY)
                ?.start()
        primaryButton?.animate()
                ?.alpha(1f)
                ?.setDuration(VIEWS_IN_ANIMATION_DURATION)
                ?.setStartDelay(ALPHA_VIEWS_IN_ANIMATION_DELAY)
                ?.start()
    }

    /**
     * Without an attached context no dialog is shown. Pressing OK exits through the same host
     * callback as the dismiss button, while cancelling the dialog only closes it.
     */
    protected fun showActivationFailed(message: String) {
        context?.let {
            AlertDialog.Builder(it)
                    .setIcon(AHDrawable.getAlertDialogIcon())
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, { dialog: DialogInterface?, _: Int ->
                        dialog?.dismiss()
                        listener?.onZeroTipConfirmationDismissButtonClicked()
                    })
                    .setCancelable(true)
                    .show()
        }
    }

    // endregion

    // endregion

    // region Listener

    interface Listener {
        /**
         * Both callbacks are sent to the host activity, which decides what happens next.
         */
        fun onZeroTipConfirmationDismissButtonClicked()
        fun onZeroTipConfirmationPrimaryButtonClicked()
    }

    // endregion

    companion object {

        /**
         * All values are in milliseconds.
         */
        private const val VIEWS_IN_ANIMATION_DURATION = 600L
        private const val VIEWS_IN_ANIMATION_DELAY = 100L
        private const val ALPHA_VIEWS_IN_ANIMATION_DELAY = 160L

        /**
         * The same duration sets the particle lifetime, the fade-out and the delay before the
         * reveal.
         */
        private const val FIREWORKS_DURATION = 2000L

        /**
         * Converted to pixels with the activity's density before it is used as the fade length.
         */
        private const val PADDING_ITEM_FADE_DP = 40

        private const val FADING_EDGE_STRENGTH_MAX = 1f

        /**
         * Shown for network errors, app exceptions and success responses that lack an activation.
         */
        private const val MESSAGE_CASH_OUT_FAILED = "Cashout failed. Please try again later."

        /**
         * Sent as the element name in the analytics event for the primary button.
         */
        private const val ELEMENT_NAME_DONE_BUTTON = "ZeroTipConfirmationScreenDoneButton"

        val TAG: String = ZeroTipConfirmationFragment::class.java.simpleName

        /**
         * Takes no arguments, because the data comes from the host's orchestrator.
         */
        fun newInstance(): ZeroTipConfirmationFragment {

            return ZeroTipConfirmationFragment()
        }
    }
}
