package com.ralvorio.subscriptions;

public final class BuildConfig {
}
