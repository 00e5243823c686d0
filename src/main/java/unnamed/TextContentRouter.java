/*
 * Renders one of three label-and-click composables chosen by kind, forwarding a stored label,
 * click callback and enabled flag. The three constructors differ only in parameter order, and each
 * fixes its kind: (String, Function0, boolean) gives 0, (boolean, Function0, String) gives 1, and
 * (boolean, String, Function0) gives 2. The targets take flags and composer first, then label,
 * callback and enabled.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.creditmonitoring.debug.CreditMonitoringDebugFragmentKt;
import com.ralvorio.earlypay.earlypayaccountactivity.compose.PastPaycheckSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContentRouter implements Function2 {
    public final boolean enabled;
    public final String label;
    // Selects which composable invoke() renders
    public final int kind;
    public final Function0 onClick;

    public TextContentRouter(String label, Function0 onClick, boolean enabled, int flags) {
        this.kind = 0;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    public TextContentRouter(boolean enabled, String label, Function0 onClick, int flags) {
        this.kind = 2;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    public TextContentRouter(boolean enabled, Function0 onClick, String label, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument unboxed above is discarded, so the caller cannot alter the flags
        // each target receives.
        switch (kind) {
            case 0:
                // Kinds 0 and 2 pass the constant flags 1; kind 1 passes 433.
                MpoValuePropScreen.IncentiveExplainer(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onClick, this.enabled);
                return Unit.INSTANCE;
            case 1:
                CreditMonitoringDebugFragmentKt.RadioOption(RecomposeScopeImplKt.updateChangedFlags(433), composer, this.label, this.onClick, this.enabled);
                return Unit.INSTANCE;
            // Reached only by kind 2, since the constructors set no other values.
            default:
                PastPaycheckSectionKt.SectionHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onClick, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
