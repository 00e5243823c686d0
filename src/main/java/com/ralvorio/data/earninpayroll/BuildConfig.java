package com.ralvorio.data.earninpayroll;

public final class BuildConfig {
}
