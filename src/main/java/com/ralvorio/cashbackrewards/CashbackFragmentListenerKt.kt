/*
 * Lets a fragment reach its host's navigation callbacks, or null otherwise.
 */
@file:JvmName("CashbackFragmentListenerKt")

package com.ralvorio.cashbackrewards

import androidx.fragment.app.Fragment

internal fun Fragment.findListener(): CashbackFragmentListener? {
    return activity as? CashbackFragmentListener
}
