package com.bravalor.imageviewer

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * 单页:SubsamplingScaleImageView(缩放/平移/双击)+ 加载进度 / 失败重试 + 单击关闭 / 长按保存。
 */
internal class PageView(
    context: Context,
    private val close: () -> Unit,
    private val save: (String) -> Unit,
    private val files: ViewerFileProvider,
    private val fileCache: MutableMap<String, String>
) : FrameLayout(context) {
    val ssiv: SubsamplingScaleImageView = SubsamplingScaleImageView(context)
    private val spinner = ProgressBar(context)
    private val errText = TextView(context)
    /**
     * The URL this page currently shows. It stays empty until the first load, and the retry,
     * long-press and fetch-callback checks all compare against it.
     */
    private var url: String = ""
    /**
     * The local path last handed to applyFile; it is cleared at every load.
     */
    private var fileUrl: String = ""

    init {
        setBackgroundColor(Color.TRANSPARENT)
        ssiv.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // 按 EXIF 方向显示
        ssiv.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF)
        ssiv.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
            override fun onReady() {
                spinner.visibility = View.GONE
                // 长图(宽高比比视图更窄):以满屏宽为最小缩放,并把显示定位到图片顶端。
                // 其他图片:按 SSIV 计算的最小缩放设定最大缩放与双击缩放。
                val turned = isTurned()
                val fullWidth = if (turned) ssiv.sHeight else ssiv.sWidth
                val fullHeight = if (turned) ssiv.sWidth else ssiv.sHeight
                // Sizes are zero before layout or before the image size is known; in that case no
                // zoom limits are set.
                if (fullWidth > 0 && fullHeight > 0 && width > 0 && height > 0) {
                    // Compares aspect ratios. For example, a 1000x5000 image in a 1080x1920 view
                    // gives 5.0 > 1.78, so it is treated as a long image.
                    if (fullHeight / fullWidth.toFloat() > height.toFloat() / width) {
                        // fit makes the image exactly as wide as the view. With the numbers above,
                        // fit is 1.08, the max scale is max(8.64, 3) = 8.64, and the double-tap
                        // scale is min(3.24, 8.64) = 3.24.
                        val fit = width / fullWidth.toFloat()
                        val minScale = fit
                        val maxScale = Math.max(minScale * 8f, 3f)
                        ssiv.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                        ssiv.setMinScale(minScale)
                        ssiv.setMaxScale(maxScale)
                        ssiv.setDoubleTapZoomScale(Math.min(minScale * 3f, maxScale))
                        // Centring at source y = height/2/minScale maps source row 0 to the top
                        // edge of the view.
                        ssiv.setScaleAndCenter(minScale, PointF(0f, height / 2f / minScale))
                        // Returning here skips the general limits below.
                        return
                    }
                    // For other images, minScale is SSIV's CENTER_INSIDE fit set by applyFile. For
                    // example, 0.5 gives a max scale of 2.0 and a double-tap scale of 1.25.
                    val my = ssiv.minScale
                    if (my > 0) {
                        ssiv.setMaxScale(my * 4f)
                        ssiv.setDoubleTapZoomScale(my * 2.5f)
                    }
                }
            }

            // Full-image and preview failures both end in the same state: the spinner is hidden
            // and the retry text is shown.
            override fun onImageLoadError(e: Exception) {
                spinner.visibility = View.GONE
                errText.visibility = View.VISIBLE
            }

            override fun onPreviewLoadError(e: Exception) {
                spinner.visibility = View.GONE
                errText.visibility = View.VISIBLE
            }
        })
        addView(ssiv)

        spinner.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        addView(spinner)

        errText.text = "加载失败，点击重试"
        errText.setTextColor(Color.WHITE)
        errText.textSize = 15f
        errText.gravity = Gravity.CENTER
        val pad = (16 * resources.displayMetrics.density).toInt()
        errText.setPadding(pad * 2, pad, pad * 2, pad)
        errText.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        errText.visibility = View.GONE
        // A tap on the error text calls load with the same URL. Because the page is in the error
        // state, load drops the cached path and fetches again.
        errText.setOnClickListener { if (url.isNotEmpty()) load(url) }
        addView(errText)

        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                close()
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                if (url.isNotEmpty()) save(url)
            }
        })
        // View only runs SSIV's own touch handling, including pan and pinch, for events where the
        // detector returns false.
        ssiv.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
        }
    }

    /** 加载指定 URL;同一 URL 且不在错误态时不重新加载。 */
    fun load(newUrl: String) {
        // Returns early for the same URL unless the page is showing an error. A same-URL call in
        // the error state is a retry, so the cached path is removed to force a new fetch.
        if (newUrl == url && errText.visibility != View.VISIBLE) return
        if (newUrl == url) fileCache.remove(newUrl)
        url = newUrl
        fileUrl = ""
        errText.visibility = View.GONE
        spinner.visibility = View.VISIBLE
        // Clears the previous image so it is not shown while the new one loads.
        ssiv.recycle()

        // A cached path skips the provider entirely.
        val cached = fileCache[newUrl]
        if (cached != null) {
            applyFile(cached)
            return
        }

        files.fetchFile(url, object : FileResultCallback {
            override fun onFileReady(u: String, path: String) {
                // Ignores results for a URL this page has moved away from, so a slow fetch cannot
                // replace a newer image.
                if (u != url) return
                fileCache[u] = path
                applyFile(path)
            }

            override fun onFileFailed(u: String, message: String) {
                if (u != url) return
                spinner.visibility = View.GONE
                // An empty message shows only the base text; otherwise the message is added on a
                // second line.
                errText.text = if (message.isEmpty()) "加载失败，点击重试" else "加载失败，点击重试\n$message"
                errText.visibility = View.VISIBLE
            }
        })
    }

    private fun applyFile(path: String) {
        fileUrl = path
        val p = if (path.startsWith("file://")) path else "file://$path"
        // Resets the scale type in case a previous long image left SCALE_TYPE_CUSTOM set.
        ssiv.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
        ssiv.setImage(ImageSource.uri(p))
    }

    /**
     * 当前可见图片矩形(本 PageView 坐标系内):由视图中心对应的源坐标与当前缩放推算图片边界,
     * 再裁剪到视图范围内。未就绪或可见区域不足 1 像素时返回 null。
     */
    fun visibleImageRect(): RectF? {
        if (!ssiv.isReady) return null
        val s = ssiv.state ?: return null
        val scale = s.scale
        if (scale <= 0f) return null
        val vw = width.toFloat()
        val vh = height.toFloat()
        if (vw <= 0 || vh <= 0) return null
        val turned = isTurned()
        val sw = if (turned) ssiv.sHeight else ssiv.sWidth
        val sh = if (turned) ssiv.sWidth else ssiv.sHeight
        if (sw <= 0 || sh <= 0) return null
        val cx = vw / 2f
        val cy = vh / 2f
        val c = ssiv.viewToSourceCoord(PointF(cx, cy)) ?: return null
        // Each image corner is projected as viewCentre + (sourceCorner - c) * scale. For example,
        // in a 1000x2000 view with c=(500,500), scale 0.5 and a 1000x1000 source, this gives left
        // 250, top 750, right 750 and bottom 1250.
        val left = cx + (0f - c.x) * scale
        val top = cy + (0f - c.y) * scale
        val right = cx + (sw.toFloat() - c.x) * scale
        val bottom = cy + (sh.toFloat() - c.y) * scale
        // When the image is zoomed past the view, its edges are clamped to 0 and to the view size.
        val cl = Math.max(0f, left)
        val ct = Math.max(0f, top)
        val cr = Math.min(vw, right)
        val cb = Math.min(vh, bottom)
        return if (cr - cl < 1f || cb - ct < 1f) null else RectF(cl, ct, cr, cb)
    }

    /**
     * Frees the image held by SSIV.
     */
    fun release() = ssiv.recycle()

    // sWidth/sHeight are the file's own sides; an EXIF turn of 90 or 270 swaps them on screen.
    private fun isTurned() = ssiv.appliedOrientation == SubsamplingScaleImageView.ORIENTATION_90 ||
        ssiv.appliedOrientation == SubsamplingScaleImageView.ORIENTATION_270
}
