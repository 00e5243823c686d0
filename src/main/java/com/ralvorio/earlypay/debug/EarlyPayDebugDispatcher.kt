/*
 * Implements one function object whose behavior is picked by kind. Kind 0 supplies the debug view
 * model from the fragment's injector. Every other kind fills a fragment transaction that opens an
 * early pay screen through the fragment's navigator.
 */
package com.ralvorio.earlypay.debug

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.earlypay.di.injector
import com.ralvorio.routing.FragmentKey

/**
 * Callbacks of [EarlyPayDebugFragment]: view model creation and the fragment transactions
 * that open the debug screens.
 */
class EarlyPayDebugDispatcher(private val fragment: EarlyPayDebugFragment, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast only checks the argument type. An argument that is not a
                // SavedStateHandle throws ClassCastException before the view model is fetched.
                arg as SavedStateHandle
                fragment.injector.earlyPayDebugViewModel
            }
            1 -> {
                val transaction = arg as FragmentTransaction
                val navigator = fragment.navigator
                val key = FragmentKey.EarlyPay.GetStarted
                transaction.replace(2131362419, navigator.createFragment(key), null)
                // Naming the back stack entry after the key lets Back return to the debug menu.
                // All three branches replace whatever holds the same numeric id.
                transaction.addToBackStack(key.toString())
                Unit
            }
            2 -> {
                val transaction = arg as FragmentTransaction
                transaction.replace(
                    2131362419,
                    fragment.navigator.createFragment(FragmentKey.EarlyPayOnboarding.EarlyPayExplainer(false)),
                    null
                )
                transaction.addToBackStack(FragmentKey.EarlyPayOnboarding.EarlyPayExplainer(false).toString())
                Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, so both kind 3 and kind 7 open the
                // explainer built with true.
                val transaction = arg as FragmentTransaction
                transaction.replace(
                    2131362419,
                    fragment.navigator.createFragment(FragmentKey.EarlyPayOnboarding.EarlyPayExplainer(true)),
                    null
                )
                transaction.addToBackStack(FragmentKey.EarlyPayOnboarding.EarlyPayExplainer(true).toString())
                Unit
            }
        }
    }
}
