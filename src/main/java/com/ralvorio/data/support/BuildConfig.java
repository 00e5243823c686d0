package com.ralvorio.data.support;

public final class BuildConfig {}
