/*
 * Bundles what gen_installComposerObserver_fn needs into a no-argument callback. It holds a lookup
 * for the editor element, a shared holder for a stop function, and two function references: one
 * for layout handling and one for placeholder styling. Calling it forwards all four values
 * unchanged.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniEditor.UniEditorElement
import kotlin.reflect.KFunction

internal class InstallComposerObserverAction : Function0<Unit> {
    private var resolveEditorElement: Function0<UniEditorElement?>
    /**
     * Shared holder, so a stop function stored here by one party is visible to the others holding
     * it.
     */
    private var stopNativeComposerLayout: Ref.ObjectRef<Function0<Unit>?>
    private var handleNativeComposerLayout: KFunction<Unit>
    private var injectNativePlaceholderStyle: KFunction<Unit>
    constructor(resolveEditorElement: Function0<UniEditorElement?>, stopNativeComposerLayout: Ref.ObjectRef<Function0<Unit>?>, handleNativeComposerLayout: KFunction<Unit>, injectNativePlaceholderStyle: KFunction<Unit>) : super() {
        this.resolveEditorElement = resolveEditorElement
        this.stopNativeComposerLayout = stopNativeComposerLayout
        this.handleNativeComposerLayout = handleNativeComposerLayout
        this.injectNativePlaceholderStyle = injectNativePlaceholderStyle
    }
    override fun invoke() {
        gen_installComposerObserver_fn(resolveEditorElement, stopNativeComposerLayout, handleNativeComposerLayout, injectNativePlaceholderStyle)
    }
}
