package uni.UNI8BF05E4

/**
 * Holds no state; the permission string comes from the delegate on each call.
 */
internal object ResolveAlbumMediaPermission : () -> String {
  override operator fun invoke(): String {
    return gen_resolveAlbumMediaPermission_fn()
  }
}
