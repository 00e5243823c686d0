package com.ralvorio.stepcontroller;

public final class BuildConfig {
}
