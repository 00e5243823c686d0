package com.ralvorio.data.savings;

public final class BuildConfig {
}
