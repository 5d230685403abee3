/*
 * Builds a test page that shows sample intervention cards: three form-style ask requests and two
 * permission requests. Local helpers inside setup assemble each request as nested UTSJSONObject
 * data, and the requests are held in refs alongside index-matched title arrays. setup runs once
 * per page instance and returns a render closure, which maps each list onto a card component and
 * passes one shared onRespond callback to every card. That callback logs the response and shows a
 * toast. Styles come from the styles0 table, which is normalized lazily into styles.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour is defined entirely by the companion object's setup, option fields
 * and style tables; instance members add nothing.
 */
open class GenPagesTestInterventionTestIntervention : io.dcloud.uniapp.framework.Page {
    /**
     * Only forwards the component instance and renderer name to Page; all state is created later
     * in setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * Builds all demo data once, then returns the render function that the framework calls on
         * each render. The data and callbacks live in this closure, so they persist between
         * renders. The `!!` throws a NullPointerException if no current instance exists, so this
         * must only run during component setup.
         */
        var setup: (__props: GenPagesTestInterventionTestIntervention) -> Any? = fun(__props: GenPagesTestInterventionTestIntervention): Any? {
            val _instance = getCurrentInstance()!!
            val _is: GenPagesTestInterventionTestIntervention = _instance.proxy as GenPagesTestInterventionTestIntervention
            val _cache = _instance.renderCache

            // ─── helpers ──────────────────────────────────────────────────────
            fun opt(value: String, label: String): UTSJSONObject {
                // Option entry with exactly two keys, value and label, used by the radio, select,
                // list and checkbox fields below.
                val o = UTSJSONObject(); o["value"] = value; o["label"] = label; return o
            }

            // Creates one form field descriptor. Type is the value kind ("string", "integer",
            // "number", "array"), and widget picks the control. Options are written only when
            // non-empty, so field("name", "text", "姓名", "string") yields an object with just the
            // four keys name/widget/title/type and no options key at all.
            fun field(
                name: String,
                widget: String,
                title: String,
                type: String,
                options: UTSArray<UTSJSONObject> = UTSArray()
            ): UTSJSONObject {
                val f = UTSJSONObject()
                f["name"] = name
                f["widget"] = widget
                f["title"] = title
                f["type"] = type
                if (options.length > 0) f["options"] = options
                return f
            }

            // Wraps fields in a ui block with presentation "inline" and a fixed submit label, then
            // wraps that in the request envelope. Title and description appear twice, once on the
            // ui block and once on the envelope. Every request starts at revision 1 with
            // responseStatus "pending".
            fun askRequest(
                requestId: String,
                title: String,
                description: String,
                fields: UTSArray<UTSJSONObject>
            ): UTSJSONObject {
                val ui = UTSJSONObject()
                ui["fields"] = fields
                ui["title"] = title
                ui["description"] = description
                ui["presentation"] = "inline"
                ui["submitLabel"] = "提交"

                val req = UTSJSONObject()
                req["requestId"] = requestId
                req["revision"] = 1
                req["responseStatus"] = "pending"
                req["title"] = title
                req["description"] = description
                req["ui"] = ui
                return req
            }

            // Same envelope and ui shape as askRequest, except presentation is "wizard", the
            // submit label differs, and ui also carries the steps array. Steps refer to fields
            // only by name, so each name a step lists must match a name in this fields array.
            fun wizardRequest(
                requestId: String,
                title: String,
                description: String,
                fields: UTSArray<UTSJSONObject>,
                steps: UTSArray<UTSJSONObject>
            ): UTSJSONObject {
                val ui = UTSJSONObject()
                ui["fields"] = fields
                ui["title"] = title
                ui["description"] = description
                ui["presentation"] = "wizard"
                ui["submitLabel"] = "完成"
                ui["steps"] = steps

                val req = UTSJSONObject()
                req["requestId"] = requestId
                req["revision"] = 1
                req["responseStatus"] = "pending"
                req["title"] = title
                req["description"] = description
                req["ui"] = ui
                return req
            }

            // Fields holds field names as plain strings, not field objects. For example, step
            // "basic" lists "projectName" and "description", which point into the wizard's fields
            // array.
            fun step(
                id: String,
                title: String,
                description: String,
                fields: UTSArray<String>
            ): UTSJSONObject {
                val s = UTSJSONObject()
                s["id"] = id
                s["title"] = title
                s["description"] = description
                s["fields"] = fields
                return s
            }

            // One choice on a permission card. Kind is a string such as "allow_once" or
            // "reject_once", and optionId only has to be unique within one request.
            fun permOption(optionId: String, kind: String, name: String): UTSJSONObject {
                val o = UTSJSONObject()
                o["optionId"] = optionId
                o["kind"] = kind
                o["name"] = name
                return o
            }

            // Builds a permission request shaped as {responseStatus, request: {sessionId,
            // toolCall, options}}. Unlike ask requests, responseStatus sits on the outer object
            // and there is no requestId or revision. Every call uses the same toolCallId
            // "tc-demo", sessionId "sess-demo" and kind "execute"; only the title and options
            // vary.
            fun permReq(options: UTSArray<UTSJSONObject>, title: String): UTSJSONObject {
                val toolCall = UTSJSONObject()
                toolCall["toolCallId"] = "tc-demo"
                toolCall["title"] = title
                toolCall["kind"] = "execute"
                val request = UTSJSONObject()
                request["sessionId"] = "sess-demo"
                request["toolCall"] = toolCall
                request["options"] = options
                val m = UTSJSONObject()
                m["responseStatus"] = "pending"
                m["request"] = request
                return m
            }

            // ─── Ask requests ──────────────────────────────────────────────────
            val askComprehensive: UTSJSONObject = askRequest(
                "ask-comprehensive", "综合字段测试",
                "覆盖 text/textarea/number/radio/select/list/checkboxes/radio-with-custom。",
                _uA(
                    field("name", "text", "姓名", "string"),
                    field("bio", "textarea", "个人简介", "string"),
                    field("age", "number", "年龄（整数）", "integer"),
                    field("score", "number", "评分（小数）", "number"),
                    field(
                        "favorite_language", "radio", "最喜欢的编程语言", "string",
                        _uA(
                            opt("ts", "TypeScript"),
                            opt("go", "Go"),
                            opt("kt", "Kotlin"),
                            opt("py", "Python")
                        )
                    ),
                    field(
                        "level", "select", "职级", "string",
                        _uA(
                            opt("junior", "初级"),
                            opt("mid", "中级"),
                            opt("senior", "高级")
                        )
                    ),
                    field(
                        "framework", "list", "前端框架", "string",
                        _uA(
                            opt("react", "React"),
                            opt("vue", "Vue"),
                            opt("angular", "Angular"),
                            opt("svelte", "Svelte"),
                            opt("solid", "SolidJS"),
                            opt("astro", "Astro")
                        )
                    ),
                    field(
                        "interests", "checkboxes", "兴趣爱好", "array",
                        _uA(
                            opt("music", "音乐"),
                            opt("code", "编码"),
                            opt("sport", "运动"),
                            opt("read", "阅读")
                        )
                    ),
                    field(
                        "topic", "radio-with-custom", "咨询主题（可选其它）", "string",
                        _uA(
                            opt("sales", "售前咨询"),
                            opt("tech", "技术支持"),
                            opt("billing", "账单问题")
                        )
                    ).also {
                        // Extra keys that field() does not write. They are added through `also`,
                        // which returns the same object, so the modified field is what ends up in
                        // the array. otherValue is the sentinel option value and otherField names
                        // the companion field, "topic_other", which is not declared in this fields
                        // list.
                        it["otherValue"] = "__other__"
                        it["otherField"] = "topic_other"
                    }
                )
            )

            // Six fields split across three steps of two fields each. Every field name appears in
            // exactly one step, so changing a field name here also means changing it in the
            // matching step() call below.
            val askWizard: UTSJSONObject = wizardRequest(
                "ask-wizard", "项目初始化向导",
                "请按步骤填写项目配置信息。",
                _uA(
                    field("projectName", "text", "项目名称", "string"),
                    field("description", "textarea", "项目描述", "string"),
                    field(
                        "framework", "list", "前端框架", "string",
                        _uA(
                            opt("react", "React"),
                            opt("vue", "Vue"),
                            opt("angular", "Angular"),
                            opt("svelte", "Svelte")
                        )
                    ),
                    field(
                        "features", "checkboxes", "功能模块", "array",
                        _uA(
                            opt("auth", "用户认证"),
                            opt("api", "API 接口"),
                            opt("database", "数据库"),
                            opt("testing", "自动化测试"),
                            opt("ci", "CI/CD")
                        )
                    ),
                    field(
                        "deployTarget", "list", "部署目标", "string",
                        _uA(
                            opt("vercel", "Vercel"),
                            opt("netlify", "Netlify"),
                            opt("docker", "Docker"),
                            opt("aws", "AWS")
                        )
                    ),
                    field("notes", "textarea", "备注", "string")
                ),
                _uA(
                    step("basic", "基本信息", "填写项目名称和描述", _uA("projectName", "description")),
                    step("tech", "技术选型", "选择框架和功能模块", _uA("framework", "features")),
                    step("deploy", "部署配置", "选择部署目标和备注", _uA("deployTarget", "notes"))
                )
            )

            val askFile: UTSJSONObject = askRequest(
                "ask-file", "文件上传测试",
                "file widget：图片上传 + 多文件附件。",
                _uA(
                    field("description", "textarea", "问题描述", "string"),
                    field("screenshot", "file", "截图（图片）", "string").also { it["accept"] = "image/*" },
                    field("attachments", "file", "相关附件（多文件）", "string").also {
                        // Setting multiple is what separates this field from screenshot;
                        // screenshot has no multiple key at all.
                        it["accept"] = "image/*"
                        it["multiple"] = true
                    }
                )
            )

            // ─── Permission requests ──────────────────────────────────────────
            val permBash: UTSJSONObject = permReq(
                _uA(
                    permOption("opt-1", "allow_once", "允许一次"),
                    permOption("opt-2", "allow_always", "始终允许"),
                    permOption("opt-3", "reject_once", "拒绝一次")
                ),
                "执行 bash 命令: npm install"
            )

            // Reuses permReq, so this request shares toolCallId and sessionId with permBash and
            // differs only in title and its two options.
            val permEdit: UTSJSONObject = permReq(
                _uA(
                    permOption("opt-a", "allow_once", "允许一次"),
                    permOption("opt-r", "reject_once", "拒绝")
                ),
                "编辑文件 src/utils/upload.ts"
            )

            // ─── State ────────────────────────────────────────────────────────
            val pInteractions =
                ref<UTSArray<UTSJSONObject>>(_uA(askComprehensive, askWizard, askFile))
            // Parallel to pInteractions by position: the render reads iTitles[index] for each
            // interaction, so both arrays must keep the same length and order.
            val iTitles = _uA(
                "综合字段（全 widget）",
                "Wizard 多步表单",
                "文件上传（file）"
            )
            // Permission requests, rendered after the ask requests and labelled from pTitles by
            // the same index.
            val pPermissions = ref<UTSArray<UTSJSONObject>>(_uA(permBash, permEdit))
            // Must stay index-aligned with pPermissions, for the same reason as iTitles.
            val pTitles = _uA(
                "完整选项（允许/拒绝）",
                "文件编辑（2 选项）"
            )

            // Single handler passed to all five cards. It serializes whatever payload a card sends
            // with JSON.stringify and logs it, then shows a plain toast with icon "none". The
            // handler itself receives no card identity, so any way to tell cards apart has to come
            // from the payload.
            val onRespond = fun(data: Any?) {
                console.log("[test-intervention] respond:", JSON.stringify(data))
                uni_showToast(ShowToastOptions(title = "已响应（看控制台）", icon = "none"))
            }

            // ─── Render ───────────────────────────────────────────────────────
            return fun(): Any? {
                // Builds the tree each time it is called: a header, then a vertical scroll-view
                // holding the ask list, then the permission list, then a bottom spacer. Reading
                // pInteractions.value and pPermissions.value here is what ties re-rendering to
                // those refs.
                return _cE("view", _uM("class" to "ti-page"), _uA(
                    _cE("view", _uM("class" to "ti-header"), _uA(
                        _cE("text", _uM("class" to "ti-title"), "干预卡片渲染测试（vapor）"),
                        _cE(
                            "text",
                            _uM("class" to "ti-sub"),
                            "全 widget + wizard + 权限审批。提交/响应看控制台。参考 demoapp/src/examples/AgentInterventionDemo。"
                        )
                    )),
                    _cE(
                        "scroll-view", _uM(
                            "class" to "ti-scroll",
                            "direction" to "vertical",
                            "show-scrollbar" to false
                        ), _uA(
                            _cE(
                                Fragment,
                                null,
                                RenderHelpers.renderList(
                                    pInteractions.value,
                                    fun(
                                        item: UTSJSONObject,
                                        index: Number,
                                        _i: Number,
                                        _fi: Any?
                                    ): Any {
                                        // Keys are prefixed by list, so the first entries become
                                        // "ask-0" and "acp-0" rather than both being "0". The
                                        // heading uses a 1-based number: index 0 renders "MCP Ask
                                        // #1 · 综合字段（全 widget）". In the _cV call, flag 8 with the
                                        // list ["interaction"] follows Vue's patch flags, marking
                                        // interaction as the only dynamic prop to diff. The 128 on
                                        // the enclosing Fragment marks it as a keyed fragment.
                                        return _cE(
                                            "view",
                                            _uM("key" to "ask-" + index.toString(10), "class" to "ti-section"),
                                            _uA(
                                                _cE(
                                                    "text",
                                                    _uM("class" to "ti-section-title"),
                                                    "MCP Ask #" + _tD(index + 1) + " · " + _tD(iTitles[index]),
                                                    1
                                                ),
                                                _cV(
                                                    unref(GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardClass),
                                                    _uM(
                                                        "interaction" to item,
                                                        "onRespond" to onRespond
                                                    ),
                                                    null,
                                                    8,
                                                    _uA("interaction")
                                                )
                                            )
                                        )
                                    }
                                ),
                                128
                            ),
                            _cE(
                                Fragment,
                                null,
                                RenderHelpers.renderList(
                                    pPermissions.value,
                                    fun(
                                        item: UTSJSONObject,
                                        index: Number,
                                        _i: Number,
                                        _fi: Any?
                                    ): Any {
                                        // Same layout as the ask list, but each item goes to the
                                        // permission card and uses the "acp-" key prefix. The
                                        // headings read "ACP #1" and "ACP #2", taken from pTitles
                                        // by index.
                                        return _cE(
                                            "view",
                                            _uM("key" to "acp-" + index.toString(10), "class" to "ti-section"),
                                            _uA(
                                                _cE(
                                                    "text",
                                                    _uM("class" to "ti-section-title"),
                                                    "ACP #" + _tD(index + 1) + " · " + _tD(pTitles[index]),
                                                    1
                                                ),
                                                _cV(
                                                    unref(GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCardClass),
                                                    _uM(
                                                        "interaction" to item,
                                                        "onRespond" to onRespond
                                                    ),
                                                    null,
                                                    8,
                                                    _uA("interaction")
                                                )
                                            )
                                        )
                                    }
                                ),
                                128
                            ),
                            _cE("view", _uM("class" to "ti-footer-gap"))
                        )
                    )
                ))
            }
        }

