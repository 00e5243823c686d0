package com.ralvorio.kyc;

public final class BuildConfig {
}
