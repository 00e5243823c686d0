package com.ralvorio.data.sensors;

public final class BuildConfig {
}
