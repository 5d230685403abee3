/*
 * Encodes text into a QR module grid with ZXing at level H, then renders that grid without Android
 * bitmap APIs. qrPixels scales the grid into greyscale rows with a light margin and, optionally, a
 * blank centre. pngDataUrl deflates those rows into a minimal PNG and returns it as a base64 data
 * URL. saveQrImageToAlbum decodes such a URL into a cache file for the photo album. The remaining
 * helpers build card contents and image file names.
 */
package uni.UNI8BF05E4

import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.Date
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.encodeURIComponent
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import java.io.File
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

// QR matrix of the text (level H, so the saved card's centre logo still scans); null when it does not fit.
fun encodeQr(text: String): QrEncodeResult? {
    val code = try {
        // Only WriterException, thrown when the text does not fit any QR version at level H, turns
        // into null; any other exception propagates.
        Encoder.encode(text, ErrorCorrectionLevel.H, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
    } catch (e: WriterException) {
        return null
    }
    val matrix = code.matrix
    val result = QrEncodeResult()
    result.version = code.version.versionNumber
    result.size = matrix.width
    result.mask = code.maskPattern
    val modules = UTSArray<Boolean>()
    for (y in 0 until matrix.height) {
        for (x in 0 until matrix.width) {
            // Modules are pushed row by row, so module (x, y) sits at index y * size + x.
            modules.push(matrix.get(x, y).toInt() == 1)
        }
    }
    result.modules = modules
    return result
}

// Content of a group card: the scanner joins by group number.
fun buildGroupCardContent(groupNo: String, convId: String): String {
    // Both values are percent-encoded, so an '&' or '=' inside them cannot split the pairs.
    return "groupNo=" + encodeURIComponent(groupNo) + "&convId=" + encodeURIComponent(convId)
}

// A user's card link on the site; the scanner adds the user.
fun buildUserCardUrl(userId: String, account: String): String {
    return resolveSiteUrl("/card/user?userId=" + encodeURIComponent(userId) + "&account=" + encodeURIComponent(account))
}

fun qrPngDataUrl(result: QrEncodeResult, scale: Number, margin: Number): String {
    // scale is pixels per module and margin is measured in modules; both are truncated to Int.
    return pngDataUrl(qrPixels(result, scale.toInt(), margin.toInt(), false))
}

// The saved image keeps the centre free for the logo.
fun qrLogoPngDataUrl(result: QrEncodeResult, scale: Number, margin: Number): String {
    return pngDataUrl(qrPixels(result, scale.toInt(), margin.toInt(), true))
}

fun qrImageFileName(name: String): String {
    // Each run of characters other than letters, digits, '_' or '-' becomes one '_', and edge
    // underscores are trimmed: "My Group!" gives "qr_My_Group_<ms>.png", and a name with nothing
    // left gives "card".
    val safe = name.replace(Regex("[^\\p{L}\\p{N}_-]+"), "_").trim('_')
    return "qr_" + (if (safe.isEmpty()) "card" else safe) + "_" + Date.now().toLong() + ".png"
}

// Writes the PNG data URL to a cache file and hands it to the host's album.
fun saveQrImageToAlbum(dataUrl: String, fileName: String): UTSPromise<Unit> {
    return UTSPromise(fun(resolve, reject) {
        val failed = fun(e: Any?) {
            showToast(ShowToastOptions(title = t("Mobile.Qr.saveFailed", emptyI18nParams(), "Failed to save"), icon = "none"))
            reject(e)
        }
        try {
            // Everything after the first comma is decoded; without a comma, indexOf gives -1 and
            // the whole string is decoded.
            val bytes = Base64.getDecoder().decode(dataUrl.substring(dataUrl.indexOf(",") + 1))
            // Anything thrown here is caught below and goes through failed, which shows the toast
            // and rejects.
            val context = UTSAndroid.getAppContext() ?: throw UTSError("no app context")
            val file = File(context.cacheDir, fileName)
            file.writeBytes(bytes)
            saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = file.absolutePath, success = fun(_res) {
                // The cache file is deleted whether the album call succeeds or fails.
                file.delete()
                showToast(ShowToastOptions(title = t("Mobile.Qr.saveSuccess", emptyI18nParams(), "Saved"), icon = "success"))
                resolve(Unit)
            }, fail = fun(err) {
                file.delete()
                failed(err)
            }))
        } catch (e: Throwable) {
            failed(e)
        }
    })
}

// Grey levels, one byte a pixel: 0 for a dark module, 255 for light.
private fun qrPixels(result: QrEncodeResult, scale: Int, margin: Int, logo: Boolean): Array<ByteArray> {
    val size = result.size.toInt()
    // With size 25, margin 4 and scale 8, side is (25 + 8) * 8 = 264 px.
    val side = (size + margin * 2) * scale
    // For size 25, logoFrom is 10 and logoTo is 15, so modules 10 to 14 on both axes (a 5×5
    // square) are left light, which level H error correction can recover.
    val logoFrom = size * 2 / 5
    val logoTo = size - logoFrom
    return Array(side) { py ->
        ByteArray(side) { px ->
            val x = px / scale - margin
            // Integer division maps a pixel to its module; values below 0 or at size and above
            // fall in the margin and stay light.
            val y = py / scale - margin
            val inside = x in 0 until size && y in 0 until size
            val inLogo = logo && x in logoFrom until logoTo && y in logoFrom until logoTo
            if (inside && !inLogo && result.getModule(x, y)) 0 else 255.toByte()
        }
    }
}

// An 8-bit greyscale PNG (IHDR, one IDAT, IEND) as a data URL.
private fun pngDataUrl(rows: Array<ByteArray>): String {
    val side = rows.size
    val raw = ByteArrayOutputStream()
    // use closes the stream, which finishes the zlib data before raw is read; IDAT expects zlib
    // format, which DeflaterOutputStream writes.
    DeflaterOutputStream(raw).use { out ->
        for (row in rows) {
            // Every scanline starts with filter type 0 (None), as PNG requires.
            out.write(0)
            out.write(row)
        }
    }
    val png = ByteArrayOutputStream()
    png.write(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A))
    val header = ByteArrayOutputStream()
    // Width and height are both side, written as 4-byte big-endian integers.
    header.write(intBytes(side))
    header.write(intBytes(side))
    header.write(byteArrayOf(8, 0, 0, 0, 0))
    pngChunk(png, "IHDR", header.toByteArray())
    pngChunk(png, "IDAT", raw.toByteArray())
    pngChunk(png, "IEND", ByteArray(0))
    return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray())
}

private fun pngChunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
    val typeBytes = type.toByteArray(Charsets.US_ASCII)
    val crc = CRC32()
    crc.update(typeBytes)
    crc.update(data)
    // The CRC covers the type and the data but not the length, and crc.value is cut to its low 32
    // bits.
    out.write(intBytes(data.size))
    out.write(typeBytes)
    out.write(data)
    out.write(intBytes(crc.value.toInt()))
}

private fun intBytes(v: Int): ByteArray {
    // Big-endian bytes: 264 becomes 00 00 01 08.
    return byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
}
