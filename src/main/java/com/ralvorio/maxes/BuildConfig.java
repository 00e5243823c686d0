package com.ralvorio.maxes;

public final class BuildConfig {
}
