package com.ralvorio.data.earnings;

public final class BuildConfig {
}
