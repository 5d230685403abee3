/*
 * Describes one cascader node with a value, optional disable flags and nested child options.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface CascaderOption {
    var value: Any?
    var disabled: Boolean?
    var disableCheckbox: Boolean?
    var children: UTSArray<CascaderOption>
}
