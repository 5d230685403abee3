/*
 * Packages the file-tap handler with the values it needs from the page setup. Three function
 * references, the conversation id ref and a string transform are captured once at construction,
 * and each tap supplies only the media item. invoke hands all six to the static routine on
 * GenPagesMessageMergeForwardDetail, with the captured values first and the tapped ImMergeMedia
 * last.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class GenPagesMessageMergeForwardDetailSetupHandleFileTap: FunctionReferenceImpl, (ImMergeMedia) -> Unit {
	internal val `$handleBinaryUrlDownload`: KFunction<Unit>
	internal val `$fileDisplayNameOf`: KFunction<String>
	internal val `$isDownloadOnlyAttachment`: KFunction<Boolean>
	/**
	 * This is held as a Ref rather than a plain String, so the routine can read whatever
	 * conversation id the ref holds at tap time instead of the value at construction.
	 */
	internal val `$convId`: Ref<String>
	internal val `$transform`: (String) -> String
	/**
	 * The first super argument, 1, is the arity: the object takes one parameter, the ImMergeMedia,
	 * even though the routine it calls takes six.
	 */
	constructor(`$handleBinaryUrlDownload`: KFunction<Unit>, `$fileDisplayNameOf`: KFunction<String>, `$isDownloadOnlyAttachment`: KFunction<Boolean>, `$convId`: Ref<String>, `$transform`: (String) -> String) : super(1, Intrinsics.Kotlin::class.java, "gen_handleFileTap_fn", "setup\$lambda\$50\$gen_handleFileTap_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/functions/Function1;Luni/UNI8BF05E4/ImMergeMedia;)V", 0) {
		this.`$handleBinaryUrlDownload` = `$handleBinaryUrlDownload`
		this.`$fileDisplayNameOf` = `$fileDisplayNameOf`
		this.`$isDownloadOnlyAttachment` = `$isDownloadOnlyAttachment`
		this.`$convId` = `$convId`
		this.`$transform` = `$transform`
	}
	override operator fun invoke(m: ImMergeMedia) {
		GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_handleFileTap_fn`(this.`$handleBinaryUrlDownload`, this.`$fileDisplayNameOf`, this.`$isDownloadOnlyAttachment`, this.`$convId`, this.`$transform`, m)
	}
}
