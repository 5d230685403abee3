/*
 * Cached math render result: an image data URL, its width and height, and result HTML.
 */
package uni.UNI8BF05E4

open class MathRenderCacheEntry {
    open var imageDataURL: String = ""
    open var width: Number = 0
    open var height: Number = 0
    open var resultHtml: String = ""
}
