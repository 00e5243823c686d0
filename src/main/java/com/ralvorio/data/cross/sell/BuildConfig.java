package com.ralvorio.data.cross.sell;

public final class BuildConfig {}
