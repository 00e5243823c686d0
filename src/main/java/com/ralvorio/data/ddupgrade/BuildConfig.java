package com.ralvorio.data.ddupgrade;

public final class BuildConfig {
}
