/*
 * Holds the four providers a PayDayExperienceViewModelV2 needs, namely shared prefs, tracker,
 * rating manager and config vars. It has no creation method of its own;
 * PayDayExperienceViewModelV2_Factory_Impl reads these public fields directly.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.ddupgrade.tracker.PayDayExperienceV2Tracker;
import com.ralvorio.ratings.AppRatingManager;

import dagger.internal.Provider;

public final class PayDayExperienceViewModelV2_Factory {
    public final Provider<DDUpgradeConfigVars> configVarsProvider;
    public final Provider<AppRatingManager> ratingManagerProvider;
    public final Provider<PayDayExperienceV2Tracker> trackerProvider;
    public final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

    /**
     * Each parameter is stored in the field of the same name, so the parameter order does not
     * affect which provider lands in which field.
     */
    public PayDayExperienceViewModelV2_Factory(Provider sharedPrefsRepositoryProvider, Provider trackerProvider, Provider ratingManagerProvider, Provider configVarsProvider) {
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
        this.trackerProvider = trackerProvider;
        this.ratingManagerProvider = ratingManagerProvider;
        this.configVarsProvider = configVarsProvider;
    }
}
