/*
 * Lists a cascader's settings: a single value, or defaultMultipleValue when multiple is set,
 * display text and colours, a confirm button, and the options.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

interface CascaderProps {
    var title: String
    var value: String
    var defaultValue: String
    var visible: Boolean
    var placeholder: String
    var keys: UTSJSONObject
    var multiple: Boolean
    var defaultMultipleValue: UTSArray<UTSArray<String>>
    var color: String
    var activeColor: String
    var bgColor: String
    var closeable: Boolean
    var confirmBtn: Any?
    var iconSize: String
    var swipeable: Boolean?
    var confirmDisabledText: String
    var maxTagCount: Number
    var subTitles: UTSArray<String>
    var checkStrictly: Boolean
    var showCheckedCount: Boolean
    var fontSize: String
    /**
     * Options are raw UTSJSONObject entries rather than CascaderOption, so their fields are not
     * type-checked.
     */
    var options: UTSArray<UTSJSONObject>
    var uniCloud: Boolean
}
