package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public interface z0 {
    /**
     * weight comes before the modifier it extends; fill is last.
     */
    Modifier a(float weight, Modifier modifier, boolean fill);
}
