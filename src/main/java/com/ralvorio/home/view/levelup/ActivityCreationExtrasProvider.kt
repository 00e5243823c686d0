/*
 * Supplies CreationExtras for a view model lookup, using the producer's result when there is one
 * and otherwise the hosting activity's default extras.
 */
package com.ralvorio.home.view.levelup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) :
  () -> CreationExtras {
  override fun invoke(): CreationExtras {
    if (extrasProducer != null) {
      val creationExtras = extrasProducer.invoke()
      if (creationExtras != null) return creationExtras
    }
    // Reached when no producer was given or it returned null; requireActivity throws while the
    // fragment is detached.
    return fragment.requireActivity().defaultViewModelCreationExtras
  }
}
