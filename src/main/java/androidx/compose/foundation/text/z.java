/*
 * Stores one value and a flag so a recomposition scope can call one of six composables again; b
 * selects which one. The two constructors differ only in parameter order, and both ignore their
 * third argument. invoke casts d to the type the chosen kind expects. It passes c_2 before d for
 * AppTheme, breakdownItems and backgroundIllustration, and after d for f0.h, handleAutoScroll and
 * BankBalance.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.card.screens.cardactivation.compose.CardActivationInputScreenKt;
import com.ralvorio.core.design.compose.ui.theme.ThemeKt;
import com.ralvorio.core.models.Cents;
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState;
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PieChartRecapKt;
import com.ralvorio.maxes.maxreveal.v2.compose.MaxRevealV2ViewKt;
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.BankAccountsSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of several composables taking a flag and one value; {@code b} selects which one.
 */
public final class z implements Function2 {

    public final int b;
    public final Object d;
    public final boolean c_2;

    public z(Object value, boolean flag, int ignored, int kind) {
        this.b = kind;
        this.d = value;
        this.c_2 = flag;
    }

    public z(boolean flag, Object value, int ignored, int kind) {
        this.b = kind;
        this.c_2 = flag;
        this.d = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.b;
        // Unpacked before the switch because every kind needs the Composer; the Integer argument
        // is only dereferenced, never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // No changed flags are stored here, so each restart rebuilds them from a constant
                // rather than from the caller's original value.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                f0.h((androidx.compose.foundation.text.selection.f0) d, c_2, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CardActivationInputScreenKt.handleAutoScroll((androidx.compose.foundation.ScrollState) d, c_2, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 alone restarts with a constant of 49 instead of 1.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                ThemeKt.AppTheme(c_2, (androidx.compose.runtime.internal.ComposableLambdaImpl) d, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PieChartRecapKt.breakdownItems(c_2, (PayDayExperienceV2ViewState) d, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MaxRevealV2ViewKt.backgroundIllustration(c_2, (Modifier) d, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 5 lands here, and so would any b above 5, so d must then be a Cents.
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BankAccountsSectionKt.BankBalance((Cents) d, c_2, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
