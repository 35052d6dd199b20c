/*
 * Plays short sound effects by key, gated by an on/off flag that is also stored in AppPreferences.
 * setInit reads json/sound.json on an IO coroutine into a map from soundName to raw resource file
 * name. Every play method resolves its key through that map in playSound, so nothing plays until
 * setInit has finished loading. soundOn, soundOff and isSoundOn keep the in-memory flag in step
 * with the stored one.
 */
package jp.co.fentavia.module.customclass.clazz

import android.media.MediaPlayer
import android.net.Uri

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import jp.co.fentavia.EmolApp
import jp.co.fentavia.utils.helper.AppPreferences
import jp.co.fentavia.utils.helper.JsonHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SoundClass {
    /**
     * Filled asynchronously by setInit and empty until the asset has been read.
     */
    private var soundFiles: MutableMap<String, String> = mutableMapOf()
    private var volume : Float = 1f
    private var soundFlg : Boolean = true
    private val soundData = hashMapOf(
        "refresh_in" to "suu_5sec",
        "refresh_out" to "haku_5sec",
        "relax_in" to "suu_4sec",
        "relax_out" to "haku_8sec"
    )

    fun setInit(){
        try{
            CoroutineScope(Dispatchers.IO).launch {
                val jsonHelper  = JsonHelper
                val jsonString = jsonHelper.readFromAssets(EmolApp.getInstance().applicationContext,"json/sound.json")
                val soundListType = object : TypeToken<List<Sound>>() {}.type
                val soundList : List<Sound> = Gson().fromJson(jsonString, soundListType)
                // A soundName listed twice keeps the file of its last entry.
                soundList.forEach {
                    val soundName = it.soundName
                    val file = it.file
                    soundFiles[soundName] = file
                }
            }
        }catch (E: Exception){
            E.printStackTrace()
        }
    }

    fun soundOff(){
        soundFlg = false
        AppPreferences.standard.set(false, "soundFlg")
    }

    fun soundOn(){
        soundFlg = true
        AppPreferences.standard.set(true, "soundFlg")
    }

    fun isSoundOn(): Boolean {
        // Reads the stored value and copies it into soundFlg, so it also undoes the in-memory mute
        // from stopSound.
        val isOn = AppPreferences.standard.bool("soundFlg")
        if(isOn){
            soundFlg = true
        }else if(!isOn){
            soundFlg = false
        }

        return isOn
    }

    /**
     * These wrappers pass fixed keys; a key absent from sound.json plays nothing.
     */
    fun playChatSound(){
        val soundType = "chat"
        playSound(soundType)
    }

    fun playFeelStartSound(){
        val soundType = "feel_start"
        playSound(soundType)
    }

    fun playFeelFinishSound(){
        val soundType = "feel_finish"
        playSound(soundType)
    }

    fun playFeelChatOpenSound(){
        val soundType = "chat_open"
        playSound(soundType)
    }

    fun playTapCharacterHeadSound(){
        val soundType = "tap_character_head"
        playSound(soundType)
    }

    fun playTapSound(){
        val soundType = "tap"
        playSound(soundType)
    }

    fun playTrashSound(){
        val soundType = "trash"
        playSound(soundType)
    }

    fun playBirthdaySound(){
        val soundType = "birthday"
        playSound(soundType)
    }

    fun playDressChangeSound(){
        val soundType = "dress_change"
        playSound(soundType)
    }

    fun playPurchaseFinishSound(){
        val soundType = "purchase_finish"
        playSound(soundType)
    }

    fun playBreathSound(type: String) {
        playSound(type);
    }

    fun stopBreathSound(){

    }

    fun playSound(type: String){
        if(soundFlg){
            try{
                // Returns silently for an unknown key or before setInit has filled the map.
                soundFiles[type] ?: return
                CoroutineScope(Dispatchers.IO).launch {
                    // A new player per call lets sounds overlap; each one releases itself when
                    // playback completes.
                    val mediaPlayer = MediaPlayer()
                    val path = "android.resource://" + EmolApp.getInstance().applicationContext.packageName + "/raw/" + soundFiles[type]
                    mediaPlayer.setDataSource(EmolApp.getInstance().applicationContext, Uri.parse(path))
                    mediaPlayer.setVolume(volume,volume)
                    // Because this runs on Dispatchers.IO, the blocking prepare does not hold the
                    // caller's thread.
                    mediaPlayer.prepare()
                    mediaPlayer.start()
                    mediaPlayer.setOnCompletionListener {
                        mediaPlayer.release()
                    }
                }

            }catch (E: Exception){
                E.printStackTrace()
            }
        }
    }

    fun stopSound(){
        // Only clears the in-memory flag: the stored preference stays as it was, players already
        // started keep going, and soundOn or isSoundOn turn playback back on.
        if(soundFlg){
            soundFlg = false
        }
    }

}
