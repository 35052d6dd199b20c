/*
 * Date picker laid out as three side-by-side wheels for day, month and year. Each wheel's scroll
 * events go into a DatePickerFactory, and the factory's change callbacks are passed on to an
 * optional DataSelectListener. XML constructors read attributes first, then build the wheels and
 * style them through setUpCalendar, which the setters and onConfigsChanged call again to restyle.
 * setPicker, selectRow and the listener all address a wheel by one integer type: 0 is day, 1 is
 * month, 2 is year.
 */
package jp.co.fentavia.uipickerview.view.pickerView;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.List;

import jp.co.fentavia.uikit.R;
import jp.co.fentavia.uipickerview.factory.DateFactoryListener;
import jp.co.fentavia.uipickerview.factory.DatePickerFactory;
import jp.co.fentavia.uipickerview.view.WheelView;

/**
 * 日・月・年の3つのホイールを並べた日付ピッカーのViewクラスです。
 */
public class PickerView extends LinearLayout implements DateFactoryListener {

    /**
     * Upper bound for the offset read from XML; an attribute value of 5 becomes 3.
     */
    private static final int MAX_OFFSET = 3;
    /**
     * Upper bound for text size from XML or setTextSize; a request of 24 becomes 20.
     */
    private static final int MAX_TEXT_SIZE = 20;

    private LinearLayout container;
    private WheelView yearView;
    private WheelView monthView;
    private WheelView dayView;
    private DatePickerFactory factory;
    private Context context;
    private DataSelectListener dataSelectListener;
    /**
     * Defaults for offset and text size, kept when the XML gives no attribute or the one-argument
     * constructor is used.
     */
    private int offset = 2;
    private int textSize = 19;
    private int pickerMode = 0;
    /**
     * When false, setUpCalendar forces the light theme whatever the system night mode is.
     */
    private boolean darkModeEnabled = true;
    /**
     * Night flag copied into each wheel by setUpCalendar.
     */
    private boolean isNightTheme = false;

    public PickerView(Context context) {
        super(context);
        init(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are parsed before init, so the first styling pass already uses the XML
        // values.
        setAttributes(context, attrs);
        init(context);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
        init(context);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setAttributes(context, attrs);
        init(context);
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.Picker);

        int indexCount = attributes.getIndexCount();

        // Only attributes present in the XML are visited, so missing ones keep their field
        // defaults.
        for (int i = 0; i < indexCount; i++) {
            int attr = attributes.getIndex(i);
            if (attr == R.styleable.Picker_offset) {
                // Values above MAX_OFFSET are capped; smaller and negative values pass through
                // unchanged.
                offset = Math.min(attributes.getInteger(attr, MAX_OFFSET), MAX_OFFSET);
            } else if (attr == R.styleable.Picker_darkModeEnabled) {
                darkModeEnabled = attributes.getBoolean(attr, true);
            } else if (attr == R.styleable.Picker_textSize) {
                textSize = Math.min(attributes.getInt(attr, MAX_TEXT_SIZE), MAX_TEXT_SIZE);
            } else if (attr == R.styleable.Picker_pickerMode) {
                pickerMode = attributes.getInt(attr, 0);
            }
        }

        // The TypedArray must be recycled once all values have been read.
        attributes.recycle();
    }

    private void init(Context context) {
        this.context = context;
        this.setOrientation(LinearLayout.HORIZONTAL);
        // ピッカーのロジックを作るファクトリークラスを作成
        factory = new DatePickerFactory( this );

        // Inner horizontal row that holds the three wheel columns; setUpInitialViews clears and
        // refills it.
        container = new LinearLayout(context);
        LayoutParams cParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container.setLayoutParams(cParams);
        container.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(container);

        setUpInitialViews();

    }

