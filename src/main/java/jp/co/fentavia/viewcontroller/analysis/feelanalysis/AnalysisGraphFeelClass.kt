/*
 * Draws one week of feel counts as a bar graph inside a clear wrapper view added to the content
 * view. SetDatas stores the user data, which is nested as year, then month, then day, then
 * entries. PickupWeekFeelData turns that data into a count per feel for the seven days of a week,
 * and Set hands the counts to drawView. Paging builds a fresh graph view off screen, fills it,
 * slides it in and slides the old view out, removing it when its slide ends. drawView always
 * points to the most recently built graph, so CreateGraphView must run before any data is set.
 */
package jp.co.fentavia.viewcontroller.analysis.feelanalysis

import java.util.Date
import jp.co.fentavia.enume.model.DBFormatDay
import jp.co.fentavia.enume.model.DBFormatMonth
import jp.co.fentavia.enume.model.DBFormatYear
import jp.co.fentavia.enume.model.GetWeekDayArr
import jp.co.fentavia.enume.model.FeelArr
import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.enume.model.resizeW
import jp.co.fentavia.enume.model.screenWidth
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.uikit.ViewAnimator

class AnalysisGraphFeelClass(contentsView:UIView, frame:CGRect ) {


	val FeelGraphWrap :UIView															// 最初のView保持用ビュー
	lateinit var NowViewGraphView :UIView												// 今表示されているViewを保持
	lateinit var FeelUserDatas :Map<String, Any>											//  全てのFeelのユーザーデータ
	/**
	 * This is replaced on every CreateGraphView call, so Set always draws into the newest graph
	 * view.
	 */
	lateinit var drawView:FeelBarGraphUIView
	val ContentsView :UIView													// メインコンテントビュー
	var ContentsViewFrame: CGRect													// 上記のフレーム情報を一時保持

	init{
		ContentsView = contentsView
		ContentsViewFrame = frame
		FeelGraphWrap = UIView(ContentsView.context)										// 画面表示位置
		FeelGraphWrap.bgColor = UIColor.clear
		FeelGraphWrap.frame = CGRect(0f, 0f, frame.width, frame.height)		// 画面表示位置指定
		ContentsView.addSubview( FeelGraphWrap )										// 保持用ビューを親ビューに追加
	}




	/**
	 * 表示中のグラフ用ビューを作成
	 */
	fun CreateGraphView()
	{
		NowViewGraphView = CreateGraphView(0f + (resizeW * 10f))
	}


	/**
	 * 渡ってきたデータをセットして、渡す
	 */
	fun  SetDatas(feelUserDatas:Map<String,Any>, weekPage:Date)
	{
		FeelUserDatas = feelUserDatas
		Set(weekPage)
	}

	/**
	 * 計算して、Viewに渡す
	 */
	private fun Set(nowWeekPage:Date)
	{
		val arr: Map<String,Float> =PickupWeekFeelData(nowWeekPage)
		drawView.DataSet( arr )
	}


	/**
	 * グラフ用ビューを作成
	 */
	private fun CreateGraphView(positionX:Float): UIView {

		//  グラフ用ビューを作成して,追加
		val view = UIView(ContentsView.context)
		// The graph is inset 10 scaled units from the top and is 20 scaled units smaller on each
		// axis. With the x of 10 scaled units used at rest, this leaves equal margins on all
		// sides.
		val graphFrame = CGRect(positionX, 0f + (resizeH * 10f), ContentsViewFrame.width - (20f * resizeW),ContentsViewFrame.height - (20f * resizeH) )
		view.frame = graphFrame
		FeelGraphWrap.addSubview(view)


		//  DrawViewを作成して,追加 (　グラフを　書いていく場所 )
		drawView = FeelBarGraphUIView(ContentsView.context, CGRect(0f, 0f, graphFrame.width ,graphFrame.height ))
		view.addSubview(drawView)
		return view
	}

