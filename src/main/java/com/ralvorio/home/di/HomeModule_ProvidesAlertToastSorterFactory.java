/*
 * Supplies the AlertToastSorter, which HomeModule builds without inputs. The factory itself is a
 * lazily created shared instance.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.data.levelup.alerttoast.AlertToastSorter;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeModule_ProvidesAlertToastSorterFactory implements Factory<AlertToastSorter> {
  @Override
  public AlertToastSorter get() {
    return providesAlertToastSorter();
  }

  public static HomeModule_ProvidesAlertToastSorterFactory create() {
    // Returns the same instance to every caller, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static AlertToastSorter providesAlertToastSorter() {
    AlertToastSorter sorter = HomeModule.INSTANCE.providesAlertToastSorter();
    // Null from HomeModule is rejected with a NullPointerException.
    Preconditions.checkNotNullFromProvides(sorter);
    return sorter;
  }

  public static final class InstanceHolder {
    static final HomeModule_ProvidesAlertToastSorterFactory INSTANCE = new HomeModule_ProvidesAlertToastSorterFactory();

    private InstanceHolder() {}
  }
}
