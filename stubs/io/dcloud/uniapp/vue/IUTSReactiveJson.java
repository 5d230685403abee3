// Stand-in for uni-app x's reactive wrappers' JSON and log forms: those of the wrapped raw object.
package io.dcloud.uniapp.vue;

// In Java so that the wrappers may override these returning Any or Any?.
public interface IUTSReactiveJson {
    default Object toJSON() {
        return ReactiveJson.of(this);
    }

    default Object toLog() {
        return ReactiveJson.of(this);
    }

    default Object toLogV2Simple() {
        return ReactiveJson.of(this);
    }
}
