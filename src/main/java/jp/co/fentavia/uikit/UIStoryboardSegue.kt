/*
 * Holds a segue identifier, taken from the constructor and reassignable afterwards.
 */
package jp.co.fentavia.uikit

open class UIStoryboardSegue(id: String) {

    var identifier: String = id

}
