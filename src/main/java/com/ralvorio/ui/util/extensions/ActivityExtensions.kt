package com.ralvorio.ui.util.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.launch

import com.ralvorio.R

/**
 * Pop animations reuse the enter and exit pair, so going back also slides up in and down out.
 */
fun FragmentTransaction.setDefaultAnimations() {
    setCustomAnimations(
        R.animator.slide_up_in,
        R.animator.slide_down_out,
        R.animator.slide_up_in,
        R.animator.slide_down_out,
    )
}

// Pops the entry named tag too: callers name the screens they leave (survey second level, exit modal, wev flow).
fun FragmentActivity.popBackStack(tag: String?) {
    supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

inline fun FragmentActivity.transact(
        tag: String? = null,
        crossinline block: FragmentTransaction.() -> Unit
) {
    supportFragmentManager.beginTransaction()
            .apply {
                block()
                // A null tag commits without adding a back stack entry.
                tag?.let {
                    addToBackStack(tag)
                }
            }.commit()
}

/** transact under the name most callers use; no tag commits without a back stack entry. */
inline fun FragmentActivity.fragmentTransaction(
        tag: String? = null,
        crossinline block: FragmentTransaction.() -> Unit
) = transact(tag, block)

/** Pops the back stack down to and including the entry named tag; with no tag, all of it. */
fun FragmentActivity.clearBackStack(tag: String? = null) {
    supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

/**
 * Adds the fragment that block builds over the window content, with the default animations, on the
 * back stack under its class name, so back returns to the screen below.
 */
inline fun FragmentActivity.addFragment(crossinline block: () -> Fragment) {
    val fragment = block()
    val tag = fragment.javaClass.simpleName
    transact(tag) {
        setDefaultAnimations()
        add(android.R.id.content, fragment, tag)
    }
}

/**
 * Runs block once the activity is at least in state (RESUMED when null), so fragment
 * transactions in it are not made after the state is saved; at once when it already is.
 */
fun FragmentActivity.runWhenReady(state: Lifecycle.State?, block: () -> Unit) {
    lifecycleScope.launch { lifecycle.withStateAtLeast(state ?: Lifecycle.State.RESUMED) { block() } }
}
