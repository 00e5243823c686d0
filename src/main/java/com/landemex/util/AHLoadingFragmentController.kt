package com.landemex.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.showSupportLoadingFragment(
    loadingMessage: String? = null, isValidState: Boolean = true, allowBackToDismiss: Boolean = true
) {
    AHLoadingFragmentController.showSupportLoadingFragment(
        this, this.supportFragmentManager, loadingMessage, isValidState, allowBackToDismiss
    )
}

/**
 * The nullable receiver lets the Fragment version pass its safe-cast result directly. A null
 * receiver does nothing.
 */
fun AppCompatActivity?.dismissSupportLoadingFragment() {
    if (this == null) return
    AHLoadingFragmentController.dismissSupportLoadingFragment(this, this.supportFragmentManager, true)
}

/**
 * Does nothing when the fragment is detached or its host is not an AppCompatActivity.
 */
fun Fragment.showSupportLoadingFragment(
    loadingMessage: String? = null, isValidState: Boolean = true, allowBackToDismiss: Boolean = true
) {
    (this.activity as? AppCompatActivity)?.showSupportLoadingFragment(
        loadingMessage, isValidState, allowBackToDismiss
    )
}

fun Fragment.dismissSupportLoadingFragment() {
    (this.activity as? AppCompatActivity).dismissSupportLoadingFragment()
}
