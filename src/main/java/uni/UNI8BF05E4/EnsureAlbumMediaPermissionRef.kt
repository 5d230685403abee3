/*
 * A function object that takes a tag string and returns a promise of a media permission result. It
 * passes the captured resolver, which yields an array of strings, along with the tag to
 * GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class EnsureAlbumMediaPermissionRef(private val resolveAlbumMediaPermission: KFunction<UTSArray<String>>) : (String) -> UTSPromise<GenPagesMessageChat.MediaPermissionResult> {
    override fun invoke(UtsTag: String): UTSPromise<GenPagesMessageChat.MediaPermissionResult> {
        return GenPagesMessageChat.`setup$lambda$388$gen_ensureAlbumMediaPermission_fn`(this.resolveAlbumMediaPermission, UtsTag)
    }
}
