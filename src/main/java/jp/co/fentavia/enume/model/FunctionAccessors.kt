package jp.co.fentavia.enume.model

/**
 * The Java-style forms (getX / setX) in which callers reach the app-wide values of Function.kt,
 * and the property forms of its user getters.
 */
fun getFeelArr() = FeelArr
fun getFeelJsonClass() = feelJsonClass
fun getSoundClass() = soundClass
fun getResizeH() = resizeH
fun getResizeW() = resizeW
fun getScreenWidth() = screenWidth
fun getScreenHeight() = screenHeight
fun getUserData() = userData
fun getAppFontBold() = appFontBold
fun setUsageTimeStartSaveFlg(flag: Boolean) {
    usageTimeStartSaveFlg = flag
}

val userName: String
    get() = getUserName()
val userNameSub: String
    get() = getUserNameSub()
val gender: String
    get() = getGender()
val userBirthday: String
    get() = getUserBirthday()
