/*
 * Supplies the lazy TimerViewModel for a TimerView. It finds the nearest Fragment by walking up
 * the parents, or else the hosting activity, and uses it as the view model store and lifecycle
 * owner. The view model is fetched under a per-view-id key, and its state is observed to update
 * the view's icon and text.
 */
package com.ralvorio.savings.views.timer

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ralvorio.core.exceptions.RalvorioException
import io.smooch.ui.R

public class TimerViewModelInitializer(
    private val timerView: TimerView,
    private val context: Context


) : () -> TimerViewModel {

    override fun invoke(): TimerViewModel {


        // Walks up the view tree to the nearest hosting Fragment.
        val fragment = runCatching {
            var element: View? = timerView
            var fragment: Fragment? = null
            while (element != null) {
                fragment = element
                    .getTag(R.id.fragment_container_view_tag) as? Fragment
                if (fragment != null) {
                    break
                }
                element = element.parent as? View
            }
            // A missing Fragment raises an error here, which runCatching turns into null, so the
            // activity is used instead.
            fragment ?: error("View $timerView does not have a Fragment set")
        }.getOrNull()

        val viewModelStoreOwner: ViewModelStoreOwner =
            fragment ?: TimerView.findActivity(context)
            ?: throw RalvorioException("Unable to find a viewModelStoreOwner in TimerView's hierarchy")
        val viewModelCreationCallbacksOwner: HasDefaultViewModelProviderFactory =
            fragment ?: TimerView.findActivity(context)
            ?: throw RalvorioException("Unable to find a viewModelStoreOwner in TimerView's hierarchy")
        // A Fragment's view lifecycle is used, so the observer is dropped when the Fragment's view
        // is destroyed rather than when the Fragment itself is.
        val viewModelLifecycleOwner: LifecycleOwner =
            fragment?.viewLifecycleOwner ?: TimerView.findActivity(context) as? LifecycleOwner
            ?: throw RalvorioException("Unable to find a viewLifecycleOwner in TimerView's hierarchy")

        // The view id keeps several timers in one owner apart. Id 42 gives
        // "42com.ralvorio.savings.views.timer.TimerViewModel"; views with the same id share one view
        // model.
        val key = "${timerView.id}${TimerViewModel::class.java.canonicalName}"

        // The factory ignores modelClass and always builds a plain TimerViewModel. It is consulted
        // only when the store has no model under the key.
        val productProvider = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return TimerViewModel() as T
            }
        }

        val provider = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            productProvider,
            viewModelCreationCallbacksOwner.defaultViewModelCreationExtras
        )


        // A recreated view with the same id gets the stored model back. Because LiveData replays
        // its latest value to new active observers, that view shows the last state at once.
        return provider.get(key, TimerViewModel::class.java).apply {
            state.observe(viewModelLifecycleOwner) { state: TimerState ->
                timerView.binding.countdownIcon.setImageResource(state.drawableImage)
                timerView.binding.countdownText.text = state.endTime

            }
        }

    }

}
