/*
 * Supplies the host activity's default ViewModel factory on each call; calling it while the
 * fragment is detached fails in requireActivity.
 */
package com.ralvorio.ddupgrade.directdeposit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
