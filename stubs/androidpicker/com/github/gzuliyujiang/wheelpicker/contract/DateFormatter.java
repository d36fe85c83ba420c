// Stand-in for AndroidPicker WheelPicker's contract.DateFormatter (not served on Maven Central).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
