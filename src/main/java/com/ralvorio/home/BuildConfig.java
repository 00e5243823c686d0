package com.ralvorio.home;

public final class BuildConfig {
}
