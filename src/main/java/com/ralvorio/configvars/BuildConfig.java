package com.ralvorio.configvars;

public final class BuildConfig {
}
