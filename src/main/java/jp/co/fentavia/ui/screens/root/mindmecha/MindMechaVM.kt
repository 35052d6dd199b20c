/*
 * Adds nothing to BaseUiViewModel except fixing its view type to MindMechaUV.
 */
package jp.co.fentavia.ui.screens.root.mindmecha

import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class MindMechaVM: BaseUiViewModel<MindMechaUV>()
