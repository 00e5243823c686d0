package com.landemex.core;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Used for Glide
 */
public final class RalvorioGlideModule extends AppGlideModule {}
