/*
 * Renders an interaction prop's "ui" schema as a form card and emits "respond" with a submit, skip
 * or cancel payload. The form shows all fields at once, or as wizard steps. Raw ui fields pass
 * through readMcpAskField and then toParsedField to become parsedFields, and visibleFields narrows
 * them to the current step. Input handlers write answers into formData through writeFormField.
 * File fields keep upload records in fileData, and syncFileDataToForm copies their urls into
 * formData before validation reads it. A watch on requestId and revision resets the step and
 * rebuilds both stores. The buttons act only while the interaction status is "pending".
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.chooseImage
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniPrompt.showToast

// An MCP ask: the form the agent asks the user to fill (inline, or a wizard of steps), answered with "respond".
open class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // A new interaction (or revision) starts from its own form data.
        this.`$watch`(fun(): Any? {
            // The watch key joins requestId and revision, for example "r1#2", so a change in
            // either one resets the form. With immediate = true, the form is filled before the
            // first render.
            return "" + readRawField(interaction, "requestId") + "#" + readRawField(interaction, "revision")
        }, fun() {
            stepIndex = 0
            initializeFormData()
        }, WatchOptions(immediate = true))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // Only the status "pending" shows the footer buttons and leaves the inputs enabled.
        val status = readInteractionStatus(_ctx.interaction)
        val schema = _ctx.uiSchema()
        val pending = status == "pending"
        // If the schema title is empty, the interaction's own "title" is used instead.
        return _cE("view", _uM("class" to "mcp-ask-card"), _uA(
            _cE("text", _uM("class" to "mcp-ask-title"), _tD(schema.title.ifEmpty { orString(readRawField(_ctx.interaction, "title"), "") }), 1),
            if ((schema.description ?: "").length > 0) _cE("text", _uM("class" to "mcp-ask-desc"), _tD(schema.description), 1) else _cC("v-if", true),
            if (_ctx.isWizard) {
                // The step label is one-based: stepIndex 0 of 3 steps titled "Contact" reads "1/3
                // Contact".
                _cE("text", _uM("class" to "mcp-ask-step"), _tD("" + (_ctx.stepIndex + 1) + "/" + _ctx.steps.length + " " + _ctx.steps[_ctx.stepIndex].title), 1)
            } else {
                _cC("v-if", true)
            },
            _cE(Fragment, null, RenderHelpers.renderList(_ctx.visibleFields, fun(field: ParsedField, _i: Number, _j: Number, _c: Any?): Any {
                // Each field gets the pending flag, so its inputs turn disabled once the
                // interaction is answered.
                return _ctx.renderField(field, pending)
            }), 128),
            if (pending) {
                // The footer order is cancel, then skip if the schema allows it, then prev once
                // past the first step, then next or submit.
                _cE("view", _uM("class" to "mcp-ask-footer"), _uA(
                    _cE("text", _uM("class" to "mcp-ask-btn", "onClick" to _ctx.handleCancel), _tD(schema.cancelLabel ?: t("Mobile.Common.cancel")), 1),
                    if (schema.allowSkip == true) _cE("text", _uM("class" to "mcp-ask-btn", "onClick" to _ctx.handleSkip), _tD(schema.skipLabel ?: t("Mobile.Intervention.McpAsk.skip")), 1) else _cC("v-if", true),
                    if (_ctx.isWizard && _ctx.stepIndex > 0) _cE("text", _uM("id" to "mcp-prev", "class" to "mcp-ask-btn", "onClick" to _ctx.handlePrev), _tD(t("Mobile.Intervention.McpAsk.prev")), 1) else _cC("v-if", true),
                    if (_ctx.isWizard && _ctx.stepIndex < _ctx.steps.length - 1) {
                        // With 3 steps, next shows at indexes 0 and 1; at index 2 the test 2 < 2
                        // fails and submit shows. Inline forms always show submit.
                        _cE("text", _uM("id" to "mcp-next", "class" to "mcp-ask-btn mcp-ask-btn-primary", "onClick" to _ctx.handleNext), _tD(t("Mobile.Intervention.McpAsk.next")), 1)
                    } else {
                        _cE("text", _uM("class" to "mcp-ask-btn mcp-ask-btn-primary", "onClick" to _ctx.handleSubmit), _tD(schema.submitLabel ?: t("Mobile.Intervention.McpAsk.submit")), 1)
                    }
                ))
            } else {
                // Once the interaction is no longer pending, its status text replaces the buttons.
                _cE("text", _uM("class" to "mcp-ask-status"), _tD(status), 1)
            }
        ))
    }
    // One field by its widget: text/number inputs, textarea, choices, checkboxes, "other" text, files.
    open fun renderField(field: ParsedField, pending: Boolean): Any {
        // The field name keys its formData entry, the view key and each option id.
        val name = field.name
        // A required field gets "* " before its label.
        val children = _uA<Any?>(_cE("text", _uM("class" to "mcp-field-label"), _tD((if (field.required) "* " else "") + field.label), 1))
        // A widget with no branch of its own falls through to a plain text input in the else case.
        when (field.widget) {
            "textarea" -> children.push(_cE("textarea", _uM("class" to "mcp-field-textarea", "value" to getFormStringValue(name), "placeholder" to getFieldPlaceholder(field), "disabled" to !pending, "onInput" to fun(e: Any) { onTextareaInput(name, e) })))
            "number" -> children.push(_cE("input", _uM("class" to "mcp-field-input", "type" to "digit", "value" to getFieldNumberDisplay(field), "placeholder" to getFieldPlaceholder(field), "disabled" to !pending, "onInput" to fun(e: UniInputEvent) { onNumberInput(name, e) })))
            "radio", "select", "list", "radio-with-custom", "checkboxes" -> {
                // A "select", "radio" or "list" field with multiple set also toggles a list, just
                // as checkboxes do.
                val multi = field.widget == "checkboxes" || field.multiple
                children.push(_cE(Fragment, null, RenderHelpers.renderList(field.options, fun(option: ParsedFieldOption, _i: Number, _j: Number, _c: Any?): Any {
                    val selected = isFormValueSelected(name, option.value)
                    // Option ids join the field name and the value, for example "color-red".
                    return _cE("text", _uM("id" to name + "-" + option.value, "class" to _nC(_uA("mcp-field-option", _uM("mcp-field-option-active" to selected))), "onClick" to fun() {
                        // Clicks are ignored once the interaction is no longer pending.
                        if (!pending) return
                        if (multi) {
                            // The current list is copied and the new array is written as a whole.
                            // For example, with ["a"], clicking "b" gives ["a","b"], and clicking
                            // "a" then gives ["b"].
                            val values = getFormStringArrayValue(name).slice()
                            val at = values.indexOf(option.value)
                            if (at >= 0) values.splice(at, 1) else values.push(option.value)
                            onCheckboxUpdate(name, values)
                        } else {
                            // A single choice replaces the stored value.
                            onRadioSelect(name, option.value)
                        }
                    }), _tD((if (selected) "[x] " else "[ ] ") + option.label), 1)
                }), 128))
                // The extra text input writes under the field's otherField key, not its own name,
                // and shows only while otherValue is chosen.
                if (shouldShowCustomInput(field)) {
                    children.push(_cE("input", _uM("id" to field.otherField, "class" to "mcp-field-input", "value" to getFormStringValue(field.otherField), "placeholder" to getCustomPlaceholder(field), "disabled" to !pending, "onInput" to fun(e: UniInputEvent) { onInputText(field.otherField, e) })))
                }
            }
            "file" -> {
                // File entries come from fileData, which keeps names and types, not from the urls
                // held in formData.
                children.push(_cE(Fragment, null, RenderHelpers.renderList(getFileList(name), fun(file: UploadFileInfo, _i: Number, _j: Number, _c: Any?): Any {
                    return _cE("view", _uM("class" to "mcp-field-file"), _uA(
                        _cE("text", _uM("class" to "mcp-field-file-name"), _tD((if (isImageFilePath(file.url)) "[image] " else "[file] ") + file.name), 1),
                        if (pending) _cE("text", _uM("class" to "mcp-ask-btn", "onClick" to fun() { handleFileDelete(name, file.url) }), _tD(t("Mobile.Common.delete")), 1) else _cC("v-if", true)
                    ))
                }), 128))
                // The upload button disappears once the list reaches getUploadCount: 1 for a
                // single field, 9 for a multiple one.
                if (pending && getFileList(name).length < getUploadCount(field)) {
                    // The accept string is looked up again from the raw ui field on each click.
                    children.push(_cE("text", _uM("class" to "mcp-ask-btn", "onClick" to fun() { chooseAndUpload(field, fieldAccept(name)) }), _tD(t("Mobile.Intervention.McpAsk.upload")), 1))
                }
            }
            else -> children.push(_cE("input", _uM("class" to "mcp-field-input", "value" to getFormStringValue(name), "placeholder" to getFieldPlaceholder(field), "disabled" to !pending, "onInput" to fun(e: UniInputEvent) { onInputText(name, e) })))
        }
        return _cE("view", _uM("key" to name, "class" to "mcp-field"), children)
    }
    /**
     * The interaction is read only through readRawField, so any object shape is accepted.
     */
    open var interaction: Any by `$props`
    /**
     * Zero-based index into steps. handlePrev and handleNext move it, and the watch resets it to
     * 0.
     */
    open var stepIndex: Number by `$data`
    /**
     * Answers keyed by field name; for the "other" choice, the extra text is keyed by that field's
     * otherField.
     */
    open var formData: UTSJSONObject by `$data`
    /**
     * Upload records per file field, as arrays of UploadFileInfo keyed by field name.
     */
    open var fileData: UTSJSONObject by `$data`
    open var parsedFields: UTSArray<ParsedField> by `$data`
    open var steps: UTSArray<InteractionUiStep> by `$data`
    open var isWizard: Boolean by `$data`
    open var visibleFields: UTSArray<ParsedField> by `$data`
    override fun data(): Map<String, Any?> {
        // The computed entries derive from uiSchema(), so they follow a new interaction without
        // being set by hand.
        return _uM("stepIndex" to 0, "formData" to UTSJSONObject(), "fileData" to UTSJSONObject(), "parsedFields" to computed(fun(): UTSArray<ParsedField> {
            val out = UTSArray<ParsedField>()
            val fields = uiSchema().fields ?: UTSArray()
            // Each raw ui field is read by readMcpAskField and then flattened by toParsedField,
            // keeping the schema order.
            for (i in 0 until fields.length.toInt()) {
                out.push(toParsedField(readMcpAskField(fields[i])))
            }
            return out
        }), "steps" to computed(fun(): UTSArray<InteractionUiStep> {
            return uiSchema().steps ?: UTSArray()
        }), "isWizard" to computed(fun(): Boolean {
            // A "wizard" presentation with no steps falls back to the inline layout.
            return uiSchema().presentation == "wizard" && steps.length > 0
        }), "visibleFields" to computed(fun(): UTSArray<ParsedField> {
            if (!isWizard) return parsedFields
            // Math.min keeps a stale stepIndex on the last step. Fields keep parsedFields order,
            // not the step's own order, and a field named in no step never shows in wizard mode.
            val names = steps[Math.min(stepIndex, steps.length - 1)].fields
            return parsedFields.filter(fun(f: ParsedField): Boolean { return names.indexOf(f.name) >= 0 })
        }))
    }
    // A field of ui.fields as parsed: its widget, choices and ui options.
    open fun readMcpAskField(raw: Any?): ParsedMcpAskField {
        val field = ParsedMcpAskField()
        field.name = orString(readRawField(raw, "name"), "")
        field.property = raw
        // A missing type counts as "string".
        val type = orString(readRawField(raw, "type"), "string")
        field.isInteger = type == "integer"
        // An explicit widget wins. Otherwise integer and number become "number", array becomes
        // "checkboxes", and anything else becomes "text".
        field.widget = orString(readRawField(raw, "widget"), if (type == "integer" || type == "number") "number" else if (type == "array") "checkboxes" else "text")
        // Only a literal true makes the field required.
        field.required = readRawField(raw, "required") == true
        val options = readRawField(raw, "options")
        // A non-array options value leaves the field with no choices.
        if (options is UTSArray<*>) {
            for (o in options) {
                field.enumValues.push(orString(readRawField(o, "value"), ""))
                // Values and labels are pushed in pairs, so both lists keep the same length. A
                // missing label falls back to the value: {value: "a"} gives label "a".
                field.enumLabels.push(orString(readRawField(o, "label"), orString(readRawField(o, "value"), "")))
            }
        }
        // The as? casts turn values of the wrong type into null rather than failing.
        field.options.placeholder = readRawField(raw, "placeholder") as? String
        field.options.otherValue = readRawField(raw, "otherValue") as? String
        field.options.otherField = readRawField(raw, "otherField") as? String
        field.options.accept = readRawField(raw, "accept") as? String
        field.options.multiple = readRawField(raw, "multiple") as? Boolean
        return field
    }
    // The file types a file field takes, as its ui field says.
    open fun fieldAccept(name: String): String {
        val fields = uiSchema().fields ?: UTSArray()
        // The first raw field with a matching name wins; if none matches, the result is "".
        val raw = fields.find(fun(f: Any): Boolean { return readRawField(f, "name") == name })
        return orString(readRawField(raw, "accept"), "")
    }
    open var uiSchema: () -> InteractionUiSchema = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardUiSchemaRef(this)
    open fun gen_uiSchema_fn(): InteractionUiSchema {
        val ui = readRawField(interaction, "ui")
        // A value that is already an InteractionUiSchema is used as it stands, without parsing.
        if (ui is InteractionUiSchema) return ui
        val schema = InteractionUiSchema()
        // A missing ui gives a fresh schema with only its own defaults.
        if (ui == null) return schema
        // A missing presentation counts as "inline", so isWizard is false.
        schema.presentation = orString(readRawField(ui, "presentation"), "inline")
        schema.title = orString(readRawField(ui, "title"), "")
        schema.description = readRawField(ui, "description") as? String
        schema.allowSkip = readRawField(ui, "allowSkip") as? Boolean
        schema.skipLabel = readRawField(ui, "skipLabel") as? String
        schema.submitLabel = readRawField(ui, "submitLabel") as? String
        schema.cancelLabel = readRawField(ui, "cancelLabel") as? String
        val fields = readRawField(ui, "fields")
        // Null entries are dropped; the others are kept raw for readMcpAskField to parse.
        if (fields is UTSArray<*>) schema.fields = UTSArray<Any>().also { a -> for (f in fields) if (f != null) a.push(f) }
        val steps = readRawField(ui, "steps")
        if (steps is UTSArray<*>) {
            val list = UTSArray<InteractionUiStep>()
            for (s in steps) {
                val step = InteractionUiStep()
                step.id = orString(readRawField(s, "id"), "")
                step.title = orString(readRawField(s, "title"), "")
                step.description = readRawField(s, "description") as? String
                val names = readRawField(s, "fields")
                // Step field names are forced to strings, so a number 3 matches a field named "3".
                if (names is UTSArray<*>) for (n in names) step.fields.push("" + n)
                list.push(step)
            }
            schema.steps = list
        }
        return schema
    }
    open var toParsedField: (ParsedMcpAskField) -> ParsedField = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardToParsedFieldRef(this)
    open fun gen_toParsedField_fn(field: ParsedMcpAskField): ParsedField {
        val parsed = ParsedField()
        parsed.name = field.name
        // The label comes from the raw field's "title", or else from its name.
        parsed.label = orString(readRawField(field.property, "title"), field.name)
        parsed.widget = field.widget
        parsed.required = field.required
        parsed.isInteger = field.isInteger
        // multiple is set only by a literal true; a missing value means false.
        parsed.multiple = field.options.multiple == true
        parsed.placeholder = field.options.placeholder ?: ""
        // Non-numeric minimum or maximum values become null, and getFieldPlaceholder then skips or
        // blanks them.
        parsed.minimum = readRawField(field.property, "minimum") as? Number
        parsed.maximum = readRawField(field.property, "maximum") as? Number
        parsed.otherValue = field.options.otherValue ?: ""
        parsed.otherField = field.options.otherField ?: ""
        for (i in 0 until field.enumValues.length.toInt()) {
            parsed.options.push(ParsedFieldOption(label = field.enumLabels[i], value = field.enumValues[i]))
        }
        // The "other" choice of a radio-with-custom field is offered after its options.
        if (parsed.widget == "radio-with-custom" && parsed.otherValue.length > 0 && field.enumValues.indexOf(parsed.otherValue) < 0) {
            parsed.options.push(ParsedFieldOption(label = t("Mobile.Intervention.McpAsk.other"), value = parsed.otherValue))
        }
        return parsed
    }
    open var formStore: () -> UTSJSONObject = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardFormStoreRef(this)
    open fun gen_formStore_fn(): UTSJSONObject {
        // Returns the live formData object, so writes through it change the form in place.
        return formData
    }
    open var fileStore: () -> UTSJSONObject = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardFileStoreRef(this)
    open fun gen_fileStore_fn(): UTSJSONObject {
        return fileData
    }
    open var readFormField: (String) -> Any? = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardReadFormFieldRef(this)
    open fun gen_readFormField_fn(key: String): Any? {
        // All reads and writes go through formStore(), so after initializeFormData replaces
        // formData, the next call sees the new object.
        return formStore()[key]
    }
    open var writeFormField: (String, Any) -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardWriteFormFieldRef(this)
    open fun gen_writeFormField_fn(key: String, value: Any) {
        formStore()[key] = value
    }
    // The form starts from the interaction's formData; choice lists start empty.
    open var initializeFormData: () -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardInitializeFormDataRef(this)
    open fun gen_initializeFormData_fn() {
        val data = UTSJSONObject()
        val given = readRawField(interaction, "formData")
        // Top-level keys are copied into a new object, so input writes do not land in the prop's
        // own object; nested arrays are still shared.
        if (given is UTSJSONObject) {
            for (key in UTSJSONObject.keys(given)) data[key] = given[key]
        }
        val files = UTSJSONObject()
        // parsedFields already reflects the new interaction's ui schema here.
        val fields = parsedFields
        for (i in 0 until fields.length.toInt()) {
            val f = fields[i]
            if (f.widget == "file") {
                val prefilled = data[f.name]
                val urls = UTSArray<Any?>()
                // A prefilled value may be a single url or a list of them. Non-strings and empty
                // strings are skipped below.
                if (prefilled is UTSArray<*>) { for (u in prefilled) urls.push(u) } else urls.push(prefilled)
                val list = UTSArray<UploadFileInfo>()
                for (u in urls) {
                    if (u is String && u.length > 0) {
                        val info = UploadFileInfo()
                        info.url = u
                        // The name is the text after the last "/": "a/b/photo.png" gives
                        // "photo.png". With no "/", lastIndexOf gives -1 and the whole string is
                        // kept.
                        info.name = u.substring(u.lastIndexOf("/") + 1)
                        info.type = if (isImageFilePath(u)) "image" else "file"
                        list.push(info)
                    }
                }
                // A file field with no urls gets no fileData entry; getFileList then returns an
                // empty list.
                if (list.length > 0) files[f.name] = list
            }
            // Checkbox fields and multiple file fields with no value start as empty arrays; a
            // required one still counts as empty.
            if (data[f.name] == null && (f.widget == "checkboxes" || (f.widget == "file" && f.multiple))) data[f.name] = UTSArray<String>()
        }
        // Both stores are replaced whole, after they are fully built.
        formData = data
        fileData = files
    }
    open var getFormStringValue: (String) -> String = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardGetFormStringValueRef(this)
    open fun gen_getFormStringValue_fn(name: String): String {
        val v = readFormField(name)
        // null gives "", a string is returned as is, and anything else goes through
        // formatNumberValue, so 3.0 shows as "3".
        return if (v == null) "" else if (v is String) v else formatNumberValue(v)
    }
    open var getFormStringArrayValue: (String) -> UTSArray<String> = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardGetFormStringArrayValueRef(this)
    open fun gen_getFormStringArrayValue_fn(name: String): UTSArray<String> {
        val v = readFormField(name)
        val out = UTSArray<String>()
        // A non-array value gives an empty list; null items are dropped and the rest are turned
        // into strings.
        if (v is UTSArray<*>) for (item in v) if (item != null) out.push("" + item)
        return out
    }
    open var isFormValueSelected: (String, String) -> Boolean = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardIsFormValueSelectedRef(this)
    open fun gen_isFormValueSelected_fn(fieldName: String, value: String): Boolean {
        val v = readFormField(fieldName)
        // This works for both single and multiple values. A stored number never equals the
        // option's string value.
        if (v is UTSArray<*>) return v.indexOf(value) >= 0
        return v == value
    }
    open var onRadioSelect: (String, String) -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardOnRadioSelectRef(this)
    open fun gen_onRadioSelect_fn(fieldName: String, value: String) {
        writeFormField(fieldName, value)
    }
    open var onCheckboxUpdate: (String, UTSArray<String>) -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardOnCheckboxUpdateRef(this)
    open fun gen_onCheckboxUpdate_fn(fieldName: String, value: UTSArray<String>) {
        writeFormField(fieldName, value)
    }
    open var writeInputEventValue: (String, UniInputEvent) -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardWriteInputEventValueRef(this)
    open fun gen_writeInputEventValue_fn(fieldName: String, event: UniInputEvent) {
        // The stored value is the event's text, kept as a string.
        writeFormField(fieldName, event.detail.value)
    }
    open var onInputText: (String, UniInputEvent) -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardOnInputTextRef(this)
    open fun gen_onInputText_fn(fieldName: String, event: UniInputEvent) {
        writeInputEventValue(fieldName, event)
    }
    // A textarea hands on its input event, or the text itself.
    open var onTextareaInput: (String, Any) -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardOnTextareaInputRef(this)
    open fun gen_onTextareaInput_fn(fieldName: String, value: Any) {
        if (value is UniInputEvent) {
            writeInputEventValue(fieldName, value)
        } else {
            // For any other value, a nested detail.value is used if present, else the value itself
            // if it is a string, else "".
            writeFormField(fieldName, orString(readRawField(readRawField(value, "detail"), "value"), if (value is String) value else ""))
        }
    }
    // A number field keeps a number (whole for integer fields); text that is no number clears it.
    open var onNumberInput: (String, UniInputEvent) -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardOnNumberInputRef(this)
    open fun gen_onNumberInput_fn(fieldName: String, event: UniInputEvent) {
        val text = event.detail.value.trim()
        val n = parseFloat(text)
        // Blank or non-numeric text stores null, so a required number field fails validation.
        if (text.length == 0 || isNaN(n)) {
            formStore().set(fieldName, null)
            return
        }
        // The field is looked up only for isInteger; an unknown name stores the number as parsed.
        val field = parsedFields.find(fun(f: ParsedField): Boolean { return f.name == fieldName })
        // Math.trunc cuts toward zero: 3.7 is stored as 3 and -3.7 as -3.
        writeFormField(fieldName, if (field != null && field.isInteger) Math.trunc(n) else n)
    }
    open var formatNumberValue: (Any?) -> String = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardFormatNumberValueRef(this)
    open fun gen_formatNumberValue_fn(value: Any?): String {
        if (value == null) return ""
        if (value is Number) {
            val d = value.toDouble()
            // Whole numbers below 1e15 in size print with no fraction: 3.0 gives "3" and 2.5 gives
            // "2.5". Larger values use Double's own text, such as "1.0E16".
            return if (d == Math.floor(d).toDouble() && Math.abs(d) < 1e15) d.toLong().toString() else d.toString()
        }
        // Non-numbers are turned into text by string concatenation.
        return "" + value
    }
    open var getFieldNumberDisplay: (ParsedField) -> String = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardGetFieldNumberDisplayRef(this)
    open fun gen_getFieldNumberDisplay_fn(field: ParsedField): String {
        return formatNumberValue(readFormField(field.name))
    }
    // The field's own placeholder, else its range for numbers, else its label.
    open var getFieldPlaceholder: (ParsedField) -> String = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardGetFieldPlaceholderRef(this)
    open fun gen_getFieldPlaceholder_fn(field: ParsedField): String {
        if (field.placeholder.length > 0) return field.placeholder
        if (field.widget == "number" && (field.minimum != null || field.maximum != null)) {
            // A missing end prints empty, so a minimum of 1 alone gives "1 - ".
            return formatNumberValue(field.minimum) + " - " + formatNumberValue(field.maximum)
        }
        return field.label
    }
    open var getCustomPlaceholder: (ParsedField) -> String = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardGetCustomPlaceholderRef(this)
    open fun gen_getCustomPlaceholder_fn(field: ParsedField): String {
        return field.label + " (" + t("Mobile.Intervention.McpAsk.other") + ")"
    }
    open var isOtherOptionSelected: (ParsedField) -> Boolean = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardIsOtherOptionSelectedRef(this)
    open fun gen_isOtherOptionSelected_fn(field: ParsedField): Boolean {
        // With no otherValue, the "other" choice can never count as chosen.
        return field.otherValue.length > 0 && isFormValueSelected(field.name, field.otherValue)
    }
    open var shouldShowCustomInput: (ParsedField) -> Boolean = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardShouldShowCustomInputRef(this)
    open fun gen_shouldShowCustomInput_fn(field: ParsedField): Boolean {
        // Both an otherField name and a chosen "other" value are needed before the extra input
        // shows and is checked.
        return field.otherField.length > 0 && isOtherOptionSelected(field)
    }
    open var isEmptyValue: (Any?) -> Boolean = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardIsEmptyValueRef(this)
    open fun gen_isEmptyValue_fn(value: Any?): Boolean {
        if (value == null) return true
        // Whitespace-only text counts as empty.
        if (value is String) return value.trim().length == 0
        if (value is UTSArray<*>) return value.length == 0
        // Numbers and booleans, including 0 and false, always count as filled.
        return false
    }
    // Required fields (and the "other" text once "other" is chosen) must hold a value.
    open var validateFields: (UTSArray<ParsedField>) -> Boolean = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardValidateFieldsRef(this)
    open fun gen_validateFields_fn(fields: UTSArray<ParsedField>): Boolean {
        // Syncing first means file fields are checked by their current uploads, not stale urls.
        syncFileDataToForm()
        for (i in 0 until fields.length.toInt()) {
            val f = fields[i]
            // The first missing field stops the check, and the toast shows only its label.
            val missing = (f.required && isEmptyValue(readFormField(f.name))) || (shouldShowCustomInput(f) && isEmptyValue(readFormField(f.otherField)))
            if (missing) {
                showToast(ShowToastOptions(title = f.label, icon = "none"))
                return false
            }
        }
        return true
    }
    open var getFileList: (String) -> UTSArray<UploadFileInfo> = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardGetFileListRef(this)
    open fun gen_getFileList_fn(name: String): UTSArray<UploadFileInfo> {
        val list = fileStore()[name]
        @Suppress("UNCHECKED_CAST")
        return if (list is UTSArray<*>) list as UTSArray<UploadFileInfo> else UTSArray()
    }
    open var getUploadCount: (ParsedField) -> Number = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardGetUploadCountRef(this)
    open fun gen_getUploadCount_fn(field: ParsedField): Number {
        // These counts also bound how many images chooseAndUpload asks for.
        return if (field.multiple) 9 else 1
    }
    open var isImageFilePath: (String) -> Boolean = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardIsImageFilePathRef(this)
    open fun gen_isImageFilePath_fn(value: String): Boolean {
        // The extension match ignores case and allows a query after it: "a.JPG?x=1" matches, while
        // "a.pdf" does not.
        return UTSRegExp("\\.(png|jpe?g|gif|webp|bmp|heic)(\\?.*)?$", "i").test(value)
    }
    // Pick images, upload each, and keep the uploaded ones on the field.
    open var chooseAndUpload: (ParsedField, String) -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardChooseAndUploadRef(this)
    open fun gen_chooseAndUpload_fn(field: ParsedField, accept: String) {
        // The picker is limited to the space left: a multiple field that already holds 7 files
        // gets 2.
        val room = getUploadCount(field) - getFileList(field.name).length
        if (room <= 0) return
        // Only the success callback is handled; a cancelled or failed pick changes nothing.
        chooseImage(ChooseImageOptions(count = room, success = fun(res: ChooseImageSuccess) {
            wrapUTSPromise<Unit>(suspend {
                for (path in res.tempFilePaths) {
                    // Paths upload one after another. A failed upload shows a toast and skips only
                    // that file.
                    val uploaded = await(apiUpload(getUploadFileAction(), path))
                    if (apiResCode(uploaded) != SUCCESS_CODE) {
                        showToast(ShowToastOptions(title = apiResMessage(uploaded) ?: t("Mobile.Intervention.McpAsk.uploadFailed"), icon = "none"))
                        continue
                    }
                    val data = readRawField(uploaded, "data")
                    val info = UploadFileInfo()
                    // The url is taken from data.url, then data.fileUrl, then data itself if it is
                    // a string, and finally the local temp path.
                    info.url = orString(readRawField(data, "url") ?: readRawField(data, "fileUrl") ?: (data as? String), path)
                    // The name falls back to the text after the last "/" of the local path.
                    info.name = orString(readRawField(data, "fileName") ?: readRawField(data, "name"), path.substring(path.lastIndexOf("/") + 1))
                    info.type = if (isImageFilePath(path)) "image" else "file"
                    // A missing or non-numeric size is stored as 0.
                    info.size = (readRawField(data, "size") as? Number) ?: 0
                    info.response = uploaded
                    // The list is read again for each path, so files uploaded earlier in the loop
                    // stay. The copy is stored as a new array.
                    val list = getFileList(field.name).slice()
                    list.push(info)
                    fileStore()[field.name] = list
                }
                // This runs once after all uploads, copying the urls into formData for validation
                // and submit.
                syncFileDataToForm()
            })
        }))
    }
    open var removeFile: (String, String) -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardRemoveFileRef(this)
    open fun gen_removeFile_fn(fieldName: String, filePath: String) {
        // Every entry with that url is removed, not just the first one.
        fileStore()[fieldName] = getFileList(fieldName).filter(fun(f: UploadFileInfo): Boolean { return f.url != filePath })
    }
    open var handleFileDelete: (String, String) -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardHandleFileDeleteRef(this)
    open fun gen_handleFileDelete_fn(fieldName: String, filePath: String) {
        removeFile(fieldName, filePath)
        // Without this sync, formData would still hold the deleted url.
        syncFileDataToForm()
    }
    // File fields hold their uploaded urls: one url, or a list when the field takes several.
    open var syncFileDataToForm: () -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardSyncFileDataToFormRef(this)
    open fun gen_syncFileDataToForm_fn() {
        val fields = parsedFields
        for (i in 0 until fields.length.toInt()) {
            val f = fields[i]
            if (f.widget != "file") continue
            val urls = getFileList(f.name).map(fun(file: UploadFileInfo): String { return file.url })
            // A multiple field stores an array of urls; a single field stores its first url, or
            // null once it has none.
            if (f.multiple) writeFormField(f.name, urls) else if (urls.length > 0) writeFormField(f.name, urls[0]) else formStore().set(f.name, null)
        }
    }
    open var handlePrev: () -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardHandlePrevRef(this)
    open fun gen_handlePrev_fn() {
        // At the first step this does nothing.
        if (stepIndex > 0) stepIndex = stepIndex - 1
    }
    open var handleNext: () -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardHandleNextRef(this)
    open fun gen_handleNext_fn() {
        // Only the current step's fields are checked. On the last step the index stays put, and
        // submit moves the form on from there.
        if (!validateFields(visibleFields)) return
        if (stepIndex < steps.length - 1) stepIndex = stepIndex + 1
    }
    open var buildRespondPayload: (String, Any?, UTSArray<UploadFileInfo>?) -> McpAskRespondPayload = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardBuildRespondPayloadRef(this)
    /**
     * The formData parameter hides the component's own formData inside this method.
     */
    open fun gen_buildRespondPayload_fn(action: String, formData: Any?, files: UTSArray<UploadFileInfo>?): McpAskRespondPayload {
        val payload = McpAskRespondPayload()
        payload.action = action
        // Skip and cancel pass null, which becomes an empty object.
        payload.formData = formData ?: UTSJSONObject()
        payload.files = files
        // requestId is sent as interventionId; a missing or non-string value becomes null.
        payload.interventionId = readRawField(interaction, "requestId") as? String
        payload.toolCallId = readRawField(interaction, "toolCallId") as? String
        payload.revision = readRawField(interaction, "revision") as? Number
        // Date.now() gives the answer time in epoch milliseconds.
        payload.answeredAt = Date.now()
        return payload
    }
    open var handleSubmit: () -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardHandleSubmitRef(this)
    open fun gen_handleSubmit_fn() {
        // The pending check is repeated, so a click that lands after the status changes does
        // nothing.
        if (readInteractionStatus(interaction) != "pending") return
        // Every parsed field is validated, including fields on other steps and fields named in no
        // step.
        if (!validateFields(parsedFields)) return
        val files = UTSArray<UploadFileInfo>()
        // The file records of all fields are gathered in parsedFields order.
        for (i in 0 until parsedFields.length.toInt()) files.push(*getFileList(parsedFields[i].name).toTypedArray())
        // The JSON round trip sends a deep copy, so later edits do not change the emitted payload;
        // files is null when nothing was uploaded.
        `$emit`("respond", buildRespondPayload("submit", JSON.parse(JSON.stringify(formStore())), if (files.length > 0) files else null))
    }
    open var handleSkip: () -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardHandleSkipRef(this)
    open fun gen_handleSkip_fn() {
        if (readInteractionStatus(interaction) != "pending") return
        // Skip sends no answers and no files, only the action and the interaction's ids.
        `$emit`("respond", buildRespondPayload("skip", null, null))
    }
    open var handleCancel: () -> Unit = GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardHandleCancelRef(this)
    open fun gen_handleCancel_fn() {
        if (readInteractionStatus(interaction) != "pending") return
        // Cancel works like skip, differing only in the action name.
        `$emit`("respond", buildRespondPayload("cancel", null, null))
    }
    companion object {
        var name = "McpAskQuestionCard"
        /**
         * The style sheet is built once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "mcp-ask-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")),
                    "mcp-ask-title" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 600, "color" to "#1a1a1a")),
                    "mcp-ask-desc" to _pS(_uM("fontSize" to "24rpx", "color" to "#666666", "marginTop" to "8rpx")),
                    "mcp-field" to _pS(_uM("marginTop" to "20rpx")),
                    "mcp-field-option-active" to _pS(_uM("color" to "#1677ff")),
                    "mcp-ask-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to "24rpx")),
                    "mcp-ask-btn" to _pS(_uM("marginLeft" to "16rpx", "fontSize" to "26rpx", "color" to "#333333")),
                    "mcp-ask-btn-primary" to _pS(_uM("color" to "#1677ff"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "respond" is the only event emitted, carrying a McpAskRespondPayload.
         */
        var emits: Map<String, Any?> = _uM("respond" to null)
        /**
         * Only the interaction prop is declared, and it is required.
         */
        var props = _nP(_uM("interaction" to _uM("required" to true)))
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
