package com.ralvorio.unifiedpayrouter;

public final class BuildConfig {
}
