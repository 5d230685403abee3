/*
 * Turns loosely typed caller arguments into a start index and a thumbnail rectangle, then opens a
 * ViewerDialog with the file provider and save callback. The index and the coordinates accept any
 * Number and are converted with toInt and toFloat.
 */
package com.bravalor.imageviewer

import android.app.Activity
import android.graphics.RectF

/**
 * 图片查看器入口:按起始下标与缩略图原始矩形打开 ViewerDialog。
 */
class ImageViewerBridge(
    private val activity: Activity,
    private val urls: List<String>,
    private val startIndex: Number,
    private val originX: Number,
    private val originY: Number,
    private val originW: Number,
    private val originH: Number,
    private val fileProvider: ViewerFileProvider,
    private val saveCb: SaveRequestCallback
) {
    fun show() {
        // With no URLs, nothing is opened.
        if (urls.isEmpty()) return
        // The origin is given as left/top plus width/height. For example, x=10, y=20, w=100, h=50
        // becomes RectF(10, 20, 110, 70).
        ViewerDialog(
            activity, urls, startIndex.toInt(),
            RectF(originX.toFloat(), originY.toFloat(), (originX.toFloat() + originW.toFloat()), (originY.toFloat() + originH.toFloat())),
            fileProvider, saveCb
        ).show()
    }
}
