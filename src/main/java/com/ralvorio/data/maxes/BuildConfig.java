package com.ralvorio.data.maxes;

public final class BuildConfig {
}
