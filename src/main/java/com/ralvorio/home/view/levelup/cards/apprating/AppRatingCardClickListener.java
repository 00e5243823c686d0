/*
 * Rating callback for the app rating card, invoked with the chosen star value, which it turns into
 * card events sent to the view holder's listener. The kind chosen at construction decides the
 * path. Kind 0 compares the rating with the model's negative threshold and reports a rating click,
 * while any other kind reports a rate-app request with the model's routing type. In both paths a
 * dismiss event, when one is sent, goes out before the other event.
 */
package com.ralvorio.home.view.levelup.cards.apprating;

import com.ralvorio.home.data.levelup.apprating.AppRatingCardModel;
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder;
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener;
import com.ralvorio.ratings.models.RoutingType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppRatingCardClickListener implements Function1 {
    public final int kind;
    public final AppRatingCardViewHolder holder;
    public final AppRatingCardModel model;

    public AppRatingCardClickListener(AppRatingCardViewHolder appRatingCardViewHolder, AppRatingCardModel appRatingCardModel, int i) {
        this.kind = i;
        this.holder = appRatingCardViewHolder;
        this.model = appRatingCardModel;
    }

    @Override
    public Object invoke(Object obj) {
        boolean isLowRating;
        Unit unit = Unit.INSTANCE;
        LevelUpCardViewHolder cardViewHolder = this.holder;
        AppRatingCardModel appRatingCardModel = this.model;
        int i = this.kind;
        // The argument must be an Integer, and in both branches the model must be an
        // AppRatingCardModel.Content, or the casts throw ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                // The threshold is inclusive: with a threshold of 2, a rating of 2 counts as low
                // and a rating of 3 does not.
                if (intValue <= ((AppRatingCardModel.Content) appRatingCardModel).content.negativeRatingThreshold) {
                    isLowRating = true;
                } else {
                    isLowRating = false;
                }
                // Reading the field makes sure the class is initialized.
                int i2 = AppRatingCardViewHolder.initMarker;
                if (isLowRating) {
                    AppRatingCardEvent.CardDismissed dismissed = new AppRatingCardEvent.CardDismissed(true);
                    cardViewHolder.listener.onCardEvent(dismissed);
                }
                AppRatingCardEvent.RatingClicked clicked = new AppRatingCardEvent.RatingClicked(intValue, isLowRating);
                cardViewHolder.listener.onCardEvent(clicked);
                return unit;
            default:
                RoutingType routingType = ((AppRatingCardModel.Content) appRatingCardModel).content.routingType;
                int i3 = AppRatingCardViewHolder.initMarker;
                // On this path the card is dismissed for every rating value.
                AppRatingCardEvent.CardDismissed dismissed = new AppRatingCardEvent.CardDismissed(true);
                LevelUpCardListener listener = cardViewHolder.listener;
                listener.onCardEvent(dismissed);
                listener.onCardEvent(new AppRatingCardEvent.RateApp(intValue, routingType));
                return unit;
        }
    }
}
