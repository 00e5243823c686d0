/*
 * Supplies, on each invoke, a new DirectDepositSetupViewModelFactory built from the fragment, the
 * view-model builder and an empty Bundle, so it can serve as a factory-producer lambda.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupViewModel

internal class DirectDepositSetupFactoryProducer(private val fragment: Fragment,
                                                 private val provider: (handle: SavedStateHandle) -> DirectDepositSetupViewModel
) : () -> ViewModelProvider.Factory {

    override fun invoke() =
      DirectDepositSetupViewModelFactory(fragment, provider, Bundle())
}
