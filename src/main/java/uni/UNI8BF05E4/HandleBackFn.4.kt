/*
 * Stateless singleton callback that delegates straight to genHandleBack and keeps no state.
 */
package uni.UNI8BF05E4

object HandleBackFn: () -> Unit {
	override fun invoke() = GenSubpackagesPagesImGroupInfoImGroupInfo.genHandleBack()
}
