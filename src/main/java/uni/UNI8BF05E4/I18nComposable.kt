/*
 * Default i18n bundle made of replaceable function and computed fields: each translation returns
 * an empty string, the current language and language list compute as empty, the load calls resolve
 * with nothing, and setLanguage resolves false. Because every member is a var with a fixed
 * signature, real implementations can be assigned in place without changing callers.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise

class I18nComposable {
    var i18nState: Any? = null;
    var t: (key: String, args: Map<String, Any>, fallback: String) -> String = { _: String, _: Map<String, Any>, _: String ->
        "";
    }
    ;
    var translateText: (text: String, args: Map<String, Any>) -> String = { _: String, _: Map<String, Any> ->
        "";
    }
    ;
    /**
     * Built with computed, so reading currentLang.value gives the empty string until this field is
     * replaced.
     */
    var currentLang: Ref<String> = computed(fun(): String {
        return "";
    }
    );
    var langList: Ref<UTSArray<I18nLangDto>> = computed(fun(): UTSArray<I18nLangDto> {
        return utsArrayOf();
    }
    );
    var loadI18n: (Boolean) -> UTSPromise<Unit> = fun(_: Boolean): UTSPromise<Unit> {
        return UTSPromise.resolve();
    }
    ;
    var ensureLangList: () -> UTSPromise<Unit> = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
        }
        );
    }
    ;
    var setLanguage: (lang: String) -> UTSPromise<Boolean> = fun(_: String): UTSPromise<Boolean> {
        return UTSPromise.resolve<Boolean>(false);
    }
    ;
    var syncLanguageFromUser: (lang: String) -> UTSPromise<Unit> = fun(_: String): UTSPromise<Unit> {
        return UTSPromise.resolve();
    }
}
