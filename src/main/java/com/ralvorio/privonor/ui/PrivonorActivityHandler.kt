/*
 * Connects PrivonorActivity to its view model and navigation as a single-argument function object,
 * so one class can serve two callbacks chosen by mode. In view-model mode it reads the launch
 * source from the activity's intent and passes it to the injected factory. In navigation mode it
 * turns each PrivonorNavigationEvent into an activity action: finishing with a result, starting
 * another activity or opening a custom tab. The untyped invoke casts its argument without
 * checking, so passing the wrong type for the mode throws ClassCastException.
 */
package com.ralvorio.privonor.ui

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.privonor.di.injector
import com.ralvorio.privonor.sdk.PlaytimeSdkActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

// Mode 0 handles navigation events; any other mode creates the view model.
internal class PrivonorActivityHandler(
    val act: PrivonorActivity,
    val mode: Int,
) : (Any) -> Any {
    override fun invoke(arg: Any): Any = when (mode) {
        0 -> invoke(arg as PrivonorNavigationEvent)
        else -> createViewModel(arg as SavedStateHandle)
    }

    fun createViewModel(handle: SavedStateHandle): PrivonorViewModel {
        val intent = act.intent
        // API 33 and later use the typed getParcelableExtra. Older releases use the untyped call
        // with a safe cast, so an extra of another type becomes null. A missing intent or extra
        // also gives a null source to the factory.
        val source: IntentKey.Privonor.PrivonorSource? = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra("arg_source", IntentKey.Privonor.PrivonorSource::class.java)
        } else {
            intent?.getParcelableExtra<Parcelable>("arg_source") as? IntentKey.Privonor.PrivonorSource
        }
        return act.injector.privonorViewModelFactory.create(source)
    }

    operator fun invoke(event: PrivonorNavigationEvent) {
        when (event) {
            // The result is set before finish so the caller receives RESULT_OK.
            PrivonorNavigationEvent.Exit -> { act.setResult(Activity.RESULT_OK); act.finish() }
            is PrivonorNavigationEvent.LaunchPlaytimeSdk ->
            { act.viewModel.tracker.trackWebviewOpened(act.viewModel.source); act.startActivity(PlaytimeSdkActivity.Companion.createStartIntent(act, event.privonorFunnelType)) }
            // The Savings screen is opened with Privonor as its onboarding source.
            PrivonorNavigationEvent.LaunchSavings -> act.startActivity(RoutingComponent.navigator().createIntent(
                                    act,
                                    IntentKey.Savings(IntentKey.Savings.OnboardingSource.Privonor),
                                ))
            is PrivonorNavigationEvent.OpenUrl -> CustomTabsLauncher.launch(event.linkUrl, act)
        }
    }
}
