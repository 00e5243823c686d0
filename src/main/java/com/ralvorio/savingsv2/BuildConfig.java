package com.ralvorio.savingsv2;

public final class BuildConfig {
}
