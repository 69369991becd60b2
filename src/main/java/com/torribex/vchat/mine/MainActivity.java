/*
 * Registers the ARouter destination "/mine/MainActivity", an activity that only inflates the
 * activity_mine layout when it is created.
 */
package com.torribex.vchat.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/MainActivity")
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
    }
}
