/*
 * Wraps the cascader's select handler as a callable object: each value it needs is captured at
 * construction and passed, together with the call's key, index and selection flag, to one static
 * function of GenUniModulesLimeCascaderComponentsLCascaderLCascader.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * As a (Any?, Number, Boolean) -> Unit, an instance can be passed wherever such a three-argument
 * function is expected; it keeps no state beyond the captured references.
 */
class CascaderHandleSelect(private val props: GenUniModulesLimeCascaderComponentsLCascaderLCascader, private val items: UTSArray<UTSArray<UTSJSONObject>>, private val selectedIndexes: UTSArray<Number>, private val realColumns: ComputedRef<UTSArray<UTSJSONObject>>, private val fieldKeys: ComputedRef<KeysType>, private val selectedValue: UTSArray<String>, private val cancelSelect: (value: String, level: Number, length: Number, item: UTSJSONObject) -> Unit, private val chooseSelect: (value: String, level: Number, length: Number, item: UTSJSONObject) -> Unit, private val uniCloudColumns: Ref<UTSArray<UTSJSONObject>>, private val cache: Map<String, UTSArray<UTSJSONObject>>, private val instance: ComponentInternalInstance): (Any?, Number, Boolean) -> Unit {
    override operator fun invoke(key: Any?, index: Number, isSelected: Boolean) {
        GenUniModulesLimeCascaderComponentsLCascaderLCascader.`setup$lambda$86$gen_handleSelect_fn`(props, items, selectedIndexes, realColumns, fieldKeys, selectedValue, cancelSelect, chooseSelect, uniCloudColumns, cache, instance, key, index, isSelected)
    }
}
