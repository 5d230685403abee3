/*
 * Exposes gen_handleRowMenuPopTap_fn as a stateless singleton callback with no captured values.
 */
package uni.UNI8BF05E4

internal object RowMenuPopTapHandler : () -> Unit {
  override fun invoke() {
    return GenPagesMessageMessageContent.gen_handleRowMenuPopTap_fn()
  }
}
