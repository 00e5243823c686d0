/*
 * Shows and hides the soft keyboard through the input method service, doing nothing when that
 * service is unavailable; hiding needs a window token taken from a view, the focused view or the
 * decor view.
 */
@file:JvmName("KeyBoardExtensionsKt")

package com.ralvorio.core.design.util.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun hideKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyboardFromActivity(activity: Activity) {
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
    // With no focused view the token passed above is null and this call is skipped.
    activity.currentFocus?.clearFocus()
}

fun showKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.showSoftInput(view, 0)
}

/**
 * Receiver form of hideKeyboard for Kotlin callers.
 */
fun View.hideKeyBoard() = hideKeyboard(this)

/** Hides the keyboard through the window's own token, so it works when no view has focus. */
fun Activity.hideKeyBoardNoFocus() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}
