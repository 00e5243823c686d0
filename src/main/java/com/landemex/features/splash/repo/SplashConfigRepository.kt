package com.landemex.features.splash.repo

/**
 * Repository containing information on splash screen/welcome animation.
 */
interface SplashConfigRepository
