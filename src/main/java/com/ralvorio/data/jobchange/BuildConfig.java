package com.ralvorio.data.jobchange;

public final class BuildConfig {
}
