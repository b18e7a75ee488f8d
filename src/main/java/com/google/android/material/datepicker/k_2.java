package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.clicks.ClickHandler;

/**
 * material's date picker behind a button: a click on the button (ClickHandler kind 14, {@code A})
 * shows the picker.
 */
public final class k_2 {

    public final MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().build();

    private final FragmentManager manager;

    public k_2(FragmentManager manager, View button) {
        this.manager = manager;
        button.setOnClickListener(new ClickHandler(14, this));
    }

    public void A() {
        picker.show(manager, "k_2");
    }
}
