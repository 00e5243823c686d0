package com.ralvorio.data.notificationpreferences;

public final class BuildConfig {
}
