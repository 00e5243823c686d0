/*
 * Turns the view model's navigation events into actions on the fragment's activity, and builds the
 * view model from the fragment's arguments. OpenUrl passes its url and the activity to
 * CustomTabsLauncher. GoBack asks the activity's back-pressed dispatcher to handle a back press,
 * so registered back callbacks run as they would for a system back. createViewModel reads the jar
 * id and hands it to the injected factory.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.savingsv2.di.injector
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class JarClosureBalanceDisclosureFragmentHandler(
    private val fragment: JarClosureBalanceDisclosureFragment
) {

    /**
     * Both branches call requireActivity, which throws if the fragment is not attached to an
     * activity when the event is processed.
     */
    fun processNavigationEvent(navigationEvent: JarClosureBalanceDisclosureNavigationEvent) {
        when (navigationEvent) {
            is JarClosureBalanceDisclosureNavigationEvent.OpenUrl -> {
                CustomTabsLauncher.launch(
                    navigationEvent.url,
                    fragment.requireActivity()
                )
            }
            JarClosureBalanceDisclosureNavigationEvent.GoBack -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    //region Dependency injection

    @Suppress("UNUSED_PARAMETER")
    fun createViewModel(it: SavedStateHandle): JarClosureBalanceDisclosureViewModel {
        // A missing or non-String arg_jar_id throws RalvorioException instead of creating the view
        // model.
        val argJarId: String = fragment.arguments?.get("arg_jar_id") as? String ?: throw RalvorioException("Unable to get arg_jar_id from bundle argument")
        return fragment.injector
            .jarClosureBalanceDisclosureViewModelFactory.create(jarId = argJarId)
    }

    //endregion
}
