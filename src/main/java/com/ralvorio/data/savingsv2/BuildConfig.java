package com.ralvorio.data.savingsv2;

public final class BuildConfig {
}
