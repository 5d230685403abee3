/*
 * Carries a task outcome: whether a result exists, plus description and file strings that must be
 * given even when none does.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TaskResultData(
	@JsonNotNull
	open var hasTaskResult: Boolean =false,
	@JsonNotNull
	open var description: String,
	@JsonNotNull
	open var file: String,
):UTSObject() {
}
