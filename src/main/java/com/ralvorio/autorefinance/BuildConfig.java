package com.ralvorio.autorefinance;

public final class BuildConfig {
}
