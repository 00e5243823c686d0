/*
 * View and lifecycle helpers: one gives a view's click action a spoken label, and the other
 * collects a flow only while its owner is at least in a given lifecycle state.
 */
package com.ralvorio.ui.util.extensions

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun View.addAccessibilityAction(@StringRes labelRes: Int) {
    val view = this
    // Assigning a new delegate replaces any delegate set before.
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {

            // The default node info is filled first, so the labelled click action is added on top
            // of it; the label is resolved each time.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(
                AccessibilityNodeInfo.AccessibilityAction(
                    AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.id,
                    view.context.getText(labelRes)
                )
            )
        }
    }
}

fun <T> LifecycleOwner.launchAndCollectLatestOnLifecycle(
    state: Lifecycle.State = Lifecycle.State.CREATED, flow: Flow<T>, block: suspend (T) -> Unit
) {

    lifecycleScope.launch {
        // Collection starts when the owner reaches state (CREATED by default), is cancelled when
        // it falls below, and restarts on return; collectLatest cancels a running block when a
        // newer value arrives.
        repeatOnLifecycle(state) { flow.collectLatest { block(it) } }
    }

}
