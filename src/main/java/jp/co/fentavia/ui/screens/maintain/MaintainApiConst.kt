package jp.co.fentavia.ui.screens.maintain

object MaintainApiConst {
    const val BASE_DEV_URL: String = "https://maintain.example/api/"
    private const val BASE_PROD_URL: String = "https://maintain.example/api/"
    // The system property emol.maintain_url points it at another server (runs and tests).
    val BASE_URL: String = System.getProperty("emol.maintain_url") ?: BASE_DEV_URL
}
