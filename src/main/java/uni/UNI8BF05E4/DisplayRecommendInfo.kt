/*
 * Recommendation entry with numeric id, target and sort order, plus string fields for type, label,
 * icons, placeholder and category, all empty or 0 by default.
 */
package uni.UNI8BF05E4

open class DisplayRecommendInfo {
    var id: Number = 0
    var targetType: String = ""
    var targetId: Number = 0
    var functionType: String = ""
    var label: String = ""
    var icon: String = ""
    var displayIcon: String = ""
    var placeholder: String = ""
    var category: String = ""
    var sort: Number = 0
}
