package com.ralvorio.data.balanceshield;

public final class BuildConfig {}
