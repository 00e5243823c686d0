/*
 * Shows the cash-back rewards settings: a list of enrolled cards followed by an add-card row, or
 * an empty state when no cards are enrolled. onCreateView builds the views and an adapter whose
 * listener turns taps into RewardsActions sent to rewardsViewModel. onViewCreated then creates
 * that view model and observes its rewards status, so each update passes the cards to
 * setupForCardList. Card taps can dereference rewardsViewModel only after onViewCreated has set
 * it, which follows onCreateView. onResume logs a screen-view event each time the screen returns
 * to the foreground.
 */
package com.landemex.ui.fragments.rewardCashBack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landemex.R;
import com.landemex.models.datamodel.RewardsDataModel;
import com.landemex.models.viewmodel.RewardsViewModel;
import com.landemex.models.viewmodel.cahsback.RewardsActions;
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.fragments.FragBaseV2;
import com.welmetor.swagger.api.EmpyrApi;
import com.welmetor.swagger.api.NativeAPI;
import com.welmetor.swagger.model.AnalyticsEvent;
import com.welmetor.swagger.model.RewardsCard;

import java.util.ArrayList;
import java.util.List;

public class FragRewardsCashBackSettings extends FragBaseV2 {
    /**
     * These constants match the literal 0 and 1 that the adapter returns from getItemViewType and
     * checks in onCreateViewHolder and onBindViewHolder.
     */
    public static final int ADDCARDBUTTON_ITEMTYPE = 1;
    public static final int ENROLLEDCARD_ITEMTYPE = 0;
    private RecyclerView mCardList;
    private View mEmptyResultsView;
    private EnrolledCardsAdapter mEnrolledCardsAdapter;
    private TextView mListHeader;
    private RewardsViewModel rewardsViewModel;

    public static FragRewardsCashBackSettings newInstance() {
        return new FragRewardsCashBackSettings();
    }

