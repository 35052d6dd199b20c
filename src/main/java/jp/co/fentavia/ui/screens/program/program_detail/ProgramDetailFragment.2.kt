package jp.co.fentavia.ui.screens.program.program_detail

/**
 * Tag constant for this screen; its value is the detail fragment's name rather than the constant's
 * name.
 */
const val PROGRAM_TITLE_FRAGMENT_TAG = "ProgramDetailFragment"
