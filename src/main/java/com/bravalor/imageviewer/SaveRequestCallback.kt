/*
 * A single-method callback that receives the URL the user chose to save.
 */
package com.bravalor.imageviewer

fun interface SaveRequestCallback {
    fun onSaveRequested(url: String)
}
