package com.ralvorio.upload;

public final class BuildConfig {
}
