/*
 * Wraps a fragment as a FragmentTransaction callback that delegates to
 * DebugMenuFragment.applyFragmentTransaction and returns whatever it yields.
 */
package com.landemex.debug

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import kotlin.jvm.functions.Function1

class ApplyFragmentTransactionLambda(
    val fragment: Fragment
) : Function1<FragmentTransaction, Any?> {
    override fun invoke(transaction: FragmentTransaction): Any? {
        return DebugMenuFragment.applyFragmentTransaction(fragment, transaction)
    }
}
