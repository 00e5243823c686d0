/*
 * Shows the screen where a user approves or denies an increase to a max, optionally with a card
 * that summarises grant counts. Grant figures arrive as fragment arguments built by newInstance.
 * They are handed to an activity-scoped card view model and come back as card states, which fill
 * the card and may replace the approve and deny buttons with a single exit button. Screen text,
 * images, loading, errors and redirects come from ApproveIncreaseMaxViewModel as view states, all
 * handled by one dispatcher. Button taps are logged for analytics and forwarded to that view
 * model, whose answers again arrive as view states.
 */
package com.landemex.ui.fragments.risk

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.landemex.R
import com.bumptech.glide.Glide
import com.landemex.models.datamodel.IncreaseMaxDataModel
import com.landemex.models.viewmodel.risk.approve.ApproveIncreaseMaxViewModel
import com.landemex.models.viewmodel.risk.approve.ApproveIncreaseMaxViewState
import com.landemex.models.viewmodel.risk.granterincentives.GranterIncentiveCardViewConfig
import com.landemex.models.viewmodel.risk.granterincentives.GranterIncentiveCardViewModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.activities.ActIncreaseMax
import com.ralvorio.ui.widgets.AlphaTouchImageView
import com.landemex.ui.widgets.GranterIncentiveCardCustomView
import com.landemex.util.extensions.getActiveHours
import com.landemex.util.extensions.nonNullObserve
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.design.util.extensions.dpToPx
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.ui.util.showSupportLoadingFragment

/**
 * Arguments should be set through newInstance so the grant keys exist, and the host activity must
 * be an ActIncreaseMax for the confirmation redirect to work.
 */
class FragApproveIncreaseMax : AbstractIncreaseMaxFragment() {
    /**
     * Built lazily on first use because requireActivity() throws until the fragment is attached;
     * the first access happens in onActivityCreated.
     */
    protected val viewModel: ApproveIncreaseMaxViewModel by lazy {
        ApproveIncreaseMaxViewModel.ViewModelCreator
            .create(requireActivity(), createRepositoryInstance())
    }

    /**
     * Scoped to the activity rather than to this fragment, so the same instance is returned to
     * anything else in that activity that asks for this class.
     */
    private val cardViewModel: GranterIncentiveCardViewModel by lazy {
        ViewModelProviders.of(requireActivity())
            .get(GranterIncentiveCardViewModel::class.java)
    }

