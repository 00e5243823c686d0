package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where a bank flow was started from: registration, settings or an intercept.
 */
public enum ScreenContext {
  @SerializedName("registration")
  registration,

  @SerializedName("settings")
  settings,

  @SerializedName("intercept")
  intercept
}
