package com.landemex.ui.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.data.home.toast.HomeToast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Observes signals about toast messages to show.
 *
 * @param owner the lifecycle owner to collect in
 * @param state the state to observe for lifecycle repeats
 * @param flow flow that exposes toast messages to show
 */
internal fun ActHome.handleToasts(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<HomeToast>
) {
    owner.lifecycleScope.launch {
        // Collection is cancelled when the owner drops below the given state and restarts when it
        // reaches it again. Toasts are therefore not shown while the owner is below that state.
        owner.repeatOnLifecycle(state) {
            // A newer toast cancels any handling still running for the previous one.
            flow.collectLatest {
                showDynamicToast(
                    stringRes = it.message,
                    iconRes = it.image,
                    bg = it.backgroundColor,
                    stroke = it.textColor,
                    dynamicToastPadding = DynamicToast.ToastPadding.JUST_BELOW_TOOLBAR
                )
            }
        }
    }
}
