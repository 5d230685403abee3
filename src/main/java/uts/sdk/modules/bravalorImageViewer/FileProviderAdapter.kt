package uts.sdk.modules.bravalorImageViewer

import com.bravalor.imageviewer.FileResultCallback
import com.bravalor.imageviewer.ViewerFileProvider

/**
 * 实现 com.bravalor.imageviewer.ViewerFileProvider —— 把本 UTS 层的回调
 * `(url, onReady, onFailed)` 转换为 lib 期望的接口方法 `(url, callback)`。
 *
 * onFetchFile 通过 onReady/onFailed 之一回调。
 */
open class FileProviderAdapter(
	private var fetcher: (String, (String) -> Unit, (String) -> Unit) -> Unit,
) : ViewerFileProvider {
	override fun fetchFile(url: String, cb: FileResultCallback) {
		// The url is passed back with each result, so the library can tell which request finished.
		fetcher(url, { path ->
			cb.onFileReady(url, path)
		}, { reason ->
			cb.onFileFailed(url, reason)
		})
	}
}
