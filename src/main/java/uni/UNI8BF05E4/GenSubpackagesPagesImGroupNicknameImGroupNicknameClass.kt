/*
 * Binds the group nickname page class into the component runtime. CreateVueComponent gets the
 * class, a factory that builds VueComponentOptions from the companion's props, emits, injections,
 * child components and styles, and a factory that creates the page from the internal instance and
 * renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesImGroupNicknameImGroupNicknameClass = CreateVueComponent(GenSubpackagesPagesImGroupNicknameImGroupNickname::class, fun(): VueComponentOptions {
    // Setup is forwarded to the companion with the public instance cast to the page class, and its
    // return value is passed back unchanged.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImGroupNicknameImGroupNickname.inheritAttrs,
        inject = GenSubpackagesPagesImGroupNicknameImGroupNickname.inject, props = GenSubpackagesPagesImGroupNicknameImGroupNickname.props, propsNeedCastKeys = GenSubpackagesPagesImGroupNicknameImGroupNickname.propsNeedCastKeys,
        emits = GenSubpackagesPagesImGroupNicknameImGroupNickname.emits, components = GenSubpackagesPagesImGroupNicknameImGroupNickname.components, styles = GenSubpackagesPagesImGroupNicknameImGroupNickname.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImGroupNicknameImGroupNickname.setup(props as GenSubpackagesPagesImGroupNicknameImGroupNickname) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImGroupNicknameImGroupNickname { return GenSubpackagesPagesImGroupNicknameImGroupNickname(instance, renderer) })
