/*
 * Serves two unrelated roles, chosen by switchField. In cases 0 to 2 it is a Compose function of
 * (Composer, Integer) that re-calls a three-argument composable: the takeover Title, the table
 * TitleRow or a clickable progress bar. value is cast to the type that composable expects, and
 * angleStep is passed as a float. In the default case both arguments are data, an Integer item
 * index and a Float wheel rotation, and the result is a Boolean saying whether that item of the
 * List in value should be shown.
 */
package com.ralvorio.card.screens.cardactivationtakeover.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.termsandconditions.compose.components.tablebreakdown.TableComponentsKt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.routing.IntentKey;
import com.ralvorio.settings.employer.v2.compose.EarningTrackingProgressBarKt;
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.ui.compose.DraggableNumberWheelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardActivationTakeoverLambda implements Function2 {
    public final int switchField;
    /**
     * In cases 0 to 2 this carries the changed flags; in the default case it is the wheel's
     * selected index, with -1 meaning no selection.
     */
    public final int selectedIndex;
    public final Object value;
    public final float angleStep;

    /**
     * Builds the wheel-visibility variant (switchField 3), so value is always a List here.
     */
    public CardActivationTakeoverLambda(int selectedIndex, List value, float angleStep) {
        this.switchField = 3;
        this.selectedIndex = selectedIndex;
        this.value = value;
        this.angleStep = angleStep;
    }

    public CardActivationTakeoverLambda(Object value, float angleStep, int selectedIndex, int switchField) {
        this.switchField = switchField;
        this.value = value;
        this.angleStep = angleStep;
        this.selectedIndex = selectedIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object second) {
        Unit unit = Unit.INSTANCE;
        boolean result = true;
        float angleStep = this.angleStep;
        Object valueParam = this.value;
        int selectedIndex = this.selectedIndex;
        // result starts as true, and each failing check in the default case clears it; cases 0 to
        // 2 return Unit instead.
        switch (switchField) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) second).intValue();
                // Sets the low bit before calling updateChangedFlags; for example, stored 2
                // becomes 3.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1);
                CardActivationTakeoverScreenKt.Title((IntentKey.CardActivationTakeover.Scenario) valueParam, angleStep, composer, updatedFlags);
                return unit;
            case 1:
                Composer composer0 = (Composer) o;
                ((Integer) second).getClass();
                int updatedFlags0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1);
                TableComponentsKt.TitleRow((StringData) valueParam, angleStep, composer0, updatedFlags0);
                return unit;
            case 2:
                Composer composer1 = (Composer) o;
                ((Integer) second).intValue();
                int updatedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1);
                EarningTrackingProgressBarKt.ClickableProgressBar((Function0) valueParam, angleStep, composer1, updatedFlags1);
                return unit;
            default:
                // Decides whether the item at the given index is visible on the wheel at the given rotation.
                int unwrappedIndex = (Integer) o;
                float angle = (Float) second;
                int defaultIndexParam = DraggableNumberWheelKt.defaultIndex;
                // With no selection (-1), every item is reported as hidden.
                if (selectedIndex != -1) {
                    List valuesList = (List) valueParam;
                    if (valuesList.isEmpty()) {
                        result = false;
                    } else {
                        // The -π and +π cancel, so this takes the item's absolute angle modulo 2π
                        // and shifts it down by π. Java's % keeps the sign of the dividend, so
                        // negative sums stay negative. Example: index 2, angleStep 0.5 and angle
                        // 0.2 give 1.2 % 2π = 1.2, and minus π gives about -1.94.
                        float normalizedAngle = (unwrappedIndex * angleStep + angle - 3.1415927f + 3.1415927f) % 6.2831855f - 3.1415927f;
                        // Items whose normalized angle exceeds 3π/4 in magnitude are hidden; the
                        // example value of -1.94 passes, since 1.94 < 2.356.
                        if (Math.abs(normalizedAngle) > 2.3561945f) {
                            result = false;
                        } else {
                            // The span from the first item to the last; a single-item list gives
                            // 0, which skips the wrapping below.
                            float totalArcLength = valuesList.size() > 1 ? (valuesList.size() - 1) * angleStep : 0.0f;
                            float signedDelta = (unwrappedIndex - selectedIndex) * angleStep;
                            // Wraps the index offset into a window of width totalArcLength centred
                            // on zero, and the 0.001 floor keeps the loops from running on a zero
                            // or near-zero span. Example: 5 items with step 0.5 give a span of
                            // 2.0; with selected 0 and item 2 the delta is 1.0, which is not above
                            // 1.0, so it stays.
                            if (totalArcLength > 0.001f) {
                                while (signedDelta > totalArcLength / 2.0f) {
                                    signedDelta -= totalArcLength;
                                }
                                while (signedDelta < (-totalArcLength) / 2.0f) {
                                    signedDelta += totalArcLength;
                                }
                            }
                            float angleSign = Math.signum(normalizedAngle);
                            float deltaSign = Math.signum(signedDelta);
                            // An item other than the selected one is hidden when its angle and its
                            // offset point in opposite directions. In the example, the angle sign
                            // is -1 and the delta sign is +1, so the result is false; a zero sign
                            // never hides an item.
                            if (unwrappedIndex != selectedIndex && angleSign != 0.0f && deltaSign != 0.0f && angleSign != deltaSign) {
                                result = false;
                            }
                        }
                    }
                } else {
                    result = false;
                }
                return result;
        }
    }
}
