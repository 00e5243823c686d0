package com.ralvorio.data.settings;

public final class BuildConfig {}
