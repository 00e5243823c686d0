/*
 * Turns the get-started screen's view events into actions on the host activity. On continue it
 * posts a fragment result to the activity's fragment manager, and on a URL event it opens the link
 * in a custom tab. Both branches call requireActivity, so events must arrive while the fragment is
 * attached.
 */
package com.ralvorio.earlypay.getstarted

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.earlypay.di.injector
import com.ralvorio.routing.FragmentAction
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

internal class EarlyPayGetStartedFragmentHandler(
    private val fragment: EarlyPayGetStartedFragment
) {
    /**
     * The SavedStateHandle argument is ignored; the view model comes straight from the fragment's
     * injector.
     */
    fun provideViewModel(creationExtras: SavedStateHandle) =
        fragment.injector.earlyPayGetStartedViewModel

    fun onEvent(viewEvent: EarlyPayGetStartedEvent) {
        when (viewEvent)  {
            is EarlyPayGetStartedEvent.OnContinue -> {
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                // The result key is built from the early pay action group and this fragment manager.
                val requestKey = "${FragmentAction.EarlyPay::class.java.name}${supportFragmentManager.hashCode()}"
                val bundle = Bundle()
                // The listener registered under requestKey reads the GetStarted action from the
                // "Result" key.
                bundle.putParcelable("Result", FragmentAction.EarlyPay.GetStarted)
                // FragmentManager keeps only the latest result per key until a listener for that
                // key is registered.
                supportFragmentManager.setFragmentResult(requestKey, bundle)
            }
            is EarlyPayGetStartedEvent.OnOpenUrl -> {
                CustomTabsLauncher.launch(
                    viewEvent.url,
                    fragment.requireActivity()
                )
            }
        }
    }
}
