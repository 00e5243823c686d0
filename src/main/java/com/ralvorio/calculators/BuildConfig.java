package com.ralvorio.calculators;

public final class BuildConfig {
}