	/**
	 * 対象週のFeelのデータを抜き出して、カウントして、Mapにまとめる
	 */
	fun PickupWeekFeelData( weekPage:Date ): Map<String,Float>
	{
		// 出力用
		val countArr  = mutableMapOf<String, Float>()

		// 初期化
		for( v in FeelArr)
		{
			// Each key in FeelArr starts at 0, so feels with no entries in the week still reach
			// the graph.
			countArr[v] = 0f
		}

		// 対象の週の情報を抜き出していく
		val weekArr = GetWeekDayArr( weekPage ) as List<Date>
		for( day in weekArr )
		{
			val year = DBFormatYear(day)
			val month = DBFormatMonth(day)
			val nowDay = DBFormatDay(day)

			// A day whose year, month or day key is missing adds nothing. The casts fail if a
			// level is not a Map.
			if( FeelUserDatas[year] != null )
			{
				val monthData =  FeelUserDatas[year] as Map<*, *>
				val weekData = if( monthData[month] != null ){ monthData[month] as Map<*, *>}else{ continue }
				val dayData = if( weekData[nowDay] != null ){ weekData[nowDay] as Map<*, *>}else{ continue }
				for ((_, dayElement) in dayData)
				{
					val element =  dayElement as Map<*, *>
					// Entries without a feel string are ignored. A feel value missing from FeelArr
					// is counted from 0 and becomes a new key.
					val feel = element["feel"] as String?
					if(feel != null)
					{
						val preFeelCount = countArr[feel]?: 0f
						// An entry counts when deleteFlg is absent or is any string other than
						// "delete". For example, three entries for the same feel, one flagged
						// "delete", give a count of 2. A non-string flag fails the cast.
						if( element["deleteFlg"] != null )
						{
							val preFeel  = element["deleteFlg"] as String
							if(preFeel != "delete"){
								countArr[feel] = preFeelCount + 1 // データ削除フラグが立っていない登録のみカウント
							}
						}else{
							countArr[feel] = preFeelCount + 1
						}
					}
				}
			}
		}
		return countArr
	}

	/**
	 * 前の週にスライドする
	 */
	fun SlideGraphPrev( prevWeekPage:Date )
	{
		val OldView = NowViewGraphView
		// The new graph starts one screen width to the left and gets its data before the
		// animation. The old view is captured first because this assignment replaces the field.
		NowViewGraphView = CreateGraphView( 0f - screenWidth )
		Set( prevWeekPage )
		NowViewGraphView.afterMeasured {
			// 新しい週
			val SlideAnim = ViewAnimator.animate(NowViewGraphView).setDuration(0.3)
			SlideAnim.frameX(0f + (resizeW * 10f))
			SlideAnim.start()

			// 古い週
			val OldAnim = ViewAnimator.animate(OldView).setDuration(0.3)
			// The old week slides off to the right and is removed from the wrapper once the
			// animation ends, so old graph views do not pile up.
			OldAnim.frameX(0f + screenWidth ).addEndAction{
				OldView.removeFromSuperview()
			}
			OldAnim.start()
		}
	}

	/**
	 * 次の週にスライドする
	 */
	fun SlideGraphNext( nextWeekPage:Date )
	{
		val OldView = NowViewGraphView
		// This mirrors SlideGraphPrev: the new graph enters from the right, and the old one leaves
		// to the left before it is removed.
		NowViewGraphView = CreateGraphView(0f + screenWidth)
		Set(nextWeekPage)
		NowViewGraphView.afterMeasured {
			// 新しい週
			val SlideAnim = ViewAnimator.animate(NowViewGraphView).setDuration(0.3)
			SlideAnim.frameX(0f + (resizeW * 10f))
			SlideAnim.start()
			// 古い週
			val OldAnim = ViewAnimator.animate(OldView).setDuration(0.3)
			OldAnim.frameX(0f - screenWidth ).addEndAction{
				OldView.removeFromSuperview()
			}
			OldAnim.start()
		}
	}
}
