package com.ralvorio.authentication;

public final class BuildConfig {
}
