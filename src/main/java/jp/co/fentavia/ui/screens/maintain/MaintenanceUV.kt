/*
 * Type of the maintenance screen's UI callback, adding nothing to BaseUserView.
 */
package jp.co.fentavia.ui.screens.maintain

import jp.co.fentavia.ui.base.BaseUserView

interface MaintenanceUV : BaseUserView {
}
