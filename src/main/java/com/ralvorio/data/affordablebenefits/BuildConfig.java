package com.ralvorio.data.affordablebenefits;

public final class BuildConfig {
}
