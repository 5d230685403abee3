/*
 * Fills the uniCloud area columns before the cascader initializes its selection, awaiting each
 * level in turn because each query needs the parent code from the step before; every fetch
 * receives the shared cache.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.padEnd
import io.dcloud.uts._uA
import io.dcloud.uts._uO

// Loads the top-level areas and, for a 6-digit area code, the children along its path
suspend fun cascaderUpdate(
    cache: Map<String, UTSArray<UTSJSONObject>>,
    uniCloudColumns: Ref<UTSArray<UTSJSONObject>>,
    cascaderValue: ComputedRef<String>,
    initWithValue: () -> Unit
) {
    uniCloudColumns.value = await(getUniCloudArea(_uO("type" to 0), cache))
    // Empty or non-six-digit values skip the nested fetches, but initWithValue still runs on every
    // path.
    if (cascaderValue.value == "" || !UTSRegExp("^\\d{6}\$", "").test(cascaderValue.value)) {
        return initWithValue()
    }
    val areaPath = splitEveryTwo(cascaderValue.value)
    val province = areaPath[0]
    val city = areaPath[1]
    val district = areaPath[2]
    // With parts 11, 01 and 05, the province code pads to 110000 and the city code to 110100.
    val provinceCode = province.padEnd(6, "0")
    val provinceIndex = getIndexByValue(uniCloudColumns.value, provinceCode)
    val cities = await(getUniCloudArea(_uO("type" to 1, "parent_code" to provinceCode), cache))
    val cityCode = (province + city).padEnd(6, "0")
    val cityIndex = getIndexByValue(cities, cityCode)
    val districts = await(getUniCloudArea(_uO("type" to 2, "parent_code" to cityCode), cache))
    // Cities go under the province at provinceIndex; that province's children are then read back
    // so districts can go under the city at cityIndex.
    updateChildren(uniCloudColumns.value, cities, _uA(provinceIndex))
    val cityChildren = uniCloudColumns.value.get(provinceIndex)["children"] as UTSArray<UTSJSONObject>
    updateChildren(cityChildren, districts, _uA(cityIndex))
    initWithValue()
}
