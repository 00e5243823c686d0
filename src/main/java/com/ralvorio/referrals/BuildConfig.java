package com.ralvorio.referrals;

public final class BuildConfig {
}
