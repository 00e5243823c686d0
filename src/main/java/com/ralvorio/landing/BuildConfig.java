package com.ralvorio.landing;

public final class BuildConfig {
}
