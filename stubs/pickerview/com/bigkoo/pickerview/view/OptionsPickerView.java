/*
 * Stand-in for Android-PickerView, which no registry serves: a picker of up to three linked levels
 * (the second level's list depends on the first pick, the third on the first two). Each item shows
 * as its toString(). Confirm reports the picked index of each level.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<?> options1Items;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel(0, 0, 0);
        }
        wheels[0].setOnValueChangedListener((wheel, old, picked) -> setSelectOptions(picked, 0, 0));
        wheels[1].setOnValueChangedListener((wheel, old, picked) -> setSelectOptions(wheels[0].getValue(), picked, 0));
    }

    /** The lists of each level; the second and third may be null for fewer levels. */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
            List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        fill(0, options1Items, option1);
        int first = wheels[0].getValue();
        fill(1, options2Items == null || options2Items.size() <= first ? null : options2Items.get(first), option2);
        int second = wheels[1].getValue();
        List<? extends List<?>> third = options3Items == null || options3Items.size() <= first ? null : options3Items.get(first);
        fill(2, third == null || third.size() <= second ? null : third.get(second), option3);
    }

    private void fill(int level, List<?> items, int selected) {
        NumberPicker wheel = wheels[level];
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        String[] labels = new String[items == null || items.isEmpty() ? 1 : items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items == null || items.isEmpty() ? "" : String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
    }

    @Override
    protected void onSubmit(View v) {
        // A null listener throws here, unlike the library, which checks for null and then reports
        // nothing.
        options.optionsSelectListener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
    }
}