    private void checkDarkMode() {
        // Masks uiMode down to its night bits; a value other than the three handled cases leaves
        // isNightTheme unchanged.
        int currentNightMode = getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                isNightTheme = false;
                break;

            case Configuration.UI_MODE_NIGHT_YES:
                isNightTheme = true;
                break;
        }
    }

    private void setUpInitialViews(){
        // Columns are added day, month, year, which fixes their left-to-right order, and the
        // wheels must exist before setUpCalendar dereferences them.
        container.removeAllViews();
        LinearLayout daysView = createDayView(context);
        container.addView(daysView);

        LinearLayout monthsView = createMonthView(context);
        container.addView(monthsView);

        LinearLayout yearsView =  createYearView(context);
        container.addView(yearsView);
        setUpCalendar();
    }

    /**
     * カレンダーを初期化する
     */
    public void setUpCalendar(){

        // The theme is resolved first so each wheel gets the current night flag together with
        // offset and text size.
        if( darkModeEnabled ) {
            checkDarkMode();
        } else {
            isNightTheme = false;
        }

        setUpYearView();
        setUpMonthView();
        setUpDayView();
    }

    private void setUpYearView(){
        yearView.isNightTheme = isNightTheme;
        yearView.setOffset(offset);
        yearView.setTextSize(textSize);
        yearView.setGravity(Gravity.CENTER);
        yearView.setAlignment(2);
    }

    private void setUpMonthView(){
        monthView.isNightTheme = isNightTheme;
        monthView.setTextSize(textSize);
        monthView.setGravity(Gravity.CENTER);
        monthView.setAlignment(4);
        monthView.setOffset(offset);
    }

    private void setUpDayView(){
        dayView.isNightTheme = isNightTheme;
        dayView.setOffset(offset);
        dayView.setTextSize(textSize);
        dayView.setGravity(Gravity.CENTER);
        dayView.setAlignment(3);
        dayView.setOffset(offset);
    }

    // init years wheel
    private LinearLayout createYearView(Context context) {
        yearView = new WheelView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        yearView.setLayoutParams(params);
        // Item text must be a decimal year string, since parseInt throws NumberFormatException
        // otherwise; the factory receives the year value, not the row index.
        yearView.setOnWheelViewListener((selectedIndex, item) -> factory.setSelectedYear(Integer.parseInt(item)));

        LinearLayout containerView = wheelContainerView(6f);
        containerView.addView(yearView);
        return containerView;
    }

    // init months wheel
    private LinearLayout createMonthView(Context context) {
        monthView = new WheelView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        monthView.setLayoutParams(params);
        // The month is the row index shifted by the factory's minimum month, e.g. minimum 4 and
        // row 2 give month 6.
        monthView.setOnWheelViewListener((selectedIndex, item) -> factory.setSelectedMonth(factory.getMonthMin() + selectedIndex));
        LinearLayout containerView = wheelContainerView(6f);
        containerView.addView(monthView);
        return containerView;
    }



    // init days wheel
    private LinearLayout createDayView(Context context) {
        dayView = new WheelView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dayView.setLayoutParams(params);
        // Row indices map to days starting at 1, so row 0 is day 1 and row 14 is day 15.
        dayView.setOnWheelViewListener((selectedIndex, item) -> factory.setSelectedDay( selectedIndex + 1));
        // Weights 10, 6 and 6 give the day column about 10/22 of the row width and month and year
        // about 6/22 each.
        LinearLayout containerView = wheelContainerView(10f);
        containerView.addView(dayView);
        return containerView;
    }

    private LinearLayout wheelContainerView(float weight){
        LinearLayout linearLayout = new LinearLayout(context);
        // A zero width with a weight lets the horizontal parent share its width by weight.
        linearLayout.setLayoutParams( new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        return linearLayout;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int lineCount) {
        // Unlike the XML attribute, no MAX_OFFSET cap is applied here; the value is pushed to all
        // three wheels at once.
        this.offset = lineCount;
        setUpCalendar();
    }

    public void setTextSize(int size) {
        // Capped at MAX_TEXT_SIZE and reapplied to all three wheels immediately.
        this.textSize = Math.min(size, MAX_TEXT_SIZE);
        setUpCalendar();
    }

    // ---------------Selection-----------------> Factoryクラスの更新 -------------------
    // 年が変更された場合
    @Override
    public void onYearChanged( ) {
        // Type codes 2, 1 and 0 pick the year, month and day wheel in notifyDateSelect.
        notifyDateSelect(2);
    }

    // 月が変更された場合
    @Override
    public void onMonthChanged() {
        notifyDateSelect(1);
    }

    // 日が変更された場合
    @Override
    public void onDayChanged() {
        notifyDateSelect(0);
    }

    // 設定の変更を通知
    @Override
    public void onConfigsChanged() {
        // Reruns the styling, including a fresh night-mode check, when the factory reports a
        // configuration change.
        setUpCalendar();
    }


    public interface DataSelectListener{
        /**
         * row is the selected index in the wheel, not the date value; type is 0 for day, 1 for
         * month, 2 for year.
         */
        void onRowSelected(int row, int type);
    }

    public void setDataSelectListener(DataSelectListener listener){
        this.dataSelectListener = listener;
    }

    private void notifyDateSelect(int type){
        // With no listener registered, selection changes are dropped silently.
        if (this.dataSelectListener == null){
            return;
        }
        // Types outside 0 to 2 match no case and report nothing.
        switch (type){
            case  2:
                dataSelectListener.onRowSelected(yearView.getSelectedIndex(), type);
                break;
            case 1:
                dataSelectListener.onRowSelected(monthView.getSelectedIndex(), type);
                break;
            case 0: // day
                dataSelectListener.onRowSelected(dayView.getSelectedIndex(), type);
                break;
        }
    }

    public void setPicker(List<String> items, int type){
        // Replaces the item list of the wheel chosen by type; any other type is ignored.
        switch (type){
            case  2:
                yearView.setItems(items);
                break;
            case 1:
                monthView.setItems(items);
                break;
            case 0: // day
                dayView.setItems(items);
                break;
        }
    }

    public void selectRow(int row, int type){
        // Moves the wheel chosen by type to the given row; any other type does nothing.
        switch (type){
            case  2:
                yearView.setSelection(row);
                break;
            case 1:
                monthView.setSelection(row);
                break;
            case 0: // day
                dayView.setSelection(row);
                break;
        }
    }
}
