package jp.co.fentavia.module.segue

import jp.co.fentavia.uikit.UIStoryboardSegue

/**
 * （マイ）ページへ戻る時のSegue
 */

class BackTopSegue(id: String): UIStoryboardSegue(id)
