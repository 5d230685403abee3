/*
 * Exposes the same-day comparison as a stateless two-argument predicate over UTS Date values. It
 * passes both dates in order to the static routine and returns its result.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Date
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesMessageMergeForwardDetailSetupIsSameDay: FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_isSameDay_fn", "setup\$lambda\$50\$gen_isSameDay_fn(Lio/dcloud/uts/Date;Lio/dcloud/uts/Date;)Z", 0), (Date, Date) -> kotlin.Boolean {
	override operator fun invoke(a: Date, b: Date): kotlin.Boolean {
		return GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_isSameDay_fn`(a, b)
	}
}
