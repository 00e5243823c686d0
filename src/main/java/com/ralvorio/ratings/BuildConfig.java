package com.ralvorio.ratings;

public final class BuildConfig {
}
