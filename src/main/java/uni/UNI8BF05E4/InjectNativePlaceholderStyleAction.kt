/*
 * Exposes gen_injectNativePlaceholderStyle_fn as a function object that takes a web view element
 * and returns nothing.
 */
package uni.UNI8BF05E4

import uts.sdk.modules.DCloudUniWebView.UniWebViewElement

internal object InjectNativePlaceholderStyleAction : Function1<UniWebViewElement, Unit> {
    override fun invoke(webViewComponent: UniWebViewElement) {
        gen_injectNativePlaceholderStyle_fn(webViewComponent)
    }
}
