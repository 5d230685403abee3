/*
 * Produces a no-argument callback returning Boolean that forwards captured code builders, the
 * component instance and shared Ref state to setupLambda48GenInjectBridgeOnceFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniWebView.WebviewContext

/**
 * The two latest-injected values, the web view context and the reported flag are shared mutable
 * boxes, so each invocation sees their current contents rather than values fixed at creation.
 */
fun injectBridgeOnce(latestInjectedSafeAreaBottom: Ref.ObjectRef<Number>, readNativeSafeAreaBottom: KFunction<Number>, buildBridgeCode: KFunction<String>, appWebViewBridgeContext: Ref.ObjectRef<WebviewContext?>, instance: ComponentInternalInstance, buildKeyboardHeightInjectCode: KFunction<String>, latestInjectedKeyboardHeight: Ref.ObjectRef<Number>, buildPendingChatDraftInjectCode: KFunction<String>, appWebViewBridgeReported: Ref.BooleanRef): () -> Boolean {
    return { -> GenSubpackagesPagesAgentDetailAgentDetail.setupLambda48GenInjectBridgeOnceFn(latestInjectedSafeAreaBottom, readNativeSafeAreaBottom, buildBridgeCode, appWebViewBridgeContext, instance, buildKeyboardHeightInjectCode, latestInjectedKeyboardHeight, buildPendingChatDraftInjectCode, appWebViewBridgeReported); }
}
