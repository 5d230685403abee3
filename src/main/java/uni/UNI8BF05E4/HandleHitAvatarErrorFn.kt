/*
 * Stateless singleton: invoke forwards each NpHit to genHandleHitAvatarError, so one shared
 * instance serves every hit.
 */
package uni.UNI8BF05E4

internal object HandleHitAvatarErrorFn: Function1<GenSubpackagesPagesImNewPartnerImNewPartner.NpHit, Unit> {
    override fun invoke(value: GenSubpackagesPagesImNewPartnerImNewPartner.NpHit) {
        GenSubpackagesPagesImNewPartnerImNewPartner.genHandleHitAvatarError(value)
    }
}
