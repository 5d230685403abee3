/*
 * Shows the members of one conversation. onLoad reads convId and name from the page options,
 * loadAll fetches the member list and maps each record to a GmMember, and the render function
 * shows loading, failure or the list from the loading, failed and members refs. loadAll owns those
 * three refs and is also the retry handler on the failure text. Tapping a row opens the user info
 * page with that member's id, name, avatar and this convId. Rows keep the order of the server's
 * records; nothing here sorts them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Members of a group (from the group info page): owner and admins first, each opening its user
 * info page.
 */
open class GenSubpackagesPagesImGroupMembersImGroupMembers : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    /**
     * Role keeps the server's number. roleText labels 3 as owner and 2 as admin, and shows no
     * label for anything else, including the default 1.
     */
    open class GmMember(var userId: String, var name: String, var avatar: String, var role: Number)

    companion object {
        // Runs once per page. The refs below are shared by loadAll, onLoad and the returned render
        // function, which re-renders when they change.
        var setup = fun(__props: GenSubpackagesPagesImGroupMembersImGroupMembers): Any? {
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            val convId = ref("")
            val groupName = ref("")
            val members = ref(UTSArray<GmMember>())
            val loading = ref(false)
            val failed = ref(false)
            // Without a convId it returns at once and leaves loading and failed untouched, so the
            // page stays on the list branch with no rows. The finally block clears loading on
            // every path, including the early return inside try.
            val loadAll = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (convId.value.length == 0) return@w
                    loading.value = true
                    failed.value = false
                    try {
                        val res = await(apiImConvMembers(convId.value))
                        val data = apiResData(res)
                        // A non-success code, or data that is not an object, marks failure but
                        // keeps the previous members array.
                        if (apiResCode(res) != SUCCESS_CODE || data !is UTSJSONObject) {
                            failed.value = true
                            return@w
                        }
                        val list = UTSArray<GmMember>()
                        val records = data.get("records")
                        // If records is missing or not an array, the list stays empty and still
                        // replaces the current members.
                        if (records is UTSArray<*>) {
                            for (raw in records) {
                                if (raw !is UTSJSONObject) continue
                                // userId wins over id. With neither, the id is an empty string,
                                // which then also becomes the fallback name and the row key.
                                val id = "" + (raw.get("userId") ?: raw.get("id") ?: "")
                                // The fallback chain ends at the id, so a record with no name
                                // fields is shown under its id text, such as 7 for userId 7.
                                val name = raw.get("displayName") ?: raw.get("name") ?: raw.get("userName") ?: id
                                val role = raw.get("role")
                                // A role sent as a string, or missing, becomes 1, which roleText
                                // shows with no label.
                                list.push(GmMember(id, "" + name, "" + (raw.get("avatar") ?: ""), if (role is Number) role else 1))
                            }
                        }
                        members.value = list
                    } catch (e: Throwable) {
                        failed.value = true
                    } finally {
                        loading.value = false
                    }
                })
            }
            val roleText = fun(m: GmMember): String {
                return if (numberEquals(m.role, 3)) t("Mobile.Message.groupOwner") else if (numberEquals(m.role, 2)) t("Mobile.Message.spaceAdmin") else ""
            }
            // Every query value is URI-encoded, so names with spaces or ampersands arrive intact.
            // This conversation's id is passed along as fromConvId.
            val openMember = fun(m: GmMember) {
                uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/im-user-info/im-user-info?userId=" + encodeURIComponent(m.userId) + "&name=" + encodeURIComponent(m.name) + "&avatar=" + encodeURIComponent(m.avatar) + "&fromConvId=" + encodeURIComponent(convId.value)))
            }
            // Returns an empty string when options is not an object or lacks the key. Otherwise it
            // URI-decodes the value and keeps the raw text if decoding yields null, so a%20b
            // becomes a b.
            fun readOption(options: Any?, key: String): String {
                val value = if (options is UTSJSONObject) options.get(key) else null
                return if (value == null) "" else (decodeURIComponent("" + value) ?: ("" + value))
            }
            // convId must be set before loadAll runs, since loadAll returns early on an empty
            // convId.
            onLoad(fun(options: Any?) {
                convId.value = readOption(options, "convId")
                groupName.value = readOption(options, "name")
                loadAll()
            })
            return fun(): Any? {
                // The title count is the current members length, so it reads 0 until the first
                // load succeeds.
                return _cE("view", _uM("class" to "gm-page"), _uA(
                    _cE("view", _uM("class" to "gm-header"), _uA(
                        _cE("text", _uM("class" to "gm-title"), _tD(t("Mobile.Message.groupMembersLabel")) + " (" + members.value.length.toString(10) + ")", 1)
                    )),
                    if (loading.value && members.value.length == 0) {
                        // The loading text shows only while the list is still empty, so a reload
                        // keeps the old rows on screen.
                        _cE("text", _uM("key" to 0, "class" to "gm-hint"), _tD(t("Mobile.Common.loading")), 1)
                    } else if (failed.value) {
                        // Failure takes precedence over any rows already loaded; tapping the text
                        // calls loadAll again.
                        _cE("text", _uM("key" to 1, "class" to "gm-hint", "onClick" to loadAll), _tD(t("Mobile.Common.operationFailed")), 9, _uA("onClick"))
                    } else {
                        _cE("scroll-view", _uM("key" to 2, "class" to "gm-list", "scroll-y" to true), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(members.value, fun(m: GmMember, __idx: Number, __key: Number, __cached: Any?): Any {
                                return _cE("view", _uM("key" to m.userId, "class" to "gm-row", "onClick" to fun() { openMember(m) }), _uA(
                                    _cE("text", _uM("class" to "gm-name"), _tD(m.name), 1),
                                    if (roleText(m).length > 0) {
                                        _cE("text", _uM("key" to 0, "class" to "gm-role"), _tD(roleText(m)), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 8, _uA("onClick"))
                            }), 128)
                        ))
                    }
                ))
            }
        }
        // Normalized once on first access. styles0 builds a fresh map on every read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("gm-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f7f7f7")), "gm-header" to _pS(_uM("paddingTop" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "paddingRight" to "32rpx")), "gm-title" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 600, "color" to "#1a1a1a")), "gm-hint" to _pS(_uM("paddingTop" to "48rpx", "textAlign" to "center", "fontSize" to "26rpx", "color" to "#999999")), "gm-list" to _pS(_uM("flex" to 1, "backgroundColor" to "#ffffff")), "gm-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "100rpx", "paddingLeft" to "32rpx", "paddingRight" to "32rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "gm-name" to _pS(_uM("flex" to 1, "fontSize" to "30rpx", "color" to "#1a1a1a")), "gm-role" to _pS(_uM("fontSize" to "24rpx", "color" to "#4a7fd9")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
