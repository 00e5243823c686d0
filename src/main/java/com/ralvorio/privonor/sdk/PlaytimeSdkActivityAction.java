/*
 * Acts as a no-argument Kotlin callback bound to a PlaytimeSdkActivity, and its stored index
 * chooses between starting SDK setup and closing the screen. Each call returns Unit.
 */
package com.ralvorio.privonor.sdk;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlaytimeSdkActivityAction implements Function0 {
    public final int index;
    public final PlaytimeSdkActivity activity;

    public PlaytimeSdkActivityAction(PlaytimeSdkActivity playtimeSdkActivity, int i) {
        this.index = i;
        this.activity = playtimeSdkActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PlaytimeSdkActivity playtimeSdkActivity = this.activity;
        // Index 0 is the only setup path; every other value, negatives included, ends in finish.
        switch (index) {
            case 0:
                {
                    PlaytimeSdkActivity.Companion companion = PlaytimeSdkActivity.Companion;
                    PlaytimeSdkViewModel model = playtimeSdkActivity.getViewModel();
                    // Loading is handed to the state's k before setup is launched, so that value
                    // is already set by the time the coroutine is scheduled.
                    model.state.k(PlaytimeSdkState.Loading.INSTANCE);
                    // Starts the SDK setup in the view model's scope
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaytimeSdkViewModel$setup$1(model, null));
                    return unit;
                }
            default:
                playtimeSdkActivity.finish();
                return unit;
        }
    }
}
