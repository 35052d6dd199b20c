package jp.co.fentavia.uipickerview.view.timePicker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.fentavia.uipickerview.factory.TimeFactory;
import jp.co.fentavia.uipickerview.factory.TimeFactoryListener;
import jp.co.fentavia.uipickerview.view.WheelView;

/**
 * 時・分の2つのホイールを並べた時刻ピッカーのViewクラスです。
 * Starts on the current time; the factory holds the values that getHour and getMinute return.
 */
public class TimePicker extends LinearLayout implements TimeFactoryListener {

    private WheelView hourView;
    private WheelView minuteView;
    private TimeFactory factory;

    public TimePicker(Context context) {
        super(context);
        this.setOrientation(LinearLayout.HORIZONTAL);
        factory = new TimeFactory(this);

        // Rows are "00".."23" and "00".."59", so a row index is the hour or minute itself.
        hourView = createWheel(context, 24, View.TEXT_ALIGNMENT_TEXT_END);
        hourView.setOnWheelViewListener((selectedIndex, item) -> factory.setHour(selectedIndex));
        minuteView = createWheel(context, 60, View.TEXT_ALIGNMENT_TEXT_START);
        minuteView.setOnWheelViewListener((selectedIndex, item) -> factory.setMinute(selectedIndex));

        setOffset(2);
        setTextSize(19);
        hourView.setSelection(factory.getHour());
        minuteView.setSelection(factory.getMinute());
    }

    private WheelView createWheel(Context context, int count, int alignment) {
        WheelView wheelView = new WheelView(context);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        wheelView.setItems(items);
        wheelView.setGravity(Gravity.CENTER);
        wheelView.setAlignment(alignment);
        // Width 0 with equal weights splits the row in half.
        this.addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheelView;
    }

    public int getHour() {
        return factory.getHour();
    }

    public int getMinute() {
        return factory.getMinute();
    }

    public void setTextSize(int size) {
        hourView.setTextSize(size);
        minuteView.setTextSize(size);
    }

    public void setOffset(int offset) {
        hourView.setOffset(offset);
        minuteView.setOffset(offset);
    }

    public void setTime(int hour, int minute) {
        factory.setHour(hour);
        factory.setMinute(minute);
    }

    // Moves a wheel only when its row differs, so a change that came from the wheel is left as is.
    @Override
    public void onHourChanged(int hour) {
        if (hourView.getSelectedIndex() != hour) {
            hourView.setSelection(hour);
        }
    }

    @Override
    public void onMinuteChanged(int min) {
        if (minuteView.getSelectedIndex() != min) {
            minuteView.setSelection(min);
        }
    }
}
