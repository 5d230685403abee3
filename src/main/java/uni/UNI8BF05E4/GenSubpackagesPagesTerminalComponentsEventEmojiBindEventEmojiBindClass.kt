/*
 * Registers GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind with the runtime as
 * a component. All of its static option fields are passed straight through without casts. The
 * setup lambda narrows the public instance to the concrete class before delegating.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The instance factory discards renderer and builds the component from the internal instance only.
 * Adding a renderer-taking constructor to the class would have no effect unless this lambda is
 * changed too.
 */
val GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBindClass = CreateVueComponent(GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind::class, fun(): VueComponentOptions {
    // The value "component" rather than "page" marks this as an embeddable child; the page
    // registrations in this package pass "page".
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.inheritAttrs,
        inject = GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.inject, props = GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.props, propsNeedCastKeys = GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.emits, components = GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.components, styles = GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.setup(props as GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind { return GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind(instance) })
