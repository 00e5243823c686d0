/*
 * Runs setUpViewsOnLayout with the fragment and the same mutable ObjectRef on every global layout
 * pass.
 */
package com.ralvorio.cashout.confirmation

import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class CashOutConfirmationFragmentLambda11(private val fragment: CashOutConfirmationFragment, private val ref: Ref.ObjectRef<*>) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() = setUpViewsOnLayout(fragment, ref)
}
