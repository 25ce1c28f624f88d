/*
 * Activity that only runs the base onCreate, without setting any content view.
 */
package com.dalvevan.one.clean.fast.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyAgreeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
