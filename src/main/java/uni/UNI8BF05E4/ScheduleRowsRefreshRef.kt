package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader

/**
 * Captures the refresh timer holder, the read and unread reader refs and a row-copy function, then
 * passes them all to setupScheduleRowsRefresh on each parameterless call. These holders are shared
 * objects, so every instance built from the same setup state works on one timer slot and the same
 * two lists.
 */
internal class ScheduleRowsRefreshRef : Function0<Unit> {
	/**
	 * ObjectRef box holding a nullable Number, so the timer value can be replaced or cleared and
	 * every holder of this box sees the change.
	 */
	private val setupRowsRefreshTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>
	private val setupReadReaders: Ref<UTSArray<RsReader>>
	private val setupCopyRows: KFunction<UTSArray<RsReader>>
	private val setupUnreadReaders: Ref<UTSArray<RsReader>>
	constructor(setupRowsRefreshTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, setupReadReaders: Ref<UTSArray<RsReader>>, setupCopyRows: KFunction<UTSArray<RsReader>>, setupUnreadReaders: Ref<UTSArray<RsReader>>){
		this.setupRowsRefreshTimer = setupRowsRefreshTimer
		this.setupReadReaders = setupReadReaders
		this.setupCopyRows = setupCopyRows
		this.setupUnreadReaders = setupUnreadReaders
	}
	override operator fun invoke() {
		setupScheduleRowsRefresh(setupRowsRefreshTimer, setupReadReaders, setupCopyRows, setupUnreadReaders)
	}
}
