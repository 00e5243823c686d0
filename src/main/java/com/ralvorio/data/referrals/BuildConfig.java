package com.ralvorio.data.referrals;

public final class BuildConfig {
}
