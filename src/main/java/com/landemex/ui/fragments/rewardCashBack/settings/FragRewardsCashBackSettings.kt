/*
 * Shows the user's enrolled reward cards in a list on a settings screen, or an empty-state panel
 * when there are none. onViewCreated looks up the views, attaches the adapter and observes the
 * view model's rewards status, so each new status value is passed to setupForCardList. Taps on a
 * card's unenroll button or on the add-card button are not handled here; they are sent to the view
 * model as action events. The view model is obtained through activityViewModels, a delegate whose
 * name ties it to the host activity.
 */
package com.landemex.ui.fragments.rewardCashBack.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.viewmodel.RewardsViewModel
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.landemex.models.viewmodel.cahsback.RewardsActions
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.util.extensions.nonNullObserve
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.RewardsCard

class FragRewardsCashBackSettings : FragBaseV2() {
    /**
     * These view references are assigned in onViewCreated and reached through safe calls, so
     * setupForCardList touches only the views that were found.
     */
    private var listHeader: TextView? = null
    private var enrolledCardsAdapter: EnrolledCardsAdapter? = null
    private var cardList: RecyclerView? = null
    private var emptyResultsView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_rewards_cashback_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header: TextView? = view.findViewById(R.id.list_header)
        listHeader = header
        header?.setText(R.string.rewards_settingsEnrolledCardHeaders)
        // Both callbacks only forward a RewardsActions event, so the reaction to a tap is decided
        // by the view model.
        enrolledCardsAdapter = EnrolledCardsAdapter(object : EnrolledCardsAdapter.CardListListener {
            override fun onUnenrollCardPressed(rewardsCard: RewardsCard) {
                rewardsViewModel.sendActionEvent(RewardsActions.OnUnEnrollCardClicked(rewardsCard))
            }

            override fun onAddCardPressed() {
                rewardsViewModel.sendActionEvent(RewardsActions.AddCardClicked)
            }
        })
        cardList = view.findViewById(R.id.card_recycler_view)
        cardList?.adapter = enrolledCardsAdapter
        cardList?.layoutManager = LinearLayoutManager(requireContext())
        emptyResultsView = view.findViewById(R.id.empty_results_container)
        // Unlike the other lookups, these two results are used without a null check, so the layout
        // must contain both views.
        view.findViewById<TextView>(R.id.no_card_header).setText(R.string.rewards_homeNoCardHeadline)
        view.findViewById<TextView>(R.id.no_card_subhead).setText(R.string.rewards_homeNoCardSubhead)
        // Observing with viewLifecycleOwner ties the updates to this fragment's view rather than
        // to the fragment itself.
        rewardsViewModel.rewardsStatusData.nonNullObserve(viewLifecycleOwner) { data ->
            setupForCardList(data.cards)
        }
    }

    /**
     * Exactly one of the two states is shown. For example, an empty list hides the list and header
     * and shows the panel, and the adapter is not reloaded, so it keeps its previous cards while
     * hidden.
     */
    private fun setupForCardList(cards: List<RewardsCard>) {
        if (cards.isNotEmpty()) {
            cardList?.visibility = View.VISIBLE
            listHeader?.visibility = View.VISIBLE
            emptyResultsView?.visibility = View.GONE
            enrolledCardsAdapter?.loadWithCardList(cards)
        } else {
            cardList?.visibility = View.GONE
            listHeader?.visibility = View.GONE
            emptyResultsView?.visibility = View.VISIBLE
        }
    }

    companion object {
        fun newInstance(): FragRewardsCashBackSettings {
            return FragRewardsCashBackSettings()
        }
    }

    /**
     * Builds the view model around a cash-back repository made from the shared API module's
     * clients and serializer.
     */
    protected val rewardsViewModel: RewardsViewModel by activityViewModels {
        val activeHours = ActiveHours.getInstance()
        val nativeApi = ApiModule.getNativeApi()
        val empyrApi = ApiModule.getEmpyrApi()
        // The same serializer instance is shared by the repository and the view model
        val serializer = ApiModule.getSerializer()
        RewardsViewModel(
                CashBackRewardsRepository(
                        activeHours,
                        nativeApi,
                        empyrApi,
                        serializer
                ),
                serializer
        )
    }
}
