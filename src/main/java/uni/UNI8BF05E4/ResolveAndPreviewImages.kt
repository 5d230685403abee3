/*
 * Opens an image preview for a tapped attachment, or shows a toast and stops when that attachment
 * is not an image. It collects a display URL for each image attachment in the list, resolves the
 * tapped file's URL the same way, and previews the gallery starting at that image. Auth-protected
 * URLs are fetched and cached in the shared map by raw URL, so later previews skip the fetch.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun resolveAndPreviewImages(
    getAttachmentMimeType: (att: Any?) -> String,
    file: Any?,
    t: (key: String) -> String,
    attachments: UTSArray<Any>,
    getAttachmentRawUrl: (att: Any?) -> String,
    resolvedAttachmentImages: Map<String, String>
) {
    val mime = getAttachmentMimeType.invoke(file);
    // A MIME type with no "image/" in it (indexOf gives -1) counts as non-image; for example
    // "application/pdf" gets the toast.
    if (mime.indexOf("image/") < 0) {
        uni_showToast(ShowToastOptions(title = t("Mobile.Chat.previewTypeUnsupported"), icon = "none", duration = 1500));
        return;
    }
    val urls = UTSArray<String>();
    val count = attachments.length;
    var i: Number = 0;
    while (i < count) {
        val att = attachments[i];
        i++;
        val m = getAttachmentMimeType.invoke(att);
        if (m.indexOf("image/") < 0) {
            continue;
        }
        val rawUrl = getAttachmentRawUrl.invoke(att);
        var displayUrl = normalizePreviewImageUrl(rawUrl);
        if (isAuthProtectedFileUrl(rawUrl)) {
            val cached = resolvedAttachmentImages.get(rawUrl);
            if (cached != null) {
                displayUrl = cached;
            } else {
                try {
                    displayUrl = await(fetchAuthProtectedFileDisplayUrl(rawUrl));
                }
                catch (e: Throwable) {
                    // A failed fetch leaves an empty URL, which is neither cached nor added, so
                    // that image drops out of the gallery and the rest of the preview still runs.
                    displayUrl = "";
                };
            }
            // Remember the resolved display URL for later previews
            if (displayUrl.length > 0) {
                resolvedAttachmentImages.set(rawUrl, displayUrl);
            }
        }
        if (displayUrl.length > 0) {
            urls.push(displayUrl);
        }
    }
    // The tapped file is resolved again here, but this result is not written to the cache.
    val fileRawUrl = getAttachmentRawUrl.invoke(file);
    var current = normalizePreviewImageUrl(fileRawUrl);
    if (isAuthProtectedFileUrl(fileRawUrl)) {
        val cached = resolvedAttachmentImages.get(fileRawUrl);
        if (cached != null) {
            current = cached;
        } else {
            try {
                current = await(fetchAuthProtectedFileDisplayUrl(fileRawUrl));
            }
            catch (e: Throwable) {
                current = "";
            };
        }
    }
    // Nothing is shown when no image URL resolved or the tapped file's URL came back empty.
    if (urls.length > 0 && current.length > 0) {
        previewImageCompat(urls, current);
    }
}
