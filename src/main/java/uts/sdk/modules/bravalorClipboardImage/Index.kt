package uts.sdk.modules.bravalorClipboardImage

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import io.dcloud.uts.Date
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console
import io.dcloud.uts.toString

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Synchronously probe whether the system clipboard currently holds an image.
 *
 * Calls ClipboardManager.getPrimaryClipDescription, which only reads the
 * clipboard MIME metadata, not the clip content.
 *
 * Treated as "image present" if at least one MIME type matches "image/".
 */
fun probeClipboardImage(onResult: (Boolean, String) -> Unit) {
	val activity = UTSAndroid.getUniActivity()
	if (activity == null) {
		onResult(false, "")
		return
	}
	val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
	val desc = cm.getPrimaryClipDescription()
	// The wildcard accepts any image subtype. A null description counts as no image.
	if (desc != null && desc.hasMimeType("image/*")) {
		// Use clip timestamp as the most-stable cheap identifier. The actual
		// bytes are NOT read here.
		onResult(true, "clip-" + desc.getTimestamp())
		return
	}
	onResult(false, "")
}

/**
 * Take the first clipboard item that carries a URI, decode it as an image and
 * write it as a JPEG into the app's cache directory so downstream code can
 * treat it like a normal file path.
 */
fun readClipboardImageFile(success: (String) -> Unit, fail: (String, String) -> Unit) {
	val activity = UTSAndroid.getUniActivity()
	if (activity == null) {
		fail("NO_ACTIVITY", "no uni activity")
		return
	}
	val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
	val clip = cm.getPrimaryClip()
	if (clip == null || clip.getItemCount() <= 0) {
		fail("EMPTY", "clipboard empty")
		return
	}
	var uri: Uri? = null
	// Only the first item with a URI is used. Items without one are skipped, and the URI's type is
	// not checked here.
	for (i in 0 until clip.getItemCount()) {
		val item = clip.getItemAt(i)
		if (item == null) continue
		if (item.getUri() != null) {
			uri = item.getUri()
			break
		}
	}
	if (uri == null) {
		fail("EMPTY", "clipboard has no image uri")
		return
	}

	var ins: InputStream? = null
	var outs: FileOutputStream? = null
	try {
		ins = activity.getContentResolver().openInputStream(uri)
		if (ins == null) {
			fail("READ", "openInputStream returned null")
			// Returning inside try still runs finally, so any opened stream gets closed.
			return
		}
		// Decoding is the only image check: content that is not an image yields null here.
		val bmp: Bitmap? = BitmapFactory.decodeStream(ins)
		if (bmp == null) {
			fail("DECODE", "clipboard content is not a decodable image")
			return
		}
		val dir = File(activity.getCacheDir(), "clipboard")
		if (!dir.exists()) {
			dir.mkdirs()
		}
		val outFile = File(dir, "clipboard_" + Date.now().toString(10) + ".jpg")
		outs = FileOutputStream(outFile)
		bmp.compress(Bitmap.CompressFormat.JPEG, 92, outs)
		outs.flush()
		// Pixel memory is freed once the JPEG is written, so bmp must not be used after this.
		bmp.recycle()
		success(outFile.getAbsolutePath())
	} catch (e: Throwable) {
		// An exception thrown by success itself also lands here and is reported as READ.
		fail("READ", "" + e)
	} finally {
		// Separate try blocks, so a failed input close does not skip closing the output.
		try {
			if (ins != null) ins.close()
		} catch (e: Throwable) {
			console.error("clipboard close input failed", "" + e)
		}
		try {
			if (outs != null) outs.close()
		} catch (e: Throwable) {
			console.error("clipboard close output failed", "" + e)
		}
	}
}
