/*
 * Packages the rebuild-from-level routine as a one-argument function value that forwards the
 * captured items, steps, selected set, setters, props and field keys along with the given level.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * setItems and setSteps are held as KFunction references and handed on unchanged.
 */
class CascaderRebuildItemsFromLevel(private val items: UTSArray<UTSArray<UTSJSONObject>>, private val steps: UTSArray<UTSJSONObject>, private val selectedItems: Set<String>, private val setItems: KFunction<Unit>, private val setSteps: KFunction<Unit>, private val props: GenUniModulesLimeCascaderComponentsLCascaderLCascader, private val fieldKeys: ComputedRef<KeysType>): (Number) -> Unit {
    override operator fun invoke(level: Number) {
        GenUniModulesLimeCascaderComponentsLCascaderLCascader.`setup$lambda$86$gen_rebuildItemsFromLevel_fn`(items, steps, selectedItems, setItems, setSteps, props, fieldKeys, level)
    }
}
