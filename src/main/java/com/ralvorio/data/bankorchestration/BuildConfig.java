package com.ralvorio.data.bankorchestration;

public final class BuildConfig {
}
