/*
 * Replays RalvoRioSectionKt.RalvoRioCard from ten stored values: eight card arguments plus two
 * flag words. Only $changed goes through updateChangedFlags, after its lowest bit is set;
 * $changed1 is forwarded raw.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState;
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardUiProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Rebuilds the RalvoRioCard call from the captured values. amountCents and accountId stay primitive
 * longs. The first invoke argument must be a Composer; the second is ignored.
 */
public final class RalvoRioCardLambda implements Function2 {
    public final long amountCents;
    public final long accountId;
    public final boolean isExpanded;
    public final RalvoRioCardState cardState;
    public final RalvoRioCardUiProperties cardUiProperties;
    public final Function1 onCardClick;
    public final Modifier modifier;
    public final boolean isEnabled;
    /**
     * First flag word. Bit 0 is OR-ed in at invoke time, so a stored 4 reaches updateChangedFlags
     * as 5.
     */
    public final int $changed;
    /**
     * Second flag word, passed straight to RalvoRioCard without going through updateChangedFlags.
     */
    public final int $changed1;
    
    public RalvoRioCardLambda(long amountCents, long accountId, boolean isExpanded, RalvoRioCardState cardState, RalvoRioCardUiProperties cardUiProperties, Function1 onCardClick, Modifier modifier, boolean isEnabled, int $changed, int $changed1) {
        this.amountCents = amountCents;
        this.accountId = accountId;
        this.isExpanded = isExpanded;
        this.cardState = cardState;
        this.cardUiProperties = cardUiProperties;
        this.onCardClick = onCardClick;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Setting bit 0 leaves a value that already has it unchanged: 7 stays 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // The two longs come first, so swapping amountCents and accountId would still compile but
        // would pass each value in the other's place.
        RalvoRioSectionKt.RalvoRioCard(amountCents, accountId, isExpanded, cardState, cardUiProperties, onCardClick, modifier, isEnabled, composer, changedFlags, $changed1);
        return Unit.INSTANCE;
    }
}
