package jp.co.fentavia.viewcontroller.analysis.feelanalysis

/**
 * One character of a feel name under the bar graph, drawn with its baseline at (x, y).
 */
class AnalysisFeelText {
    var text: String = ""
    var x: Float = 0f
    var y: Float = 0f
}
