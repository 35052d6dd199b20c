/*
 * Covers the takeover screen (引き継ぎ). Entering a code issued for another account copies that
 * account's Firebase data and server identity to this device, and issuing a code shows one that
 * can be copied. oldAccount registers an older account on TestStubs.server with a POST, then
 * writes its issueCord node and optionally its data. enterCode goes from home to the code field
 * and submits. takeOver answers the confirm dialog and waits for the result. The tests compare
 * Firebase nodes, server records and the stored access token before and after.
 */
package jp.co.fentavia.settings

import android.content.ClipboardManager
import jp.co.fentavia.R
import jp.co.fentavia.TestStubs
import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.settings.UserSteps.assertShows
import jp.co.fentavia.settings.UserSteps.back
import jp.co.fentavia.settings.UserSteps.firebase
import jp.co.fentavia.settings.UserSteps.firebaseValue
import jp.co.fentavia.settings.UserSteps.home
import jp.co.fentavia.settings.UserSteps.loading
import jp.co.fentavia.settings.UserSteps.openSettings
import jp.co.fentavia.settings.UserSteps.requests
import jp.co.fentavia.settings.UserSteps.tap
import jp.co.fentavia.settings.UserSteps.texts
import jp.co.fentavia.settings.UserSteps.topTexts
import jp.co.fentavia.settings.UserSteps.type
import jp.co.fentavia.settings.UserSteps.waitFor
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Settings → 引き継ぎ: taking over an old account with its code, and showing this account's code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TakeOverTest {
    /**
     * This uid is written into the issueCord node, so a successful takeover can be traced back to
     * it.
     */
    private val oldUid = "OldDeviceUid0000000000000000"
    /**
     * Sixteen letters and digits, the same shape the issue test expects of a generated code.
     */
    private val code = "AbCdEfGh12345678"

    /** The old device's account: known to the server, with its code in Firebase. */
    private fun oldAccount(withData: Boolean, used: Boolean = false): String {
        // This registers oldUid on the server so that the takeover has an account to move to this
        // device.
        val connection = URL(TestStubs.server.baseUrl + "user").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("{\"firebase_id\":\"$oldUid\"}".toByteArray()) }
        // The response has to be opened for the POST to be sent and completed before the test goes
        // on.
        connection.inputStream.close()
        // useFlg decides whether the code counts as already used.
        firebase("issueCord/$code").setValue(mapOf("uid" to oldUid, "deviceId" to "old", "date" to "2024-01-01", "useFlg" to used))
        if (withData) {
            firebase("feel/$oldUid").setValue(mapOf("2024-03-01" to mapOf("k1" to mapOf("feel" to "happy"))))
            firebase("generalChat/$oldUid").setValue(mapOf("k2" to mapOf("text" to "こんにちは")))
            firebase("chatData/$oldUid").setValue(mapOf("k3" to mapOf("text" to "またね")))
            firebase("users/$oldUid").setValue(mapOf("user_name" to "まえ"))
        }
        // The server's userId for the old account, which this device should hold after a takeover.
        return TestStubs.server.user(oldUid)!!.userId
    }

    /**
     * This opens settings from home on each call, so it must start from a screen where
     * openSettings works.
     */
    private fun enterCode(main: MainActivity, text: String) {
        openSettings(main)
        tap(main, "引き継ぎ")
        tap(main, "引き継ぎコードを入力する")
        type(main, R.id.text_edit_code, text)
        tap(main, "引き継ぐ")
    }

    /** Confirms, and waits for the answer. */
    private fun takeOver(main: MainActivity) {
        // The confirm dialog must be on top with exactly these four texts before any code is
        // checked.
        assertEquals(listOf("データを引き継ぎます", "データを引き継ぐと現在のデータは上書きされます。", "キャンセル", "引き継ぐ"), topTexts(main))
        tap(main, "引き継ぐ")
        // The wait ends when the spinner is gone and the top window shows no more than three
        // texts. That rules out the four-text confirm dialog, leaving only the result dialog.
        waitFor(main) { !loading() && topTexts(main).size <= 3 }
    }

    @Test
    fun aGoodCodeCopiesTheOldDataAndTakesTheAccountOver() {
        val main = home()
        val oldUserId = oldAccount(withData = true)
        // The uid and token are captured before the takeover, so the checks below can see what
        // changed.
        val uid = EmolFirebase.dataBase.uid
        val token = AppPreferences.standard.getString("ACCOUNT_ACCESS_TOKEN")
        enterCode(main, code)
        takeOver(main)
        assertEquals(listOf("データを引き継ぎました", "OK"), topTexts(main))
        // Each data node of the old account must appear unchanged under this device's uid.
        assertEquals(firebaseValue("feel/$oldUid"), firebaseValue("feel/$uid"))
        assertEquals(firebaseValue("generalChat/$oldUid"), firebaseValue("generalChat/$uid"))
        assertEquals(firebaseValue("chatData/$oldUid"), firebaseValue("chatData/$uid"))
        assertEquals("まえ", firebaseValue("users/$uid/user_name"))
        // The user node records which account it was taken over from.
        assertEquals(oldUid, firebaseValue("users/$uid/beforeTransitionUserID"))
        // A code that has been used is marked so that it cannot be used twice.
        assertEquals(true, firebaseValue("issueCord/$code/useFlg"))
        // This device's uid now maps to the old account's server userId.
        assertEquals(oldUserId, TestStubs.server.user(uid)!!.userId)
        assertTrue(TestStubs.server.requests.last { it.path == "user/takeover" }.body.contains(oldUid))
        // A takeover gives the device a new access token.
        assertNotEquals(token, AppPreferences.standard.getString("ACCOUNT_ACCESS_TOKEN"))
        tap(main, "OK")
        // After OK, the screen no longer shows the takeover button.
        assertFalse("引き継ぐ" in texts(main))
    }

    @Test
    fun anOldAccountWithoutDataStillFinishes() {
        val main = home()
        // The code points to an account that has no feel, chat or user data. The takeover must
        // still end with success.
        oldAccount(withData = false)
        enterCode(main, code)
        takeOver(main)
        assertEquals(listOf("データを引き継ぎました", "OK"), topTexts(main))
    }

    @Test
    fun emptyUnknownUsedAndAccountlessCodesAreRefused() {
        val main = home()
        oldAccount(withData = true, used = true)
        // A known code whose uid is empty, so there is no account to take over.
        firebase("issueCord/NoAccount0000000").setValue(mapOf("uid" to "", "useFlg" to false))
        // An empty code is refused before the confirm dialog appears.
        enterCode(main, "")
        assertEquals(listOf("入力エラー", "引き継ぎコードを入力してください", "OK"), topTexts(main))
        tap(main, "OK")
        // Each code passes the confirm dialog and only then gets its own error message.
        mapOf(
            "Unknown000000000" to "引き継ぎコードが間違っています",
            code to "この引き継ぎコードは既に使用されています。新しく引き継ぎコードを発行してください。",
            "NoAccount0000000" to "引き継ぎに失敗しました"
        ).forEach { (text, message) ->
            type(main, R.id.text_edit_code, text)
            tap(main, "引き継ぐ")
            takeOver(main)
            assertShows(main, message)
            tap(main, "OK")
        }
        // None of the refused codes may reach the server's takeover call.
        assertTrue(requests("user/takeover").isEmpty())
        // The used code stays marked used after being refused.
        assertEquals(true, firebaseValue("issueCord/$code/useFlg"))
    }

    @Test
    fun theCodeIsIssuedOnceReusedWhileUnusedAndCopied() {
        val main = home()
        val uid = EmolFirebase.dataBase.uid
        openSettings(main)
        tap(main, "引き継ぎ")
        tap(main, "引き継ぎコードを発行する")
        // The issued code is the only text in the dialog made of sixteen letters and digits.
        val issued = topTexts(main).single { it.matches(Regex("[A-Za-z0-9]{16}")) }
        // Only uid and useFlg are compared, leaving the node's other fields out of the check.
        assertEquals(mapOf("uid" to uid, "useFlg" to false), (firebaseValue("issueCord/$issued") as Map<*, *>).filterKeys { it == "uid" || it == "useFlg" })
        // The issued code is also stored on this user's node, which is how it can be shown again.
        assertEquals(issued, firebaseValue("users/$uid/issueCord"))
        tap(main, "コピーする")
        assertShows(main, "引き継ぎコードをコピーしました")
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        // Copying puts exactly the code on the clipboard.
        assertEquals(issued, clipboard.primaryClip!!.getItemAt(0).text)
        tap(main, "OK")
        back(main)
        tap(main, "引き継ぎコードを発行する")
        // While the code is unused, issuing again shows the same code.
        assertTrue(issued in topTexts(main))
        back(main)
        // Once the code is marked used, the next issue has to create a new one.
        firebase("issueCord/$issued/useFlg").setValue(true)
        tap(main, "引き継ぎコードを発行する")
        val next = topTexts(main).single { it.matches(Regex("[A-Za-z0-9]{16}")) }
        assertNotEquals(issued, next)
        // The user node now holds the new code.
        assertEquals(next, firebaseValue("users/$uid/issueCord"))
    }
}
