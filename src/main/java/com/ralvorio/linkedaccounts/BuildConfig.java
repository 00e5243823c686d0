package com.ralvorio.linkedaccounts;

public final class BuildConfig {
}
