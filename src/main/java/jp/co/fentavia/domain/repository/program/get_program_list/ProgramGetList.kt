/*
 * Holds ProgramTitle records keyed by Int in a HashMap subclass, and binds ProgramTitle fields to
 * JSON keys through Gson SerializedName. The overridden members add no logic of their own: each
 * one calls the HashMap implementation, so lookups, removal and the key, value and entry views
 * behave as they do in a plain HashMap.
 */
package jp.co.fentavia.domain.repository.program.get_program_list

import com.google.gson.annotations.SerializedName

class ProgramGetList : HashMap<Int, ProgramGetList.ProgramTitle>() {

    // コレクションのキーが存在するかどうか
    override fun containsKey(key: Int): Boolean {
        return super.containsKey(key)
    }

    // コレクションの値が存在するかどうか
    override fun containsValue(value: ProgramTitle): Boolean {
        return super.containsValue(value)
    }

    // コレクションのエントリーセット
    override val entries: MutableSet<MutableMap.MutableEntry<Int, ProgramTitle>>
        get() = super.entries

    // コレクションの取得
    override fun get(key: Int): ProgramTitle? {
        return super.get(key)
    }

    // コレクションのキーセット
    override val keys: MutableSet<Int>
        get() = super.keys

    // コレクションの取得
    override fun getOrDefault(key: Int, defaultValue: ProgramTitle): ProgramTitle {
        return super.getOrDefault(key, defaultValue)
    }

    // コレクションのサイズ
    override val size: Int
        get() = super.size

    // コレクションの値
    override val values: MutableCollection<ProgramTitle>
        get() = super.values

    // コレクションの要素を削除
    override fun remove(key: Int): ProgramTitle? {
        return super.remove(key)
    }
    // コレクションの要素を削除
    override fun remove(key: Int, value: ProgramTitle): Boolean {
        // Removes the entry only if the stored value equals the given one; data class equality
        // compares all nine fields, so a title that differs only in point leaves the entry in
        // place.
        return super.remove(key, value)
    }

    /**
     * The Kotlin names differ from the JSON keys, and Gson matches on the SerializedName strings,
     * so those strings, not the property names, must follow the data.
     */
    data class ProgramTitle(
        @SerializedName("book_thumbnail") val bookThumbnail: String,
        @SerializedName("book_thumbnail_long") val bookThumbnailLong: String,
        @SerializedName("comming_soon_flg") val commingSoonFlg: String,
        @SerializedName("discription") val discription: String,
        @SerializedName("id") val id: String,
        @SerializedName("point") val point: Int,
        @SerializedName("purchase_flg") val purchaseFlg: Boolean,
        @SerializedName("thumbnail") val thumbnail: String,
        @SerializedName("title") val title: String,
    )
}
