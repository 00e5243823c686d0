package com.ralvorio.workinfo;

public final class BuildConfig {
  public static final String APP_NAME = "RalvoRio";
}
