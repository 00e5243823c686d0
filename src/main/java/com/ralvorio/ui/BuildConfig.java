package com.ralvorio.ui;

public final class BuildConfig {
}
