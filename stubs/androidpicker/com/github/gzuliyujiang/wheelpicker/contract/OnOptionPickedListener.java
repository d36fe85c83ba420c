// Stand-in for AndroidPicker WheelPicker's contract.OnOptionPickedListener (not served on Maven Central).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
