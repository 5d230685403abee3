/*
 * Captures the field keys and the per-level columns array, so callers invoke it with a level and
 * an optional column that may be null.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class CascaderSetItems(private val fieldKeys: ComputedRef<KeysType>, private val items: UTSArray<UTSArray<UTSJSONObject>>): (Number, UTSArray<UTSJSONObject>?) -> Unit {
    override operator fun invoke(level: Number, column: UTSArray<UTSJSONObject>?) {
        GenUniModulesLimeCascaderComponentsLCascaderLCascader.`setup$lambda$86$gen_setItems_fn`(fieldKeys, items, level, column)
    }
}
