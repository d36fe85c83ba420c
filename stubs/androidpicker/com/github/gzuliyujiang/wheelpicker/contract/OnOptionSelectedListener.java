// Stand-in for AndroidPicker WheelPicker's contract.OnOptionSelectedListener (not served on Maven Central).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
