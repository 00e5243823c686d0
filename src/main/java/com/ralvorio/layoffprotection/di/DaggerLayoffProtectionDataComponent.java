/*
 * Assembles the layoff protection data component from a home data component and a library config
 * vars component. The Builder enforces that both are set and non-null before build() creates the
 * implementation.
 */
package com.ralvorio.layoffprotection.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.data.home.HomeDataComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLayoffProtectionDataComponent {
  // Each call starts from a fresh Builder with both components unset.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public HomeDataComponent homeDataComponent;

    public LibConfigVarsComponent libConfigVarsComponent;

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Preconditions.checkNotNull(homeDataComponent);
      return this;
    }

    /**
     * Null is rejected immediately, and leaving this call out entirely is detected only in
     * build().
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Preconditions.checkNotNull(libConfigVarsComponent);
      return this;
    }

    /**
     * Throws, naming the class, if either dependency was never supplied; otherwise it returns a
     * new component on every call.
     */
    public LayoffProtectionDataComponent build() {
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      return new LayoffProtectionDataComponentImpl(homeDataComponent, libConfigVarsComponent);
    }
  }

  public static final class LayoffProtectionDataComponentImpl implements LayoffProtectionDataComponent {
    public final LayoffProtectionDataComponentImpl layoffProtectionDataComponentImpl = this;

    public LayoffProtectionDataComponentImpl(HomeDataComponent homeDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam) {
    }
  }
}
