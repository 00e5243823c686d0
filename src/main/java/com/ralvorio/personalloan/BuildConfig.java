package com.ralvorio.personalloan;

public final class BuildConfig {
}
