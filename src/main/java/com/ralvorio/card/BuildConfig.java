package com.ralvorio.card;

public final class BuildConfig {
}
