package com.ralvorio.intercepts.data;

public final class BuildConfig {
}
