/*
 * Implements the view model's own Factory interface by combining a PaydayExperienceData value
 * supplied at runtime with the four dependencies held in a delegate factory. Each create call
 * makes a new view model.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.ddupgrade.models.PaydayExperienceData;
import com.ralvorio.ddupgrade.tracker.PayDayExperienceV2Tracker;
import com.ralvorio.ratings.AppRatingManager;

public final class PayDayExperienceViewModelV2_Factory_Impl implements PayDayExperienceViewModelV2.Factory {
    public final PayDayExperienceViewModelV2_Factory delegateFactory;

    public PayDayExperienceViewModelV2_Factory_Impl(PayDayExperienceViewModelV2_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final PayDayExperienceViewModelV2 create(PaydayExperienceData paydayExperienceData) {
        // Each call reads the shared prefs, tracker, rating manager and config vars providers once
        // each. The caller's data is placed third in the constructor arguments, between the
        // tracker and the rating manager.
        return new PayDayExperienceViewModelV2((SharedPrefsRepository) this.delegateFactory.sharedPrefsRepositoryProvider.get(), (PayDayExperienceV2Tracker) this.delegateFactory.trackerProvider.get(), paydayExperienceData, (AppRatingManager) this.delegateFactory.ratingManagerProvider.get(), (DDUpgradeConfigVars) this.delegateFactory.configVarsProvider.get());
    }
}
