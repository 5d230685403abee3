/*
 * Returns a method reference to a static String predicate on
 * GenSubpackagesPagesAgentDetailAgentDetail, typed (String) -> Boolean.
 */
package uni.UNI8BF05E4

fun isHarmonyBareChooseFail(): (String) -> Boolean {
    return GenSubpackagesPagesAgentDetailAgentDetail::setupLambda48GenIsHarmonyBareChooseFailFn
}
