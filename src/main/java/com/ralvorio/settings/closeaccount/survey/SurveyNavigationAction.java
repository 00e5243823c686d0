/*
 * Wraps one of two navigation actions of a CloseAccountSurveyFragment as a no-argument function,
 * chosen by the kind code given at construction. Kind 0 forwards to the hosting activity's
 * ActionListener when the activity implements it. Any other kind sends a back press through the
 * activity's dispatcher.
 */
package com.ralvorio.settings.closeaccount.survey;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SurveyNavigationAction implements Function0 {
    /**
     * Selects the branch in invoke. 0 means the listener callback, and any other value, for
     * example 1 or -1, means back navigation.
     */
    public final int kind;
    public final CloseAccountSurveyFragment fragment;

    public SurveyNavigationAction(CloseAccountSurveyFragment this_run, int i) {
        this.kind = i;
        this.fragment = this_run;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CloseAccountSurveyFragment.ActionListener actionListener;
                FragmentActivity activity = this.fragment.getActivity();
                // The instanceof test is also false when getActivity returns null, so a detached
                // fragment skips the callback without error.
                if (activity instanceof CloseAccountSurveyFragment.ActionListener) {
                    actionListener = (CloseAccountSurveyFragment.ActionListener) activity;
                } else {
                    actionListener = null;
                }
                if (actionListener != null) {
                    actionListener.onAction();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Going through OnBackPressedDispatcher lets enabled back callbacks run before
                // default handling. Nothing happens when the fragment has no activity.
                ComponentActivity componentActivity = this.fragment.getActivity();
                if (componentActivity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
