/*
 * Shows the more-apps screen: onCreate only inflates the activity_more_app layout, whose text
 * MenuTest checks.
 */
package com.ralvelio.bead.classes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvelio.bead.R;

public class MoreApp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
    }
}
