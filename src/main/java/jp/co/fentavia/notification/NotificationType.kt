package jp.co.fentavia.notification

enum class NotificationType {

    newsReadSaveComplete, // お知らせ既読完了
    reloadGraphView, // グラフデータ再取得後の画面リロード通知
    nextSleepWeek, // 次の週へ
    prevSleepWeek, // 前の週へ
    passAverageData, // 平均データ取得後にグラフ再取得する
    notifyName,
    downSleepPicker, // 上のスリープpickerを下へ
    downWakePicker,
    updateWakeDate,
    resetWakePicker, // 起床pickerを00:00に戻す
    resetWakePickerLabel, // 起床labelを00:00に戻す
    resetLengthLabel, // 睡眠時間labelを00:00に戻す
    resetSleepPickerLabel, //　寝た時labelを00:00に戻す
    passSelectedWakeDate, // 選択された起床時間を寝た時Pickerに連動
    cancelNotify,
}
