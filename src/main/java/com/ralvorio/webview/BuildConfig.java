package com.ralvorio.webview;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
