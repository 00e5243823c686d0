/*
 * Serves as a single function object for two fragment hooks, choosing its behavior by the integer
 * it was built with. With 0, the value is treated as a back-press callback and the enrollment flow
 * is interrupted. With any other value, it builds the product selector view model from the
 * injected factory.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.onboarding.ui.onboard.OnboardViewModel

internal class ProductSelectorCallback(private val fragment: ProductSelectorFragment, private val type: Int) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        val fragment = this.fragment
        when (type) {
            0 -> {
                val callback = value as OnBackPressedCallback
                val onboardViewModel = fragment.onboardViewModelDelegate
                onboardViewModel.interruptEnrollmentFlow()
                return Unit
            }
            else -> {
                val extras = value as SavedStateHandle
                val injector = fragment.getInjector()
                val factory = injector.productSelectorViewModelFactory
                val arguments = fragment.getArguments()
                // The preselect flag becomes true unless the arguments hold a Boolean under this
                // key; missing arguments, a missing key or a non-Boolean value all fall back to
                // true.
                var bundleValue: Any? = if (arguments != null) arguments.get("KEY_SHOULD_PRESELECT_PRODUCT") else null
                var bool = bundleValue as? Boolean
                return factory.create(bool ?: true)
            }
        }
    }
}
