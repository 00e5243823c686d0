/*
 * Runs the screen where a granter approves or denies a request to increase a max, using two view
 * models that it observes. ApproveIncreaseMaxViewModel emits view states that set the texts and
 * image, show or hide loading, open a confirmation fragment or an error dialog, or finish the
 * activity. GranterIncentiveCardViewModel takes four optional string arguments and emits card
 * configs that fill the incentive card, build toasts and can replace the footer with a single exit
 * button. Taps are tracked before they reach the view model, and the approval flow starts only
 * after every observer and listener is in place.
 */
package com.ralvorio.maxes.boost.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.maxes.R
import com.ralvorio.maxes.databinding.FragApproveIncreaseMaxWithGranterIncentivesBinding
import com.ralvorio.maxes.di.getInjector
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.images.GlideImageLoader
import com.ralvorio.ui.util.images.ImageRequest
import com.ralvorio.core.design.util.extensions.dpToPx
import com.ralvorio.ui.util.showLoading
import javax.inject.Inject

/**
 * Screen where the user approves or denies a request to increase a max,
 * optionally showing the granter incentive card.
 */
internal class FragApproveIncreaseMax : Fragment(R.layout.frag_approve_increase_max_with_granter_incentives) {

    /**
     * Filled by the injector in onAttach. configureCardState reads it for the V2 toggle and the
     * tertiary button label, so card states must not arrive before attach.
     */
    @Inject
    lateinit var maxBoostConfigVars: MaxBoostConfigVars

    /**
     * These four fields hold copies of the fragment arguments, set in onViewCreated, and each is
     * null when its argument is missing. renderViewState tests the first three to choose between
     * enlarging the image and hiding the card.
     */
    private var availableGrants: String? = null
    private var allowedGrants: String? = null
    private var refreshTime: String? = null
    private var delta: String? = null

    /**
     * The factory receives the SavedStateHandle supplied by the viewModels delegate.
     */
    private val viewModel: ApproveIncreaseMaxViewModel by viewModels { savedStateHandle ->
        getInjector().approveIncreaseMaxViewModelFactory.create(savedStateHandle)
    }
    /**
     * The SavedStateHandle is ignored here, and the instance comes straight from the injector.
     */
    private val granterIncentiveCardViewModel: GranterIncentiveCardViewModel by viewModels { savedStateHandle ->
        getInjector().granterIncentiveCardViewModel
    }

    /**
     * Every render and card method below reaches the views through this binding, so it is only
     * touched from view-lifecycle observers and view click listeners.
     */
    private val binding by fragmentViewBinding(FragApproveIncreaseMaxWithGranterIncentivesBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onViewCreated, so the lateinit config field is set before
        // any state is observed.
        getInjector().inject(this)
    }

    /**
     * Because this runs in onStart rather than once, the screen-viewed event is sent again each
     * time the fragment becomes visible, including after returning from the background.
     */
    override fun onStart() {
        super.onStart()
        val trackingManager = TrackingManagers.getTrackingManager()
        trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.DCMGranterDecisionScreen).toMap()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or a missing key leaves the field null rather than failing.
        availableGrants = arguments?.getString("available_grants_key")
        allowedGrants = arguments?.getString("allowed_grants_key")
        refreshTime = arguments?.getString("refresh_time_key")
        delta = arguments?.getString("delta_key")

        // The card view model receives the raw argument strings, nulls included, before its state
        // is observed.
        granterIncentiveCardViewModel.initialize(availableGrants, allowedGrants, refreshTime, delta)

        // Both observers use viewLifecycleOwner, so LiveData stops delivering once the view is
        // destroyed, and the binding is not touched after that.
        viewModel.state.observe(viewLifecycleOwner) { renderViewState(it) }
        granterIncentiveCardViewModel.liveState.observe(viewLifecycleOwner) { configureCardState(it) }

