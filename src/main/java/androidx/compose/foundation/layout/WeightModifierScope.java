/*
 * Declares one method that takes a weight, a Modifier and a fill flag and returns a Modifier.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public interface WeightModifierScope {
    Modifier a(float weight, Modifier modifier, boolean fill);
}