        /**
         * Component options: inheritAttrs is enabled, and the page declares no injections, emits,
         * props or local components.
         */
        var inheritAttrs = true

        var inject: Map<String, Map<String, Any?>> = _uM()

        var emits: Map<String, Any?> = _uM()

        /**
         * _nP receives an empty map, so this page takes no props.
         */
        var props = _nP(_uM())

        var propsNeedCastKeys: UTSArray<String> = UTSArray()

        var components: Map<String, CreateVueComponent> = _uM()

        /**
         * The styles0 getter builds a fresh map on every access. The lazy delegate makes _nCS
         * normalize it once and cache the result for later reads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names here match the "class" values used in the render. Lengths are in
                // rpx. ti-scroll uses flexGrow 1 with flexBasis 0%, so the scroll-view takes the
                // height left under the header inside the ti-page column.
                return _uM(
                    "ti-page" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#f5f5f5")),
                    "ti-header" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#ffffff", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")),
                    "ti-title" to _pS(_uM("fontSize" to "34rpx", "fontWeight" to 600, "color" to "#333333")),
                    "ti-sub" to _pS(_uM("fontSize" to "22rpx", "color" to "#999999", "marginTop" to "8rpx")),
                    "ti-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "ti-section" to _pS(_uM("marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee")),
                    "ti-section-title" to _pS(_uM("fontSize" to "26rpx", "color" to "#0066cc", "marginBottom" to "16rpx")),
                    "ti-footer-gap" to _pS(_uM("height" to "60rpx"))
                )
            }
    }
}
