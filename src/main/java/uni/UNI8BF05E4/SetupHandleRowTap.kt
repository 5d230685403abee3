/*
 * Binds the page's row tap handler to a chat-opening function, producing an (NpRecord) ->
 * UTSPromise<Unit> value. The constructor stores the opener, and each invoke passes it with the
 * tapped record to the static handler and returns that handler's promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImNewPartnerImNewPartner.NpRecord

// Reference to the page's local row tap handler, bound to the chat opener.
internal class SetupHandleRowTap : FunctionReferenceImpl, (NpRecord) -> UTSPromise<Unit> {
	/**
	 * Nullable only by declaration; the constructor always sets it from a non-null argument, so
	 * the !! in invoke holds for any instance built through it.
	 */
	private var openP2pChat: KFunction<UTSPromise<Unit>>? = null;
	
	constructor(openP2pChat: KFunction<UTSPromise<Unit>>) : super(1, Intrinsics.Kotlin::class.java, "gen_handleRowTap_fn", "setup\$lambda\$33\$gen_handleRowTap_fn(Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenSubpackagesPagesImNewPartnerImNewPartner\$Companion\$setup\$1\$NpRecord;)Lio/dcloud/uts/UTSPromise;", 0) {
		this.openP2pChat = openP2pChat
	}
	
	override operator fun invoke(rec: NpRecord): UTSPromise<Unit> {
		return GenSubpackagesPagesImNewPartnerImNewPartner.`setup$lambda$33$gen_handleRowTap_fn`(this.openP2pChat!!, rec)
	}
}