    private void setupForCardList(List<RewardsCard> rewardsCardList) {
        // For an empty list, the adapter is not reloaded, so it keeps its previous cards, but the
        // list and header are hidden behind the empty state.
        if (rewardsCardList.size() > 0) {
            this.mCardList.setVisibility(View.VISIBLE);
            this.mListHeader.setVisibility(View.VISIBLE);
            this.mEmptyResultsView.setVisibility(View.GONE);
            this.mEnrolledCardsAdapter.loadWithCardList(rewardsCardList);
            return;
        }
        this.mCardList.setVisibility(View.GONE);
        this.mListHeader.setVisibility(View.GONE);
        this.mEmptyResultsView.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.frag_rewards_cashback_settings, viewGroup, false);
        this.mListHeader = (TextView) viewInflate.findViewById(R.id.list_header);
        this.mListHeader.setText(RewardsDataModel.settingsEnrolledCardHeaders);
        // The listener forwards taps to rewardsViewModel, which is set later in onViewCreated;
        // taps can arrive only once the view is on screen, after that assignment.
        this.mEnrolledCardsAdapter = new EnrolledCardsAdapter(new EnrolledCardsAdapter.CardListListener() {
            @Override
            public void onAddCardPressed() {
                FragRewardsCashBackSettings.this.rewardsViewModel.sendActionEvent(RewardsActions.AddCardClicked.INSTANCE);
            }

            @Override
            public void onUnenrollCardPressed(RewardsCard rewardsCard) {
                FragRewardsCashBackSettings.this.rewardsViewModel.sendActionEvent(new RewardsActions.OnUnEnrollCardClicked(rewardsCard));
            }
        });
        this.mCardList = (RecyclerView) viewInflate.findViewById(R.id.card_recycler_view);
        this.mCardList.setAdapter(this.mEnrolledCardsAdapter);
        this.mCardList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.mEmptyResultsView = viewInflate.findViewById(R.id.empty_results_container);
        ((TextView) viewInflate.findViewById(R.id.no_card_header)).setText(RewardsDataModel.homeNoCardHeadline);
        ((TextView) viewInflate.findViewById(R.id.no_card_subhead)).setText(RewardsDataModel.homeNoCardSubhead);
        return viewInflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        AHTracking.logEvent(AnalyticsEvent.VIEW_REWARDSSETTINGS_DISPLAYED);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The view model is built here rather than in onCreateView; it receives a new repository,
        // which in turn gets fresh API clients.
        this.rewardsViewModel = RewardsViewModel.Companion_2.create(requireActivity(), new CashBackRewardsRepository(new NativeAPI(), new EmpyrApi()));
        // The observer is bound to the view's lifecycle, so updates stop reaching setupForCardList
        // once the view is destroyed.
        this.rewardsViewModel.getRewardsStatusData().observe(getViewLifecycleOwner(), data -> setupForCardList(data.getCards()));
    }

    private static class EnrolledCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private CardListListener mCardListListener;
        private List<RewardsCard> mRewardCards = new ArrayList();

        EnrolledCardsAdapter(CardListListener cardListListener) {
            this.mCardListListener = cardListListener;
        }

        void loadWithCardList(List<RewardsCard> list) {
            // The list reference is kept rather than copied, and every row is rebound, because any
            // position may have changed.
            this.mRewardCards = list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int i) {
            // Positions below the card count are cards, and the position just past them is the add
            // button. With two cards, positions 0 and 1 are cards and position 2 is the button.
            return i < this.mRewardCards.size() ? 0 : 1;
        }

        public interface CardListListener {
            void onAddCardPressed();

            void onUnenrollCardPressed(RewardsCard rewardsCard);
        }

        private static class AddCardButtonViewHolder extends RecyclerView.ViewHolder {
            private Button addCardButton;

            AddCardButtonViewHolder(@NonNull View view) {
                super(view);
                this.addCardButton = (Button) view.findViewById(R.id.enrollAnothercardButton);
                this.addCardButton.setText(RewardsDataModel.enrollAnotherCardButtonText);
            }
        }

        private static class EnrolledCardViewHolder extends RecyclerView.ViewHolder {
            private TextView mCardName;
            private TextView mUnenrollButton;

            EnrolledCardViewHolder(@NonNull View view) {
                super(view);
                this.mCardName = (TextView) view.findViewById(R.id.card_title);
                this.mUnenrollButton = (TextView) view.findViewById(R.id.unenroll_button);
                this.mUnenrollButton.setText(RewardsDataModel.settingsCardUnenrollButton);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            if (viewHolder.getItemViewType() == 0) {
                final RewardsCard rewardsCard = this.mRewardCards.get(i);
                String lastFour = rewardsCard.getLastFour();
                EnrolledCardViewHolder enrolledCardViewHolder = (EnrolledCardViewHolder) viewHolder;
                // Expired and active cards differ only in title text and color; both keep the
                // unenroll button.
                if (rewardsCard.getIsExpired()) {
                    enrolledCardViewHolder.mCardName.setText(RewardsDataModel.Companion.getSettingsCardExpiredTitle(lastFour));
                    enrolledCardViewHolder.mCardName.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.rewards_cashback_card_expired));
                } else {
                    enrolledCardViewHolder.mCardName.setText(RewardsDataModel.Companion.getSettingsCardEnabledTitle(lastFour));
                    enrolledCardViewHolder.mCardName.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.blueberry));
                }
                // A new listener is set on every bind and captures this position's card, so a
                // recycled holder unenrolls the card it currently shows.
                enrolledCardViewHolder.mUnenrollButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The tap is logged before it is forwarded; unenrolling itself is left to
                        // the view model's action handling.
                        AHTracking.logEvent(AnalyticsEvent.INPUT_REWARDSSETTINGS_UNENROLL_PRESSED);
                        mCardListListener.onUnenrollCardPressed(rewardsCard);
                    }
                });
                return;
            }
            ((AddCardButtonViewHolder) viewHolder).addCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    mCardListListener.onAddCardPressed();
                }
            });
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Here i is the view type from getItemViewType, not a position.
            if (i == 0) {
                return new EnrolledCardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.enrolled_card_cell, viewGroup, false));
            }
            return new AddCardButtonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rewards_add_card_button_cell, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            // The extra item is the add-card row. An empty list still counts as one item, although
            // setupForCardList hides the list in that case.
            return this.mRewardCards.size() + 1;
        }
    }
}
