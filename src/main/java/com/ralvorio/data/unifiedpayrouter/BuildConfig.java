package com.ralvorio.data.unifiedpayrouter;

public final class BuildConfig {
}
