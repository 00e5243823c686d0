/*
 * Builds a HomeHostDelegate for a CoreTabBarActivity by wrapping the activity's lazily created
 * CoreTabBarViewModel.
 */
package com.ralvorio.home.core.ui;

import kotlin.jvm.functions.Function0;

public final class CoreTabBarHomeHostProvider implements Function0 {
    public final CoreTabBarActivity activity;

    public CoreTabBarHomeHostProvider(CoreTabBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int stableFlags = CoreTabBarActivity.stableFlags;
        // getValue() creates the view model on first use and reuses it afterwards, though each
        // invoke wraps it in new objects.
        return new HomeHostDelegate(new CoreTabBarActivity$homeHost$2$1((CoreTabBarViewModel) activity.coreTabBarViewModelLazy.getValue()));
    }
}
