/*
 * Click listener for the hero card's view-activity action. On a tap, it reads the destination
 * filter type from the captured cash-out entry and sends it to the holder's listener inside a
 * HeroCardEvent.ViewActivityClicked.
 */
package com.ralvorio.home.view.levelup.cards.herocard.views;

import android.view.View;

import com.ralvorio.home.data.levelup.hero.HeroCardExperience;
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder;
import com.ralvorio.home.view.levelup.cards.herocard.HeroCardEvent;

public final class ViewActivityClickListener implements View.OnClickListener {
    // Selects which call site this instance stands for; both branches behave alike
    public final int kind;
    public final HeroCardViewHolder $this_set;
    public final HeroCardExperience.CashOut $cashOut;

    /**
     * Arguments are holder, cash-out entry, kind. The holder and entry are kept for every later
     * click.
     */
    public ViewActivityClickListener(HeroCardViewHolder heroCardViewHolder, HeroCardExperience.CashOut cashOut, int kind) {
        this.kind = kind;
        this.$this_set = heroCardViewHolder;
        this.$cashOut = cashOut;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both fields are copied into locals before the switch. The holder is typed as
        // LevelUpCardViewHolder, which supplies getListener.
        HeroCardExperience.CashOut cashOut = this.$cashOut;
        LevelUpCardViewHolder heroCardViewHolder = this.$this_set;
        switch (this.kind) {
            case 0:
                // Reading the static field forces HeroCardViewHolder to initialize
                int i = HeroCardViewHolder.initTrigger;
                // The filter type is read at click time, not at construction, so the event carries
                // whatever the entry returns when the tap happens.
                heroCardViewHolder.getListener().onEvent(new HeroCardEvent.ViewActivityClicked(cashOut.getDestinationFilterType()));
                break;
            default:
                int i2 = HeroCardViewHolder.initTrigger;
                heroCardViewHolder.getListener().onEvent(new HeroCardEvent.ViewActivityClicked(cashOut.getDestinationFilterType()));
                break;
        }
    }
}
