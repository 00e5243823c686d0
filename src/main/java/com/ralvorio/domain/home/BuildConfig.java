package com.ralvorio.domain.home;

public final class BuildConfig {
}
