/*
 * Wraps gen_pad2_fn as a Number-to-String function object, passing each value through unchanged.
 */
package uni.UNI8BF05E4

class Pad2Function : Function1<Number, String> {
    override fun invoke(v: Number): String {
        return GenPagesMessageMergeForwardDetail.gen_pad2_fn(v)
    }
}
