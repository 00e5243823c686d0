/*
 * Shows a paginated list of cashback offers near the user and can auto-activate the nearest
 * unactivated ones. onViewCreated registers its observers and then starts the location permission
 * flow. A successful location fetch stores the location in viewModel and calls setupInitialData to
 * load the list. A denied permission or disabled location services leads to the no-data view with
 * location-specific text. When activation is enabled, progress arrives through offerViewState, and
 * a result dialog appears only once no offers are left pending.
 */
package com.landemex.ui.fragments.rewardCashBack

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.RewardsDataModel
import com.landemex.models.viewmodel.LocationViewModel
import com.landemex.models.viewmodel.RewardsViewModel
import com.landemex.models.viewmodel.cahsback.CashbackOffersViewModel
import com.landemex.models.viewmodel.cahsback.RewardsActions
import com.landemex.models.viewmodel.cahsback.events.ActivateOffersViewState
import com.landemex.models.viewmodel.cahsback.events.OfferEvent
import com.landemex.models.viewmodel.common.AHPaginatedViewModel
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository
import com.landemex.repositories.rewards.cashback.CashbackOffersRepository
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity
import com.landemex.ui.adapters.CashbackOffersListAdapter
import com.landemex.ui.adapters.PaginatedListAdapter
import com.landemex.ui.fragments.common.AHFragPaginatedList
import com.landemex.util.AHLocation
import com.landemex.util.AHRuntimePermissionUtil
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.exceptions.RalvorioException
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates accessLocationWithPermissionCheck and the two-argument
 * onRequestPermissionsResult from the annotated methods below.
 */
@RuntimePermissions
class FragRewardCashBackOffersList : AHFragPaginatedList() {

    /**
     * Built on first access, so it needs the fragment attached because requireActivity throws
     * otherwise; one serializer serves as both the repository serializer and the view model's
     * gson.
     */
    private val rewardsViewModel: RewardsViewModel by lazy {
        val activeHours = ActiveHours.getInstance()
        val nativeApi = ApiModule.getNativeApi()
        val empyrApi = ApiModule.getEmpyrApi()
        val serializer = ApiModule.getSerializer()
        RewardsViewModel.create(
            activity = requireActivity(),
            repository = CashBackRewardsRepository(
                context = activeHours,
                nativeApi = nativeApi,
                empyrApi = empyrApi,
                serializer = serializer
            ),
            gson = serializer
        )
    }

    private val locationViewModel: LocationViewModel by lazy {
        LocationViewModel.create(requireActivity())
    }

    /**
     * The base paginated fragment uses this view model for loading; offerEvents, location and the
     * activation state also live here.
     */
    override val viewModel: CashbackOffersViewModel by lazy {
        CashbackOffersViewModel.create(
            activity = requireActivity(),
            cashbackOffersRepository = CashbackOffersRepository(
                nativeApiService = ApiModule.getNativeApi(),
                defaultApiService = ApiModule.getDefaultApi()
            )
        )
    }

    override val isFooterEnabled = true

    /**
     * The adapter sends offer taps into viewModel.offerEvents, which onViewCreated observes, and
     * it also reads from rewardsViewModel.
     */
    override val paginatedListAdapter: CashbackOffersListAdapter by lazy {
        CashbackOffersListAdapter(viewModel.offerEvents, rewardsViewModel)
    }

    /**
     * The comparison is strict, so a list whose size equals the threshold hides the footer and
     * only smaller lists show it.
     */
    override fun shouldShowFooter(paginatedListEvents: AHPaginatedViewModel.PaginatedListEvents.ShowMainData) =
        paginatedListEvents.items.size < RewardsDataModel.rewardsSparseOffersThreshold

