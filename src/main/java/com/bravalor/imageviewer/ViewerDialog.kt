/*
 * Shows a fullscreen, non-cancelable dialog whose only content is a PagerHost. The pager's close
 * request dismisses the dialog, and dismissal then releases the pager. The Back key and
 * onBackPressed both call closeWithTransition, so the dialog exits through the pager's animation
 * instead of by cancellation. A save request opens a one-item list, and picking that item passes
 * the URL to the save callback.
 */
package com.bravalor.imageviewer

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.ViewGroup

/** Fullscreen viewer dialog hosting [PagerHost] over the whole screen. */
internal class ViewerDialog(
    activity: Activity,
    urls: List<String>,
    index: Int,
    exitRect: RectF,
    fileProvider: ViewerFileProvider,
    saveCb: SaveRequestCallback,
) : Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    /**
     * Closing calls dismiss(), which in turn runs the dismiss listener below to release the pages
     * and animator.
     */
    private val pager = PagerHost(activity, urls, index, exitRect, fileProvider,
        close = { dismiss() },
        save = { url ->
            AlertDialog.Builder(activity)
                .setItems(arrayOf("\u4fdd\u5b58\u56fe\u7247")) { _, _ -> saveCb.onSaveRequested(url) }
                .setNegativeButton("\u53d6\u6d88", null)
                .show()
        },
    )

    init {
        setCancelable(false)
        setContentView(pager, ViewGroup.LayoutParams(-1, -1))
        // Make the window itself transparent so only PagerHost's own black
        // scrim shows behind the image.
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(0f)

        // Back: run the close transition (no-op if already closing).
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Only key-up acts here, and closeWithTransition ignores repeat calls once closing
                // has started.
                pager.closeWithTransition()
                true
            } else {
                false
            }
        }
        setOnDismissListener { pager.release() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        pager.closeWithTransition()
    }

    override fun show() {
        super.show()
        // After showing, the window is sized to match the screen in both directions.
        window?.setLayout(-1, -1)
    }
}
