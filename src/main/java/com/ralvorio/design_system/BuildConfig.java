package com.ralvorio.design_system;

public final class BuildConfig {
}
