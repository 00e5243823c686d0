package com.ralvorio.workinfo;

public final class BuildConfig {
}
