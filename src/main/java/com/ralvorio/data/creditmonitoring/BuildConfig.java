package com.ralvorio.data.creditmonitoring;

public final class BuildConfig {
}
