/*
 * A stateless singleton that passes a segment, a flag and a class string to the page's class
 * routine.
 */
package uni.UNI8BF05E4

internal object SetupSegClassOf: (GenPagesMessageChat.ImSeg, Boolean, String) -> String {
	override fun invoke(seg: GenPagesMessageChat.ImSeg, oc: Boolean, quickCls: String): String {
		return GenPagesMessageChat.setupLambda388GenSegClassOfFn(seg, oc, quickCls)
	}
}
