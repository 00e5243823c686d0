/*
 * Shows a paginated list of cash-back activity on top of AHFragPaginatedList, which shows loading,
 * empty and list states through the view getters overridden here. A shared RewardsViewModel
 * supplies rewards status and button visibility. A CashBackActivityViewModel holds the list and is
 * seeded with the current balance. onViewCreated wires three observers: button visibility drives
 * list padding, the enroll button dims and blocks the list, and new status data asks the list to
 * reload for the new balance. Only then does setupInitialData run.
 */
package com.landemex.ui.fragments.rewardCashBack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.RewardsDataModel
import com.landemex.models.viewmodel.RewardsViewModel
import com.landemex.models.viewmodel.cahsback.CashBackActivityViewModel
import com.landemex.models.viewmodel.common.AHPaginatedViewModel
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository
import com.landemex.repositories.rewards.cashback.CashbackActivityRepository
import com.landemex.ui.adapters.CashbackActivityListAdapter
import com.landemex.ui.adapters.PaginatedListAdapter
import com.landemex.ui.fragments.common.AHFragPaginatedList
import com.landemex.util.extensions.nonNullObserve
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.exceptions.RalvorioException

class FragRewardsCashBackActivityList : AHFragPaginatedList() {
    companion object {
        fun newInstance() = FragRewardsCashBackActivityList()
    }

    private val rewardsViewModel by lazy {
        RewardsViewModel.create(
            activity = requireActivity(),
            repository = CashBackRewardsRepository(
                activeHours = ActiveHours.getInstance(),
                nativeApi = ApiModule.nativeApi,
                empyrApi = ApiModule.empyrApi,
                serializer = ApiModule.serializer),
            serializer = ApiModule.serializer)

            }
    /**
     * Reads the balance once, when first accessed, and falls back to 0 if no status is loaded yet.
     * Later balances arrive through the rewardsStatusData observer, for example 0 at creation and
     * then 500 when the status loads.
     */
    override val viewModel by lazy {
        CashBackActivityViewModel.create(
            requireActivity(),
            CashbackActivityRepository(
                ApiModule.nativeApi,
                defaultApi = ApiModule.defaultApi
            ),
            rewardsViewModel.rewardsStatusData.value?.balance ?: 0
        )
    }

    /**
     * Created with the fragment rather than the view, so the same adapter is reused if the view is
     * recreated.
     */
    private val paginatedListAdapter = CashbackActivityListAdapter()
    /**
     * Fixed at false; isFooterEnabled returns this value.
     */
    private val isFooterEnabled = false

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.frag_rewards_cashback_activity, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            rewardsViewModel.anyButtonVisible.observe(
                viewLifecycleOwner,
                Observer {
                    // Maps the boolean to the adapter's padding state: true gives VISIBLE and
                    // false gives HIDDEN.
                    paginatedListAdapter.onChanged(
                        if (it) PaginatedListAdapter.ListPaddingState.VISIBLE
                        else PaginatedListAdapter.ListPaddingState.HIDDEN
                    )
                }
            )
        // Dim the list and block touches while the enroll button is shown
        nonNullObserve(rewardsViewModel.enrollButtonVisible, viewLifecycleOwner) {
            // With the enroll button shown, the list drops to 30% opacity and the overlay becomes
            // visible; otherwise the list is fully opaque and the overlay is GONE.
            requireView().findViewById<RecyclerView>(R.id.cashBackActivityList).alpha = if (it) 0.3f else 1f
            requireView().findViewById<View>(R.id.disableOverlay).visibility = if (it) View.VISIBLE else View.GONE
        }

        // nonNullObserve skips null status values, so a reload is only requested with a real
        // balance.
        nonNullObserve(rewardsViewModel.rewardsStatusData, viewLifecycleOwner){
            viewModel.reloadListIfNeeded(it.balance)
        }

        // Called after the observers are registered.
        setupInitialData()
    }


    override fun getMainLoadingView() : View = requireView().findViewById(R.id.mainLoadingScrim)

    override fun getNoDataView(): View = requireView().findViewById(R.id.noResultsContainer)

    override fun getRecyclerView(): RecyclerView = requireView().findViewById(R.id.cashBackActivityList)

    override fun getPaginatedListAdapter() = paginatedListAdapter

    override fun isFooterEnabled() = isFooterEnabled

    override fun shouldShowFooter(paginatedListEvents: AHPaginatedViewModel.PaginatedListEvents.ShowMainData) : Boolean {
        // True when the page has fewer items than the sparse-offers threshold; for example, a
        // threshold of 5 with 3 items gives true and 5 items gives false.
        return paginatedListEvents.items.size < RewardsDataModel.rewardsSparseOffersThreshold
    }

    override fun showMainLoading() {
        // The main loading state reuses the generic showLoading.
        showLoading()
    }

    /**
     * The error itself is not read; any failure sets the same empty-activity headline and subhead
     * used by the no-results view.
     */
    override fun setupErrorView(error: RalvorioException) {
        requireView().findViewById<TextView>(R.id.noActivityHeading).text = getString(R.string.rewards_homeEmptyActivityHeadline)
        requireView().findViewById<TextView>(R.id.noActivitySubheading).text = getString(R.string.rewards_homeEmptyActivitySubhead)
    }

}
