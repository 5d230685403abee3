/*
 * Pairs an icon's font class with its unicode string; both are marked non-null for JSON.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class IconsDataItem(font_class: String, unicode: String) : UTSObject() {
	@JsonNotNull
	var font_class: String;
	@JsonNotNull
	var unicode: String;
	init {
		this.font_class = font_class;
this.unicode = unicode;
		
	}
}
