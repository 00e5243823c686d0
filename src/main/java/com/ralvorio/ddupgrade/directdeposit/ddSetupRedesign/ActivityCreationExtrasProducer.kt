/*
 * Supplies view-model creation extras: the given producer's result when one is passed, otherwise
 * the host activity's defaults, which needs an attached fragment.
 */
package com.ralvorio.ddupgrade.directdeposit.ddSetupRedesign

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment
) : Function0<CreationExtras> {

  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke()
      ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
