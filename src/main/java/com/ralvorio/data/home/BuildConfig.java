package com.ralvorio.data.home;

public final class BuildConfig {
}
