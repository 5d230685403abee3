package uni.UNI8BF05E4

/**
 * action事件
 */
open interface EventArg {
    /**
     * bindValue may be null; name and inputType are always non-null strings.
     */
    var name: String;
    var inputType: String;
    var bindValue: Any?;
}
