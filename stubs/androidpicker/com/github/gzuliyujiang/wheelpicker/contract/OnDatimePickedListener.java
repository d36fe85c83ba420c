// Stand-in for AndroidPicker WheelPicker's contract.OnDatimePickedListener (not served on Maven Central).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
