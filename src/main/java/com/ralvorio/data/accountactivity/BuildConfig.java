package com.ralvorio.data.accountactivity;

public final class BuildConfig {}
