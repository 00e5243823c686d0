package com.ralvorio.productdiscovery;

public final class BuildConfig {
}
