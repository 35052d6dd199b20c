/*
 * Process-wide Application that stores itself as a singleton and sets up logging, preferences,
 * sound, the tutorial, a notification channel and a default font. AppPreferences is initialised
 * before the block that reads flags from AppPreferences.standard. Those reads copy stored values
 * into the public fields, which other code reads later. The ViewPump interceptor applies a default
 * font to inflated views and lets layouts override it through the fontPath attribute.
 */
package jp.co.fentavia

import android.app.Application
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import jp.co.fentavia.R
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.module.customclass.clazz.Tutorial
import jp.co.fentavia.utils.NotificationUtils
import jp.co.fentavia.utils.helper.AppPreferences

class EmolApp : Application() {

    /**
     * Becomes true only when the stored "locationFirstCheck" is true at startup; onCreate never
     * sets it back to false.
     */
    var locationFirstCheckFlg: Boolean = false

    var firstLaunchFlg: Boolean = false

    lateinit var tutorial: Tutorial

    var isLaunched: Boolean = false

    companion object {
        /**
         * Because this is lateinit, calling getInstance before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: EmolApp

        fun getInstance(): EmolApp = instance
        const val CHANNEL_ID = "jp.co.fentavia.emol_2021"
        const val CHANNEL_NAME = "jp.co.fentavia.emol"
        const val PACKAGE_NAME = "jp.co.fentavia"
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Logger.addLogAdapter(AndroidLogAdapter())
        AppPreferences.get().init(this)

        AppPreferences.standard.run {
            // Emolアプリで位置情報を初めて確認したときはtrueとする
            if (this.bool("locationFirstCheck")) {
                locationFirstCheckFlg = true
            }

            // Emolアプリの効果音
            soundClass.setInit()
            // The sound default is registered before it is read. The value read then selects
            // soundOn or soundOff, which both follow setInit.
            register("soundFlg", true)
            if (this.bool("soundFlg")) {
                soundClass.soundOn()
            } else {
                soundClass.soundOff()
            }

            // Emolアプリとして、初めて起動しているときはtrueとする
            register("firstLaunch", true)
            // The stored value decides: the tutorial's end stores false, so only the first launch
            // runs the tutorial.
            firstLaunchFlg = this.bool("firstLaunch")

            // 服装を変更したかを判断するフラグ
            register("dressChange", "")

            // ユーザーIDを保存する
            register("emolUserId", "")

            // The tutorial is created once per process, after the preference defaults are in
            // place.
            tutorial = Tutorial()

        }

        // The channel is created once at startup, using the companion's id and name.
        NotificationUtils.createNotificationChannel(this, CHANNEL_ID, CHANNEL_NAME)

        // The wildcard font path and the R.attr.fontPath attribute are passed to Calligraphy
        // unchanged.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/genjyuugothic_p_*.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
    }
}
