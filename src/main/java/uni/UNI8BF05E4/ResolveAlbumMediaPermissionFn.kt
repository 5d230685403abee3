/*
 * Exposes GenPagesMessageChat.resolveAlbumMediaPermissionFn as a one-argument function from an OS
 * name to an array of strings.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * It is a singleton object because it captures no state; every call depends only on osName.
 */
internal object ResolveAlbumMediaPermissionFn: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_resolveAlbumMediaPermission_fn", "setup\$lambda\$388\$gen_resolveAlbumMediaPermission_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSArray;", 0), Function1<String, UTSArray<String>> {
    override fun invoke(osName: String): UTSArray<String> {
        return GenPagesMessageChat.resolveAlbumMediaPermissionFn(osName)
    }
}
