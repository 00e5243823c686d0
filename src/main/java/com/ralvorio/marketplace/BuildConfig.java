package com.ralvorio.marketplace;

public final class BuildConfig {
}
