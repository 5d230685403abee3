/*
 * Holds one markdown element as an id, a type tag and a list of rows of untyped values, with all
 * three fields marked non-null for JSON handling.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class markdownElItem : UTSObject {
	@JsonNotNull
	var uniqueId: String

	@JsonNotNull
	var type: String

	@JsonNotNull
	var datasList: UTSArray<UTSArray<Any?>>
	constructor(uniqueId: String, type: String, datasList: UTSArray<UTSArray<Any?>>): super() {
		this.uniqueId = uniqueId
		this.type = type
		this.datasList = datasList
	}
}
