package com.pingan.baselibs.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Empty parent of BaseActivity that adds nothing to AppCompatActivity.
 */
public abstract class RootActivity extends AppCompatActivity {
}
