package com.ralvorio.data.privonor;

public final class BuildConfig {
}
