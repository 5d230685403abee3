/*
 * Stateless singleton that adapts gen_handleActionVideoDownload_fn to a one-argument function type
 * and forwards row m unchanged.
 */
package uni.UNI8BF05E4

internal object HandleActionVideoDownload:
    (
         m: ImMsgRow
    ) -> Unit {
    override fun invoke(
         m: ImMsgRow
    ): Unit {
        return gen_handleActionVideoDownload_fn(
         m
        )
    }
}
