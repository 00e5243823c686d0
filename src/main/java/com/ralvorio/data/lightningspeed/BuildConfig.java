package com.ralvorio.data.lightningspeed;

public final class BuildConfig {
}
