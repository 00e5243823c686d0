/*
 * Dispatches callbacks from ProductExploreFragment's product cards by the integer kind. Kind 3
 * opens a URL in a custom tab, kind 2 supplies the injected discovery view model and kind 1
 * reports a back tap. Kind 0 shows an error and refreshes content. Any other kind logs an
 * analytics interaction for an expanded-card action, then resolves the action to a fragment
 * through the routing navigator and shows it if it is a dialog.
 */
package com.ralvorio.productdiscovery.ui

import android.os.Parcelable

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.productdiscovery.di.getInjector
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

import kotlinx.coroutines.launch

/**
 * Casts on the argument depend on kind and throw ClassCastException on a wrong type. Kind 2 returns the
 * view model; every other kind returns Unit.
 */
class ExploreCardCallback(val fragment: ProductExploreFragment, val kind: Int) : (Any?) -> Any {
    override fun invoke(argument: Any?): Any {
        return when(kind) {
            3 -> {
                val url = argument as String
                with(ProductExploreFragment) {
                    CustomTabsLauncher.launch(url, fragment.requireActivity())
                }
                Unit
            }

            2 -> with(ProductExploreFragment) {
                fragment.getInjector().productDiscoveryViewModel
            }

            1 -> with(ProductExploreFragment) {
                fragment.viewModel.onBackTapped(false)
                Unit
            }

            0 -> {
                val exception = argument as RalvorioException
                fragment.notifyFragmentError(exception)
                // The refresh runs in a coroutine tied to the fragment's lifecycle, after the
                // error has been reported.
                fragment.lifecycleScope.launch {
                    fragment.viewModel.refreshContent(true)
                }
                Unit
            }

            else -> {
                // The argument must be both Parcelable and a FragmentKey, as cast below.
                val action = argument as Parcelable

                with(ProductExploreFragment) {
                    val viewModel = fragment.viewModel
                    val viewState = viewModel.viewStateFlow.value
                    // With no expanded item the id falls back to 0, and that value still goes
                    // through ProductId.from for the analytics name.
                    val productId = viewState.expandedItem?.id?.value ?: 0
                    // The button context is the action's simple class name, so each action type is
                    // logged under its own class name.
                    val buttonContext = action.javaClass.simpleName

                    viewModel.tracker.trackingManager.trackElementInteraction(
                        "Product Discovery - Expanded Card Action",
                        "Product Discovery - Expanded Card",
                        mapOf(
                            "productName" to ProductId.Companion.from(productId).analyticsName,
                            "funnelType" to (viewState.openLegalText
                                ?: "product discovery see more list v2"),
                            "buttonContext" to buttonContext
                        )
                    )
                }

                val destination = RoutingComponent.navigator.resolveFragment(action as FragmentKey)
                // Only a dialog destination is shown, in the child fragment manager and with no
                // tag. A destination of any other type is not shown here.
                if (destination is DialogFragment) {
                    destination.show(fragment.childFragmentManager, null)
                }
                Unit
            }


        }
    }
}
