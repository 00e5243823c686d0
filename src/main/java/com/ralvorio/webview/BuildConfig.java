package com.ralvorio.webview;

public final class BuildConfig {
}
