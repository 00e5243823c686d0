package com.ralvorio.routing;

public final class BuildConfig {
}
