/*
 * Holds the activeKind Ref given at construction and forwards it with each requested kind to
 * genSwitchKind, so every call targets that same Ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

// 切换 kind
internal class GenSwitchKindFn : (String) -> Unit {
    private val activeKind: Ref<String>
    constructor(activeKind: Ref<String>) : super() {
        this.activeKind = activeKind
    }
    override fun invoke(kind: String) {
        GenSubpackagesPagesImGroupFilesImGroupFiles.genSwitchKind(this.activeKind, kind)
    }
}
