package com.ralvorio.data.cashbackrewards;

public final class BuildConfig {
}
