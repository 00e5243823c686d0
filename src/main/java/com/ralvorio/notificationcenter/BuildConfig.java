package com.ralvorio.notificationcenter;

public final class BuildConfig {
}
