package com.ralvorio.onboarding;

public final class BuildConfig {
}
