package com.ralvorio.data.kyc;

public final class BuildConfig {
}
