/*
 * Dagger component for the home core module that takes no inputs. Both builder() and create() lead
 * to a HomeCoreComponentImpl, whose only job is to hand out CoreTabBarViewModel instances.
 */
package com.ralvorio.home.core.di;

import com.ralvorio.home.core.ui.CoreTabBarViewModel;

public final class DaggerHomeCoreComponent {
  private DaggerHomeCoreComponent() {
  }

  public static Builder builder() {
    return new Builder(0);
  }

  public static HomeCoreComponent create() {
    return new Builder(0).build();
  }

  public static final class Builder {
    public Builder(int ignored) {
      this();
    }

    private Builder() {
    }

    public HomeCoreComponent build() {
      return new HomeCoreComponentImpl();
    }
  }

  public static final class HomeCoreComponentImpl implements HomeCoreComponent {
    private final HomeCoreComponentImpl homeCoreComponentImpl = this;

    @Override
    public CoreTabBarViewModel getCoreTabBarViewModel() {
      // The view model is not cached, so each call returns a new CoreTabBarViewModel.
      return new CoreTabBarViewModel();
    }
  }
}
