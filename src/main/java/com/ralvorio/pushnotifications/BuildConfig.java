package com.ralvorio.pushnotifications;

public final class BuildConfig {}
