package com.ralvorio.quickcash;

public final class BuildConfig {}
