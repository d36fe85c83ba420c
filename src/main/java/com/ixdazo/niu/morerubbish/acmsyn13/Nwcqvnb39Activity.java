/*
 * Displays one fixed layout on creation through a literal resource ID, and nothing else.
 */
package com.ixdazo.niu.morerubbish.acmsyn13;

import android.app.Activity;
import android.os.Bundle;

public class Nwcqvnb39Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131493590);
	}
}
