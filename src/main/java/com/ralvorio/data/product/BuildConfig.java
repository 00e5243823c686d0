package com.ralvorio.data.product;

public final class BuildConfig {
}
