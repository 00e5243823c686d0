/*
 * Holds the seven values for one BankAccountsSectionKt.BankAccountSection call and replays that
 * call when invoked with a Composer; the second invoke argument is ignored. The flag word is
 * always updateChangedFlags(1), whatever state is stored.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankAccountSectionLambda implements Function2 {
    public final String accountName;
    public final String accountMask;
    public final String subtitle;
    public final String logoUrl;
    public final float width;
    public final float height;
    public final Modifier modifier;
    
    public BankAccountSectionLambda(String accountName, String accountMask, String subtitle, String logoUrl, float width, float height, Modifier modifier, int changed) {
        this.accountName = accountName;
        this.accountMask = accountMask;
        this.subtitle = subtitle;
        this.logoUrl = logoUrl;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The four strings and the two floats are passed by position. Swapping width and height,
        // or any two of the strings, would compile but would reach BankAccountSection in the wrong
        // slots.
        BankAccountsSectionKt.BankAccountSection(accountName, accountMask, subtitle, logoUrl, width, height, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
