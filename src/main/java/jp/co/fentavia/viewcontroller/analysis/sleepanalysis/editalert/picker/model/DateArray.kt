/*
 * Holds mutable lists of day labels, hours and minutes for a picker.
 */
package jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.picker.model

class DateArray {
    var dayArr = mutableListOf<String>()
    var hourArr = mutableListOf<Int>()
    var minuteArr = mutableListOf<Int>()
}
