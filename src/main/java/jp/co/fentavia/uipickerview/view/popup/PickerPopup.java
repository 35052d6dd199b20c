/*
 * Bottom sheet dialog that inflates a popup layout with confirm and cancel labels and a container
 * for picker content. Tapping cancel dismisses the dialog. Confirm gets no handler here, so
 * subclasses attach it. Content views are appended through addView, which relies on init having
 * bound the container first.
 */
package jp.co.fentavia.uipickerview.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import jp.co.fentavia.uikit.R;

public class PickerPopup extends BottomSheetDialog implements IPopupInterface {

    public TextView confirm, cancel;
    private LinearLayout container;

    public PickerPopup(@NonNull Context context) {
        super(context);
        init();
    }

    public PickerPopup(@NonNull Context context, int theme) {
        super(context, theme);
        init();
    }

    private void init(){
        this.setContentView( R.layout.picker_popup_layout);
        confirm = this.findViewById(R.id.text_confirm);
        cancel = this.findViewById(R.id.text_cancel);
        container = this.findViewById(R.id.popup_container);

        cancel.setOnClickListener(v->{ this.dismiss(); });
    }

    @Override
    public void addView(View view) {
        container.addView(view);
    }
}
