package uni.UNI8BF05E4

/**
 * action事件
 */
open interface EventArg {
    /**
     * bindValue, name and inputType may be null (absent in the agent's config).
     */
    var name: String?;
    var inputType: String?;
    var bindValue: Any?;
}
