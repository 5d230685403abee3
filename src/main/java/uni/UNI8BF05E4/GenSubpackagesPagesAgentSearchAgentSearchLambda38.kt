/*
 * A no-argument function object holds six captured values and, when invoked, passes them unchanged
 * to invokeLambda38, returning its result.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class GenSubpackagesPagesAgentSearchAgentSearchLambda38(val ref0: Ref<*>, val ref1: Ref<*>, val ref2: Ref<*>, val ref3: Ref<*>, val function: (Any?, Any?) -> Any?, val ref4: Ref<*>) : () -> Any? {
    override fun invoke(): Any? {
        return GenSubpackagesPagesAgentSearchAgentSearch.invokeLambda38(ref0, ref1, ref2, ref3, function, ref4)
    }
}
