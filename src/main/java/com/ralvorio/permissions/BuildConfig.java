package com.ralvorio.permissions;

public final class BuildConfig {
}
