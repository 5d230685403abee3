/*
 * Wraps a space-list load as a zero-argument function that returns a promise. Calling it forwards
 * all ten captured values, refs and callbacks to gen_loadSpaces_fn and returns that promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

private class SetupLoadSpaces(
	private val workGateBlocked: Ref<Boolean>,
	private val spacesLoading: Ref<Boolean>,
	private val spacesLoaded: Ref<Boolean>,
	private val messagePageDisposed: kotlin.jvm.internal.Ref.BooleanRef,
	private val messagePageSession: String,
	private val mySpaces: Ref<UTSArray<GenPagesMessageMessageContent.ImSpaceRow>>,
	private val resolveSpaceRowsIcons: KFunction<Unit>,
	private val assignSpaceFallbacks: KFunction<Unit>,
	private val spaceTotal: Ref<Number>,
	private val readSpaceRow: KFunction<GenPagesMessageMessageContent.ImSpaceRow>
) : () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> {
		// Unlike the group loader, this one captures no page size; spaceTotal and readSpaceRow are
		// passed alongside the space refs instead.
		return gen_loadSpaces_fn(
			this.workGateBlocked,
			this.spacesLoading,
			this.spacesLoaded,
			this.messagePageDisposed,
			this.messagePageSession,
			this.mySpaces,
			this.resolveSpaceRowsIcons,
			this.assignSpaceFallbacks,
			this.spaceTotal,
			this.readSpaceRow
		)
	}
}
