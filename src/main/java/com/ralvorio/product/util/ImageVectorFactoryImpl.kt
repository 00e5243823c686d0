/*
 * Implements that member-less interface, constructed from an Android Context.
 */
package com.ralvorio.product.util

import android.content.Context

class ImageVectorFactoryImpl(context: Context) : ImageVectorFactory
