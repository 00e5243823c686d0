package com.ralvorio.sensors;

public final class BuildConfig {
}
