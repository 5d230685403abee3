/*
 * Holds the shared member-card map and passes each applicant id and fallback to
 * setupResolveDisplayName, handing it the same map on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map

internal class ResolveDisplayNameRef : Function2<String, String, String> {
	private val setupMemberCards: Map<String, String>
	constructor(setupMemberCards: Map<String, String>){
		this.setupMemberCards = setupMemberCards
	}
	override operator fun invoke(applicantId: String, fallback: String): String {
		return setupResolveDisplayName(setupMemberCards, applicantId, fallback)
	}
}
