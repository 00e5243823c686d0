package com.ralvorio.ui.util.keyboard

import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.ralvorio.core.design.util.extensions.hideKeyboardFromActivity
import com.ralvorio.core.design.util.extensions.showKeyboard
import kotlinx.coroutines.Job

/**
 * Keeps the keyboard up for a field and scrolls the given scroll view to its bottom on layout
 * changes. Both lookups are optional and are invoked afresh at each use.
 */
class KeyboardHelper(
    internal val getScrollView: (() -> ScrollView?)? = null,
    internal val getLifecycleScope: (() -> LifecycleCoroutineScope?)? = null
) {
    /**
     * Null until showKeyboardFor runs. restoreSoftInputMode writes it back only when it is set.
     */
    private var savedSoftInputMode: Int? = null
    internal var scrollJob: Job? = null

    private val layoutChangeListener = KeyboardScrollHandler(this)

    fun restoreSoftInputMode(activity: FragmentActivity) {
        savedSoftInputMode?.let { activity.window?.attributes?.softInputMode = it }
        hideKeyboardFromActivity(activity)
        getScrollView?.invoke()
            ?.removeOnLayoutChangeListener(View.OnLayoutChangeListener(layoutChangeListener))
    }

    fun showKeyboardFor(activity: FragmentActivity, text: EditText?) {
        savedSoftInputMode = activity.window?.attributes?.softInputMode
        // Only the adjust bits of the old mode are kept, so the window stays resize or pan as
        // before while the keyboard is forced visible.
        savedSoftInputMode?.and(WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
            ?.let {
                activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or it)
            }

        // since we changed the soft input mode, we listen for layout changes to scroll the content to its bottom
        getScrollView?.invoke()
            ?.addOnLayoutChangeListener(View.OnLayoutChangeListener(layoutChangeListener))

        text?.let {
            // ask the view to grab focus to make sure that we can make the keyboard pop up
            it.requestFocus()
            // if we already have focus, show the keyboard immediately
            if (it.hasWindowFocus()) {
                showKeyboard(it)
            } else {
                // otherwise, wait for window focus before showing the keyboard
                it.viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
                    override fun onWindowFocusChanged(hasFocus: Boolean) {
                        if (hasFocus) {
                            showKeyboard(it)
                            // Removed after the first gain of window focus, so the keyboard is
                            // shown once per request.
                            it.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                        }
                    }
                })
            }
        }
    }
}
