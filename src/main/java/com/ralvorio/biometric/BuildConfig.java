package com.ralvorio.biometric;

public final class BuildConfig {
}
