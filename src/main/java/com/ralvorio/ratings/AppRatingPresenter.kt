/*
 * Shows the rating prompt as an AppRatingFragment and links it to a display-request flow. The
 * attach method collects the flow only while the lifecycle is at least STARTED. The
 * showRatingPrompt method builds the fragment's arguments from the repository configuration and
 * shows it under the tag that attach checks.
 */
package com.ralvorio.ratings

import android.os.Bundle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.ralvorio.ratings.compose.AppRatingFragment
import com.ralvorio.ratings.data.AppRatingRepository
import com.ralvorio.ratings.models.AppRatingDisplayRequestState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

public class AppRatingPresenter(
    private val repository: AppRatingRepository
) {

    public fun showRatingPrompt(
        fragmentManager: FragmentManager,
        rating: Int? = null,
        backgroundColor: Color? = null
    ) {
        val config = repository.getConfiguration()

        AppRatingFragment()
            .apply {
                arguments = Bundle().apply {
                    // Only the first prompt configuration is passed, and first() throws
                    // NoSuchElementException if promptConfig is empty.
                    putParcelable("prompt_config", config.promptConfig.first())
                    putParcelable("routing", config.routing)

                    // A null rating is stored as 0.
                    putInt("rating", rating ?: 0)

                    // With no color given, the key is left out of the bundle.
                    if (backgroundColor != null) {
                        putInt("background_color", backgroundColor.toArgb())
                    }
                }
            }
            .show(fragmentManager, "AppRatingFragment")
    }

    @Suppress("ControlFlowWithEmptyBody")
    public fun attach(
        lifecycleOwn: LifecycleOwner,
        lifecycle: Lifecycle,
        flow: Flow<AppRatingDisplayRequestState?>,
        fragmentManager: FragmentManager
    ) {
        lifecycleOwn.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels collection below STARTED and starts a fresh one on
                // each return to STARTED, and collectLatest cancels the handling of an older state
                // when a newer one arrives.
                flow.collectLatest { state ->
                    when {
                        // Null or deferred states show nothing, and statuses other than PENDING
                        // are ignored too.
                        state == null || state.deferUntilNextStartUp -> {
                        }

                        state.requestStatus == AppRatingDisplayRequestState.RequestStatus.PENDING -> {
                            // Skips when a fragment with the prompt's tag is already present, so
                            // repeated PENDING emissions do not open a second prompt.
                            if (fragmentManager.findFragmentByTag("AppRatingFragment") != null) return@collectLatest
                            // Uses the defaults: rating 0 and no background color.
                            showRatingPrompt(fragmentManager = fragmentManager)
                        }
                    }
                }
            }
        }
    }
}
