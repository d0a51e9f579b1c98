package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Stand-in for com.contrarywind:wheelview's WheelView (not on Maven Central), with the members
 * CalendarActivity calls, over the platform's NumberPicker: the items are the adapter's, the
 * current item is the picker's value. The look setters (visible count, line spacing, colours) keep
 * the platform look.
 */
public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setAdapter(WheelAdapter adapter) {
        int count = adapter.getItemsCount();
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(adapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(count - 1, 0));
        setDisplayedValues(count > 0 ? values : null);
        setValue(0);
    }

    public final int getCurrentItem() {
        return getValue();
    }

    public final void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public final void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onItemSelected(newVal);
            }
        });
    }

    public final void setItemsVisibleCount(int count) {
    }

    public final void setLineSpacingMultiplier(float multiplier) {
    }

    public final void setTextColorCenter(int color) {
    }

    public final void setTextColorOut(int color) {
    }
}
