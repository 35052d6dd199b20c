package jp.co.fentavia.uikit

/**
 * The name must match a drawable resource for UIButton.setImage to find it.
 */
class UIImage {
    var name: String

    /**
     * Load Image from Resources by image's name
     * if target name is "Resources.drawable.like" insert "like"
     */
    constructor(named: String) {
        name = named
    }
}
