/*
 * Lifecycle owner type that also exposes its back-press dispatcher.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleOwnerWithBackPressedDispatcher extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
