package com.ralvorio.privonor;

public final class BuildConfig {
}
