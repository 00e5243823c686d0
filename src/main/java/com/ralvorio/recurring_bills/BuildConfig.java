package com.ralvorio.recurring_bills;

public final class BuildConfig {
}
