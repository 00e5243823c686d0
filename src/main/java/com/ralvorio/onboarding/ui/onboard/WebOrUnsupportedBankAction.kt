/*
 * Opens a web page or one of two unsupported-bank screens for a single string value, with kind
 * choosing the screen. Every branch takes a FragmentTransaction, replaces the content of the same
 * container id and returns Unit.
 */
package com.ralvorio.onboarding.ui.onboard

import androidx.fragment.app.FragmentTransaction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.fragments.WebPageConfig
import com.ralvorio.ui.fragments.WebViewFragment
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import androidx.core.os.bundleOf
import kotlin.jvm.functions.Function1

/**
 * Shows a web page or an unsupported bank screen for [value], selected by [kind].
 */
class WebOrUnsupportedBankAction(
    private val value: String,
    private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Only kind 0 adds a back stack entry and default animations; kinds 1 and 2 just replace.
     */
    override fun invoke(argument: Any?): Any = when (kind) {
        0 -> {
            val transaction = argument as FragmentTransaction
            // The value becomes the config's first argument, beside a fixed label.
            val config = WebPageConfig(value, "Paybridge")
            val fragment = WebViewFragment()
            // The config reaches the fragment only through its arguments bundle, under key_config.
            fragment.arguments = bundleOf(Pair("key_config", config))
            transaction.addToBackStack("WebViewFragment")
            transaction.setDefaultAnimations()
            transaction.replace(2131362419, fragment, null)
            Unit
        }
        1 -> {
            // Kind 1 asks the global routing navigator for the OLP variant of the unsupported-bank
            // fragment.
            val transaction = argument as FragmentTransaction
            transaction.replace(
                2131362419,
                RoutingComponent.instance.navigator.createFragment(
                    FragmentKey.UnsupportedBankOLP(value)
                ),
                null
            )
            Unit
        }
        else -> {
            // Any kind other than 0 and 1 lands here and gets the plain UnsupportedBank fragment.
            val transaction = argument as FragmentTransaction
            transaction.replace(
                2131362419,
                RoutingComponent.instance.navigator.createFragment(
                    FragmentKey.UnsupportedBank(value)
                ),
                null
            )
            Unit
        }
    }
}
