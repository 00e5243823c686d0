package com.ralvorio.datacashout;

public final class BuildConfig {
}
