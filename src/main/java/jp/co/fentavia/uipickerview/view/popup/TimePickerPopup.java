/*
 * Bottom sheet popup that hosts a TimePicker. When confirm is tapped, it reports the chosen hour
 * and minute to two optional listeners and then dismisses. One listener receives the picker with
 * raw integers, the other an hour:minute string with the minute padded to two digits. The nested
 * Builder creates the TimePicker in from(), applies settings to it, and wires the listeners into
 * the popup it builds. The inherited cancel label closes the popup without notifying either
 * listener.
 */
package jp.co.fentavia.uipickerview.view.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import jp.co.fentavia.uipickerview.view.timePicker.TimePicker;

public class TimePickerPopup extends PickerPopup {

    private OnTimeSelectListener listener;
    private OnGetTimeListener listenerTimer;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
        TimePicker timePicker = new TimePicker(context);
        init(timePicker);
    }

    public TimePickerPopup(@NonNull Context context, TimePicker timePicker) {
        super(context);
        init(timePicker);
    }

    public TimePickerPopup(@NonNull Context context, int theme, TimePicker timePicker) {
        super(context, theme);
        init(timePicker);
    }

    private void init(TimePicker timePicker) {
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(true);

        // Listeners are read when confirm is tapped, so setListener and setListenerTimer still
        // take effect after construction.
        confirm.setOnClickListener(v->{
            if (listener != null){
                listener.onTimeSelected(timePicker, timePicker.getHour(), timePicker.getMinute());
            }
            if (listenerTimer != null){
                // Only the minute is zero-padded: hour 9, minute 5 gives "9:05", and an hour such
                // as 7 stays "7".
                if(timePicker.getMinute() < 10) {
                    listenerTimer.getTimeListener(timePicker.getHour() + ":" + "0" + timePicker.getMinute());
                } else {
                    listenerTimer.getTimeListener(timePicker.getHour() + ":" + timePicker.getMinute());
                }
            }
            // Dismiss runs after both callbacks, whether or not any listener is set.
            this.dismiss();
        });
        // The picker goes into the container bound by PickerPopup.init, which the superclass
        // constructor has already run.
        this.addView(timePicker);
    }

    public interface OnTimeSelectListener{
        void onTimeSelected(TimePicker view, int hour, int minute);
    }

    public interface OnGetTimeListener{
        void getTimeListener(String timer);
    }

    public static final class Builder {
        private Context context;
        private TimePicker timePicker;
        private OnTimeSelectListener listener;
        private OnGetTimeListener listenerTimer;

        public Builder(){}

        /**
         * Must be called first, since it creates the TimePicker that textSize, offset and setTime
         * configure; calling it again discards earlier settings.
         */
        public Builder from(Context context){
            this.context = context;
            timePicker = new TimePicker(context);
            return this;
        }

        public Builder textSize(int size) {
            // Throws NullPointerException if from() has not been called yet.
            this.timePicker.setTextSize(size);
            return this;
        }
        public Builder offset(int offset) {
            this.timePicker.setOffset( offset );
            return this;
        }

        public Builder setTime(int hour, int minute){
            this.timePicker.setTime(hour, minute);
            return this;
        }

        public Builder listener(OnTimeSelectListener listener){
            this.listener = listener;
            return this;
        }

        public Builder listenerTimer(OnGetTimeListener listener){
            this.listenerTimer = listener;
            return this;
        }

        public TimePickerPopup build(){
            TimePickerPopup popup = new TimePickerPopup(this.context, this.timePicker);
            popup.setListener(this.listener);
            popup.setListenerTimer(this.listenerTimer);
            // This overload shows the popup immediately, unlike build(int).
            popup.show();
            return popup;
        }

        public TimePickerPopup build(int theme){
            // The popup is returned unshown, so the caller must call show() on it.
            TimePickerPopup popup = new TimePickerPopup(this.context, theme, this.timePicker);
            popup.setListener(this.listener);
            popup.setListenerTimer(this.listenerTimer);
            return popup;
        }
    }

    public void setListener(OnTimeSelectListener listener){
        this.listener = listener;
    }

    public void setListenerTimer(OnGetTimeListener listener){
        this.listenerTimer = listener;
    }
}
