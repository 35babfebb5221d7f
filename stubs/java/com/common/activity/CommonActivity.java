// Stand-in for the common base activity of an outside SDK, which can't be had here.
package com.common.activity;

import android.support.v7.app.AppCompatActivity;

public class CommonActivity extends AppCompatActivity {
}
