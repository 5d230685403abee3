/*
 * Declares the properties a popup component accepts, covering visibility, look, the close icon,
 * the overlay and safe-area insets. Only visible is nullable, while radius, overlayStyle and
 * lStyle are untyped.
 */
package uni.UNI8BF05E4

interface PopupProps {
	var visible: Boolean?;
	var radius: Any;
	var duration: Number;
	var zIndex: Number;
	var position: String;
	var transitionName: String;
	var closeable: Boolean;
	var closeIcon: String;
	var iconColor: String;
	var overlay: Boolean;
	var overlayStyle: Any;
	var closeOnClickOverlay: Boolean;
	var safeAreaInsetTop: Boolean;
	var safeAreaInsetBottom: Boolean;
	var bgColor: String;
	var lStyle: Any;
	var destroyOnClose: Boolean;
	var preventScrollThrough: Boolean;
}
