package com.ralvorio.accountactivity;

public final class BuildConfig {}
