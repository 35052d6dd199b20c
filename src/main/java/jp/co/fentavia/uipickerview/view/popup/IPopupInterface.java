/*
 * Contract for popups that accept a view to show inside their content.
 */
package jp.co.fentavia.uipickerview.view.popup;

import android.view.View;

public interface IPopupInterface {

    void addView(View view);

}
