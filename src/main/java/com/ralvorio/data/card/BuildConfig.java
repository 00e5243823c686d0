package com.ralvorio.data.card;

public final class BuildConfig {
}
