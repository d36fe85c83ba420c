package com.pingan.baselibs.utils.rxbus2;

public enum ThreadMode {
    POSTING, MAIN
}
