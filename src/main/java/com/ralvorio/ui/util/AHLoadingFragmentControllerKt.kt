@file:JvmName("AHLoadingFragmentControllerKt")

package com.ralvorio.ui.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * runOnUiThread runs the runnable at once when already on the UI thread, and otherwise queues it.
 */
fun AppCompatActivity.showLoadingOnActivity(message: String? = null, backButtonCancel: Boolean = true, solidBackground: Boolean = false) {
    runOnUiThread(SupportLoadingRunnable(supportFragmentManager, true, message, backButtonCancel, solidBackground))
}

/**
 * Does nothing when the fragment is detached or its host is not an AppCompatActivity.
 * solidBackground keeps its false default.
 */
fun Fragment.showLoadingOnFragment(message: String? = null, backButtonCancel: Boolean = true) {
    (activity as? AppCompatActivity)?.showLoadingOnActivity(message, backButtonCancel)
}

/**
 * A null activity is a no-op. Pending fragment transactions are flushed on the UI thread.
 */
fun postFragmentManagerAction(activity: AppCompatActivity?) {
    activity?.let { r ->
        r.runOnUiThread(r.supportFragmentManager::executePendingTransactions)
    }
}

fun Fragment.postFromFragment() {
    postFragmentManagerAction(activity as? AppCompatActivity)
}

fun AppCompatActivity.showLoading(message: String? = null, backButtonCancel: Boolean = true, solidBackground: Boolean = false) =
    showLoadingOnActivity(message, backButtonCancel, solidBackground)

fun Fragment.showLoading(message: String? = null, backButtonCancel: Boolean = true) = showLoadingOnFragment(message, backButtonCancel)

fun AppCompatActivity.showSupportLoadingFragment(message: String? = null, isCancelable: Boolean = true) =
    showLoadingOnActivity(message, isCancelable)

fun Fragment.showSupportLoadingFragment(message: String? = null, isCancelable: Boolean = true) =
    showLoadingOnFragment(message, isCancelable)

/** Dismisses the loading dialog that SupportLoadingRunnable showed under its tag, if there is one. */
fun FragmentActivity.hideLoading() {
    runOnUiThread {
        (supportFragmentManager.findFragmentByTag("FragSupportLoading") as? DialogFragment)?.dismissAllowingStateLoss()
    }
}

/** Does nothing when the fragment is detached. */
fun Fragment.hideLoading() {
    activity?.hideLoading()
}

fun FragmentActivity.dismissSupportLoadingFragment() = hideLoading()

/** Whether the loading dialog that SupportLoadingRunnable shows under its tag is on screen. */
fun isSupportLoadingFragmentShowing(activity: AppCompatActivity): Boolean =
    activity.supportFragmentManager.findFragmentByTag("FragSupportLoading") != null

fun Fragment.dismissSupportLoadingFragment() = hideLoading()

fun FragmentActivity.hideLoadingFragment() = hideLoading()

fun AppCompatActivity.showLoadingFragment() = showLoading()

fun FragmentActivity.dismissLoading() = hideLoading()

fun Fragment.dismissLoading() = hideLoading()

/** The loading dialog under the overlay names the settings screens use. */
fun Fragment.showLoadingOverlay() = showLoading()

fun Fragment.hideLoadingOverlay() = hideLoading()

fun Fragment.dismissLoadingOverlay() = hideLoading()

/** The loading dialog under the names the upgrade flow uses. */
fun AppCompatActivity.showCawfeLoading() = showLoading()

fun FragmentActivity.hideCawfeLoading() = hideLoading()