    override fun onResume() {
        super.onResume()

        // The screen source comes from the arguments set in newInstance and may be null if the
        // fragment was built another way.
        AHTracking.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(
                UserViewedScreenParameters.ScreenName.RewardsOffers,
                arguments?.getString(KEY_SOURCE)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps arrive here from the adapter: an activate event updates that offer's row, and a
        // detail event goes on to rewardsViewModel.
        viewModel.offerEvents.nonNullObserve(viewLifecycleOwner) {
            when (it) {
                is OfferEvent.ActivateOffer -> {
                    paginatedListAdapter.activateOffer(it.offerId)
                }

                is OfferEvent.ShowOfferDetail -> {
                    // Detail clicks are dropped while the overlay is visible, and the
                    // enrollButtonVisible observer below controls that overlay.
                    if (requireView().findViewById<View>(R.id.disableOverlay).visibility != View.VISIBLE) {
                        rewardsViewModel.sendActionEvent(
                            RewardsActions.OnOfferItemClicked(
                                it.offerDataModel
                            )
                        )
                    }
                }
            }
        }

        // Changes the list padding whenever any button is visible, presumably so the last rows are
        // not covered by the button.
        rewardsViewModel.anyButtonVisible.nonNullObserve(viewLifecycleOwner) { anyButtonVisible ->
            paginatedListAdapter.onChanged(
                if (anyButtonVisible) {
                    PaginatedListAdapter.ListPaddingState.VISIBLE
                } else {
                    PaginatedListAdapter.ListPaddingState.HIDDEN
                }
            )
        }

        // When the enroll button shows, the list dims to 30% opacity and the overlay appears,
        // which also blocks the detail taps above.
        rewardsViewModel.enrollButtonVisible.nonNullObserve(viewLifecycleOwner) { enrollButtonVisible ->
            requireView().findViewById<RecyclerView>(R.id.cashBackOffersList)?.alpha =
                if (enrollButtonVisible) 0.3f else 1f

            requireView().findViewById<View>(R.id.disableOverlay)
                .visibility = if (enrollButtonVisible) View.VISIBLE else View.GONE
        }

        locationViewModel.state.nonNullObserve(viewLifecycleOwner) { locationFetchState ->
            when (locationFetchState) {
                is LocationViewModel.LocationFetchState.LocationFetchError -> {
                    showNoDataView()
                }

                is LocationViewModel.LocationFetchState.LocationFetchSuccess -> {
                    // The location must be set before setupInitialData so that the first page
                    // request can use it.
                    viewModel.location = locationFetchState.location
                    setupInitialData()
                }
            }
        }

        // Starts the permission flow only after every observer above is registered; a granted
        // permission ends in accessLocation.
        accessLocationWithPermissionCheck()

        // Auto-activation runs only when the feature flag is on and the user's declineThreshold is
        // below 2, so values 0 and 1 qualify and 2 or more skip the whole block.
        if (RewardsDataModel.activateOffersEnabled && ActiveHours.getInstance().userModel.declineThreshold < 2) {
            (rewardsViewModel.filteredList?.let { offers ->
                if (offers.isNotEmpty()) {
                    // The returned flag means a request is in flight; it is kept in viewModel and
                    // passed to the adapter so both agree. A null or empty filteredList skips this
                    // step.
                    val isRequestInProgress = viewModel.fetchNearestUnactivatedOffers(offers)
                    viewModel.activatingState = isRequestInProgress
                    paginatedListAdapter.activateNearestOffers(isRequestInProgress)
                }
            })

            // Observed as a single event, so an activation response is handled once and not
            // replayed after a configuration change.
            rewardsViewModel.activateResponse.observeSingleEvent(viewLifecycleOwner) {
                viewModel.setActivatedState()
            }

            rewardsViewModel.errorLiveData.nonNullObserve(viewLifecycleOwner) {
                viewModel.setInActiveState()
            }

            // Intermediate states are ignored while offersToBeActivatedCounter is non-zero; for
            // example, with three offers pending, only the state seen after the count reaches 0
            // shows a dialog.
            viewModel.offerViewState.nonNullObserve(viewLifecycleOwner) {
                if (viewModel.offersToBeActivatedCounter == 0) {
                    when (it) {
                        is ActivateOffersViewState.Activated -> showActivatedView()
                        is ActivateOffersViewState.InActive -> showInActiveView()
                        else -> {
                            /* do nothing */
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only after the runtime permission is granted, but device and app location settings can
     * still be off. If so, an explanatory dialog opens under request code 3254, and
     * onActivityResult handles its answer.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun accessLocation() {
        if (AHLocation.isLocationPermissionAllowed(activity) &&
            AHLocation.isAppLocationPermissionAllowed(activity)
        ) {
            locationViewModel.fetchLocation()
        } else {
            startActivityForResult(
                Intent(requireContext(), TransparentAlertDialogActivity::class.java).apply {
                    putExtras(
                        TransparentAlertDialogActivity.getBundle(
                            AHRuntimePermissionUtil.getDeviceLocationServicesTitleString(),
                            AHRuntimePermissionUtil.getDeviceLocationServicesContentString(),
                            resources.getString(R.string.edit),
                            resources.getString(R.string.not_now),
                            isPositiveButtonLinkButton = true,
                            dialogType = TransparentAlertDialogActivity.TransparentAlertDialogFragmentType.DEFAULT_DIALOG
                        )
                    )
                },
                3254
            )
        }
    }

    /**
     * Hands the generated PermissionRequest to the shared helper, which decides when to proceed or
     * cancel.
     */
    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation(request: PermissionRequest) {
        AHRuntimePermissionUtil.onShowRationale(
            activity,
            AHRuntimePermissionUtil.RuntimePermissionEnum.Location,
            request
        )
    }

    /**
     * After the shared denial handling, the list area is replaced by the no-location message.
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showDeniedForLocation() {
        AHRuntimePermissionUtil.onShowDenied(
            activity,
            AHRuntimePermissionUtil.RuntimePermissionEnum.Location
        )
        showLocationPermissionError()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the generated extension, which dispatches to accessLocation or the denial
        // and rationale handlers; without this call those methods would never run.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Returning from the system settings screen: the permission is checked again, and if
            // it is allowed the whole permission flow reruns.
            REQUEST_CODE_FRAGMENT_TO_DEVICE_SETTINGS -> {
                if (AHLocation.isLocationPermissionAllowed(activity)) {
                    accessLocationWithPermissionCheck()
                } else {
                    showLocationPermissionError()
                }
            }

            // Result of the location services dialog started in accessLocation()
            3254 -> {
                when (resultCode) {
                    // Opens the system location source settings, and the return is handled by the
                    // settings branch above.
                    3255 -> {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(intent, REQUEST_CODE_FRAGMENT_TO_DEVICE_SETTINGS)
                    }

                    // Both of these result codes lead to the no-location message; any other result
                    // code from the dialog is ignored.
                    3256,
                    3258 -> {
                        showLocationPermissionError()
                    }
                }
            }

            else -> {
                /* do nothing */
            }
        }
    }

    /**
     * Reuses the no-data container and shows the location button, whose click listener is attached
     * in setupErrorView.
     */
    private fun showLocationPermissionError() {
        showNoDataView()
        requireView().findViewById<TextView>(R.id.noOffersHeading).text =
            getString(R.string.rewards_homeNoLocationOffersHeadline)
        requireView().findViewById<TextView>(R.id.noOffersSubheading).text =
            getString(R.string.rewards_homeNoLocationOffersSubhead)
        requireView().findViewById<TextView>(R.id.noOffersSubheading).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.offerErrorProgress).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.locationButton).visibility = View.VISIBLE
    }

    /**
     * Reuses the no-data container as a progress screen with a spinner and a loading headline, and
     * hides the subheading.
     */
    private fun showActivatingOffersView() {
        showNoDataView()
        requireView().findViewById<ProgressBar>(R.id.offerErrorProgress).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.noOffersHeading).text =
            getString(R.string.activate_offers_loading_content)
        requireView().findViewById<TextView>(R.id.noOffersSubheading).apply {
            visibility = View.GONE
        }
    }

    /**
     * Restores the list before the success dialog so the screen behind it shows the offers and not
     * the progress view.
     */
    private fun showActivatedView() {
        hideActivatingOffersView()
        showOfferStatusDialog(
            R.string.activate_offers_success_headline,
            R.string.activate_offers_success_message
        )
    }

    private fun showInActiveView() {
        hideActivatingOffersView()
        showOfferStatusDialog(
            R.string.activate_offers_fail_headline,
            R.string.activate_offers_fail_message
        )
    }

    /**
     * Each lookup is null-safe, so a view missing from the layout is skipped rather than crashing.
     */
    private fun hideActivatingOffersView() {
        getMainLoadingView()?.visibility = View.GONE
        getNoDataView()?.visibility = View.GONE
        getRecyclerView()?.visibility = View.VISIBLE
    }

    /**
     * Opened with startActivity and not for a result, so closing the dialog needs no handling
     * here.
     */
    private fun showOfferStatusDialog(
        @StringRes headline: Int,
        @StringRes content: Int
    ) {
        startActivity(
            Intent(requireContext(), TransparentAlertDialogActivity::class.java).apply {
                putExtras(
                    TransparentAlertDialogActivity.getBundle(
                        headline = getString(headline),
                        content = getString(content),
                        positiveButtonText = getString(R.string.button_got_it),
                        dialogType = TransparentAlertDialogActivity.TransparentAlertDialogFragmentType.EXPLAIN_DIALOG
                    )
                )
            }
        )
    }

    override fun getMainLoadingView() =
        requireView().findViewById<FrameLayout>(R.id.mainLoadingScrim)

    /**
     * The base class calls this for every main load, and viewModel decides whether the plain
     * loader or the activating-offers screen appears.
     */
    override fun showMainLoading() {
        if (viewModel.isLoadingTriggeredFromMainData) {
            showLoading()
        } else {
            showActivatingOffersView()
        }
    }

    override fun getNoDataView() =
        requireView().findViewById<LinearLayout>(R.id.noResultsContainer)

    /**
     * Fills the shared no-data container with empty-offer text and hides the spinner and location
     * button. The button's click listener reruns the permission flow.
     */
    override fun setupErrorView(error: RalvorioException) {
        requireView().findViewById<TextView>(R.id.noOffersHeading).text =
            getString(R.string.rewards_homeEmptyOffersHeadline)
        requireView().findViewById<TextView>(R.id.noOffersSubheading).text =
            getString(R.string.rewards_homeEmptyOffersSubhead)
        requireView().findViewById<TextView>(R.id.noOffersSubheading).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.locationButton).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.offerErrorProgress).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.locationButton).setOnClickListener {
            accessLocationWithPermissionCheck()
        }
    }

    override fun getRecyclerView() =
        requireView().findViewById<RecyclerView>(R.id.cashBackOffersList)

    /**
     * Inflated without attaching, because the fragment framework adds the returned view to its
     * container.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?) =
        inflater.inflate(R.layout.frag_rewards_cashback_offers_list, container, false)

    companion object {
        // Used as the request code when opening device settings and matched in onActivityResult.
        private const val REQUEST_CODE_FRAGMENT_TO_DEVICE_SETTINGS = 15
        const val KEY_SOURCE = "source"

        // Stores the source in the arguments so that it survives fragment recreation and can be
        // read in onResume for tracking.
        fun newInstance(
            source: String
        ) =
            FragRewardCashBackOffersList().apply {
                arguments = Bundle().apply {
                    putString(KEY_SOURCE, source)
                }
            }
    }
}
