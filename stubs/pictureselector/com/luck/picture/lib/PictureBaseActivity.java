// Stand-in for PictureSelector 2.2.x-fork's PictureBaseActivity (not served on Maven Central): the base of the library's screens, a plain FragmentActivity.
package com.luck.picture.lib;

import androidx.fragment.app.FragmentActivity;

public class PictureBaseActivity extends FragmentActivity {
}
