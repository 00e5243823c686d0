/*
 * Serves the auto-save success fragment through one function object whose kind chooses the job.
 * Kind 0 builds the success view model from the fragment's "savingsContext" argument. Any other
 * kind turns success events into loading changes or, on Finish, an exit action posted as a
 * fragment result.
 */
package com.ralvorio.savings.automation.setup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.savings.di.injector
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

// kind 0 creates the success view model, any other kind handles success events
private class AutoSaveSuccessEventHandler(
    private val fragment: AutomaticSuccessFragment,
    private val kind: Int
) : (Any?) -> Any? {

    private inline fun onViewModelCreation(argument: SavedStateHandle): AutoSaveSetupSuccessViewModel {
        val autoSaveSuccessViewModelFactory = fragment.injector.autoSaveSuccessViewModelFactory
        val arguments = fragment.arguments
        // If the argument is missing or of another type, the as? cast gives null and a
        // RalvorioException is thrown instead of a ClassCastException.
        val savingsContext = arguments?.get("savingsContext") as? FragmentKey.Savings.Context
            ?: throw RalvorioException("Unable to get savingsContext from bundle argument")
        return autoSaveSuccessViewModelFactory.create(savingsContext)
    }

    private inline fun useEvent(autoSaveSetupSuccessEvent: AutoSaveSetupSuccessEvent) {
        // Events are compared by identity, so they are singleton objects. ShowLoading only shows
        // the loader, Finish hides it and posts the exit action, and any other event throws.
        if (autoSaveSetupSuccessEvent !== AutoSaveSetupSuccessEvent.ShowLoading) {
            if (autoSaveSetupSuccessEvent !== AutoSaveSetupSuccessEvent.Finish) {
                throw NoWhenBranchMatchedException()
            }
            fragment.hideLoading()
            // Deliver the exit action as a fragment result to the activity's fragment manager
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            val primaryCtaAction = FragmentAction.Savings.ExitAutoSaveSuccess
            val resultBundle = Bundle()
            if (primaryCtaAction != null) {
                resultBundle.putParcelable("Result", primaryCtaAction)
                val prefix = FragmentAction.Savings::class.java.name
                // The key is the Java name of FragmentAction.Savings, such as
                // "com.ralvorio.routing.FragmentAction$Savings", followed by the manager's hash
                // code. Only a listener on this same activity manager that builds the key the same
                // way receives the result.
                val requestKey = "${prefix}${supportFragmentManager.hashCode()}"
                supportFragmentManager.setFragmentResult(requestKey, resultBundle)
                return
            }
            return
        }
        fragment.showLoading()
    }

    /**
     * A wrong argument type for the kind fails with a ClassCastException. The event branch returns
     * Unit.
     */
    override fun invoke(argument: Any?): Any = when (kind) {
        0 -> onViewModelCreation(argument as SavedStateHandle)
        else -> useEvent(argument as AutoSaveSetupSuccessEvent)
    }
}
