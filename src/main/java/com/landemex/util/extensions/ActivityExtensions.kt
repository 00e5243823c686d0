/*
 * Small activity helpers for checking the lifecycle state, running fragment transactions and
 * emptying the back stack.
 */
package com.landemex.util.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

val AppCompatActivity.isStarted: Boolean
    get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

/**
 * Runs block on a new transaction, adds it to the back stack only when backStackName is non-null,
 * then commits, which applies it asynchronously.
 */
inline fun FragmentActivity.fragmentTransaction(backStackName: String? = null, block: FragmentTransaction.() -> Unit) {
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    fragmentTransaction.block()

    if (backStackName != null) {
        fragmentTransaction.addToBackStack(backStackName)
    }

    fragmentTransaction.commit()
}

/**
 * Passing a null name with the inclusive flag pops every back stack entry.
 */
fun FragmentActivity.clearBackStack() = supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
