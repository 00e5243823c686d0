package com.ralvorio.settings;

public final class BuildConfig {
}
