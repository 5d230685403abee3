/*
 * Renders a formula as an image inside a uni-app Vue component, or a transparent placeholder box
 * when it has no content. When href is non-empty it shows an image sized from the reported width
 * and height props; when both html and href are empty it shows the placeholder. The setup function
 * builds computed style strings from a group of size resolvers. Inline mode fits the formula to a
 * text line, and block mode raises wide, short formulas to a minimum height. The returned render
 * function reads those computed values, and the companion object holds the prop declarations and a
 * stylesheet with light and dark theme variable sets.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.times
import io.dcloud.uts.toString

/**
 * Component instance whose six fields delegate to the $props map, so each read returns the value
 * the parent currently passes; all are nullable and none is required.
 */
open class GenUniModulesUniAiXComponentsKatexElKatexEl : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var html: String? by `$props`
    open var href: String? by `$props`
    open var width: Number? by `$props`
    open var height: Number? by `$props`
    open var inline: Boolean? by `$props`
    open var preserveSize: Boolean? by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function, whose closures share the
         * constants, placeholder sizes and resolvers declared here.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        open var setup = fun(__props: GenUniModulesUniAiXComponentsKatexElKatexEl): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsKatexElKatexEl
            val __renderCache = __ins.renderCache
            // Inline sizing thresholds in px: reported heights above INLINE_OVERSIZE_HEIGHT scale
            // down to INLINE_TARGET_HEIGHT, and heights above 32 but at most 36 cap at 32.
            val INLINE_TARGET_HEIGHT: Number = 20
            val INLINE_OVERSIZE_HEIGHT: Number = 36
            var placeholderMinHeight = ""
            var inlinePlaceholderMinHeight = ""
            // These placeholder minimums are assigned only here, so every later length check on
            // them sees a non-empty string.
            placeholderMinHeight = "48rpx"
            inlinePlaceholderMinHeight = "32rpx"
            // True only when both html and href are null or empty; a null prop counts as length 0.
            val showPlaceHolder = computed(fun(): Boolean {
                val htmlByteLength = if (__props.html != null) __props.html!!.length else 0
                val hrefLen: Int = (if (__props.href != null) __props.href!!.length as Int else 0)
                return htmlByteLength == 0 && hrefLen == 0
            }
            )
            // Uses a fixed px height when a positive height is reported, otherwise a min-height
            // from the rpx placeholder minimum; inline boxes are 120rpx wide, block boxes fill the
            // width.
            val placeholderInlineStyle = computed(fun(): String {
                val height = __props.height ?: 0
                val minHeight: Number = 0
                if (__props.inline == true) {
                    if (height > minHeight) {
                        return "width:120rpx;height:" + height.toString(10) + "px;background-color:transparent;"
                    }
                    return "width:" + "120rpx" + ";min-height:" + inlinePlaceholderMinHeight + ";background-color:transparent;"
                }
                if (height > minHeight) {
                    return "width:100%;height:" + height.toString(10) + "px;background-color:transparent;"
                }
                return "width:" + "100%" + ";min-height:" + placeholderMinHeight + ";background-color:transparent;"
            }
            )
            // Scales the reported width by the same factor the height resolver applies, so the
            // image keeps its aspect ratio; with preserveSize a non-positive width gives 0, and
            // otherwise a missing or non-positive width or height gives 0.
            val resolveInlineDisplayWidth = fun(): Number {
                val zeroSize: Number = 0
                val reportedWidth = __props.width ?: zeroSize
                val reportedHeight = __props.height ?: zeroSize
                if (__props.preserveSize == true) {
                    // preserveSize: keep the reported width as is
                    if (reportedWidth <= zeroSize) {
                        return zeroSize
                    }
                    return reportedWidth
                }
                if (reportedWidth <= zeroSize || reportedHeight <= zeroSize) {
                    return zeroSize
                }
                if (reportedHeight > INLINE_OVERSIZE_HEIGHT) {
                    // Example: width 100, height 40 gives ceil(100 * 20 / 40) = 50, with a floor
                    // of 8px.
                    return Math.max(8, Math.ceil(reportedWidth * (INLINE_TARGET_HEIGHT / reportedHeight)))
                }
                val lineHeightCap: Number = 32
                if (reportedHeight > lineHeightCap) {
                    // Example: width 100, height 34 gives ceil(100 * 32 / 34) = 95.
                    return Math.max(8, Math.ceil(reportedWidth * (lineHeightCap / reportedHeight)))
                }
                return reportedWidth
            }
            // Mirrors the width resolver, but when a size is missing it falls back to
            // INLINE_TARGET_HEIGHT instead of 0, so inline content still gets a line-sized height.
            val resolveInlineDisplayHeight = fun(): Number {
                val zeroSize: Number = 0
                val reportedWidth = __props.width ?: zeroSize
                val reportedHeight = __props.height ?: zeroSize
                if (__props.preserveSize == true) {
                    // preserveSize: keep the reported height as is
                    if (reportedHeight <= zeroSize) {
                        return zeroSize
                    }
                    return reportedHeight
                }
                if (reportedWidth <= zeroSize || reportedHeight <= zeroSize) {
                    return INLINE_TARGET_HEIGHT
                }
                if (reportedHeight > INLINE_OVERSIZE_HEIGHT) {
                    return INLINE_TARGET_HEIGHT
                }
                val lineHeightCap: Number = 32
                if (reportedHeight > lineHeightCap) {
                    return lineHeightCap
                }
                return reportedHeight
            }
            // Block sizing thresholds: a formula at least six times wider than tall and shorter
            // than 44px is raised to 44px.
            val BLOCK_MIN_DISPLAY_HEIGHT: Number = 44
            val BLOCK_WIDE_ASPECT: Number = 6
            // Example: width 300, height 30 has aspect 10 and gives height 44; width 120, height
            // 30 has aspect 4 and keeps 30. A non-positive height gives 44.
            val resolveBlockDisplayHeight = fun(): Number {
                val zeroSize: Number = 0
                val reportedWidth = __props.width ?: zeroSize
                val reportedHeight = __props.height ?: zeroSize
                if (reportedHeight <= zeroSize) {
                    return BLOCK_MIN_DISPLAY_HEIGHT
                }

                // Wide, short formulas are raised to the block minimum height
                if (reportedWidth > zeroSize && reportedWidth / reportedHeight >= BLOCK_WIDE_ASPECT && reportedHeight < BLOCK_MIN_DISPLAY_HEIGHT) {
                    return BLOCK_MIN_DISPLAY_HEIGHT
                }
                return reportedHeight
            }
            val resolveBlockDisplayWidth = fun(): Number {
                val zeroSize: Number = 0
                val reportedWidth = __props.width ?: zeroSize
                val reportedHeight = __props.height ?: zeroSize
                if (reportedWidth <= zeroSize || reportedHeight <= zeroSize) {
                    return zeroSize
                }
                // Scales width by the block height factor to keep the aspect ratio. Example: width
                // 300, height 30 gives round(300 * 44 / 30) = 440.
                return Math.round(reportedWidth * (resolveBlockDisplayHeight() / reportedHeight))
            }
            val hasFormulaImage = fun(): Boolean {
                val hrefLen = if (__props.href != null) __props.href!!.length else 0
                return hrefLen > 0
            }
            // Styles the host view. Inline mode sizes it from the inline resolvers, adding
            // max-width:100% unless preserveSize is set. In block mode without an image it gets a
            // fixed or minimum height and centres its content; with an image it uses width:auto.
            val hostInlineStyle = computed(fun(): String {
                if (__props.inline == true) {
                    val width = resolveInlineDisplayWidth()
                    val metricsHeight = resolveInlineDisplayHeight()
                    // Because the inline minimum is always non-empty, this is true exactly when
                    // href is empty, and then the host gets a min-height instead of an explicit
                    // height.
                    val useFixedFallbackHeight = inlinePlaceholderMinHeight.length > 0 && !hasFormulaImage()
                    if (__props.preserveSize == true) {
                        if (width > 0 && metricsHeight > 0) {
                            if (useFixedFallbackHeight) {
                                return "width:" + width.toString(10) + "px;min-height:" + inlinePlaceholderMinHeight + ";height:auto;"
                            }
                            return "width:" + width.toString(10) + "px;height:" + metricsHeight.toString(10) + "px;"
                        } else {
                            if (useFixedFallbackHeight) {
                                return "width:auto;min-height:" + inlinePlaceholderMinHeight + ";"
                            } else {
                                return "width:auto;height:auto;"
                            }
                        }
                    }
                    if (width > 0) {
                        if (useFixedFallbackHeight) {
                            return "width:" + width.toString(10) + "px;min-height:" + inlinePlaceholderMinHeight + ";height:auto;max-width:100%;"
                        } else {
                            return "width:" + width.toString(10) + "px;height:" + metricsHeight.toString(10) + "px;max-width:100%;"
                        }
                    } else {
                        if (useFixedFallbackHeight) {
                            return "width:auto;min-height:" + (inlinePlaceholderMinHeight) + ";max-width:100%;"
                        } else {
                            return "width:auto;height:" + INLINE_TARGET_HEIGHT.toString(10) + "px;max-width:100%;"
                        }
                    }
                }
                // Block host with html but no image: a positive reported height fixes the box
                // height, otherwise the placeholder minimum applies.
                if (!hasFormulaImage()) {
                    val height = __props.height ?: 0
                    if (height > 0) {
                        return "height:" + height.toString(10) + "px;display:flex;flex-direction:column;align-items:center;justify-content:center;"
                    } else if (placeholderMinHeight.length > 0) {
                        return "min-height:" + placeholderMinHeight + ";display:flex;flex-direction:column;align-items:center;justify-content:center;"
                    }
                }
                return "width:auto;"
            }
            )
            // Gives the image explicit px sizes whenever the resolved width is positive. Otherwise
            // an inline image falls back to auto width at the target line height (or auto size
            // with preserveSize), and a block image to full width with auto height.
            val imageStyle = computed(fun(): String {
                if (__props.inline == true) {
                    val width = resolveInlineDisplayWidth()
                    val metricsHeight = resolveInlineDisplayHeight()
                    if (__props.preserveSize == true) {
                        if (width > 0 && metricsHeight > 0) {
                            return "width:" + width.toString(10) + "px;height:" + metricsHeight.toString(10) + "px;"
                        } else {
                            return "width:auto;height:auto;"
                        }
                    }
                    if (width > 0) {
                        return "width:" + width.toString(10) + "px;height:" + metricsHeight.toString(10) + "px;"
                    }
                    return "width:auto;height:" + (INLINE_TARGET_HEIGHT.toString(10)) + "px;"
                }
                val width = resolveBlockDisplayWidth()
                val metricsHeight = resolveBlockDisplayHeight()
                if (width > 0) {
                    return "width:" + width.toString(10) + "px;height:" + metricsHeight.toString(10) + "px;"
                }
                return "width:" + "100%" + ";height:auto;"
            }
            )
            // Block images whose width cannot be resolved use widthFix so height follows the
            // full-width layout from the image itself; all other cases use aspectFit inside the
            // explicit box.
            val imageMode = computed(fun(): String {
                if (__props.inline == true) {
                    return "aspectFit"
                }
                val imageWidth = resolveBlockDisplayWidth()
                if (imageWidth > 0) {
                    return "aspectFit"
                }
                return "widthFix"
            }
            )
            // Builds the host view with the katex-el class, a ui-theme class and the inline
            // modifier, then up to two keyed children; a skipped child renders as a v-if comment
            // node.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA("katex-el", _uA("ui-theme-" + unref(uiTheme), if (_ctx.inline == true) {
                    "katex-el-inline"
                } else {
                    ""
                }))), "style" to _nS(unref(hostInlineStyle))), _uA(if (isTrue(_ctx.href != null && _ctx.href!!.length > 0)) {
                    // The image child appears whenever href is non-empty, independent of html, and
                    // takes its sizing mode and style from the computed values above.
                    _cE("image", _uM("key" to 0, "src" to _ctx.href, "class" to _nC(_uA("katex-el-katex-image", if (_ctx.inline == true) {
                        "katex-el-katex-image-inline"
                    } else {
                        ""
                    })), "mode" to unref(imageMode), "style" to _nS(unref(imageStyle))), null, 14, _uA(
                        "src",
                        "mode"
                    ))
                } else {
                    _cC("v-if", true)
                }, if (unref(showPlaceHolder) as Boolean) {
                    // The placeholder child appears only when both html and href are empty, so it
                    // never shows together with the image; with html set and href empty the host
                    // has no visible children and relies on its own height.
                    _cE("view", _uM("key" to 1, "class" to _nC(_uA("katex-el-placeholder", if (_ctx.inline == true) {
                        "katex-el-placeholder-inline"
                    } else {
                        ""
                    })), "style" to _nS(unref(placeholderInlineStyle))), null, 6)
                } else {
                    _cC("v-if", true)
                }), 6)
            }
        }
        /**
         * Built on first access from styles0, so the style map is created once for all instances.
         */
        open val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Theme classes define CSS custom variables for light and dark themes; the
                // component classes fix layout: column centring for block, row layout with no
                // shrinking for inline.
                return _uM("ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f5f5f5", "--bg-tertiary" to "#efefef", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#dddddd", "--border-secondary" to "#eeeeee", "--border-color" to "#e0e0e0", "--accent-primary" to "#0066cc", "--accent-secondary" to "#4d94ff", "--accent-color" to "#007aff", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.1)")), "ui-theme-dark" to _pS(_uM("--bg-primary" to "#25282c", "--bg-secondary" to "#29292d", "--bg-tertiary" to "#3c3c3c", "--text-primary" to "#ffffff", "--text-secondary" to "#e0e0e0", "--text-tertiary" to "#b0b0b0", "--text-disabled" to "#666666", "--border-primary" to "#4a4a4a", "--border-secondary" to "#555555", "--border-color" to "#404040", "--accent-primary" to "#4d94ff", "--accent-secondary" to "#6ba4ff", "--accent-color" to "#4a9eff", "--error" to "#ff7875", "--warning" to "#ffc53d", "--success" to "#73d13d", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.3)")), "katex-el" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "overflow" to "visible", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "katex-el-inline" to _pS(_uM("width" to "auto", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "backgroundColor" to "rgba(0,0,0,0)", "overflow" to "visible", "paddingRight" to 2, "boxSizing" to "content-box", "flexShrink" to 0)), "katex-el-katex-image" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff")), "katex-el-katex-image-inline" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)", "flexShrink" to 0)), "katex-el-placeholder" to _pS(_uM("width" to "100%", "minHeight" to "48rpx", "backgroundColor" to "rgba(0,0,0,0)")), "katex-el-placeholder-inline" to _pS(_uM("minWidth" to "120rpx", "minHeight" to "32rpx", "flexShrink" to 0, "backgroundColor" to "rgba(0,0,0,0)")))
            }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        open var emits: Map<String, Any?> = _uM()
        /**
         * Declares every prop as optional with its runtime type, matching the delegated fields of
         * the class.
         */
        open var props: Map<String, Map<String, Any?>> = _nP(_uM("html" to _uM("type" to "String", "required" to false), "href" to _uM("type" to "String", "required" to false), "width" to _uM("type" to "Number", "required" to false), "height" to _uM("type" to "Number", "required" to false), "inline" to _uM("type" to "Boolean", "required" to false), "preserveSize" to _uM("type" to "Boolean", "required" to false)))
        /**
         * Lists the two Boolean props, which need casting when passed.
         */
        open var propsNeedCastKeys: UTSArray<String> = _uA(
            "inline",
            "preserveSize"
        )
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}
