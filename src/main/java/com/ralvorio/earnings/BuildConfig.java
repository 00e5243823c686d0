package com.ralvorio.earnings;

public final class BuildConfig {
}
