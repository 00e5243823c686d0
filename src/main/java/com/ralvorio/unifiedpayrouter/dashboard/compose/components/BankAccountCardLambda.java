/*
 * Captures every argument of a BankAccountsSectionKt.BankAccountCard call so the card can be drawn
 * again later from a Composer alone. invoke casts its first argument to Composer and ignores the
 * second. It then forwards the fourteen stored values in the order they were captured, followed by
 * two flag words built with updateChangedFlags, and returns Unit.INSTANCE.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.core.models.Cents;
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BankAccountCardLambda implements Function2 {
    public final String bankName;
    public final String accountMask;
    public final String subtitle;
    public final Cents balance;
    public final float width;
    public final float height;
    public final Modifier modifier;
    public final String logoUrl;
    public final boolean isSelected;
    public final float elevation;
    public final EarlyPayStatus status;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * Source of the second flag word passed to BankAccountCard; unlike the first flag word, it
     * comes from this stored value rather than from a constant.
     */
    public final int $changed;
    
    public BankAccountCardLambda(String bankName, String accountMask, String subtitle, Cents balance, float width, float height, Modifier modifier, String logoUrl, boolean isSelected, float elevation, EarlyPayStatus status, boolean isEnabled, Function0 onClick, Function0 onLongClick, int changed, int $changed) {
        this.bankName = bankName;
        this.accountMask = accountMask;
        this.subtitle = subtitle;
        this.balance = balance;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.logoUrl = logoUrl;
        this.isSelected = isSelected;
        this.elevation = elevation;
        this.status = status;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.$changed = $changed;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The first flag word is built from a fixed literal, so it is the same however this object
        // was constructed.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
        int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed);
        // Arguments are positional, so the float pairs (width, height and elevation) and the
        // boolean pair must stay in BankAccountCard's order. Reordering them would still compile
        // but would silently swap values of the same type.
        BankAccountsSectionKt.BankAccountCard(bankName, accountMask, subtitle, balance, width, height, modifier, logoUrl, isSelected, elevation, status, isEnabled, onClick, onLongClick, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
