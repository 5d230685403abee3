/*
 * Stateless singleton that exposes gen_failedRowToPayload_fn as a function from ImMsgRow to
 * UTSJSONObject, the opposite direction of FailedPayloadToRowMapper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

object FailedRowToPayloadMapper : (GenPagesMessageChat.ImMsgRow) -> UTSJSONObject {
	override fun invoke(p1: GenPagesMessageChat.ImMsgRow): UTSJSONObject {
		return GenPagesMessageChat.gen_failedRowToPayload_fn(p1)
	}
}
