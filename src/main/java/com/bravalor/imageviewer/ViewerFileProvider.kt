/*
 * A single-method source that fetches a file for a URL and reports the result through a callback.
 */
package com.bravalor.imageviewer

fun interface ViewerFileProvider {
    fun fetchFile(url: String, cb: FileResultCallback)
}
