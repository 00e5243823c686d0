package com.ralvorio.product;

public final class BuildConfig {
}
