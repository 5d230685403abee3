/*
 * Stateless singleton: invoke forwards each NpRecord to genHandleRowAvatarError, so one shared
 * instance serves every record.
 */
package uni.UNI8BF05E4

internal object HandleRowAvatarErrorFn: Function1<GenSubpackagesPagesImNewPartnerImNewPartner.NpRecord, Unit> {
    override fun invoke(value: GenSubpackagesPagesImNewPartnerImNewPartner.NpRecord) {
        GenSubpackagesPagesImNewPartnerImNewPartner.genHandleRowAvatarError(value)
    }
}
