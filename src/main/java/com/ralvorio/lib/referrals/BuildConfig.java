package com.ralvorio.lib.referrals;

/** LibReferrals BuildConfig. */
public final class BuildConfig {
}
