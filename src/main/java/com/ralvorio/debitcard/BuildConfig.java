package com.ralvorio.debitcard;

public final class BuildConfig {
}
