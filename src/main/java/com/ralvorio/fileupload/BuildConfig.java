package com.ralvorio.fileupload;

public final class BuildConfig {
}
