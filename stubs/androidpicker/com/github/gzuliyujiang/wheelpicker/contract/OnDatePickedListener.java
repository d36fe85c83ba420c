// Stand-in for AndroidPicker WheelPicker's contract.OnDatePickedListener (not served on Maven Central).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
