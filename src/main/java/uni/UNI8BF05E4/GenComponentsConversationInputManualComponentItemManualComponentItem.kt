/*
 * Renders the control bar that sits with a conversation input, together with a page-preview iframe
 * and selection modals for agent mode, sandbox and model. The component reads twenty props through
 * accessors over the shared `$props` map. `setup` turns those props into computed display values
 * and picks a home-page bar or a regular bar based on `isHomePage`. Each bar's open callbacks set
 * a ref, and the matching modal reads that ref as its `visible` flag. Choices made in a modal are
 * re-emitted to the parent, after which the ref is reset. The chosen mode, sandbox, model and
 * components are not stored here; they return only through new prop values.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

/**
 * Vue component class whose typed properties all read and write entries of the same `$props` map,
 * by the prop's own name.
 */
open class GenComponentsConversationInputManualComponentItemManualComponentItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
    }
    /**
     * Each accessor pair keeps its own delegate field, but every delegate holds the same `$props`
     * map. Getters cast with `as`, so a stored value of another type throws ClassCastException on
     * read. Setters write straight back into that map.
     */
    private val manualComponentsDelegate: Map<String, Any?> = `$props`;
    /**
     * Items offered as manual components. Only the regular bar receives them, through
     * `manualComponentsVal`.
     */
    open var manualComponents: UTSArray<AgentManualComponentInfo>
        get() = manualComponentsDelegate.get("manualComponents") as UTSArray<AgentManualComponentInfo>
        set(value) {
            manualComponentsDelegate.set("manualComponents", value)
        }
    /**
     * Passed unchanged to the regular bar as `selected-components`, so the highlighted selection
     * always mirrors what the parent holds.
     */
    private val selectedComponentsDelegate: Map<String, Any?> = `$props`;
    open var selectedComponents: UTSArray<AgentSelectedComponentInfo>
        get() = selectedComponentsDelegate.get("selectedComponents") as UTSArray<AgentSelectedComponentInfo>
        set(value) {
            selectedComponentsDelegate.set("selectedComponents", value)
        }
    private val isTaskAgentDelegate: Map<String, Any?> = `$props`;
    open var isTaskAgent: Boolean
        get() = isTaskAgentDelegate.get("isTaskAgent") as Boolean
        set(value) {
            isTaskAgentDelegate.set("isTaskAgent", value)
        }
    /**
     * A non-empty value is required before `showPageHome` can become true.
     */
    private val pageHomeIndexDelegate: Map<String, Any?> = `$props`;
    open var pageHomeIndex: String
        get() = pageHomeIndexDelegate.get("pageHomeIndex") as String
        set(value) {
            pageHomeIndexDelegate.set("pageHomeIndex", value)
        }
    /**
     * Compared against 1 in `showPageHome`, both numerically and through its base-10 string form.
     */
    private val expandPageAreaDelegate: Map<String, Any?> = `$props`;
    open var expandPageArea: Number
        get() = expandPageAreaDelegate.get("expandPageArea") as Number
        set(value) {
            expandPageAreaDelegate.set("expandPageArea", value)
        }
    private val sandboxListDelegate: Map<String, Any?> = `$props`;
    open var sandboxList: UTSArray<SandboxInfo>
        get() = sandboxListDelegate.get("sandboxList") as UTSArray<SandboxInfo>
        set(value) {
            sandboxListDelegate.set("sandboxList", value)
        }
    /**
     * Matched by string equality against each entry's `sandboxId` in `currentSandboxName`.
     */
    private val currentSandboxIdDelegate: Map<String, Any?> = `$props`;
    open var currentSandboxId: String
        get() = currentSandboxIdDelegate.get("currentSandboxId") as String
        set(value) {
            currentSandboxIdDelegate.set("currentSandboxId", value)
        }
    /**
     * Forwarded to the sandbox modal only. Opening the sandbox drawer does not check it.
     */
    private val isSandboxSwitchDisabledDelegate: Map<String, Any?> = `$props`;
    open var isSandboxSwitchDisabled: Boolean
        get() = isSandboxSwitchDisabledDelegate.get("isSandboxSwitchDisabled") as Boolean
        set(value) {
            isSandboxSwitchDisabledDelegate.set("isSandboxSwitchDisabled", value)
        }
    /**
     * Forwarded to both bars as `is-sandbox-unavailable-val`, through the `isSandboxDisabled`
     * computed value.
     */
    private val isSandboxUnavailableDelegate: Map<String, Any?> = `$props`;
    open var isSandboxUnavailable: Boolean
        get() = isSandboxUnavailableDelegate.get("isSandboxUnavailable") as Boolean
        set(value) {
            isSandboxUnavailableDelegate.set("isSandboxUnavailable", value)
        }
    private val sandboxDisabledTextDelegate: Map<String, Any?> = `$props`;
    open var sandboxDisabledText: String
        get() = sandboxDisabledTextDelegate.get("sandboxDisabledText") as String
        set(value) {
            sandboxDisabledTextDelegate.set("sandboxDisabledText", value)
        }
    /**
     * Blocks opening the agent-mode drawer, and is also passed to both bars and to the agent-mode
     * and sandbox modals.
     */
    private val readonlyDelegate: Map<String, Any?> = `$props`;
    open var readonly: Boolean
        get() = readonlyDelegate.get("readonly") as Boolean
        set(value) {
            readonlyDelegate.set("readonly", value)
        }
    /**
     * Controls whether the model modal exists at all, in addition to being passed to the bars.
     */
    private val allowOtherModelDelegate: Map<String, Any?> = `$props`;
    open var allowOtherModel: Boolean
        get() = allowOtherModelDelegate.get("allowOtherModel") as Boolean
        set(value) {
            allowOtherModelDelegate.set("allowOtherModel", value)
        }
    private val currentModelIdDelegate: Map<String, Any?> = `$props`;
    open var currentModelId: Number
        get() = currentModelIdDelegate.get("currentModelId") as Number
        set(value) {
            currentModelIdDelegate.set("currentModelId", value)
        }
    private val currentModelNameDelegate: Map<String, Any?> = `$props`;
    open var currentModelName: String
        get() = currentModelNameDelegate.get("currentModelName") as String
        set(value) {
            currentModelNameDelegate.set("currentModelName", value)
        }
    private val agentIdDelegate: Map<String, Any?> = `$props`;
    open var agentId: Number
        get() = agentIdDelegate.get("agentId") as Number
        set(value) {
            agentIdDelegate.set("agentId", value)
        }
    private val agentTypeDelegate: Map<String, Any?> = `$props`;
    open var agentType: String
        get() = agentTypeDelegate.get("agentType") as String
        set(value) {
            agentTypeDelegate.set("agentType", value)
        }
    private val isTempChatDelegate: Map<String, Any?> = `$props`;
    open var isTempChat: Boolean
        get() = isTempChatDelegate.get("isTempChat") as Boolean
        set(value) {
            isTempChatDelegate.set("isTempChat", value)
        }
    private val currentAgentModeDelegate: Map<String, Any?> = `$props`;
    open var currentAgentMode: String
        get() = currentAgentModeDelegate.get("currentAgentMode") as String
        set(value) {
            currentAgentModeDelegate.set("currentAgentMode", value)
        }
    /**
     * Numeric flag. Only a value equal to 1 lets the bars offer mode choice, through
     * `canModifyModel`.
     */
    private val allowChooseModeDelegate: Map<String, Any?> = `$props`;
    open var allowChooseMode: Number
        get() = allowChooseModeDelegate.get("allowChooseMode") as Number
        set(value) {
            allowChooseModeDelegate.set("allowChooseMode", value)
        }
    /**
     * Picks which of the two bar components is rendered. Both bars share the same drawers and
     * modals.
     */
    private val isHomePageDelegate: Map<String, Any?> = `$props`;
    open var isHomePage: Boolean
        get() = isHomePageDelegate.get("isHomePage") as Boolean
        set(value) {
            isHomePageDelegate.set("isHomePage", value)
        }
    companion object {
        /**
         * Runs once for each component instance. It builds the computed values, refs and handlers,
         * and returns the render function that closes over them.
         */
        @Suppress("UNUSED_VARIABLE")
        var setup: (props: GenComponentsConversationInputManualComponentItemManualComponentItem) -> Any? = fun(props): Any? {
            // The `!!` throws if no current instance exists, so this must run during component
            // setup.
            val __ins = getCurrentInstance()!!;
            // The typed proxy is used only in the render function, to read `currentAgentMode` for
            // the agent-mode modal.
            val _ctx = __ins.proxy as GenComponentsConversationInputManualComponentItemManualComponentItem;
            val _cache = __ins.renderCache;
            val t = useI18n().t;
            // Looks up a translation key with empty params and casts the result to String. The
            // agent-mode and model labels depend on it.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "") as String;
            };
            // Forwards to the instance's emit. The event names used in this file appear in the
            // `emits` map below.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // These computed wrappers expose props to the render function as reactive values, so a
            // prop change triggers a re-render.
            val isHomePage = computed(fun(): Boolean {
                return props.isHomePage;
            });
            val isTaskAgent = computed(fun(): Boolean {
                return props.isTaskAgent;
            });
            val isAllowOtherModel = computed(fun(): Boolean {
                return props.allowOtherModel;
            });
            val isReadonly = computed(fun(): Boolean {
                return props.readonly;
            });
            val isSandboxDisabled = computed(fun(): Boolean {
                return props.isSandboxUnavailable;
            });
            val isSandboxDropdownDisabled = computed(fun(): Boolean {
                return props.isSandboxSwitchDisabled;
            });
            val isTempChat = computed(fun(): Boolean {
                return props.isTempChat;
            });
            // `allowChooseMode` of 1 gives true. The default 0, or any other number such as 2,
            // gives false.
            val canModifyModel = computed(fun(): Boolean {
                return numberEquals(props.allowChooseMode, 1);
            });
            val manualComponentsVal = computed(fun(): UTSArray<AgentManualComponentInfo> {
                return props.manualComponents;
            });
            val sandboxListVal = computed(fun(): UTSArray<SandboxInfo> {
                return props.sandboxList;
            });
            // Converts the sandbox id prop to a string for the sandbox modal's
            // `current-sandbox-id`.
            val currentSandboxIdVal = computed(fun(): String {
                val currentSandboxId = props.currentSandboxId;
                if (currentSandboxId == null) {
                    return "";
                }
                return "" + currentSandboxId;
            });
            val currentModelName = computed(fun(): String {
                val currentModelName = props.currentModelName;
                if (currentModelName == null) {
                    return "";
                }
                return "" + currentModelName;
            });
            // Falls back to "ChatBot" when the prop is empty, matching the prop's declared
            // default. For example, "" yields "ChatBot" and "X" yields "X".
            val agentType = computed(fun(): String {
                val type = props.agentType;
                if (type != null && ("" + type).length != 0) {
                    return "" + type;
                }
                return "ChatBot";
            }
            );
            // Shows the current model name when it has at least one character. An empty name
            // yields the translated model-select placeholder instead.
            val modelSelectLabel = computed(fun(): String {
                if (currentModelName.value.length > 0) {
                    return currentModelName.value;
                }
                return translate("Mobile.Chat.modelSelect");
            }
            );
            // Only the exact string "ask" selects the ask label. The default "yolo", and any other
            // value, selects the yolo label.
            val agentModeLabel = computed(fun(): String {
                if (props.currentAgentMode == "ask") {
                    return translate("Mobile.Chat.agentModeAskLabel");
                }
                return translate("Mobile.Chat.agentModeYoloLabel");
            }
            );
            val sandboxDisabledTextVal = computed(fun(): String {
                val sandboxDisabledText = props.sandboxDisabledText;
                if (sandboxDisabledText == null) {
                    return "";
                }
                return "" + sandboxDisabledText;
            });
            // Agent id and current model id are passed as numbers to the model modal.
            val agentId = computed(fun(): Number {
                return props.agentId ?: 0;
            });
            val currentModelId = computed(fun(): Number {
                return props.currentModelId ?: 0;
            });
            // Visibility ref for the agent-mode modal. It is set by the bar's
            // `onOpenAgentModeDrawer` and cleared by the modal's close or change events.
            val showAgentModeDrawer = ref(false);
            // In read-only mode the drawer stays closed. The sandbox and model openers below have
            // no such check.
            val onOpenAgentModeDrawer = fun() {
                if (isReadonly.value) {
                    return;
                }
                showAgentModeDrawer.value = true;
            };
            // Emits the chosen mode to the parent before closing the drawer. The parent must
            // update `currentAgentMode` for the label to change.
            val onAgentModeChange = fun(mode: String) {
                emit("onAgentModeChange", mode);
                showAgentModeDrawer.value = false;
            };
            val onCloseAgentModeDrawer = fun() {
                showAgentModeDrawer.value = false;
            };
            // Name of the selected sandbox, falling back to the first one in the list
            val currentSandboxName = computed(fun(): String {
                // Searches the whole list by id. If no entry matches, the first entry's name is
                // used. For ids ["1", "2"] and selected "2", the result is the second entry's
                // name; selected "9" gives the first entry's name; an empty list gives "".
                val sandboxList = props.sandboxList;
                val length = sandboxList.length;
                val selectedId = props.currentSandboxId;
                var index: Number = 0;
                while(index < length){
                    // The first matching entry wins. A matched entry with a null name yields ""
                    // rather than continuing the search.
                    if (sandboxList[index].sandboxId == selectedId) {
                        return sandboxList[index].name ?: "";
                    }
                    index++;
                }
                if (length > 0) {
                    return sandboxList[0].name ?: "";
                }
                return "";
            }
            );
            // True only when `pageHomeIndex` is non-empty and `expandPageArea` equals 1. For
            // example, a non-empty index with 1 gives true, with 0 gives false, and an empty index
            // gives false whatever the area value.
            val showPageHome = computed(fun(): Boolean {
                val pageHomeIndex = props.pageHomeIndex;
                if (pageHomeIndex != null && ("" + pageHomeIndex).length != 0) {
                    val expandPageArea = props.expandPageArea;
                    // The numeric check or the base-10 string check against "1" is enough on its
                    // own to return true.
                    return numberEquals(expandPageArea, 1) || ("" + expandPageArea.toString(10)) == "1";
                }
                return false;
            });
            // Visibility ref for the model modal. Both bars set it through inline
            // `onOpenModelSelect` lambdas, and the modal's `onClose` or `onModelChange` clears it.
            val showModelDrawerVal = ref(false);
            // Re-emits a model sync from the modal as `onModelChange` but leaves the drawer open,
            // unlike `onModelChange` below.
            val onModelSync = fun(modelId: Number, modelName: String) {
                emit("onModelChange", modelId, modelName);
            };
            // Emits the new model id and name, then closes the drawer. The parent supplies the new
            // `currentModelId` and `currentModelName` back as props.
            val onModelChange = fun(modelId: Number, modelName: String) {
                emit("onModelChange", modelId, modelName);
                showModelDrawerVal.value = false;
            };
            // Bound to the page-preview iframe in the render function through `ref_key`.
            val pagePreviewIframeRef = ref<Any?>(null);
            // Visibility ref for the sandbox modal. It opens without any read-only or disabled
            // check; those flags are handed to the modal instead.
            val showSandboxDrawer = ref(false);
            val onOpenSandboxDrawer = fun() {
                showSandboxDrawer.value = true;
            };
            // Emits the chosen sandbox id, then closes the drawer. `currentSandboxName` updates
            // only when the parent changes `currentSandboxId`.
            val onSandboxChange = fun(sandboxId: String) {
                emit("onSandboxChange", sandboxId);
                showSandboxDrawer.value = false;
            };
            val onCloseSandboxDrawer = fun() {
                showSandboxDrawer.value = false;
            };
            val onOpenPagePreview = fun() {
                if (props.pageHomeIndex.length == 0) {
                    return;
                }
            };
            // Emits a new `AgentSelectedComponentInfo` built from only the item's id and type.
            // Whether this adds or toggles a selection is up to the parent.
            val onSelectComponent = fun(info: AgentManualComponentInfo) {
                emit("onSelectComponent", AgentSelectedComponentInfo(info.id, info.type));
            };
            // Render function. It runs on every reactive change and reads the computed values
            // through `.value`, so those values become its dependencies.
            return fun(): Any? {
                // Resolves the page-preview iframe component by its tag name, with its class
                // supplied directly.
                val pagePreviewIframe = resolveEasyComponent("page-preview-iframe", GenComponentsPagePreviewIframePagePreviewIframeClass);
                // Root view with class `manual-component-item`, which the styles below set to full
                // width.
                return _cE("view", _uM("class" to "manual-component-item"), _uA(
                    if (isTrue(isHomePage.value)) {
                        // Home-page bar. It receives labels and open callbacks but no
                        // manual-component list, selection handler or page-home flag. Its key of 0
                        // differs from the regular bar's key of 1, so a flip of `isHomePage` swaps
                        // the components rather than reusing one.
                        _cV(unref(GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBarClass), _uM("key" to 0, "is-task-agent-val" to isTaskAgent.value, "allow-choose-mode-val" to canModifyModel.value, "readonly-val" to isReadonly.value, "current-agent-mode-label" to agentModeLabel.value, "is-sandbox-unavailable-val" to isSandboxDisabled.value, "current-sandbox-name" to currentSandboxName.value, "sandbox-disabled-text-val" to sandboxDisabledTextVal.value, "allow-other-model-val" to isAllowOtherModel.value, "model-select-label-val" to modelSelectLabel.value, "onOnOpenPagePreview" to onOpenPagePreview, "onOpenAgentModeDrawer" to onOpenAgentModeDrawer, "onOpenSandboxDrawer" to onOpenSandboxDrawer, "onOpenModelSelect" to fun() {
                            // Opens the model drawer. The model modal is rendered only when
                            // `allowOtherModel` is true, so with that prop false this flag has no
                            // visible effect.
                            showModelDrawerVal.value = true;
                        }), null, 8, _uA("is-task-agent-val", "allow-choose-mode-val", "readonly-val", "current-agent-mode-label", "is-sandbox-unavailable-val", "current-sandbox-name", "sandbox-disabled-text-val", "allow-other-model-val", "model-select-label-val", "onOpenModelSelect"))
                    } else {
                        // Regular bar. Beyond the home bar's inputs, it gets `showPageHome`, the
                        // manual components, the parent's selected components, and
                        // `onSelectComponent` as its selection handler.
                        _cV(unref(GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBarClass), _uM("key" to 1, "show-page-home-val" to showPageHome.value, "is-task-agent-val" to isTaskAgent.value, "allow-choose-mode-val" to canModifyModel.value, "readonly-val" to isReadonly.value, "current-agent-mode-label" to agentModeLabel.value, "is-sandbox-unavailable-val" to isSandboxDisabled.value, "current-sandbox-name" to currentSandboxName.value, "sandbox-disabled-text-val" to sandboxDisabledTextVal.value, "allow-other-model-val" to isAllowOtherModel.value, "model-select-label-val" to modelSelectLabel.value, "manual-components-val" to manualComponentsVal.value, "selected-components" to props.selectedComponents, "onOnOpenPagePreview" to onOpenPagePreview, "onOpenAgentModeDrawer" to onOpenAgentModeDrawer, "onOpenSandboxDrawer" to onOpenSandboxDrawer, "onOpenModelSelect" to fun() {
                            // Same opener as the home bar's, sharing the single
                            // `showModelDrawerVal` ref.
                            showModelDrawerVal.value = true;
                        }, "onHandleSelectComponent" to onSelectComponent), null, 8, _uA("show-page-home-val", "is-task-agent-val", "allow-choose-mode-val", "readonly-val", "current-agent-mode-label", "is-sandbox-unavailable-val", "current-sandbox-name", "sandbox-disabled-text-val", "allow-other-model-val", "model-select-label-val", "manual-components-val", "selected-components", "onOpenModelSelect"))
                    },
                    _cV(pagePreviewIframe, _uM("ref_key" to "pagePreviewIframeRef", "ref" to pagePreviewIframeRef), null, 512),
                    _cV(unref(GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModalClass), _uM("visible" to showAgentModeDrawer.value, "current-agent-mode" to _ctx.currentAgentMode, "readonly" to isReadonly.value, "onOnClose" to onCloseAgentModeDrawer, "onOnAgentModeChange" to onAgentModeChange), null, 8, _uA("visible", "current-agent-mode", "readonly")),
                    _cV(unref(GenComponentsConversationInputSandboxSelectModalSandboxSelectModalClass), _uM("visible" to showSandboxDrawer.value, "sandbox-list" to sandboxListVal.value, "current-sandbox-id" to currentSandboxIdVal.value, "is-sandbox-switch-disabled" to isSandboxDropdownDisabled.value, "readonly" to isReadonly.value, "onOnClose" to onCloseSandboxDrawer, "onOnSandboxChange" to onSandboxChange), null, 8, _uA("visible", "sandbox-list", "current-sandbox-id", "is-sandbox-switch-disabled", "readonly")),
                    if (isTrue(isAllowOtherModel.value)) {
                        // Model modal, rendered only when other models are allowed. It gets the
                        // agent id, the agent type (with its "ChatBot" fallback), the current
                        // model id and the temp-chat flag to choose from.
                        _cV(unref(GenComponentsConversationInputModelSelectModalModelSelectModalClass), _uM("key" to 2, "visible" to showModelDrawerVal.value, "agent-id" to agentId.value, "agent-type" to agentType.value, "current-model-id" to currentModelId.value, "is-temp-chat" to isTempChat.value, "onOnClose" to fun() {
                            // Closing the modal only hides it; no event reaches the parent.
                            showModelDrawerVal.value = false;
                        }, "onOnModelSync" to onModelSync, "onOnModelChange" to onModelChange), null, 8, _uA("visible", "agent-id", "agent-type", "current-model-id", "is-temp-chat", "onOnClose"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        };
        /**
         * Built lazily from `getStyles0` on first access, then reused for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ))
        }
        /**
         * Attributes not declared as props fall through to the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Lists the event names emitted here: `onAgentModeChange`, `onSandboxChange`,
         * `onModelChange` and `onSelectComponent`, each with no validator.
         */
        var emits: Map<String, Any?> = _uM("onAgentModeChange" to null, "onSandboxChange" to null, "onModelChange" to null, "onSelectComponent" to null, "onOpenPagePreview" to null)
        /**
         * Declares type, required flag and default for each of the twenty props read by the
         * accessors above. Array defaults are factories, so each call returns a new empty array.
         * The "ChatBot" and "yolo" defaults match the fallbacks used by the `agentType` and
         * `agentModeLabel` computed values.
         */
        var props = _nP(_uM("manualComponents" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<AgentManualComponentInfo> {
            return UTSArray<AgentManualComponentInfo>();
        }
        ), "selectedComponents" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<AgentSelectedComponentInfo> {
            return UTSArray<AgentSelectedComponentInfo>();
        }
        ), "isTaskAgent" to _uM("type" to "Boolean", "required" to false, "default" to false), "pageHomeIndex" to _uM("type" to "String", "required" to false, "default" to ""), "expandPageArea" to _uM("type" to "Number", "required" to false, "default" to 0), "sandboxList" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<SandboxInfo> {
            return UTSArray<SandboxInfo>();
        }
        ), "currentSandboxId" to _uM("type" to "String", "required" to false, "default" to ""), "isSandboxSwitchDisabled" to _uM("type" to "Boolean", "required" to false, "default" to false), "isSandboxUnavailable" to _uM("type" to "Boolean", "required" to false, "default" to false), "sandboxDisabledText" to _uM("type" to "String", "required" to false, "default" to ""), "readonly" to _uM("type" to "Boolean", "required" to false, "default" to false), "allowOtherModel" to _uM("type" to "Boolean", "required" to false, "default" to false), "currentModelId" to _uM("type" to "Number", "required" to false, "default" to 0), "currentModelName" to _uM("type" to "String", "required" to false, "default" to ""), "agentId" to _uM("type" to "Number", "required" to false, "default" to 0), "agentType" to _uM("type" to "String", "required" to false, "default" to "ChatBot"), "isTempChat" to _uM("type" to "Boolean", "required" to false, "default" to false), "currentAgentMode" to _uM("type" to "String", "required" to false, "default" to "yolo"), "allowChooseMode" to _uM("type" to "Number", "required" to false, "default" to 0), "isHomePage" to _uM("type" to "Boolean", "required" to false, "default" to false)));
        /**
         * Names the same twenty props as the accessors, in the same order as the declarations
         * above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "manualComponents",
            "selectedComponents",
            "isTaskAgent",
            "pageHomeIndex",
            "expandPageArea",
            "sandboxList",
            "currentSandboxId",
            "isSandboxSwitchDisabled",
            "isSandboxUnavailable",
            "sandboxDisabledText",
            "readonly",
            "allowOtherModel",
            "currentModelId",
            "currentModelName",
            "agentId",
            "agentType",
            "isTempChat",
            "currentAgentMode",
            "allowChooseMode",
            "isHomePage"
        )
        /**
         * No child components are registered by name. The bars and modals are passed in as classes
         * in the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("manual-component-item" to _pS(_uM("width" to "100%")), "manual-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "height" to "76rpx")), "manual-container" to _uM(".manual-wrapper " to _uM("width" to "100%", "height" to "76rpx", "flexDirection" to "row")), "manual-scroll-content" to _uM(".manual-wrapper " to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center")), "manual-group" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "manual-box" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "flexShrink" to 0, "alignItems" to "center", "justifyContent" to "center", "height" to "76rpx", "maxWidth" to "280rpx", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx", "marginRight" to "16rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f0f0f0", "borderRightColor" to "#f0f0f0", "borderBottomColor" to "#f0f0f0", "borderLeftColor" to "#f0f0f0", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "boxSizing" to "border-box"), ".active" to _uM("backgroundImage" to "none", "backgroundColor" to "#f2f2ff", "borderTopColor" to "#f2f2ff", "borderRightColor" to "#f2f2ff", "borderBottomColor" to "#f2f2ff", "borderLeftColor" to "#f2f2ff"), ".manual-select" to _uM("borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "minWidth" to "100rpx", "maxWidth" to "300rpx", "flexShrink" to 0, "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "display" to "flex", "flexDirection" to "row", "alignItems" to "center"), ".manual-select.disabled" to _uM("opacity" to 0.6, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "pointerEvents" to "auto"), ".disabled" to _uM("opacity" to 0.6, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "pointerEvents" to "none")), "icon" to _uM(".manual-box " to _uM("fontSize" to "32rpx", "color" to "#6b7280", "transitionProperty" to "color", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "marginRight" to "6rpx"), ".manual-box.active " to _uM("color" to "#4f46e5")), "text" to _uM(".manual-box.active " to _uM("color" to "#5147ff"), ".manual-box " to _uM("width" to "100%", "color" to "rgba(21,23,31,0.7)", "fontSize" to "28rpx", "fontWeight" to 400), ".manual-box.manual-select " to _uM("textAlign" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0), ".manual-box.manual-select.disabled " to _uM("color" to "rgba(21,23,31,0.7)"), ".manual-box.disabled " to _uM("color" to "rgba(21,23,31,0.7)")), "icon-arrow-down" to _uM(".manual-box.manual-select " to _uM("fontSize" to "24rpx", "marginLeft" to "-4rpx", "color" to "rgba(21,23,31,0.4)")), "@TRANSITION" to _uM("manual-box" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease"), "icon" to _uM("property" to "color", "duration" to "0.3s", "timingFunction" to "ease")));
        }
    }
}
