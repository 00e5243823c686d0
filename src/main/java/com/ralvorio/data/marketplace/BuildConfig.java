package com.ralvorio.data.marketplace;

public final class BuildConfig {
}
