package com.ralvorio.data.bankconnection;

public final class BuildConfig {
}
