package com.ralvorio.data.carinsurance;

public final class BuildConfig {
}
