/*
 * Checks 4200 accounts named accountPrefix followed by consecutive ids from START_ID. A
 * main-thread Handler queries one account profile per tick and reschedules itself. Each account
 * whose profile comes back with an empty nickname, or a nickname equal to the account name, is
 * written to testAccount.txt in the crash directory. The first message is queued before the writer
 * is opened, but it is only handled after initViews returns, so the writer is ready by then. If
 * opening the file fails, the loop stops on its first tick.
 */
package com.torribex.vchat.home.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import com.selrimex.txnim.im.NimUtils;
import com.selrimex.txnim.model.TimUserRes;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.vchat.home.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;

public class CheckTimAccountActivity extends BaseMvpActivity {
    private String accountPrefix = "vliour_server_";
    /**
     * Only read, never changed. currentId belongs to the instance, so each new activity starts
     * again from START_ID.
     */
    private static long START_ID = 6585236;
    private long currentId = START_ID;

    private TextView statusView;
    private CounterHandler handler;

    private PrintWriter writer;


    /**
     * Only the success callback is handled. A missing nickname, or one that repeats the account
     * name, counts as a miss and writes one line. The writer flushes on every println because
     * autoflush is on.
     */
    private void queryAccount(String account) {
        NimUtils.fetchUserProfile(account, new NimUtils.UserProfileCallBack() {
            @Override
            public void onSuccess(TimUserRes res) {
                if (account.equals(res.getNickName()) || TextUtils.isEmpty(res.getNickName())) {
                    LogUtils.logError("查询失败");
                    writer.println(account);
                } else {
                    LogUtils.logError("查询成功 + " + res.getIdentify() + " Identify ： " + res.getNickName());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_tim_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        statusView = findViewById(R.id.tv);

        handler = new CounterHandler(this);
        handler.sendEmptyMessage(0);

        // FileWriter truncates any earlier file, so each run starts a new list.
        File errListFile = new File(StoragePaths.crashDir + "testAccount.txt");
        try {
            writer = new PrintWriter(new BufferedWriter(new FileWriter(errListFile)), true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages ends the loop before the writer is closed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (writer != null) {
            writer.close();
        }
    }

    /**
     * Holds the activity weakly so that queued messages do not keep it alive.
     */
    private static class CounterHandler extends Handler {
        private WeakReference<CheckTimAccountActivity> activityRef;

        public CounterHandler(CheckTimAccountActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CheckTimAccountActivity activity = activityRef.get();
            if (null == activity) {
                return;
            }
            if (null == activity.writer) {
                return;
            }
            // Each tick shows the count, queries one account and schedules the next one after 20
            // ms. That is at least about 84 seconds for all 4200. When the range is used up, the
            // writer is flushed; it stays open for late results and is closed at destroy.
            if (activity.currentId - START_ID < 4200) {
                activity.statusView.setText(String.valueOf(activity.currentId - START_ID));
                activity.queryAccount(activity.accountPrefix + activity.currentId);
                activity.currentId++;
                activity.handler.sendEmptyMessageDelayed(0, 20);
            } else {
                activity.writer.flush();
            }
        }
    }
}
