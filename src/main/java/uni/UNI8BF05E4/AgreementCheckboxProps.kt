package uni.UNI8BF05E4

/**
 * 协议勾选组件属性定义
 */
interface AgreementCheckboxProps {
    /**
     * 是否已勾选
     */
    var modelValue: Boolean
    /**
     * 是否显示为浅色 (深色背景下使用)
     */
    var monochrome: Boolean?
}
