/*
 * Declares the full set of button options: appearance (type, color, shape, size, variant, icon,
 * radius), behaviour (disabled, loading, hover timing, openType, formType) and message-card
 * fields.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

interface ButtonProps {
    var type: String
    var openType: String
    var content: String
    var color: String
    var gap: String
    var textColor: String
    var hoverClass: String
    var hoverStartTime: Number
    var hoverStayTime: Number
    var disabled: Boolean
    var loading: Boolean
    var loadingProps: UTSJSONObject
    var block: Boolean
    var shape: String
    var size: String
    var ghost: Boolean
    var hoverStopPropagation: Boolean
    var appParameter: String
    var showMessageCard: Boolean
    var sendMessageTitle: String
    var sendMessagePath: String
    var sendMessageImg: String
    var lang: String
    var sessionFrom: String
    var ariaLabel: String
    /**
     * lStyle is untyped, so any style value is accepted.
     */
    var lStyle: Any?
    var formType: String
    var icon: String
    var iconSize: String
    var fontSize: String
    var radius: String
    var suffix: String
    var variant: String
    var lId: String
}
