package com.ralvorio.ddupgrade;

public final class BuildConfig {
}
