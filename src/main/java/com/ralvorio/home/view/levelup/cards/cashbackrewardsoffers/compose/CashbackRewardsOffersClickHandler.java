/*
 * Click callback for the cashback rewards offers card that turns one of four click kinds into an
 * event and passes it to onEvent. The index chosen at construction selects the event type and
 * whether the captured model is read as the Empty or the Content variant. Each event carries the
 * position plus the model's earnings amount and location permission, and invoke returns Unit.
 */
package com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.compose;

import com.ralvorio.home.data.levelup.cashbackrewardsoffers.CashbackRewardsOffersCardModel;
import com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.CashbackRewardsOffersCardEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CashbackRewardsOffersClickHandler implements Function0 {
    public final int index;
    public final Function1 onEvent;
    /**
     * Must be the variant the index expects: Empty for indices 0 and 1, Content for 2 and any
     * other value. A non-null model of the other variant makes the cast in invoke throw
     * ClassCastException.
     */
    public final CashbackRewardsOffersCardModel $model;
    public final int $position;

    public CashbackRewardsOffersClickHandler(Function1 onEvent, int position, CashbackRewardsOffersCardModel model, int index) {
        this.index = index;
        this.onEvent = onEvent;
        this.$position = position;
        this.$model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 and 1 serve the empty state, and 2 and every other value serve the content
        // state. EarningsSectionClicked is sent by both states (index 1 and default), while the
        // empty state's other click is EmptyStateClicked and the content state's is TitleClicked.
        switch (this.index) {
            case 0:
                Function1 function1 = this.onEvent;
                CashbackRewardsOffersCardModel.Empty empty = (CashbackRewardsOffersCardModel.Empty) this.$model;
                function1.invoke(new CashbackRewardsOffersCardEvent.EmptyStateClicked(this.$position, empty.getEarningsAmount(), empty.getLocationPermission()));
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = this.onEvent;
                CashbackRewardsOffersCardModel.Empty empty2 = (CashbackRewardsOffersCardModel.Empty) this.$model;
                function12.invoke(new CashbackRewardsOffersCardEvent.EarningsSectionClicked(this.$position, empty2.getEarningsAmount(), empty2.getLocationPermission()));
                return Unit.INSTANCE;
            case 2:
                Function1 function13 = this.onEvent;
                CashbackRewardsOffersCardModel.Content content = (CashbackRewardsOffersCardModel.Content) this.$model;
                function13.invoke(new CashbackRewardsOffersCardEvent.TitleClicked(this.$position, content.getEarningsAmount(), content.getLocationPermission()));
                return Unit.INSTANCE;
            default:
                Function1 function14 = this.onEvent;
                CashbackRewardsOffersCardModel.Content content2 = (CashbackRewardsOffersCardModel.Content) this.$model;
                function14.invoke(new CashbackRewardsOffersCardEvent.EarningsSectionClicked(this.$position, content2.getEarningsAmount(), content2.getLocationPermission()));
                return Unit.INSTANCE;
        }
    }
}
