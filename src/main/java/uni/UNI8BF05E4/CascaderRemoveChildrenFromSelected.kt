/*
 * Binds the field keys and selected-item set to a two-argument function that forwards a children
 * array and its level to the shared static routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class CascaderRemoveChildrenFromSelected(private val fieldKeys: ComputedRef<KeysType>, private val selectedItems: Set<String>): (UTSArray<UTSJSONObject>, Number) -> Unit {
    override operator fun invoke(children: UTSArray<UTSJSONObject>, level: Number) {
        GenUniModulesLimeCascaderComponentsLCascaderLCascader.`setup$lambda$86$gen_removeChildrenFromSelected_fn`(fieldKeys, selectedItems, children, level)
    }
}
