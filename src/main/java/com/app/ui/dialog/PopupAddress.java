/*
 * Lets the user pick a province, city and area on three chained NumberPicker wheels, built from a
 * GbArea tree whose subList holds each entry's children. The city wheel lists the children of the
 * selected province and the area wheel those of the selected city, so a change on a higher wheel
 * rebuilds the lower ones from index 0. setAddress searches only the tree already stored, so it
 * has to follow setAreaListData. OK hands the three selected entries to the listener.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.app.net.res.area.GbArea;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择：三列滚轮，确定后把选中的省、市、区交给 OnAddressListener
 */
public class PopupAddress extends PopupWindow implements View.OnClickListener {

    public interface OnAddressListener {
        void onClick(GbArea province, GbArea city, GbArea area);
    }

    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker areaPicker;
    private List<GbArea> provinces = new ArrayList<>();
    private OnAddressListener listener;

    public PopupAddress(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_address, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        provincePicker = view.findViewById(R.id.address_province_np);
        cityPicker = view.findViewById(R.id.address_city_np);
        areaPicker = view.findViewById(R.id.address_area_np);
        view.findViewById(R.id.address_cancel_tv).setOnClickListener(this);
        view.findViewById(R.id.address_ok_tv).setOnClickListener(this);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A new province makes the old city and area indexes meaningless, so both wheels
                // restart at index 0.
                showCities(0, 0);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showAreas(0);
            }
        });
    }

    public void setAddresskListener(OnAddressListener listener) {
        this.listener = listener;
    }

    public void setAreaListData(List<GbArea> provinces) {
        this.provinces = provinces == null ? new ArrayList<GbArea>() : provinces;
        setValues(provincePicker, this.provinces, 0);
        showCities(0, 0);
    }

    /**
     * Selects the named province, city and area where they are found.
     */
    public void setAddress(String province, String city, String area) {
        // indexOf returns 0 for a name that is not found, so an unknown name selects the first
        // entry of its wheel and the lookup below continues from there.
        int p = indexOf(provinces, province);
        setValues(provincePicker, provinces, p);
        List<GbArea> cities = subList(provinces, p);
        int c = indexOf(cities, city);
        showCities(c, indexOf(subList(cities, c), area));
    }

    private void showCities(int city, int area) {
        setValues(cityPicker, subList(provinces, provincePicker.getValue()), city);
        showAreas(area);
    }

    private void showAreas(int area) {
        List<GbArea> cities = subList(provinces, provincePicker.getValue());
        setValues(areaPicker, subList(cities, cityPicker.getValue()), area);
    }

    private static List<GbArea> subList(List<GbArea> list, int index) {
        // An out-of-range index or a leaf without children yields a fresh empty list, so callers
        // never get null.
        if (index < 0 || index >= list.size() || list.get(index).subList == null) {
            return new ArrayList<>();
        }
        return list.get(index).subList;
    }

    private static int indexOf(List<GbArea> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).areaName != null && list.get(i).areaName.equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private static void setValues(NumberPicker picker, List<GbArea> list, int value) {
        // There is always at least one slot, so an empty list still gives a valid range of 0 to 0
        // showing one blank name.
        String[] names = new String[Math.max(list.size(), 1)];
        names[0] = "";
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).areaName;
        }
        // Displayed values are cleared first so the new range is never checked against the old
        // array of names, which may be shorter.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // The requested index is clamped to the last entry: with 3 names and value 5, the wheel
        // lands on index 2.
        picker.setValue(Math.min(value, names.length - 1));
        picker.setWrapSelectorWheel(false);
    }

    private static GbArea get(List<GbArea> list, int index) {
        // Returns null past the end, as on a blank wheel built from an empty list, so the listener
        // can get null at any level.
        return index < list.size() ? list.get(index) : null;
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the popup, and only OK with a listener set goes on to report the
        // selection.
        dismiss();
        if (v.getId() != R.id.address_ok_tv || listener == null) {
            return;
        }
        List<GbArea> cities = subList(provinces, provincePicker.getValue());
        List<GbArea> areas = subList(cities, cityPicker.getValue());
        listener.onClick(get(provinces, provincePicker.getValue()), get(cities, cityPicker.getValue()),
                get(areas, areaPicker.getValue()));
    }
}
