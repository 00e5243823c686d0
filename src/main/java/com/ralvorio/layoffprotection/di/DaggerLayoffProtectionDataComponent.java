package com.ralvorio.layoffprotection.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.data.home.HomeDataComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLayoffProtectionDataComponent {
  // Holds the home data and config-vars components the data component is built from.
  public static final class Builder {
    public HomeDataComponent homeDataComponent;

    public LibConfigVarsComponent libConfigVarsComponent;
  }

  public static final class LayoffProtectionDataComponentImpl implements LayoffProtectionDataComponent {
    public final LayoffProtectionDataComponentImpl layoffProtectionDataComponentImpl = this;

    public LayoffProtectionDataComponentImpl(HomeDataComponent homeDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam) {
    }
  }
}
