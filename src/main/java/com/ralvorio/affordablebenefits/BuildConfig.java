package com.ralvorio.affordablebenefits;

public final class BuildConfig {
}
