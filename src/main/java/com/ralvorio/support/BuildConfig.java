package com.ralvorio.support;

public final class BuildConfig {
}
