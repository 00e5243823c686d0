package com.ralvorio.restoreandrecoveries;

public final class BuildConfig
{
}
