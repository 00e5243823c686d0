package com.ralvorio.jobchange;

public final class BuildConfig {
}
