/*
 * Checks the profile screen reached from settings (ユーザー情報): it shows the name, sub-name, gender
 * and birthday already stored for the user, and sends edits to the server through user/update.
 * openProfile seeds the user's Firebase node before the screen opens, so the form has known values
 * to show. The tests then change fields through the UI and read the result back with serverUser
 * and requests.
 */
package jp.co.fentavia.settings

import android.app.DatePickerDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.database.FirebaseDatabase
import jp.co.fentavia.R
import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.settings.UserSteps.assertShows
import jp.co.fentavia.settings.UserSteps.home
import jp.co.fentavia.settings.UserSteps.until
import jp.co.fentavia.settings.UserSteps.openSettings
import jp.co.fentavia.settings.UserSteps.requests
import jp.co.fentavia.settings.UserSteps.serverUser
import jp.co.fentavia.settings.UserSteps.tap
import jp.co.fentavia.settings.UserSteps.texts
import jp.co.fentavia.settings.UserSteps.topTexts
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Settings → ユーザー情報: the profile loads from the user's data and saves through user/update/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileTest {
    private fun openProfile(): MainActivity {
        val main = home()
        // The stored values must be written before openSettings, or the profile would load before
        // they exist. The stored gender "woman" should appear as 女性, and the stored timestamp
        // should appear as a formatted date with no time part.
        FirebaseDatabase.getInstance().reference.child("users/" + EmolFirebase.dataBase.uid).updateChildren(
            mapOf("user_name" to "はな", "user_name_sub" to "ちゃん", "user_gender" to "woman", "user_birthday" to "1990-01-05 00:00:00")
        )
        openSettings(main)
        tap(main, "ユーザー情報")
        return main
    }

    /**
     * This reads the name field of whatever fragment is active. It is valid only while the profile
     * screen is in front.
     */
    private fun nameField(main: MainActivity) =
        main.navigator.activeFragment!!.requireView().findViewById<TextInputLayout>(R.id.text_input_name).editText!!

    @Test
    fun profileLoadsAndSavesWithAPickedBirthday() {
        val main = openProfile()
        assertEquals("はな", nameField(main).text.toString())
        assertTrue(texts(main).containsAll(listOf("ちゃん", "女性", "1990年1月5日")))
        nameField(main).setText("あいうえおかきくけこ")
        tap(main, "1990年1月5日")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(1995, 6, 20)
        tap(main, "完了")
        tap(main, "保存")
        // Saving returns to the settings hub. serverUser is read only after that, so it sees the
        // update.
        until { main.navigator.activeFragment is SettingFragment }
        val user = serverUser()
        assertEquals(listOf("あいうえおかきくけこ", "ちゃん", "woman", "1995-07-20"), listOf(user.userName, user.userNameSub, user.gender, user.birthday))
        // Opened again, the profile shows what was saved.
        tap(main, "ユーザー情報")
        // Tapping the row again builds a fresh screen, so this proves the saved name is what gets
        // loaded back.
        assertEquals("あいうえおかきくけこ", nameField(main).text.toString())
        assertTrue(texts(main).containsAll(listOf("ちゃん", "女性", "1995年7月20日")))
    }

    @Test
    fun nameOverTenCharactersIsRefusedAndResetEmptiesTheBirthday() {
        val main = openProfile()
        // The text is eleven characters, one over the limit named in the error dialog.
        nameField(main).setText("あいうえおかきくけこさ")
        tap(main, "保存")
        assertEquals(listOf("入力エラー", "入力できる呼び名は10文字までです。", "OK"), topTexts(main))
        tap(main, "OK")
        // A refused name must not reach the server at all.
        assertTrue(requests("user/update").isEmpty())
        nameField(main).setText("はな")
        tap(main, "1990年1月5日")
        // Reset in the birthday picker clears the date, and the row falls back to 未設定.
        tap(main, "リセット")
        assertShows(main, "未設定")
        tap(main, "保存")
        until { requests("user/update").isNotEmpty() }
        // A cleared birthday is saved as an empty string, not left at the old value.
        assertEquals("", serverUser().birthday)
    }
}
