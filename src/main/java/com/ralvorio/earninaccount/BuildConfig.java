package com.ralvorio.earninaccount;

public final class BuildConfig {
}
