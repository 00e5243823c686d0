/*
 * Supplies one of two card visibility timing values in milliseconds, chosen by id, and resolves it
 * from the view model's configuration source on every invoke().
 */
package com.ralvorio.home.view.levelup;

import com.ralvorio.platform.services.configuration.ConfigurableVariable;
import com.ralvorio.platform.services.configuration.ConfigurationSourceType;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

public final class LevelUpVisibilityTimingProvider implements Function0 {
    public final int id;
    public final LevelUpViewModel viewModel;

    public LevelUpVisibilityTimingProvider(LevelUpViewModel levelUpViewModel, int i) {
        this.id = i;
        this.viewModel = levelUpViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        // Id 0 resolves homeCardVisibilityTrackingDelayMs with a default of 400; any other id, not
        // only 1, resolves homeCardVisibilityCheckIntervalMs with a default of 50.
        if (i == 0) {
            KProperty[] kPropertyArr = LevelUpViewModel.$$delegatedProperties;
            LevelUpViewModel levelUpViewModel = this.viewModel;
            // The resolved value is read as a Number and converted with longValue(), so an integer
            // or floating-point value also works, with any fraction truncated; for example, 400.9
            // gives 400.
            return Long.valueOf(((Number) levelUpViewModel.configurationSourceManager.resolveValue(new ConfigurableVariable(Long.valueOf(400), "homeCardVisibilityTrackingDelayMs", ConfigurationSourceType.DynamicContent.INSTANCE, null))).longValue());
        } else {
            KProperty[] kPropertyArr2 = LevelUpViewModel.$$delegatedProperties;
            LevelUpViewModel levelUpViewModel2 = this.viewModel;
            return Long.valueOf(((Number) levelUpViewModel2.configurationSourceManager.resolveValue(new ConfigurableVariable(Long.valueOf(50), "homeCardVisibilityCheckIntervalMs", ConfigurationSourceType.DynamicContent.INSTANCE, null))).longValue());
        }
    }
}
