/*
 * Maps exercise type keys to display labels, which the fragment's alert looks up.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab2

val ExerciseType = hashMapOf(
    "sound" to "オーディオ",
    "movie" to "ムービー",
    "selection" to "選択カード",
    "breath" to "呼吸法",
    "game" to "ミニゲーム",
    "talk" to "トーク",
    "comic" to "漫画"
)
