package com.ralvorio.savings;

public final class BuildConfig {
}
