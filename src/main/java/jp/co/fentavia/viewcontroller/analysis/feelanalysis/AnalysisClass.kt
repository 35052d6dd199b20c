/*
 * Keeps the start date of the week being viewed and shows that week's first and last dates in a
 * label. It routes data loading, graph creation and week paging to either the feel graph or the
 * sleep graph, chosen by the strings "Feel" and "Sleep". Any other string does nothing. For a
 * given view, Set(frame, view) must run before Set(datas, view), WeekNext or WeekPrev, because the
 * lateinit graph field is only assigned there. Paging moves NowWeekPage first and then passes the
 * new date to the graph, so the label and the graph stay on the same week.
 */
package jp.co.fentavia.viewcontroller.analysis.feelanalysis

import java.util.Date
import jp.co.fentavia.enume.model.GetCalenderDate
import jp.co.fentavia.enume.model.GetDateFormat
import jp.co.fentavia.enume.model.GetWeekDayArr
import jp.co.fentavia.enume.model.GetWeekDayIndex
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.UILabel
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.AnalysisGraphSleepClass

class AnalysisClass {
	// グローバル変数たち
    var WeekLabel :UILabel											// 週ラベル
	var ContentsView :UIView										// メインコンテントビュー
	/**
	 * Every date-based call in this class starts from this date.
	 */
	var NowWeekPage :Date											// 現在見ているページの週の始まりの日
	lateinit var analysisGraphFeelClass :AnalysisGraphFeelClass				// 登録記録用クラス
	lateinit var analysisGraphSleepClass :AnalysisGraphSleepClass				// 就寝起床用クラス

	constructor(weekLabel: UILabel, contentsView: UIView) {
		WeekLabel = weekLabel
		ContentsView = contentsView

		// 今日から週の始まりを取得
		val Now = Date()									// 今日の日付を取得
		val NowDayIndex = GetWeekDayIndex(Now)				// なんの曜日かを取得
		// The offset steps back from today to the week's first day. For example, an index of 4
		// gives an offset of -3, and an index of 1 gives 0, which keeps today.
		val weekFirstIndex = -NowDayIndex + 1				// 今週の週の始まり日
		NowWeekPage = GetCalenderDate( weekFirstIndex, Now )		// 今見ているページの週の始まり日を取得
		val NowWeekArr = GetWeekDayArr( NowWeekPage )
		SetWeekLabel( NowWeekArr )
	}

	/**
	 * 計算して、Viewに渡す
	 */
	fun Set(feelUserDatas:Map<String,Any>, currentView:String) {
		when (currentView) {
			"Feel" -> analysisGraphFeelClass.SetDatas(feelUserDatas, NowWeekPage)
			"Sleep" -> analysisGraphSleepClass.Set(feelUserDatas, NowWeekPage)
		}
	}

	/**
	 * グラフ用ビューを作成
	 */
	fun Set(frame:CGRect, currentView:String) {
		when(currentView) {
			"Feel" -> {
				analysisGraphFeelClass = AnalysisGraphFeelClass(ContentsView, frame)
				analysisGraphFeelClass.CreateGraphView()
			}
			"Sleep" -> {
				analysisGraphSleepClass = AnalysisGraphSleepClass(ContentsView, frame)
			}
		}
	}

	/**
	 * 次の週に進む
	 */
	fun WeekNext( currentView:String )
	{
		// Moving exactly 7 days keeps the page on the same weekday, so it stays aligned to the
		// start of a week.
		NowWeekPage = GetCalenderDate( 7, NowWeekPage )									// 現在の時間から+7日の作業をして、日付をセット
		val NowWeekArr = GetWeekDayArr( NowWeekPage )
		SetWeekLabel( NowWeekArr )
		when (currentView) {
			"Feel" -> analysisGraphFeelClass.SlideGraphNext(NowWeekPage)
			"Sleep" -> analysisGraphSleepClass.SlideGraphNext(NowWeekPage)
		}

	}

	/**
	 * 前の週に戻る
	 */
	fun WeekPrev( currentView:String )
	{
		NowWeekPage = GetCalenderDate( -7, NowWeekPage )									// 現在の時間から-7日の作業をして、日付をセット
		val NowWeekArr = GetWeekDayArr( NowWeekPage )
		SetWeekLabel( NowWeekArr )
		when (currentView) {
			"Feel" -> analysisGraphFeelClass.SlideGraphPrev(NowWeekPage)
			"Sleep" -> analysisGraphSleepClass.SlideGraphPrev(NowWeekPage)
		}
	}

	/**
	 * 週ラベルの文字をセット
	 */
	fun SetWeekLabel( weekArr:List<Any> )
	{
		// 歳月日を切り出し
		val getDateStart = GetDateFormat( "yyyy M/d", weekArr[0] as Date )
		val getDateEnd = GetDateFormat( "yyyy M/d", weekArr[6] as Date )

		// セット
		WeekLabel.setText("$getDateStart ~ $getDateEnd")
	}
}
