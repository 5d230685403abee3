/*
 * Takes a list of reader rows and hands them to setupResolveRowAvatars together with the bound
 * row-refresh scheduler. That scheduler is fixed at construction, so every call uses the same one.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader

internal class ResolveRowAvatarsRef : Function1<UTSArray<RsReader>, Unit> {
	private val setupScheduleRowsRefresh: KFunction<Unit>
	constructor(setupScheduleRowsRefresh: KFunction<Unit>){
		this.setupScheduleRowsRefresh = setupScheduleRowsRefresh
	}
	override operator fun invoke(rows: UTSArray<RsReader>) {
		setupResolveRowAvatars(setupScheduleRowsRefresh, rows)
	}
}
