/*
 * Passes each url and token pair to gen_handleBinaryUrlDownload_fn and keeps no state.
 */
package uni.UNI8BF05E4

class HandleBinaryUrlDownload: Function2<String, String, Unit> {
    override operator fun invoke(url: String, token: String) {
        return gen_handleBinaryUrlDownload_fn(url, token);
    }
}
