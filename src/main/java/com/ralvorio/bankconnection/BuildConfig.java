package com.ralvorio.bankconnection;

public final class BuildConfig {
}
