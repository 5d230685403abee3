/*
 * Mutable properties for an overlay component: visibility, stacking, accessibility, styling and
 * duration.
 */
package uni.UNI8BF05E4

interface OverlayProps {
	var visible: Boolean
	var zIndex: Number?
	var ariaRole: String?
	var ariaLabel: String?
	var bgColor: String?
	var preventScrollThrough: Boolean
	var lClass: String?
	var lStyle: Any?
	var duration: Number?
}
