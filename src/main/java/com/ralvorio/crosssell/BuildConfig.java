package com.ralvorio.crosssell;

public final class BuildConfig {}
