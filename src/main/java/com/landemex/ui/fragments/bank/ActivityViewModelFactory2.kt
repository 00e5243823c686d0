/*
 * Hands back the host activity's default view model factory; requireActivity throws when no
 * activity is attached.
 */
package com.landemex.ui.fragments.bank

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
