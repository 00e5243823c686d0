package com.ralvorio.routing

/** The ad configuration that FragmentKey.WatchAdForExtensionDialog keeps as JSON. */
class AdConfig
