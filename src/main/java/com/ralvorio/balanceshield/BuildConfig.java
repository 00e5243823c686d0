package com.ralvorio.balanceshield;

public final class BuildConfig {
}
