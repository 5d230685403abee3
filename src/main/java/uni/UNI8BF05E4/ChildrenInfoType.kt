/*
 * Pairs a string value with a numeric level, both non-null in JSON.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChildrenInfoType (
	@JsonNotNull
	var value: String,
	@JsonNotNull
	var level: Number
) : UTSObject()
