// Stand-in for SubsamplingScaleImageView's image source (the library is served only as an AAR): an image named by URI.
package com.davemorrissey.labs.subscaleview

import android.net.Uri

class ImageSource private constructor(val uri: Uri) {
    companion object {
        private const val FILE_SCHEME = "file:///"

        // A bare path is taken as a file; "file://", "content://" and other URIs are kept as given.
        @JvmStatic
        fun uri(uri: String): ImageSource {
            var u = uri
            if (!u.contains("://")) {
                if (u.startsWith("/")) {
                    u = u.substring(1)
                }
                u = FILE_SCHEME + u
            }
            return ImageSource(Uri.parse(u))
        }
    }
}
