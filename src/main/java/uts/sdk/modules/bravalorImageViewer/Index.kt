/*
 * Opens the native image viewer: builds an ImageViewerBridge from the URL list, start index and
 * origin rectangle, and shows it.
 */
package uts.sdk.modules.bravalorImageViewer

import com.bravalor.imageviewer.ImageViewerBridge

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

/**
 * 打开原生图片查看器。
 *
 * 列表为空或没有 uni activity 时不做任何事。
 */
fun openNativeImageViewer(
	list: UTSArray<String>,
	index: Number,
	originX: Number,
	originY: Number,
	originW: Number,
	originH: Number,
	onFetchFile: (String, (String) -> Unit, (String) -> Unit) -> Unit,
	onSave: (String) -> Unit,
) {
	if (numberEquals(list.length, 0)) return
	val activity = UTSAndroid.getUniActivity()
	if (activity == null) return
	// Adapters wrap the fetch and save lambdas as the interface objects the bridge expects.
	val bridge = ImageViewerBridge(
		activity,
		list as List<String>,
		index,
		originX, originY, originW, originH,
		FileProviderAdapter(onFetchFile),
		SaveCallbackAdapter(onSave),
	)
	bridge.show()
}
