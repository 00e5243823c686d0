package com.ralvorio.cashbackrewards;

public final class BuildConfig {
}
