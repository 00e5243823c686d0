/*
 * A two-argument composable callback that captures every argument of the paystub upload content
 * call, plus its changed and default bit masks, so that the same call can be replayed later with a
 * given Composer. invoke casts its first argument to the Composer and unboxes the integer second
 * argument without using it. It then sets the low bit of the changed mask and forwards all
 * captured values, in their original order, to PaystubUploadContent. The fields are final, so each
 * replay uses the values held when this object was built.
 */
package com.ralvorio.fileupload.paystub.input.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.fileupload.paystub.data.PaystubPaySchedule;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaystubUploadInputContentLambda implements Function2 {
    /**
     * Bit flags recording which captured arguments changed; the low bit is forced on before each
     * replay.
     */
    public final int $$changed;
    /**
     * Bit flags for parameters left at their defaults, passed to the content call untouched.
     */
    public final int $$default;
    public final String $amountText;
    public final String $dateText;
    public final boolean $hasError;
    public final boolean $isLoading;
    public final boolean $isSubmitEnabled;
    public final Function0 $onActionClick;
    public final Function1 $onAmountChange;
    public final Function0 $onBack;
    public final Function0 $onDateClick;
    public final Function1 $onDateSelected;
    public final Function0 $onDismissDropdown;
    public final Function1 $onPaySchedulingSelected;
    public final Function1 $onPaystubSelected;
    public final Function0 $onRetry;
    /**
     * A boolean in the fourth slot of the content call; it must stay in that position relative to
     * the other three booleans.
     */
    public final boolean $paySchedule;
    public final List $paySchedules;
    public final PaystubPaySchedule $selectedPaySchedule;

    /**
     * Parameter order mirrors PaystubUploadContent. Several parameters share a type (four
     * booleans, two Strings, five Function0 and four Function1), so swapping two would still
     * compile but would route values into the wrong slots.
     */
    public PaystubUploadInputContentLambda(List paySchedules, boolean hasError, boolean isLoading, boolean paySchedule, boolean isSubmitEnabled, PaystubPaySchedule selectedPaySchedule, String dateText, String amountText, Function0 onBack, Function1 onPaystubSelected, Function1 onAmountChange, Function0 onDateClick, Function0 onActionClick, Function1 onDateSelected, Function1 onPaySchedulingSelected, Function0 onRetry, Function0 onDismissDropdown, int changed, int defaults) {
        this.$paySchedules = paySchedules;
        this.$hasError = hasError;
        this.$isLoading = isLoading;
        this.$paySchedule = paySchedule;
        this.$isSubmitEnabled = isSubmitEnabled;
        this.$selectedPaySchedule = selectedPaySchedule;
        this.$dateText = dateText;
        this.$amountText = amountText;
        this.$onBack = onBack;
        this.$onPaystubSelected = onPaystubSelected;
        this.$onAmountChange = onAmountChange;
        this.$onDateClick = onDateClick;
        this.$onActionClick = onActionClick;
        this.$onDateSelected = onDateSelected;
        this.$onPaySchedulingSelected = onPaySchedulingSelected;
        this.$onRetry = onRetry;
        this.$onDismissDropdown = onDismissDropdown;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of the changed mask is set before the call. The default mask is passed
        // unchanged.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updatedDefault = this.$$default;
        List paySchedules = this.$paySchedules;
        boolean hasError = this.$hasError;
        boolean isLoading = this.$isLoading;
        boolean paySchedule = this.$paySchedule;
        boolean isSubmitEnabled = this.$isSubmitEnabled;
        PaystubPaySchedule selectedPaySchedule = this.$selectedPaySchedule;
        String dateText = this.$dateText;
        String amountText = this.$amountText;
        Function0 onBack = this.$onBack;
        Function1 onPaystubSelected = this.$onPaystubSelected;
        Function1 onAmountChange = this.$onAmountChange;
        Function0 onDateClick = this.$onDateClick;
        Function0 onActionClick = this.$onActionClick;
        Function1 onDateSelected = this.$onDateSelected;
        Function1 onPaySchedulingSelected = this.$onPaySchedulingSelected;
        Function0 onRetry = this.$onRetry;
        Function0 onDismissDropdown = this.$onDismissDropdown;
        // The seventeen captured values come first, in constructor order, followed by the Composer
        // and the two masks.
        PaystupUploadInputViewKt.PaystubUploadContent(paySchedules, hasError, isLoading, paySchedule, isSubmitEnabled, selectedPaySchedule, dateText, amountText, onBack, onPaystubSelected, onAmountChange, onDateClick, onActionClick, onDateSelected, onPaySchedulingSelected, onRetry, onDismissDropdown, composer, updatedChanged, updatedDefault);
        return Unit.INSTANCE;
    }
}
