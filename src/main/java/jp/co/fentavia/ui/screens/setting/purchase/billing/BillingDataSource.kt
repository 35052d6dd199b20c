package jp.co.fentavia.ui.screens.setting.purchase.billing

/**
 * SKU 정보 재조회 간격 (밀리초)
 */
private const val SKU_DETAILS_REQUERY_TIME = 4L * 60L * 60L * 1000L

/**
 * 재연결 타이머의 시작값과 최대값 (밀리초)
 */
private const val RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L
/**
 * Reconnect delays run from 1,000 ms up to 900,000 ms (15 minutes).
 */
private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15L * 60L * 1000L
