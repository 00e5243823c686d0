/*
 * Reacts to results posted by the product explore list by reading a parcelable event from each
 * result bundle's "Result" entry and branching on its type. Exit and deep-link events reset the
 * bottom navigation and the floating button, and post a restore event to the home listener under a
 * key built the same way. Deep links also clear the level-up flag and go through the deep link
 * repository, while fragment-key events push a routed fragment.
 */
package com.landemex.ui.activities

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.ralvorio.home.view.levelup.LevelUpFragment
import com.ralvorio.product.util.animateSlideTransition
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.extensions.fragmentTransaction

/**
 * The listener is bound to this activity's lifecycle, and registering again under the same key
 * replaces the earlier listener.
 */
fun ActHome.setupProductDiscoveryObserver() {
    // Result keys are the action class name followed by the fragment manager's hash code
    supportFragmentManager.setFragmentResultListener(
        FragmentAction.ProductExploreList::class.java.name + supportFragmentManager.hashCode(),
        this,
    ) { _, result ->
        val event =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and up the typed lookup gives null when the entry is missing or of
                // another type, so the listener returns early.
                result.getParcelable("Result", FragmentAction.ProductExploreList::class.java)
            } else {
                // Older APIs use the untyped lookup plus a safe cast, so a mismatched parcelable
                // is likewise ignored.
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>("Result") as? FragmentAction.ProductExploreList
            } ?: return@setFragmentResultListener

        // Event types not listed here fall through with no action.
        when (event) {
            is FragmentAction.ProductExploreList.OnExit -> {
                // Slides the bottom navigation back after a 500 ms delay, animating over 700 ms.
                bottomNavigationView.animateSlideTransition(startDelay = 500L, duration = 700L)
                supportFragmentManager.setFragmentResult(
                    FragmentAction.Home::class.java.name + supportFragmentManager.hashCode(),
                    Bundle().apply {
                        putParcelable("Result", FragmentAction.Home.OnRestoreHomeScreen())
                    },
                )
            }

            is FragmentAction.ProductExploreList.OnViewed -> {
                binding.daylightFab.alpha = 0f
            }

            is FragmentAction.ProductExploreList.GoToDeepLink -> {
                val deepLinkPath = event.deepLinkPath
                binding.daylightFab.alpha = 0f
                // Zero duration applies the navigation transition at once, before the deep link
                // opens.
                bottomNavigationView.animateSlideTransition(duration = 0L)
                supportFragmentManager.setFragmentResult(
                    FragmentAction.Home::class.java.name + supportFragmentManager.hashCode(),
                    Bundle().apply {
                        // Passes true, where the exit branch uses the default argument.
                        putParcelable("Result", FragmentAction.Home.OnRestoreHomeScreen(true))
                    },
                )
                // Clears the level-up flag before the deep link is posted.
                setProductDiscoveryShown(false)
                homeDeepLinkViewModel.deepLinkRepository.postDeepLink(deepLinkPath, null)
            }

            is FragmentAction.ProductExploreList.LaunchFragmentKey -> {
                // Replaces the container's content with the fragment the navigator builds for the
                // key; the back-stack entry lets Back return to the list.
                fragmentTransaction(null) {
                    replace(
                        2131362786,
                        RoutingComponent.navigator().createFragment(event.fragmentKey),
                        null,
                    )
                    addToBackStack(null)
                }
            }
        }
    }
}

/**
 * Marks the product explore list as closed on the home tab, so the level up screen tracks the
 * discovery card's position again. No level up fragment means nothing to reset.
 */
private fun ActHome.setProductDiscoveryShown(shown: Boolean) {
    (supportFragmentManager.findFragmentByTag(LevelUpFragment.TAG) as? LevelUpFragment)
        ?.viewModel?.isProductExploreListOpened = shown
}
