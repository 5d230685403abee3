/*
 * Binds the page's subtitle builder to a translator, giving a function of status, mutual partner
 * and greeting that returns a String. invoke puts the stored translator before the three arguments
 * when calling the static builder.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page's local subtitle builder, bound to the translator.
internal class SetupSubtitleOf : FunctionReferenceImpl, (Number, String, String) -> String {
	/**
	 * Set once by the constructor from a non-null lambda, so the !! in invoke does not fail for
	 * instances built through it.
	 */
	private var translate: ((text: String) -> String)? = null;
	
	constructor(translate: (text: String) -> String) : super(3, Intrinsics.Kotlin::class.java, "gen_subtitleOf_fn", "setup\$lambda\$33\$gen_subtitleOf_fn(Lkotlin/jvm/functions/Function1;Ljava/lang/Number;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0) {
		this.translate = translate
	}
	
	override operator fun invoke(status: Number, mutualPartner: String, greet: String): String {
		return GenSubpackagesPagesImNewPartnerImNewPartner.`setup$lambda$33$gen_subtitleOf_fn`(this.translate!!, status, mutualPartner, greet)
	}
}
