/*
 * Binds the page's one-to-one chat opener to three captured values, producing a function of user
 * id, fallback name and fallback avatar that returns UTSPromise<Unit>. invoke puts the captured
 * values first and the three call arguments after them when calling the static opener.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Reference to the page's local one-to-one chat opener with its captured state.
internal class SetupOpenP2pChat : FunctionReferenceImpl, (String, String, String) -> UTSPromise<Unit> {
	/**
	 * A Kotlin BooleanRef box shared with its creator, so each call sees the flag's current value,
	 * not a copy taken at construction.
	 */
	private var navigating: Ref.BooleanRef? = null;
	/**
	 * A plain lambda from text to string, unlike readString, which is held as a KFunction.
	 */
	private var translate: ((text: String) -> String)? = null;
	private var readString: KFunction<String>? = null;
	
	constructor(navigating: Ref.BooleanRef, translate: (text: String) -> String, readString: KFunction<String>) : super(3, Intrinsics.Kotlin::class.java, "gen_openP2pChat_fn", "setup\$lambda\$33\$gen_openP2pChat_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/functions/Function1;Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0) {
		this.navigating = navigating
		this.translate = translate
		this.readString = readString
	}
	
	override operator fun invoke(userId: String, fallbackName: String, fallbackAvatar: String): UTSPromise<Unit> {
		return GenSubpackagesPagesImNewPartnerImNewPartner.`setup$lambda$33$gen_openP2pChat_fn`(this.navigating!!, this.translate!!, this.readString!!, userId, fallbackName, fallbackAvatar)
	}
}
