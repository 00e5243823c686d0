package com.ralvorio.tracking;

public final class BuildConfig {
}