    /**
     * Held as strings exactly as read from the arguments, with null when no value was passed;
     * configureGranterIncentivesViewContent checks the first three to decide whether the card is
     * shown.
     */
    private var availableGrants: String? = null
    private var allowedGrants: String? = null
    private var refreshTime: String? = null
    private var delta: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_approve_increase_max_with_granter_incentives, container, false)
    }

    /**
     * The config is saved before the observers are attached, and the observers are attached before
     * the fetch, so the card view model holds its data first and the view state stream is observed
     * before screen data is requested.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        saveGranterConfigData()
        bindViewModelObserver()
        configureViews()
        viewModel.fetchScreenData()
    }

    /**
     * Runs on every start, so the screen view is logged again each time the user comes back to
     * this screen, not only when it is first created.
     */
    override fun onStart() {
        super.onStart()
        AHTracking.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.DCMGranterDecisionScreen)
        )
    }

    /**
     * Each value is null when the key is missing or the matching newInstance parameter was null;
     * the strings are passed unchanged to the card view model, whose card states arrive in
     * configureCardState.
     */
    private fun saveGranterConfigData() {
        availableGrants = arguments?.getString(AVAILABLE_GRANTS_KEY)
        allowedGrants = arguments?.getString(ALLOWED_GRANTS_KEY)
        refreshTime = arguments?.getString(REFRESH_TIME_KEY)
        delta = arguments?.getString(DELTA_KEY)
        cardViewModel.saveGranterConfigToViewModel(availableGrants, allowedGrants, refreshTime, delta)
    }

    /**
     * Both streams are observed against viewLifecycleOwner, the lifecycle of this fragment's view,
     * because both handlers look views up through requireView().
     */
    private fun bindViewModelObserver() {
        viewModel.viewStates()
            .nonNullObserve(viewLifecycleOwner, ::renderViewState)
        cardViewModel.cardStates()
            .nonNullObserve(viewLifecycleOwner, ::configureCardState)
    }

    /**
     * Approve and deny only log the tap and forward it to the view model; the outcome arrives
     * later as a view state handled by renderViewState.
     */
    private fun configureViews() {
        // Close logs the tap and tells the view model the user is leaving before finishing the
        // activity, so that call is made while the fragment is still attached.
        requireView().findViewById<AlphaTouchImageView>(R.id.increaseMaxApproveCloseBtn).setOnClickListener(object :
            AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                sendEventsToSegment(EVENT_DCM_GRANTER_TAP_CLOSE_BUTTON)
                viewModel.onUserExitsApproveScreen()
                requireActivity().finish()
            }
        })

        // Not tracked; opens the full FAQ through the helper returned by getActiveHours, with the
        // activity as context.
        requireView().findViewById<AlphaTouchImageView>(R.id.increaseMaxApproveHelpBtn).setOnClickListener(object :
            AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                getActiveHours().zendeskUtil.launchFullFAQ(requireActivity())
            }
        })

        requireView().findViewById<Button>(R.id.increaseMaxDenyBtn).setOnClickListener(object :
            AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                sendEventsToSegment(EVENT_DCM_GRANTER_TAP_DENY_BUTTON)
                viewModel.onUserDeniedIncreaseMax()
            }
        })

        requireView().findViewById<Button>(R.id.increaseMaxApproveBtn).setOnClickListener(object :
            AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                sendEventsToSegment(EVENT_DCM_GRANTER_TAP_APPROVE_BUTTON)
                viewModel.onUserApprovedIncreaseMax()
            }
        })
    }

    /**
     * Logs a UserInteractedWithElement event whose only parameter is the given element name, one
     * of the EVENT_ constants in the companion.
     */
    protected fun sendEventsToSegment(elementName: String) {
        AHTracking.logEvent(
            AnalyticsEvent.UserInteractedWithElement,
            UserInteractedWithElementParameters(elementName)
        )
    }

    /**
     * Each view state maps to one action. ScreenConfig and GranterIncentiveScreenConfig fill the
     * same header, message and buttons, and the latter also fills the incentive header and decides
     * whether the card is shown.
     */
    private fun renderViewState(viewState: ApproveIncreaseMaxViewState) {
        when(viewState) {
            is ApproveIncreaseMaxViewState.RedirectToHomeScreen -> {
                requireActivity().finish()
            }
            is ApproveIncreaseMaxViewState.ScreenConfig -> {
                configureScreenContent(viewState)
            }
            is ApproveIncreaseMaxViewState.GranterIncentiveScreenConfig -> {
                configureGranterIncentivesViewContent(viewState)
            }
            is ApproveIncreaseMaxViewState.Loading -> {
                // Passed cancelable = false; of the branches here, only the error path dismisses
                // this loading fragment.
                showSupportLoadingFragment(null, cancelable = false)
            }
            is ApproveIncreaseMaxViewState.RedirectToConfirmationScreen -> {
                // Unchecked cast: a host activity other than ActIncreaseMax throws
                // ClassCastException here.
                val act = requireActivity() as ActIncreaseMax
                act.redirectToConfirmationStep()
            }
            is ApproveIncreaseMaxViewState.ShowApproveFlowError -> {
                showUnknownError()
            }
        }
    }

    /**
     * An empty imageUrl uses the bundled image. Otherwise the URL is loaded with that same image
     * as the error drawable, so a failed load still shows a picture.
     */
    private fun configureScreenContent(screenConfig: ApproveIncreaseMaxViewState.ScreenConfig) {
        requireView().findViewById<TextView>(R.id.increaseMaxApproveHeader).text =
            screenConfig.headerText
        requireView().findViewById<TextView>(R.id.increaseMaxApproveMessage).text =
            screenConfig.bodyText
        requireView().findViewById<Button>(R.id.increaseMaxDenyBtn).text =
            screenConfig.denyActionText
        requireView().findViewById<Button>(R.id.increaseMaxApproveBtn).text =
            screenConfig.approveActionText

        if (screenConfig.imageUrl.isEmpty()) {
            setGranterImageResource()
        } else {
            Glide.with(requireActivity())
                .load(screenConfig.imageUrl)
                .centerInside()
                .error(R.drawable.dcm_helping_hand)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        view?.findViewById<ProgressBar>(R.id.increaseMaxApproveProgressBar)?.visibility =
                            View.INVISIBLE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        view?.findViewById<ProgressBar>(R.id.increaseMaxApproveProgressBar)?.visibility =
                            View.INVISIBLE
                        return false
                    }
                }).into(requireView().findViewById<ImageView>(R.id.increaseMaxApproveImage))
        }
    }

    /**
     * Fills the same views as configureScreenContent plus the incentive header; the image size
     * then depends on whether the card has data.
     */
    private fun configureGranterIncentivesViewContent(screenConfig: ApproveIncreaseMaxViewState.GranterIncentiveScreenConfig) {
        requireView().findViewById<TextView>(R.id.granterIncentiveHeader).text =
            screenConfig.headerText

        requireView().findViewById<TextView>(R.id.increaseMaxApproveHeader).text =
            screenConfig.primaryText
        requireView().findViewById<TextView>(R.id.increaseMaxApproveMessage).text =
            screenConfig.secondaryText
        requireView().findViewById<Button>(R.id.increaseMaxDenyBtn).text =
            screenConfig.denyActionText
        requireView().findViewById<Button>(R.id.increaseMaxApproveBtn).text =
            screenConfig.approveActionText

        if (screenConfig.imageUrl.isEmpty()) {
            setGranterImageResource()
        } else {
            Glide.with(requireActivity())
                .load(screenConfig.imageUrl)
                .centerInside()
                .error(R.drawable.dcm_helping_hand)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        view?.findViewById<ProgressBar>(R.id.increaseMaxApproveProgressBar)?.visibility =
                            View.INVISIBLE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        view?.findViewById<ProgressBar>(R.id.increaseMaxApproveProgressBar)?.visibility =
                            View.INVISIBLE
                        return false
                    }
                }).into(requireView().findViewById<ImageView>(R.id.increaseMaxApproveImage))
        }

        // If any of the three grant arguments is missing, the card is hidden; delta is not
        // checked. Example: newInstance(2, 5, null, 1) leaves refreshTime null, so the card is
        // hidden and the image keeps its layout size.
        if (availableGrants == null || allowedGrants == null || refreshTime == null) {
            requireView().findViewById<GranterIncentiveCardCustomView>(R.id.granterIncentiveCardView)
                .hideView()
        } else {
            // With the card shown, the image becomes a 200 dp square, converted to pixels for the
            // current screen density.
            setImageViewParams(requireView().findViewById(R.id.increaseMaxApproveImage), requireContext().dpToPx(200).toInt(), requireContext().dpToPx(200).toInt())
        }
    }

    /**
     * These locals shadow the fields with the same names and come from the card view model, not
     * from the arguments. They are compared with integer constants from the companion.
     */
    private fun configureCardState(cardData: GranterIncentiveCardViewConfig) {
        val availableGrants = cardData.availableGrants
        val lockedGrants = cardData.lockedGrants
        val usedGrants = cardData.usedGrants
        val refreshTime = cardData.refreshTime
        val delta = cardData.delta

        requireView().findViewById<GranterIncentiveCardCustomView>(R.id.granterIncentiveCardView)
            .setPillHeaderText(availableGrants)
        requireView().findViewById<GranterIncentiveCardCustomView>(R.id.granterIncentiveCardView)
            .setExplanationText(refreshTime)
        // With the V2 flag on, a delta of 1 creates the gained-boost toast at the top and -1
        // creates the lost-boost toast in neutral colours. Any other value, such as 0 or null,
        // creates no toast, and delta is also passed to the card. With the flag off, there is no
        // toast and the card gets no delta.
        if (IncreaseMaxDataModel.granterIncentivesV2Enabled) {
            if (delta == DELTA_GAINED_A_BOOST) {
                DynamicToast(
                    context = requireActivity(),
                    message = getString(R.string.gained_boost_message),
                    drawableIcon = R.drawable.dcm_gained_boost_icon,
                    position = DynamicToast.ToastPosition.TOP
                )
            } else if (delta == DELTA_LOST_A_BOOST) {
                DynamicToast(
                    context = requireActivity(),
                    message = getString(R.string.lost_boost_message),
                    drawableIcon = R.drawable.ic_lost_max_boost,
                    backgroundColor = R.color.dyanmic_toast_neutral_background,
                    textColor = R.color.ralvorio_body,
                    position = DynamicToast.ToastPosition.TOP
                )
            }
            requireView().findViewById<GranterIncentiveCardCustomView>(R.id.granterIncentiveCardView)
                .setMaxBoostImageResources(usedGrants, availableGrants, lockedGrants, delta)
        } else {
            requireView().findViewById<GranterIncentiveCardCustomView>(R.id.granterIncentiveCardView)
                .setMaxBoostImageResources(usedGrants, availableGrants, lockedGrants)
        }


        // Zero available grants hides approve and deny and shows a Got It button with text from
        // IncreaseMaxDataModel. It also sets the card's out-of-boosts text from refreshTime.
        if (availableGrants == NO_GRANTS_AVAILABLE) {
            requireView().findViewById<Button>(R.id.increaseMaxApproveBtn).visibility = View.GONE
            requireView().findViewById<Button>(R.id.increaseMaxDenyBtn).visibility = View.GONE

            requireView().findViewById<Button>(R.id.increaseMaxGotItBtn).apply {
                visibility = View.VISIBLE
                text = IncreaseMaxDataModel.responseConfirmationMainButton
            }

            requireView().findViewById<GranterIncentiveCardCustomView>(R.id.granterIncentiveCardView)
                .setOutOfBoostsText(refreshTime)

            // Got It behaves like close without the analytics event: it notifies the view model of
            // the exit, then finishes the activity.
            requireView().findViewById<Button>(R.id.increaseMaxGotItBtn).setOnClickListener(object :
                AHDebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    viewModel.onUserExitsApproveScreen()
                    requireActivity().finish()
                }
            })
        }
    }

    /**
     * Fallback for an empty image URL. The progress bar is hidden here because no load is started
     * whose callbacks would hide it.
     */
    private fun setGranterImageResource() {
        requireView().findViewById<ImageView>(R.id.increaseMaxApproveImage)
            .setImageResource(R.drawable.dcm_helping_hand)
        requireView().findViewById<ProgressBar>(R.id.increaseMaxApproveProgressBar).visibility =
            View.INVISIBLE
    }

    /**
     * Writing layoutParams back, rather than only changing the fields, makes the view request a
     * new layout at the new size. The view must already have layout params, as inflated views do.
     */
    private fun setImageViewParams(imageView: View, newWidth: Int, newHeight: Int) {
        val params = imageView.layoutParams
        params.width = newWidth
        params.height = newHeight
        imageView.layoutParams = params
    }

    /**
     * The loading fragment is dismissed before the isAdded check, so that happens even when the
     * fragment is detached. parentFragmentManager throws when the fragment is not attached, hence
     * the early return.
     */
    private fun showUnknownError() {
        dismissSupportLoadingFragment()
        if (!isAdded) return
        parentFragmentManager.run {
            beginTransaction().run {
                // A dialog already shown with the same tag is removed in the same transaction, so
                // only one error dialog exists. The transaction goes on the back stack, so back
                // removes the dialog. show(transaction, tag) adds the dialog and commits the
                // transaction.
                val prev: Fragment? = parentFragmentManager.findFragmentByTag(
                    FragIncreaseMaxValidationDialog::class.java.getCanonicalName()
                )
                if (prev != null) {
                    remove(prev)
                }
                addToBackStack(null)
                FragIncreaseMaxValidationDialog.asGranterConfirmation()
                    .show(this, FragIncreaseMaxValidationDialog::class.java.canonicalName)
            }
        }
    }

    /**
     * Argument keys, analytics element names and the integer values that configureCardState
     * compares card data against.
     */
    companion object {
        private const val AVAILABLE_GRANTS_KEY = "available_grants_key"
        private const val ALLOWED_GRANTS_KEY = "allowed_grants_key"
        private const val REFRESH_TIME_KEY = "refresh_time_key"
        private const val DELTA_KEY = "delta_key"
        private const val EVENT_DCM_GRANTER_TAP_APPROVE_BUTTON = "DCM Granter Tap Approve Button"
        private const val EVENT_DCM_GRANTER_TAP_DENY_BUTTON = "DCM Granter Tap Deny Button"
        private const val EVENT_DCM_GRANTER_TAP_CLOSE_BUTTON = "DCM Granter Tap Close Button"
        /**
         * Compared with cardData.availableGrants; a value of 0 switches the screen to the
         * out-of-boosts Got It layout.
         */
        private const val NO_GRANTS_AVAILABLE = 0
        private const val DELTA_GAINED_A_BOOST = 1
        private const val DELTA_LOST_A_BOOST = -1

        /**
         * Each value is stored as a string, or null when absent: availableGrants 3 is saved as
         * "3", and a null stays null. saveGranterConfigData reads them back with getString.
         */
        fun newInstance(
            availableGrants: Int?,
            allowedGrants: Int?,
            refreshTime: Int?,
            delta: Int?
        ): FragApproveIncreaseMax {
            val frag = FragApproveIncreaseMax()
            val args = Bundle()
            args.putString(AVAILABLE_GRANTS_KEY, availableGrants?.toString())
            args.putString(ALLOWED_GRANTS_KEY, allowedGrants?.toString())
            args.putString(REFRESH_TIME_KEY, refreshTime?.toString())
            args.putString(DELTA_KEY, delta?.toString())
            frag.arguments = args
            return frag
        }
    }
}
