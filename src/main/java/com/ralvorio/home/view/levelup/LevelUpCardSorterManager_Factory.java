/*
 * Builds a LevelUpCardSorterManager on each get() call from one MultiProductConfigVars and two
 * LevelUpCardSorter instances, each fetched from its provider at call time.
 */
package com.ralvorio.home.view.levelup;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LevelUpCardSorterManager_Factory implements Factory {
    public final Provider<MultiProductConfigVars> configVarsProvider;
    public final Provider<LevelUpCardSorter> secondSorterProvider;
    public final Provider<LevelUpCardSorter> sorterProvider;

    public LevelUpCardSorterManager_Factory(Provider<MultiProductConfigVars> configVarsProvider, Provider<LevelUpCardSorter> sorterProvider, Provider<LevelUpCardSorter> secondSorterProvider) {
        this.configVarsProvider = configVarsProvider;
        this.sorterProvider = sorterProvider;
        this.secondSorterProvider = secondSorterProvider;
    }

    @Override
    public final Object get() {
        // Both sorter providers share one type, so swapping them would still compile; the second
        // constructor argument comes from sorterProvider and the third from secondSorterProvider.
        return new LevelUpCardSorterManager((MultiProductConfigVars) this.configVarsProvider.get(), (LevelUpCardSorter) this.sorterProvider.get(), (LevelUpCardSorter) this.secondSorterProvider.get());
    }
}
