package com.ralvorio.cashout;

public final class BuildConfig {
}
