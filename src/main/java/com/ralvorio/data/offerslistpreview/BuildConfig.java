package com.ralvorio.data.offerslistpreview;

public final class BuildConfig {
}