        binding.vApproveHeader.vCloseButton.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The close tap is tracked first, then the approval flow is closed, and only then
                // is the hosting activity finished.
                trackButtonTap("DCM Granter Tap Close Button")
                viewModel.approvalFlow.close()
                requireActivity().finish()
            }
        })
        binding.vApproveHeader.vBackButton.setOnClickListener(object : AHDebouncedOnClickListener(){
            override fun onDebouncedClick(v: View?) {
                // Despite its name, the header back button opens the full FAQ screen resolved
                // through the navigator; it does not pop this fragment.
                startActivity(RoutingComponent.getNavigator().resolveIntent(requireContext(), IntentKey.Support.FullFaq()))
            }
        })
        binding.vApproveFooter.vSecondaryButton.setOnClickListener(object : AHDebouncedOnClickListener(){
            override fun onDebouncedClick(v: View?) {
                // Deny and approve only log the tap and notify the view model, and the result
                // comes back as a new view state.
                trackButtonTap("DCM Granter Tap Deny Button")
                viewModel.onUserDeniedIncreaseMax()
            }
        })
        binding.vApproveFooter.vApproveButton.setOnClickListener(object : AHDebouncedOnClickListener(){
            override fun onDebouncedClick(v: View?) {
                trackButtonTap("DCM Granter Tap Approve Button")
                viewModel.onUserApprovedIncreaseMax()
            }
        })

        // The flow starts last, so any state it emits finds the observers and listeners already
        // attached.
        viewModel.approvalFlow.start()
    }

    /**
     * Maps each view state to UI work; the loading, redirect and error branches drive overlays and
     * navigation instead of texts.
     */
    private fun renderViewState(state: ApproveIncreaseMaxViewState) {
        when (state) {
            is ApproveIncreaseMaxViewState.ScreenConfig -> {
                binding.nestedContent.vApproveTitleText.text = state.headerText
                binding.nestedContent.vMessage.text = state.bodyText
                binding.vApproveFooter.vSecondaryButton.text = state.denyActionText
                binding.vApproveFooter.vApproveButton.text = state.approveActionText
                // With an empty URL no load runs, so the default logo is set and the loading bar
                // is hidden here, because no listener would hide it.
                if (state.imageUrl.isEmpty()) {
                    binding.nestedContent.vGreenGradientView.setImageResource(R.drawable.ic_logo_ralvorio_profile_picture)
                    binding.nestedContent.vLoadingBar.visibility = View.INVISIBLE
                } else {
                    val approveImage = binding.nestedContent.vGreenGradientView
                    // Loads the image with a circle crop and the logo as the error fallback, and
                    // both listener callbacks hide the loading bar, so it disappears whether the
                    // load succeeds or fails.
                    GlideImageLoader(approveImage.context).load(
                        approveImage,
                        state.imageUrl,
                        ImageRequest.Builder().apply {
                            addCircleCrop()
                            error(R.drawable.ic_logo_ralvorio_profile_picture)
                            listener(object : ImageRequest.Listener {
                                override fun onSuccess() {
                                    binding.nestedContent.vLoadingBar.visibility = View.INVISIBLE
                                }

                                override fun onFailure() {
                                    binding.nestedContent.vLoadingBar.visibility = View.INVISIBLE
                                }
                            })
                        }.build()
                    )
                }
            }
            is ApproveIncreaseMaxViewState.GranterIncentiveScreenConfig -> {
                // This variant also fills the top header textView and uses primary and secondary
                // texts in place of the header and body texts.
                binding.textView.text = state.headerText
                binding.nestedContent.vApproveTitleText.text = state.primaryText
                binding.nestedContent.vMessage.text = state.secondaryText
                binding.vApproveFooter.vSecondaryButton.text = state.denyActionText
                binding.vApproveFooter.vApproveButton.text = state.approveActionText
                if (state.imageUrl.isEmpty()) {
                    binding.nestedContent.vGreenGradientView.setImageResource(R.drawable.ic_logo_ralvorio_profile_picture)
                    binding.nestedContent.vLoadingBar.visibility = View.INVISIBLE
                } else {
                    val approveImage = binding.nestedContent.vGreenGradientView
                    GlideImageLoader(approveImage.context).load(
                        approveImage,
                        state.imageUrl,
                        ImageRequest.Builder().apply {
                            addCircleCrop()
                            error(R.drawable.ic_logo_ralvorio_profile_picture)
                            listener(object : ImageRequest.Listener {
                                override fun onSuccess() {
                                    binding.nestedContent.vLoadingBar.visibility = View.INVISIBLE
                                }

                                override fun onFailure() {
                                    binding.nestedContent.vLoadingBar.visibility = View.INVISIBLE
                                }
                            })
                        }.build()
                    )
                }
                // The check covers three of the four arguments and not delta. When all three are
                // present, the image becomes a square 200dp wide and high, converted to pixels,
                // for example 400px on a density of 2.0. Otherwise the incentive card is removed
                // from the layout.
                if (availableGrants != null && allowedGrants != null && refreshTime != null) {
                    val margin200DP = requireContext().dpToPx(200).toInt()
                    binding.nestedContent.vGreenGradientView.updateLayoutParams {
                        width = margin200DP
                        height = margin200DP
                    }
                }
                else {
                    binding.granterCard.visibility = View.GONE
                }
            }
            is ApproveIncreaseMaxViewState.Loading -> showLoading()
            is ApproveIncreaseMaxViewState.RedirectToConfirmationScreen -> {
                // Loading is hidden before the swap. The cast throws if the host activity is not
                // an ActIncreaseMax.
                hideLoading()
                (requireActivity() as ActIncreaseMax).transact(null) {
                    replace(R.id.fragment_container, FragApproveIncreaseMaxConfirmation())
                }
            }
            is ApproveIncreaseMaxViewState.ShowApproveFlowError -> {
                hideLoading()
                // Reading parentFragmentManager on a detached fragment throws, so detached
                // fragments return here after hiding loading.
                if (!isAdded) return
                val fragmentManager = parentFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // Any dialog already shown under the same tag is removed in the same transaction,
                // so repeated errors leave a single copy.
                fragmentManager.findFragmentByTag(FragIncreaseMaxValidationDialog::class.java.canonicalName)
                        ?.run {
                            transaction.remove(this)
                        }
                // Adding to the back stack lets the back button pop the dialog transaction.
                transaction.addToBackStack(null)
                // The dialog commits the transaction itself
                FragIncreaseMaxValidationDialog.newInstance(3)
                        .show(transaction, FragIncreaseMaxValidationDialog::class.java.canonicalName)
            }
            is ApproveIncreaseMaxViewState.RedirectToHomeScreen -> {
                // Finishing the activity removes this fragment along with it.
                requireActivity().finish()
            }
        }
    }

    /**
     * Fills the incentive card from the card view model's config. Delta affects the toasts and
     * icons only when the V2 config flag is on.
     */
    private fun configureCardState(config: GranterIncentiveCardViewConfig) {
        val lockedGrants = config.lockedGrants
        val availableGrants = config.availableGrants
        val usedGrants = config.usedGrants
        val mRefreshTime = config.refreshTime
        val delta = config.delta

        binding.granterCard.setPillHeaderText(availableGrants)
        // The explanation line shows the refresh time from the config, not the refreshTime
        // argument field.
        binding.granterCard.setExplanationText(mRefreshTime)

        if (maxBoostConfigVars.granterIncentivesV2Enabled) {
            // A delta of -1 builds a time-sensitive toast with error styling, 1 builds the
            // crystal-earned toast, and any other value builds none.
            when (delta) {
                -1 -> {
                    DynamicToast(requireActivity(), getString(R.string.granter_incentive_time_sensitive_toast), R.drawable.ic_loudspeaker, R.drawable.toast_background_error_state, R.color.errorContent, DynamicToast.ToastPosition.TOP)
                }
                1 -> {
                    DynamicToast(requireActivity(), getString(R.string.granter_incentive_earning_crystal_toast), R.drawable.ic_crystal_earned_toast, toastPosition = DynamicToast.ToastPosition.TOP)
                }
            }

            binding.granterCard.setGrantIcons(usedGrants, availableGrants, lockedGrants, delta)
        }
        else {
            // With V2 off, the icons always get a delta of 0, so a config delta of 1 or -1 is not
            // reflected in them.
            val zeroDelta = 0
            binding.granterCard.setGrantIcons(
                usedGrants,
                availableGrants,
                lockedGrants,
                zeroDelta
            )
        }

        // With no grants available, approve and deny are hidden and a single tertiary button,
        // labelled from config, exits just as the close button does, minus the tracking event. For
        // example, a config with availableGrants 0 and refreshTime set shows the out-of-boosts
        // text for that time.
        if (availableGrants == 0) {
            binding.vApproveFooter.vApproveButton.visibility = View.GONE
            binding.vApproveFooter.vSecondaryButton.visibility = View.GONE
            binding.vApproveFooter.vTertiaryButton.visibility = View.VISIBLE
            binding.vApproveFooter.vTertiaryButton.text = maxBoostConfigVars.responseConfirmationMainButton
            binding.granterCard.setOutOfBoostsText(mRefreshTime)
            binding.vApproveFooter.vTertiaryButton.setOnClickListener(object : AHDebouncedOnClickListener() {
                override fun onDebouncedClick(v: View?) {
                    viewModel.approvalFlow.close()
                    requireActivity().finish()
                }
            })
        }
    }

    private fun trackButtonTap(string: String) {
        val trackingManager = TrackingManagers.getTrackingManager()
        // The label string becomes the element parameter of a UserInteractedWithElement event.
        trackingManager.trackEvent(AnalyticsEvent.UserInteractedWithElement.value, UserInteractedWithElementParameters(string)
            .toMap())

    }

    companion object
}
