/*
 * Contract for preloading a list of image URLs, suspending until done.
 */
package com.ralvorio.ui.util.images

interface CoilImageLoader {

    suspend fun loadImagesIntoCache(urlList: ArrayList<String>)
}
