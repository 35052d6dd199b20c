package jp.co.fentavia.domain.api

object ApiConst {
    /**
     * The const URLs are compile-time values, so declaring them below does not leave this
     * uninitialised. The system property emol.api_url points it at another server (the stand-in
     * of stubs/ in runs and tests).
     */
    val BASE_URL = System.getProperty("emol.api_url") ?: BASE_PROD_URL

    object Chat {
        const val TYPE_FEEL = "feel_chat"
        const val TYPE_PROGRAM = "program_chat"
    }

    object FORMAT {
        const val CHAT_DATE = "yyyy-MM-dd HH:mm:ss.SSS"
        /**
         * Single M and d print without leading zeros.
         */
        const val NOTIFICATION_DATE = "yyyy年M月d日"
    }

    private const val BASE_DEV_URL = "http://dev-server.example/"
    private const val BASE_PROD_URL = "https://prod-server.example/"
}
