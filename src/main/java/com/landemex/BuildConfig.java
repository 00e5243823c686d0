package com.landemex;

public final class BuildConfig {
}
