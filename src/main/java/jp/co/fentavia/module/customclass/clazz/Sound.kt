/*
 * Gson model for one entry of sound.json; SoundClass reads only soundName and file from it.
 */
package jp.co.fentavia.module.customclass.clazz

import com.google.gson.annotations.SerializedName

data class Sound (
    @SerializedName("soundName") var soundName: String,
    @SerializedName("src") var src: String,
    @SerializedName("file") var file: String)
