package com.ralvorio.accountactivitylistitem;

public final class BuildConfig {
}
