/*
 * Names the five passcode-entry steps and maps each one to its screen title, its prompt message
 * and the confirmation step that follows it.
 */
package jp.co.fentavia.ui.screens.setting.setting2.lock

enum class InputPasscodeType {
    inputForCreate, retryForCreate, inputForUpdate, retryForUpdate, displayLockScreen;

    fun getTitle() = when (this) {
        inputForCreate, retryForCreate -> "パスコード登録"
        inputForUpdate, retryForUpdate -> "パスコード変更"
        else -> "パスコードを入力"
    }

    fun getMessage() = when (this) {
        inputForCreate -> "登録するパスコードを入力してください"
        inputForUpdate -> "新しいパスコードを入力してください"
        retryForCreate, retryForUpdate -> "もう一度パスコードを入力してください"
        else -> "パスコードを入力してください"
    }

    /**
     * Only the two first-entry steps have a next step; the retries and the lock screen give null.
     */
    fun getNextInputPasscodeType(): InputPasscodeType? = when(this) {
        inputForCreate -> retryForCreate
        inputForUpdate -> retryForUpdate
        else -> null
    }
}
