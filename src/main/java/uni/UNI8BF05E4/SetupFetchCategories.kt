/*
 * Loads the published category list and keeps the children of the menu whose type matches the
 * component's target type. It prepends a checked 'all' entry and stores the result in categories.
 * It then reconciles activeCategory with the new list, either syncing the swiper index and scroll
 * target or resetting all three to 'all' when the stored key is gone. Failures show an error
 * toast, except for the two login-related codes.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts._uA
import uni.UNI8BF05E4.GenComponentsPublishedAgentListPublishedAgentList.PublishedCategoryItem
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun setupFetchCategories(`$props`: GenComponentsPublishedAgentListPublishedAgentList, categories: Ref<UTSArray<PublishedCategoryItem>>, activeSwiperIndex: Ref<Number>, scrollIntoView: Ref<String>, activeCategory: Ref<String>, `$t`: (key: String) -> String) {
    val res = await(apiPublishedCategoryList()) as UTSJSONObject
    if (apiResCode(res) == SUCCESS_CODE) {
        val rawList: UTSArray<UTSJSONObject> = (apiResData(res) as UTSArray<UTSJSONObject>?) ?: UTSArray()
        // ChatBot targets read menus of type Agent; any other targetType reads PageApp menus.
        val categoryType = if (`$props`.targetType == "ChatBot") {
            "Agent"
        } else {
            "PageApp"
        }
        val mapped = UTSArray<PublishedCategoryItem>()

        // Only the first menu of the matching type contributes its children.
        for (menu in rawList) {
            if ("" + menu["type"].toString_number_nullable(10) != categoryType) {
                continue
            }

            val children: UTSArray<UTSJSONObject> = if (menu["children"] != null) menu["children"] as UTSArray<UTSJSONObject> else UTSArray()
            for (child in children) {
                mapped.push(PublishedCategoryItem(key = "" + child["key"].toString_number_nullable(10), label = "" + child["label"].toString_number_nullable(10), checked = false))
            }
            // The break runs even when the matching menu has no children, which leaves mapped
            // empty so only the 'all' entry remains.
            break
        }
        // 'all' always sits at index 0, which is why the fallback below can pair CONST_ALL with
        // swiper index 0.
        categories.value = _uA(PublishedCategoryItem(key = CONST_ALL, label = "Mobile.Common.all", checked = true)).concat(mapped)
        if (categories.value.length > 0) {
            var activeIndex: Number = -1
            run {
                var i: Number = 0
                // Linear scan for the first entry whose key equals activeCategory; for example, a
                // key at position 2 gives activeIndex 2.
                while(i < categories.value.length){
                    if (categories.value[i].key == activeCategory.value) {
                        activeIndex = i
                        return@run
                    }
                    i++
                }
            }
            if (activeIndex >= 0) {
                activeSwiperIndex.value = activeIndex
                scrollIntoView.value = activeCategory.value
            } else {
                activeCategory.value = CONST_ALL
                activeSwiperIndex.value = 0
                scrollIntoView.value = CONST_ALL
            }
        }
    } else if (apiResCode(res) != USER_NO_LOGIN && apiResCode(res) != REDIRECT_LOGIN) {
        showToast(ShowToastOptions(title = `$t`("Mobile.AgentList.fetchCategoryFailed"), icon = "error"))
    }
}
