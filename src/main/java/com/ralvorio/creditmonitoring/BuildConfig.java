package com.ralvorio.creditmonitoring;

public final class BuildConfig {
}
