/*
 * Single-method callback that is passed the connection state as isConnected.
 */
package jp.co.fentavia.enume.model

interface NetworkConnectionListener {
    fun onNetworkConnectionChanges(isConnected: Boolean)
}
