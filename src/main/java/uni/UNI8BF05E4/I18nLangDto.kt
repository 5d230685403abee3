/*
 * Holds one language entry; its numeric id, status, default flag and sort order all start at zero.
 */
package uni.UNI8BF05E4

class I18nLangDto {
    var id: Number = 0;
    var name: String = "";
    var lang: String = "";
    var status: Number = 0;
    var isDefault: Number = 0;
    var sort: Number = 0;
    var modified: String = "";
    var created: String = "";
}
