package uts.sdk.modules.bravalorImageViewer

import com.bravalor.imageviewer.SaveRequestCallback

/**
 * 适配 com.bravalor.imageviewer.SaveRequestCallback —— 把 onSaveRequested 转为
 * 单参 handler。
 */
open class SaveCallbackAdapter(
	private var handler: (String) -> Unit,
) : SaveRequestCallback {
	/**
	 * Forwards the requested url unchanged. Nothing is saved here.
	 */
	override fun onSaveRequested(url: String) {
		handler(url)
	}
}
