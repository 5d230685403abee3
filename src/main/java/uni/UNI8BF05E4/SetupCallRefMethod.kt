package uni.UNI8BF05E4

// Reference to gen_callRefMethod_fn; it captures nothing, so one instance is shared.
internal object SetupCallRefMethod : (Any?, String) -> Unit {
    override fun invoke(target: Any?, method: String) {
        // target may be null; it is forwarded unchecked to gen_callRefMethod_fn.
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_callRefMethod_fn(target, method)
    }
}
