/*
 * Pairs a font name with a Float size; the Int constructor converts the size.
 */
package jp.co.fentavia.uikit

class UIFont {
    var fontName: String = ""
    var fontSize = 0F

    constructor()

    constructor(name:String,size:Float){
        this.fontName=name
        this.fontSize=size
    }
    constructor(name:String,size:Int):this(name, size.toFloat())
}
