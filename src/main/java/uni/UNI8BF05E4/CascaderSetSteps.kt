/*
 * Function value holding only the steps array; each call forwards an index and a label to the
 * static routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class CascaderSetSteps(private val steps: UTSArray<UTSJSONObject>): (Number, String) -> Unit {
    override operator fun invoke(i: Number, label: String) {
        GenUniModulesLimeCascaderComponentsLCascaderLCascader.`setup$lambda$86$gen_setSteps_fn`(steps, i, label)
    }
}
