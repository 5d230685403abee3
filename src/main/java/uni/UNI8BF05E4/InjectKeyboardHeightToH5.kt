/*
 * Creates a callback taking a Number that forwards it, with captured code builders, evalBridgeJS
 * and both latest-injected Ref boxes, to setupLambda48GenInjectKeyboardHeightToH5Fn.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

fun injectKeyboardHeightToH5(latestInjectedKeyboardHeight: Ref.ObjectRef<Number>, buildBridgeCode: KFunction<String>, evalBridgeJS: KFunction<Unit>, buildKeyboardHeightInjectCode: KFunction<String>, latestInjectedSafeAreaBottom: Ref.ObjectRef<Number>): (Number) -> Unit {
    return { p0: Number -> GenSubpackagesPagesAgentDetailAgentDetail.setupLambda48GenInjectKeyboardHeightToH5Fn(latestInjectedKeyboardHeight, buildBridgeCode, evalBridgeJS, buildKeyboardHeightInjectCode, latestInjectedSafeAreaBottom, p0); }
}
