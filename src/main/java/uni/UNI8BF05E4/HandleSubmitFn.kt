/*
 * Packs the submit handler's captured page state into a zero-argument function that returns a
 * UTSPromise. The constructor stores eight values, which are refs, a lambda and function
 * references. invoke hands them unchanged, in the same order, to the page's static submit helper,
 * which does the work.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Function reference to the forward page's submit handler with its captured state.
internal class HandleSubmitFn : Function0<UTSPromise<Unit>> {
	/**
	 * These refs are the page's own objects, so any change the helper makes through them is
	 * visible to the page.
	 */
	val session: Ref<ImForwardSession>
	val sending: Ref<Boolean>
	val selectedKeys: Ref<UTSArray<String>>
	val translate: (key: String) -> String
	val buildItemsJson: KFunction<String>
	val findRowByKey: KFunction<GenSubpackagesPagesImForwardImForward.FwTarget>
	val readString: KFunction<String>
	val handleBack: KFunction<Unit>
	constructor(session: Ref<ImForwardSession>, sending: Ref<Boolean>, selectedKeys: Ref<UTSArray<String>>, translate: (key: String) -> String, buildItemsJson: KFunction<String>, findRowByKey: KFunction<GenSubpackagesPagesImForwardImForward.FwTarget>, readString: KFunction<String>, handleBack: KFunction<Unit>) : super() {
		this.session = session
		this.sending = sending
		this.selectedKeys = selectedKeys
		this.translate = translate
		this.buildItemsJson = buildItemsJson
		this.findRowByKey = findRowByKey
		this.readString = readString
		this.handleBack = handleBack
	}
	/**
	 * Each call runs the helper again with whatever the stored refs hold at that moment.
	 */
	override fun invoke(): UTSPromise<Unit> {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_handleSubmit_fn`(session, sending, selectedKeys, translate, buildItemsJson, findRowByKey, readString, handleBack)
	}
}
