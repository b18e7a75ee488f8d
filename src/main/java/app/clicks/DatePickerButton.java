package app.clicks;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;

/**
 * material's date picker behind a button: a click on the button (ClickHandler kind 14,
 * {@code showPicker}) shows the picker.
 */
public final class DatePickerButton {

    public final MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().build();
    private final FragmentManager manager;

    public DatePickerButton(FragmentManager manager, View button) {
        this.manager = manager;
        button.setOnClickListener(new ClickHandler(14, this));
    }

    public void showPicker() {
        picker.show(manager, "DatePickerButton");
    }
}
