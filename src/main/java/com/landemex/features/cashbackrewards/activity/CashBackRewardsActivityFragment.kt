/*
 * Hosts the cashback activity list, wiring the paginated adapter and its list view model to a
 * RewardsViewModel built from the host activity. The list footer follows anyButtonVisible.
 * enrollButtonVisible dims the list and shows a blocking overlay. Each new rewards status passes
 * its balance to the list view model's reloadListIfNeeded.
 */
package com.landemex.features.cashbackrewards.activity

import android.os.Bundle
import android.view.View

import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.features.cashbackrewards.models.CashbackActivity
import com.landemex.models.viewmodel.RewardsViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.pagination.AHPaginatedFragment
import com.welmetor.swagger_v2.ApiModule

/**
 * This fragment shows the activity list for the CashBack Rewards program.
 */
class CashBackRewardsActivityFragment : AHPaginatedFragment<CashbackActivity>() {

    companion object {
        /**
         * A getter, not a stored value, so every access builds a new fragment.
         */
        val instance: CashBackRewardsActivityFragment
            get() = CashBackRewardsActivityFragment()
    }

    override val layoutRes = R.layout.frag_rewards_cashback_activity

    /**
     * Lazy because requireActivity() throws until the fragment is attached. The view model is
     * built on first access instead of at construction.
     */
    private val rewardsViewModel: RewardsViewModel by lazy {
        RewardsViewModel.create(
            requireActivity(),
            CashBackRewardsRepository(ActiveHours.getInstance(), ApiModule.nativeApi, ApiModule.empyrApi, ApiModule.serializer),
            ApiModule.serializer
        )
    }

    private var disableOverlay: View? = null

    override val viewModel: CashBackRewardsActivityViewModel by viewModels {
        // This creates a view model that depends on another view model to initialize it
        val nativeApi = ApiModule.nativeApi
        val defaultApi = ApiModule.defaultApi
        // The list view model is seeded with the balance known when it is created, falling back to
        // 0 if no rewards status has arrived yet. Later balances reach it through the
        // rewardsStatusData observer.
        CashBackRewardsActivityViewModel({ scope ->
            CashBackRewardsActivityRepository(scope, nativeApi, defaultApi)
        }, rewardsViewModel.rewardsStatusData.value?.balance ?: 0)
    }

    override val paginatedListAdapter = CashBackRewardsActivityAdapter()
    override val mainLoadingViewResId = R.id.loading_view
    override val noDataViewResId = R.id.no_offers_anymore
    override val recyclerViewResId = R.id.rewards_activity_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disableOverlay = view.findViewById(R.id.disable_overlay)

        rewardsViewModel.anyButtonVisible.nonNullObserve(viewLifecycleOwner) {
            paginatedListAdapter.toggleFooter(it)
        }

        rewardsViewModel.enrollButtonVisible.nonNullObserve(viewLifecycleOwner) { enroll ->
            if (enroll) {
                // While enrollment is offered, the list is dimmed to 0.3 alpha and the overlay is
                // shown over it. The else branch restores both.
                recyclerView?.alpha = 0.3f
                disableOverlay?.visibility = View.VISIBLE
            } else {
                recyclerView?.alpha = 1.0f
                disableOverlay?.visibility = View.GONE
            }
        }

        rewardsViewModel.rewardsStatusData.nonNullObserve(viewLifecycleOwner) {
            viewModel.reloadListIfNeeded(it.balance)
        }
    }

    override fun onDestroyView() {
        // Clears the overlay reference so the fragment does not hold a view from the destroyed
        // hierarchy; onViewCreated looks it up again.
        disableOverlay = null
        super.onDestroyView()
    }
}
