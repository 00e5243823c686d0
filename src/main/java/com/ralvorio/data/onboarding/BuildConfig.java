package com.ralvorio.data.onboarding;

public final class BuildConfig {
}
