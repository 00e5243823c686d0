/*
 * Wraps a fixed fragment as a lambda that always returns it.
 */
package com.ralvorio.ddupgrade.directdeposit

import androidx.fragment.app.Fragment

internal class DirectDepositSetupFragmentProducer(
  private val fragment: Fragment
) : () -> Fragment {

  override fun invoke() = fragment
}
