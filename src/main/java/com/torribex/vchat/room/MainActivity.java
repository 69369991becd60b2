/*
 * Shows the room module's screen by inflating activity_main in onCreate; it holds no other state
 * or logic.
 */
package com.torribex.vchat.room;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
