package com.dalratix.docv.capturesdk.di.activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.o;

import com.dalratix.docv.capturesdk.di.app.AppComponent;

/**
 * Actual implementation of Activity component
 *
 */
public final class ActivityComponentImpl extends ActivityComponent {

    /**
     * Instantiates a new Activity component impl.
     *
     * @param activity activity context
     */
    public ActivityComponentImpl(@NonNull o activity,
            @NonNull AppComponent appComponent) {
        // Adds nothing to ActivityComponent; all state and delegation come from the superclass.
        super(activity, appComponent);
    }
}
