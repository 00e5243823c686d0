package com.ralvorio.promotions.presentation;

public final class BuildConfig {
}
