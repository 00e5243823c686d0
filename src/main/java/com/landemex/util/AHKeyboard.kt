package com.landemex.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.ralvorio.ui.util.AHKeyboard as KeyboardHelpers

/**
 * The legacy screens' keyboard helpers. "NoFocus" also clears the focused view, "KeepFocus" leaves it
 * (or, when showing, gives it to the view). A null activity does nothing.
 */
object AHKeyboard {

    @JvmStatic
    fun hideKeyboardNoFocus(activity: Activity?) = KeyboardHelpers.hideKeyboard(activity)

    @JvmStatic
    fun hideKeyboardNoFocus(fragment: Fragment) {
        KeyboardHelpers.hideKeyboardForFragment(fragment)
        fragment.view?.findFocus()?.clearFocus()
    }

    @JvmStatic
    fun hideKeyboardKeepFocus(activity: Activity?) {
        val focused = activity?.currentFocus ?: return
        inputMethodManager(activity)?.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /** Shows the keyboard for [view], which takes the focus; [forced] keeps it up until hidden explicitly. */
    @JvmStatic
    @JvmOverloads
    fun showKeyboardKeepFocus(activity: Activity?, view: View?, forced: Boolean = false) =
        KeyboardHelpers.showKeyboard(
            activity,
            view,
            if (forced) InputMethodManager.SHOW_FORCED else InputMethodManager.SHOW_IMPLICIT,
        )

    /** Shows the keyboard without moving the focus to any view. */
    @JvmStatic
    fun showKeyboardNoFocus(activity: Activity?) =
        KeyboardHelpers.showKeyboardInternal(activity, null, true, InputMethodManager.SHOW_FORCED)

    private fun inputMethodManager(activity: Activity): InputMethodManager? =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
