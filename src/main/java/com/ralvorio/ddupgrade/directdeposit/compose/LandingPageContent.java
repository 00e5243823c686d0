/*
 * Bundles a float, a data object, a content object and a changed mask. When invoked with a
 * Composer, it casts data and content to the types that one of five composables expects and calls
 * that composable. Variant 0 draws a how-it-works step, 1 a percent-height landing background, 2 a
 * bank avatar, 3 a bank status icon, and any other value an avatar loaded from a URL string. The
 * three typed constructors fix variants 2, 1 and 3, so only the general constructor can reach
 * variant 0 or the default branch.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus;
import com.ralvorio.lightningspeed.fragments.compose.AnimatedLandingPageKt;
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.BankAccountsSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LandingPageContent implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int variant;
    public final float elevation;
    /**
     * Typed as Object because its real type depends on variant: a StringData, landing page
     * properties, a Modifier, an early pay status, or a String.
     */
    public final Object data;
    /**
     * Also depends on variant: the type cast to in branch 0, a composable lambda, a Function0, or
     * a Modifier.
     */
    public final Object content;
    public final int $changed;

    public LandingPageContent(float elevation, Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed) {
        this.variant = 2;
        this.elevation = elevation;
        this.data = modifier;
        this.content = content;
        this.$changed = changed;
    }

    public LandingPageContent(DSLandingPage.Properties properties, float elevation, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed) {
        this.variant = 1;
        this.data = properties;
        this.elevation = elevation;
        this.content = content;
        this.$changed = changed;
    }

    public LandingPageContent(EarlyPayStatus earlyPayStatus, float elevation, Function0 content, int changed) {
        this.variant = 3;
        this.data = earlyPayStatus;
        this.elevation = elevation;
        this.content = content;
        this.$changed = changed;
    }

    /**
     * Nothing checks that data and content match the chosen variant, so a mismatch shows up as a
     * ClassCastException when invoke casts them. For example, variant 4 with a Modifier as data
     * fails at the String cast.
     */
    public LandingPageContent(Object data, Object content, float elevation, int changed, int variant) {
        this.variant = variant;
        this.data = data;
        this.content = content;
        this.elevation = elevation;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                NeobankDDHowItWorksFullScreenKt.HowItWorksStep((StringData) this.data, (androidx.compose.ui.graphics.painter.c) this.content, this.elevation, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                AnimatedLandingPageKt.PercentHeightBackground((DSLandingPage.Properties) this.data, this.elevation, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.content, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                BankAccountsSectionKt.BankAvatar(this.elevation, (Modifier) this.data, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.content, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                BankAccountsSectionKt.BankStatusIcon((EarlyPayStatus) this.data, this.elevation, (Function0) this.content, composer4, changed4);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Here content, not data, holds the Modifier, the reverse of variant 2, and the
                // float is passed last instead of first.
                BankAccountsSectionKt.BankAvatarWithUrl((String) this.data, (androidx.compose.ui.Modifier) this.content, this.elevation, composer5, changed5);
                return Unit.INSTANCE;
        }
    }
}
