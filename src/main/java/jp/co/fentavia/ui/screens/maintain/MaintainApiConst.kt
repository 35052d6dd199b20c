package jp.co.fentavia.ui.screens.maintain

object MaintainApiConst {
    const val BASE_DEV_URL: String = "https://maintain.example/api/"
    private const val BASE_PROD_URL: String = "https://maintain.example/api/"
    val BASE_URL: String = BASE_DEV_URL
}
