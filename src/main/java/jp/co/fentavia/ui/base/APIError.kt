package jp.co.fentavia.ui.base

/**
 * エラーのタイプ
 * 1.ドメイン以外エラー
 * 2.通信タイムアウトエラー
 * 3.不明なエラー（サーバーから送信されたメッセージを表示）
 */
enum class APIError{
    domain, // ドメイン以外エラー
    timeout, // 通信タイムアウトエラー
    unknown, // 不明なエラー（サーバーから送信されたメッセージを表示）
}
