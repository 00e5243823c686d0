package com.ralvorio.earninpayroll;

public final class BuildConfig {
}
