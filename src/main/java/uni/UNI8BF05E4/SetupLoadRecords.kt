/*
 * Packages the page's record loader and the twelve values it needs into a no-argument function
 * returning UTSPromise<Unit>. The constructor stores the loading and failure flags, the
 * contact-status map, the day-group list, the avatar size and the helper functions. invoke hands
 * all twelve, in declared order, to the static loader and returns its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImNewPartnerImNewPartner.NpDayGroup

// Reference to the page's local record loader with its captured state.
internal class SetupLoadRecords : FunctionReferenceImpl, () -> UTSPromise<Unit> {
	/**
	 * The Ref object is kept rather than its value, so the loader reads the flag as it stands when
	 * invoke runs.
	 */
	private var recordsLoading: Ref<Boolean>? = null;
	private var recordsFailed: Ref<Boolean>? = null;
	private var contactStatusByUserId: Map<String, Number>? = null;
	private var dayGroups: Ref<UTSArray<NpDayGroup>>? = null;
	/**
	 * Helper references are only stored and forwarded here; nothing in this class calls them.
	 */
	private var resolveRecordAvatars: KFunction<Unit>? = null;
	private var refreshHitActions: KFunction<Unit>? = null;
	private var readString: KFunction<String>? = null;
	private var readNumber: KFunction<Number>? = null;
	private var avatarLetter: KFunction<String>? = null;
	private var subtitleOf: KFunction<String>? = null;
	/**
	 * A plain number fixed at construction, unlike the Ref fields.
	 */
	private var avatarPx: Number? = null;
	private var dayLabelOf: KFunction<String>? = null;
	
	/**
	 * Superclass arguments give arity 0, the target name and its JVM signature. The signature's
	 * parameter list matches the constructor and invoke order, so reordering one means reordering
	 * all three.
	 */
	constructor(recordsLoading: Ref<Boolean>, recordsFailed: Ref<Boolean>, contactStatusByUserId: Map<String, Number>, dayGroups: Ref<UTSArray<NpDayGroup>>, resolveRecordAvatars: KFunction<Unit>, refreshHitActions: KFunction<Unit>, readString: KFunction<String>, readNumber: KFunction<Number>, avatarLetter: KFunction<String>, subtitleOf: KFunction<String>, avatarPx: Number, dayLabelOf: KFunction<String>) : super(0, Intrinsics.Kotlin::class.java, "gen_loadRecords_fn", "setup\$lambda\$33\$gen_loadRecords_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uts/Map;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0) {
		this.recordsLoading = recordsLoading
		this.recordsFailed = recordsFailed
		this.contactStatusByUserId = contactStatusByUserId
		this.dayGroups = dayGroups
		this.resolveRecordAvatars = resolveRecordAvatars
		this.refreshHitActions = refreshHitActions
		this.readString = readString
		this.readNumber = readNumber
		this.avatarLetter = avatarLetter
		this.subtitleOf = subtitleOf
		this.avatarPx = avatarPx
		this.dayLabelOf = dayLabelOf
	}
	
	override operator fun invoke(): UTSPromise<Unit> {
		// Every field is set from a non-null parameter, so these !! checks pass for any
		// constructed instance.
		return GenSubpackagesPagesImNewPartnerImNewPartner.`setup$lambda$33$gen_loadRecords_fn`(this.recordsLoading!!, this.recordsFailed!!, this.contactStatusByUserId!!, this.dayGroups!!, this.resolveRecordAvatars!!, this.refreshHitActions!!, this.readString!!, this.readNumber!!, this.avatarLetter!!, this.subtitleOf!!, this.avatarPx!!, this.dayLabelOf!!)
	}
}
