package com.ralvorio.statements;

public final class BuildConfig {}
