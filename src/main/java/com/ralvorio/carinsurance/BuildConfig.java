package com.ralvorio.carinsurance;

public final class BuildConfig {
}
