package com.ralvorio.intercepts;

public final class BuildConfig {
}
