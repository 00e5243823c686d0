/*
 * Renders one of four composables that take many inputs, packing each one's arguments into shared
 * untyped fields. Each of the four constructors fixes kind 0 to 3 and writes its parameters into
 * payload, style, extra, extraSecond and extraThird in its own order. Invoke casts those fields
 * back in the matching order for that kind. A constructor and its branch must agree on which field
 * holds which type, or the cast throws a ClassCastException at render time. changedFlags gets bit
 * 0 set before updateChangedFlags, while defaultFlags is forwarded as is.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.authentication.enrollment.biometric.compose.BiometricEnrollmentScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState;
import com.ralvorio.design_system.components.actions.button.DSButton;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.kmp.savingsv2.common.model.Money;
import com.ralvorio.payperiodmax.ui.compose.PayPeriodMaxSummaryKt;
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxScreenModel;
import com.ralvorio.savingsv2.jarclosure.compose.JarClosureWithdrawSavingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentRouter implements Function2 {
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument of the target composable and never combined
     * with bit 0.
     */
    public final int defaultFlags;
    public final boolean enabled;
    /**
     * extra, extraSecond and extraThird change type with kind. For example, extra holds a
     * Function0 for kinds 0 and 2, a Modifier for kind 1 and a String for kind 3.
     */
    public final Object extra;
    public final Object extraSecond;
    public final Object extraThird;
    // Selects which composable invoke() renders; also fixes how the Object fields are cast
    public final int kind;
    /**
     * The only callback slot typed as Function0 in every constructor, so no branch casts it.
     */
    public final Function0 onAction;
    public final Object payload;
    /**
     * Also typed by kind: a DSSheet.State, a DSButton.Hierarchy, a Function1 or a String for kinds
     * 0 to 3 respectively.
     */
    public final Object style;

    public SheetContentRouter(MpoValuePropState.Data data, DSSheet.State sheetState, Function0 onAction, Function0 extra, Function0 extraSecond, boolean enabled, Function0 extraThird, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.payload = data;
        this.style = sheetState;
        this.onAction = onAction;
        this.extra = extra;
        this.extraSecond = extraSecond;
        this.enabled = enabled;
        this.extraThird = extraThird;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1 puts the hierarchy in style, the modifier in extra, the image in extraSecond and the
     * size in extraThird. The kind 1 branch reads them back from exactly those slots, so changing
     * one side means changing the other.
     */
    public SheetContentRouter(StringData text, Function0 onAction, DSButton.Hierarchy hierarchy, Modifier modifier, boolean enabled, ImageData image, DSButton.Size size, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.payload = text;
        this.onAction = onAction;
        this.style = hierarchy;
        this.extra = modifier;
        this.enabled = enabled;
        this.extraSecond = image;
        this.extraThird = size;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public SheetContentRouter(PayPeriodMaxScreenModel screenModel, boolean enabled, Function0 onAction, Function0 extra, Function0 extraSecond, Function1 style, Function1 extraThird, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.payload = screenModel;
        this.enabled = enabled;
        this.onAction = onAction;
        this.extra = extra;
        this.extraSecond = extraSecond;
        this.style = style;
        this.extraThird = extraThird;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 3 shares the default branch, so any later kind added without its own case would be cast
     * as these Money.Cents, String, Function1 and Modifier arguments.
     */
    public SheetContentRouter(Money.Cents cents, String firstText, String secondText, Function1 onChange, Modifier modifier, boolean enabled, Function0 onAction, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.payload = cents;
        this.style = firstText;
        this.extra = secondText;
        this.extraSecond = onChange;
        this.extraThird = modifier;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                MpoValuePropScreen.MpoValuePropSheet((MpoValuePropState.Data) this.payload, (DSSheet.State) this.style, this.onAction, (Function0) this.extra, (Function0) this.extraSecond, this.enabled, (Function0) this.extraThird, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                BiometricEnrollmentScreenKt.BiometricActionButton((StringData) this.payload, this.onAction, (DSButton.Hierarchy) this.style, (Modifier) this.extra, this.enabled, (ImageData) this.extraSecond, (DSButton.Size) this.extraThird, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                PayPeriodMaxSummaryKt.summaryContent((PayPeriodMaxScreenModel) this.payload, this.enabled, this.onAction, (Function0) this.extra, (Function0) this.extraSecond, (Function1) this.style, (Function1) this.extraThird, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Handles kind 3. Only the four constructors set kind, so no other value reaches here.
            default:
                JarClosureWithdrawSavingsScreenKt.JarClosureWithdrawSavingsScreen((Money.Cents) this.payload, (String) this.style, (String) this.extra, (Function1) this.extraSecond, (Modifier) this.extraThird, this.enabled, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
