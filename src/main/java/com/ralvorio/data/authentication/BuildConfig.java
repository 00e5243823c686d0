package com.ralvorio.data.authentication;

public final class BuildConfig {
}
