package com.ralvorio.lightningspeed;

public final class BuildConfig {
}
