/*
 * A callback bound to one SingleTipJarFragment that, when invoked, makes the fragment's view model
 * emit a one-shot celebration event carrying the tip jar's goal amount and name.
 */
package com.ralvorio.savings.jars.single;

import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingleTipJarCelebrationLambda implements Function0 {
    public final SingleTipJarFragment fragment;

    public SingleTipJarCelebrationLambda(SingleTipJarFragment singleTipJarFragment) {
        this.fragment = singleTipJarFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SingleTipJarFragment.Companion companion = SingleTipJarFragment.Companion;
        SingleTipJarViewModel singleTipJarViewModel = this.fragment.getSingleTipJarViewModel();
        // The jar is read when the lambda runs, not when it is built, so the event carries the
        // goal amount and name at that moment.
        SingleEventKt.setSingleEventValue(singleTipJarViewModel._events, new SingleTipJarEvent.ShowCelebration(singleTipJarViewModel.getTipJar().getGoalAmount(), singleTipJarViewModel.getTipJar().getName()));
        return Unit.INSTANCE;
    }
}
